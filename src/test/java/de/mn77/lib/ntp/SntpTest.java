/*
 * Checks the SNTP client against a server chosen through the ntp.server system property.
 */
package de.mn77.lib.ntp;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Needs an NTP server on 127.0.0.1, such as the chrony that .ci/run starts.
 */
class SntpTest {

	@AfterEach
	void clearServer() {
		// Removes the property after each test so that one test's server choice does not carry
		// into the next.
		System.clearProperty("ntp.server");
	}

	@Test
	void localServer() throws IOException {
		System.setProperty("ntp.server", "127.0.0.1");
		final SNTP_Client client = new SNTP_Client();
		client.update();
		// Both the offset and the resulting time must be within one second of the local clock.
		assertTrue(Math.abs(client.getDifferenceMSek()) < 1000, "offset " + client.getDifferenceMSek());
		assertTrue(Math.abs(Duration.between(LocalDateTime.now(), client.getDateTime()).toMillis()) < 1000);
	}

	@Test
	void unknownServer() {
		System.setProperty("ntp.server", "nonexistent.invalid");
		// The reserved .invalid domain never resolves, so update must fail with an IOException.
		assertThrows(IOException.class, () -> new SNTP_Client().update());
	}
}
