package de.mn77.lib.ansi;

public class ControlStringBuilder {

	private final StringBuilder sb = new StringBuilder();


	public ControlStringBuilder append(final ANSI_CS cs) {
		this.sb.append(cs);
		return this;
	}

	public ControlStringBuilder append(final String s) {
		this.sb.append(s);
		return this;
	}

	public ControlStringBuilder append(final char c) {
		this.sb.append(c);
		return this;
	}

	@Override
	public String toString() {
		return this.sb.toString();
	}
}
