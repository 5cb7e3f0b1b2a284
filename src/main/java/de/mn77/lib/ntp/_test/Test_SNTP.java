/*
 * Fetches the time once through an SNTP client, then prints the received time, date and date-time
 * and the difference to the local clock in milliseconds.
 */
package de.mn77.lib.ntp._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.ntp.SNTP_Client;

import java.io.IOException;

public class Test_SNTP {

	public static void main( final String[] args ) throws IOException {
		try {
			final SNTP_Client c = new SNTP_Client();
			c.update();
			MOut.print( c.getTime() );
			MOut.print( c.getDate() );
			MOut.print( c.getDateTime() );
			MOut.print( "Difference to local time: " + c.getDifferenceMSek() + " ms" );
		}
		catch( final Throwable t ) { Err.exit( t ); }
	}
}
