package de.mn77.base.sys;

public class Sys {

	public static void sleep(final int milliseconds) {
		try {
			Thread.sleep(milliseconds);
		}
		catch(final InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static void sleepSeconds(final int seconds) {
		Sys.sleep(seconds * 1000);
	}
}
