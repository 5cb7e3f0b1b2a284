package de.mn77.lib.ansi;

public class ANSI_CS_BG extends ANSI_CS {

	public static final ANSI_CS_BG BLUE = new ANSI_CS_BG("44");


	private ANSI_CS_BG(final String code) {
		super(code);
	}

	public ANSI_CS and(final ANSI_CS_FG fg) {
		return new ANSI_CS(this.codes + ";" + fg.codes);
	}
}
