package de.mn77.lib.udp;

public class UDP_Packet {

	private final String address;
	private final int    port;
	private final String text;


	public UDP_Packet(final String address, final int port, final String text) {
		this.address = address;
		this.port = port;
		this.text = text;
	}

	public String getAddress() {
		return this.address;
	}

	public int getPort() {
		return this.port;
	}

	public String getText() {
		return this.text;
	}

	@Override
	public String toString() {
		return this.address + ":" + this.port + " \"" + this.text + "\"";
	}
}
