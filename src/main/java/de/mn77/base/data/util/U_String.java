package de.mn77.base.data.util;

public class U_String {

	public static String sequence(final char c, final int count) {
		return String.valueOf(c).repeat(count);
	}
}
