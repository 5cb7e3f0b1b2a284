package de.mn77.base.sys;

import java.util.StringJoiner;

public class MOut {

	private static String  lineBreak = "\n";
	private static boolean debug     = false;


	public static void setLineBreak(final String lineBreak) {
		MOut.lineBreak = lineBreak;
	}

	public static void setModeDebug() {
		MOut.debug = true;
	}

	/**
	 * Several objects are printed in one line, separated by a space.
	 */
	public static void print(final Object... objects) {
		MOut.iPrint(MOut.debug, objects);
	}

	public static void origin(final Object... objects) {
		MOut.iPrint(true, objects);
	}

	public static void error(final Throwable t) {
		t.printStackTrace();
	}

	private static void iPrint(final boolean origin, final Object[] objects) {
		final StringJoiner sj = new StringJoiner(" ");
		for(final Object o : objects)
			sj.add(String.valueOf(o));
		final String prefix = origin ? StackWalker.getInstance().walk(frames -> frames
			.filter(f -> !f.getClassName().equals(MOut.class.getName()))
			.findFirst()
			.map(f -> "[" + f.getClassName().substring(f.getClassName().lastIndexOf('.') + 1) + "." + f.getMethodName() + ":" + f.getLineNumber() + "] ")
			.orElse("")) : "";
		System.out.print(prefix + sj + MOut.lineBreak);
		System.out.flush();
	}
}
