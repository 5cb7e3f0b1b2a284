/*
 * Builds a string that mixes ANSI control sequences with text, prints it once so the terminal
 * renders it, then dumps it char by char so the escape bytes can be inspected. main prepares the
 * terminal, calls temporaryCooked before the rendered print and hands its result back to
 * temporaryReset afterwards. test() only assembles the string.
 */
package de.mn77.lib.ansi._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.ansi.ANSI_CS;
import de.mn77.lib.ansi.ANSI_CS_BG;
import de.mn77.lib.ansi.ANSI_CS_FG;
import de.mn77.lib.ansi.ControlStringBuilder;
import de.mn77.lib.terminal.MTerminal;

import java.io.UnsupportedEncodingException;

public class Test_ControlStringBuilder {

	public static void main(final String[] args) {
		try {
			final MTerminal terminal = new MTerminal();

			// In raw mode a bare LF does not return the cursor to the line start, so MOut line
			// breaks are switched to CR LF.
			if(terminal.isInRawMode())
				MOut.setLineBreak("\r\n");

			// The hook closes the terminal however the JVM shuts down, not only on a normal return
			// from main.
			Runtime.getRuntime().addShutdownHook(new Thread() {

				@Override
				public void run() {
					terminal.closeTerminal();
				}
			});

			// The flag returned here is kept only so temporaryReset can restore the earlier
			// terminal state after printing.
			final boolean rawBefore = terminal.temporaryCooked();
			final String s = Test_ControlStringBuilder.test();
			MOut.print(s);
			terminal.temporaryReset(rawBefore);

			// Dump every char: code, hex and the char itself (ESC left out)
			for(final char c : s.toCharArray())
				MOut.print((int)c + "\t" + Integer.toHexString(c) + "\t" + (c == 27 ? "" : Character.valueOf(c)));

			MOut.print();
		}
		catch(final UnsupportedEncodingException e) {
			Err.exit(e);
		}
	}

	/**
	 * Each color pair is appended before its text, so every " ABC " or "123" segment starts with
	 * its own background and foreground. RESET and the newline end the styling.
	 */
	private static String test() {
		final ControlStringBuilder sb = new ControlStringBuilder();
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.GRAY));
		sb.append(" ABC ");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.BROWN));
		sb.append("123");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_GRAY));
		sb.append(" ABC ");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_YELLOW));
		sb.append("123");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_GRAY));
		sb.append(" ABC ");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_YELLOW));
		sb.append("123");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_WHITE));
		sb.append(" ABC ");
		sb.append(ANSI_CS_BG.BLUE.and(ANSI_CS_FG.X_YELLOW));
		sb.append("123");
		sb.append(ANSI_CS.RESET);
		sb.append('\n');
		return sb.toString();
	}
}
