/*
 * Listens on UDP port 12345 and answers each packet by sending the current world time in RFC 822
 * form back to the sender's address and port. The main thread polls isActive every 50 ms and
 * reports when the server stops.
 */
package de.mn77.lib.udp._test;

import de.mn77.base.data.datetime.MWorldTime;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.Sys;
import de.mn77.lib.udp.UDP;
import de.mn77.lib.udp.UDP_Packet;

import java.io.IOException;

public class Test_UDP_Server {

	public static void main( final String[] args ) {
		try {
			final UDP server = new UDP( 12345 );
			server.onRecieve( paket -> {
				MOut.print( "EMPFANGEN", paket );
				final UDP_Packet antwort = new UDP_Packet( paket.getAddress(), paket.getPort(), new MWorldTime().toStringRFC822() );
				// A failed reply is only shown, so the server keeps receiving.
				try {
					server.send( antwort );
				}
				catch( final IOException e1 ) { Err.show( e1 ); }
			} );
			server.onError( o -> Err.exit( o, "Wegen Fehler abgebrochen!" ) );
			server.start();
			MOut.print( "Server gestartet" );
			while(server.isActive())
				Sys.sleep( 50 );
			MOut.print( "Server gestoppt" );
		}
		catch( final Throwable t ) { Err.exit( t ); }
	}
}
