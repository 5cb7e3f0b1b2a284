/*
 * Checks that the ANSI control-string builder emits combined escape sequences, and that the
 * terminal's switch between raw and cooked mode restores the prior state.
 */
package de.mn77.lib.ansi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.mn77.lib.terminal.MTerminal;

import org.junit.jupiter.api.Test;

class AnsiTest {

	@Test
	void buildsControlString() {
		final ControlStringBuilder sb = new ControlStringBuilder();
		// Blue background combined with gray foreground gives one sequence holding both codes, 44
		// and 37, joined by a semicolon.
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.GRAY)).append(" ABC ");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_YELLOW)).append("123");
		sb.append(ANSI_CS.RESET).append('\n');
		assertEquals("\u001B[44;37m ABC \u001B[44;93m123\u001B[0m\n", sb.toString());
	}

	/** Without a terminal (as in CI) nothing is raw; with one, the modes switch and are restored. */
	@Test
	void terminalModes() throws Exception {
		final MTerminal terminal = new MTerminal();
		final boolean raw = terminal.isInRawMode();
		// temporaryCooked must return the previous raw state, which temporaryReset then takes
		// back.
		assertEquals(raw, terminal.temporaryCooked());
		assertFalse(terminal.isInRawMode());
		terminal.temporaryReset(raw);
		assertEquals(raw, terminal.isInRawMode());
		terminal.closeTerminal();
		assertFalse(terminal.isInRawMode());
	}
}
