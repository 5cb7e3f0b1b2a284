package de.mn77.base.data.util;

public class U_Math {

	public static int roundToInteger(final double value) {
		return (int)Math.round(value);
	}

	public static int roundUp(final double value) {
		return (int)Math.ceil(value);
	}
}
