package de.mn77.lib.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

/**
 * Asks the NTP server named by the system property "ntp.server" (default: pool.ntp.org).
 */
public class SNTP_Client {

	private static final int  PORT              = 123;
	private static final int  TIMEOUT_MSEK      = 5000;
	/** Seconds from 1900, where NTP time starts, to 1970 */
	private static final long NTP_TO_UNIX_SEC   = 2208988800L;
	private final String      server            = System.getProperty("ntp.server", "pool.ntp.org");
	private long              differenceMSek    = 0;


	/**
	 * Sends one request and computes the offset of the server's clock from the local one.
	 */
	public void update() throws IOException {
		final InetAddress address = InetAddress.getByName(this.server);

		try(DatagramSocket socket = new DatagramSocket()) {
			socket.setSoTimeout(SNTP_Client.TIMEOUT_MSEK);
			final ByteBuffer request = ByteBuffer.allocate(48);
			request.put(0, (byte)0b00_100_011); // LI 0, version 4, mode 3: client
			final long t1 = System.currentTimeMillis();
			request.putLong(40, SNTP_Client.iToNtp(t1));
			socket.send(new DatagramPacket(request.array(), 48, address, SNTP_Client.PORT));

			final DatagramPacket answer = new DatagramPacket(new byte[48], 48);
			socket.receive(answer);
			final long t4 = System.currentTimeMillis();
			final ByteBuffer data = ByteBuffer.wrap(answer.getData());
			final long t2 = SNTP_Client.iFromNtp(data.getLong(32));
			final long t3 = SNTP_Client.iFromNtp(data.getLong(40));
			this.differenceMSek = ((t2 - t1) + (t3 - t4)) / 2;
		}
	}

	public long getDifferenceMSek() {
		return this.differenceMSek;
	}

	public LocalDateTime getDateTime() {
		return LocalDateTime.now().plus(this.differenceMSek, ChronoUnit.MILLIS);
	}

	public LocalDate getDate() {
		return this.getDateTime().toLocalDate();
	}

	public LocalTime getTime() {
		return this.getDateTime().toLocalTime();
	}

	/**
	 * NTP timestamp: seconds since 1900 in the upper 32 bits, the fraction of a second in the lower.
	 */
	private static long iFromNtp(final long ntp) {
		final long seconds = (ntp >>> 32) - SNTP_Client.NTP_TO_UNIX_SEC;
		return seconds * 1000 + ((ntp & 0xFFFFFFFFL) * 1000 >>> 32);
	}

	private static long iToNtp(final long msek) {
		final long seconds = msek / 1000 + SNTP_Client.NTP_TO_UNIX_SEC;
		return seconds << 32 | (msek % 1000 << 32) / 1000;
	}
}
