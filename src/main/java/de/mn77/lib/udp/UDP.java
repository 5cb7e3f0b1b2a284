package de.mn77.lib.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * A UDP endpoint on a local port, that sends and receives text in UTF-8.
 */
public class UDP {

	private final DatagramSocket  socket;
	private Consumer<UDP_Packet>  receive;
	private Consumer<Throwable>   error;
	private Thread                thread = null;


	public UDP(final int port) throws SocketException {
		this.socket = new DatagramSocket(port);
	}

	public void onRecieve(final Consumer<UDP_Packet> handler) {
		this.receive = handler;
	}

	public void onError(final Consumer<Throwable> handler) {
		this.error = handler;
	}

	/**
	 * Receives in a thread of its own, until an error ends it.
	 */
	public void start() {
		this.thread = new Thread(() -> {
			try {
				while(true) {
					final DatagramPacket packet = new DatagramPacket(new byte[65535], 65535);
					this.socket.receive(packet);
					final String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
					this.receive.accept(new UDP_Packet(packet.getAddress().getHostAddress(), packet.getPort(), text));
				}
			}
			catch(final Throwable t) {
				this.error.accept(t);
			}
		});
		this.thread.setDaemon(true);
		this.thread.start();
	}

	public boolean isActive() {
		return this.thread != null && this.thread.isAlive();
	}

	public void send(final UDP_Packet packet) throws IOException {
		final byte[] data = packet.getText().getBytes(StandardCharsets.UTF_8);
		this.socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(packet.getAddress()), packet.getPort()));
	}
}
