package de.mn77.lib.textstyler;

import de.mn77.base.data.util.U_String;

/**
 * One field between tab stops, with a left, a centered and a right part.
 */
public class TS_Field {

	private final StringBuilder left   = new StringBuilder();
	private final StringBuilder center = new StringBuilder();
	private final StringBuilder right  = new StringBuilder();
	private char                fill   = ' ';


	public void left(final String text) {
		this.left.append(text);
	}

	public void center(final String text) {
		this.center.append(text);
	}

	public void right(final String text) {
		this.right.append(text);
	}

	public void fill(final char c) {
		this.fill = c;
	}

	public int needed() {
		return this.left.length() + this.center.length() + this.right.length();
	}

	/**
	 * The center part is centred in the whole width, but does not overlap the left or right part.
	 */
	public String get(final int width) {
		final int w = Math.max(width, this.needed());
		final int maxCenterStart = w - this.right.length() - this.center.length();
		final int centerStart = Math.max(this.left.length(), Math.min(maxCenterStart, (w - this.center.length()) / 2));
		return this.left
			+ U_String.sequence(this.fill, centerStart - this.left.length())
			+ this.center
			+ U_String.sequence(this.fill, maxCenterStart - centerStart)
			+ this.right;
	}
}
