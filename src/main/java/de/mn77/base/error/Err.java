package de.mn77.base.error;

import java.util.Objects;

public class Err {

	public static void exit(final Throwable t) {
		Err.show(t);
		System.exit(1);
	}

	public static void exit(final Throwable t, final String text) {
		System.err.println(text);
		Err.exit(t);
	}

	public static void show(final Throwable t) {
		t.printStackTrace();
	}

	public static void ifNull(final Object o) {
		Objects.requireNonNull(o);
	}

	public static void ifTooSmall(final int min, final int value) {
		if(value < min)
			throw new IllegalArgumentException("Value too small: " + value + " < " + min);
	}

	public static void ifOutOfBounds(final int min, final int max, final int value) {
		if(value < min || value > max)
			throw new IndexOutOfBoundsException("Value " + value + " is out of bounds " + min + ".." + max);
	}

	public static void invalid(final String text) {
		throw new IllegalArgumentException(text);
	}
}
