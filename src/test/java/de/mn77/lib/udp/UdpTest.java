/*
 * Runs two UDP endpoints on local ports. The server answers each packet to its sender with a "Re:
 * " prefix, and the client collects the answers in a queue.
 */
package de.mn77.lib.udp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class UdpTest {

	@Test
	void serverAnswersToSender() throws Exception {
		final UDP server = new UDP(47301);
		server.onRecieve(packet -> {
			try {
				// Replies to the address and port taken from the incoming packet, so the answer
				// reaches the client on 47302.
				server.send(new UDP_Packet(packet.getAddress(), packet.getPort(), "Re: " + packet.getText()));
			}
			catch(final IOException e) {
				// The callback cannot throw checked exceptions, so the IO failure is wrapped.
				throw new UncheckedIOException(e);
			}
		});
		server.onError(Throwable::printStackTrace);
		server.start();

		final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
		final UDP client = new UDP(47302);
		client.onRecieve(packet -> answers.add(packet.toString()));
		client.onError(Throwable::printStackTrace);
		client.start();

		client.send(new UDP_Packet("localhost", 47301, "Hallo ä"));
		// Waits up to five seconds; on timeout poll returns null and the comparison fails.
		assertEquals("127.0.0.1:47301 \"Re: Hallo ä\"", answers.poll(5, TimeUnit.SECONDS));
		assertTrue(server.isActive());
	}
}
