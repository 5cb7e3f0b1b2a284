/*
 * Sends "Hallo" from local port 19988 to port 12345 on localhost every five seconds, printing
 * replies through the receive handler and exiting on reported errors.
 */
package de.mn77.lib.udp._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.Sys;
import de.mn77.lib.udp.UDP;
import de.mn77.lib.udp.UDP_Packet;

public class Test_UDP_Client {

	/**
	 * Must match the port the test server binds.
	 */
	private static int serverport = 12345;
	public static void main( final String[] args ) {
		try {
			final UDP client = new UDP( 19988 );
			client.onRecieve( paket -> MOut.print( "Antwort vom Server", paket ) );
			client.onError( fehler -> Err.exit( fehler ) );
			client.start();
			while(true) {
				client.send( new UDP_Packet( "localhost", Test_UDP_Client.serverport, "Hallo" ) );
				Sys.sleepSeconds( 5 );
			}
		}
		catch( final Exception e ) { e.printStackTrace(); }
	}
}
