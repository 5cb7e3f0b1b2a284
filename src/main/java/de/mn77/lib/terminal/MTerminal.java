package de.mn77.lib.terminal;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Switches the controlling terminal to raw mode with stty. Without a terminal nothing is changed.
 */
public class MTerminal {

	private final String saved;
	private boolean      raw;


	public MTerminal() throws UnsupportedEncodingException {
		final byte[] settings = this.iStty("-g");
		this.saved = settings == null ? null : new String(settings, "UTF-8").trim();
		this.raw = this.saved != null && this.iStty("raw", "-echo") != null;
	}

	public boolean isInRawMode() {
		return this.raw;
	}

	/**
	 * @return whether the terminal was in raw mode before
	 */
	public boolean temporaryCooked() {
		final boolean before = this.raw;
		if(before)
			this.closeTerminal();
		return before;
	}

	public void temporaryReset(final boolean raw) {
		if(raw && this.saved != null)
			this.raw = this.iStty("raw", "-echo") != null;
	}

	public void closeTerminal() {
		if(this.saved != null && this.iStty(this.saved) != null)
			this.raw = false;
	}

	/**
	 * @return what stty prints, or null where it fails
	 */
	private byte[] iStty(final String... args) {
		final List<String> command = new ArrayList<>(Arrays.asList(args));
		command.add(0, "stty");
		try {
			final Process process = new ProcessBuilder(command)
				.redirectInput(new File("/dev/tty"))
				.redirectError(ProcessBuilder.Redirect.DISCARD)
				.start();
			final byte[] answer = process.getInputStream().readAllBytes();
			return process.waitFor() == 0 ? answer : null;
		}
		catch(final IOException e) {
			return null;
		}
		catch(final InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}
}
