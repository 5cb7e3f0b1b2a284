package de.mn77.lib.ansi;

public class ANSI_CS_FG extends ANSI_CS {

	public static final ANSI_CS_FG BROWN    = new ANSI_CS_FG("33");
	public static final ANSI_CS_FG GRAY     = new ANSI_CS_FG("37");
	public static final ANSI_CS_FG X_GRAY   = new ANSI_CS_FG("90");
	public static final ANSI_CS_FG X_YELLOW = new ANSI_CS_FG("93");
	public static final ANSI_CS_FG X_WHITE  = new ANSI_CS_FG("97");


	private ANSI_CS_FG(final String code) {
		super(code);
	}
}
