package de.mn77.base.data.datetime;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class MWorldTime {

	private static final DateTimeFormatter RFC822 = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
	private final ZonedDateTime            time   = ZonedDateTime.now();


	public String toStringRFC822() {
		return this.time.format(MWorldTime.RFC822);
	}
}
