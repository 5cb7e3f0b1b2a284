package de.mn77.lib.ansi;

/**
 * One ANSI control sequence (SGR): ESC [ codes m
 */
public class ANSI_CS {

	public static final ANSI_CS RESET = new ANSI_CS("0");

	protected final String      codes;


	protected ANSI_CS(final String codes) {
		this.codes = codes;
	}

	@Override
	public String toString() {
		return "\u001B[" + this.codes + "m";
	}
}
