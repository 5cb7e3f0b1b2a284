/*
 * Builds a line with left, centered and right text in field 0 and left text at tab 3, prints the
 * widths it needs, then renders it with four column widths above a digit ruler for checking
 * alignment.
 */
package de.mn77.lib.textstyler._test;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.textstyler.TS_Line;

public class Test_Line {

	public static void main( final String[] args) {
		try {
			final TS_Line tdz = new TS_Line( null );
			tdz.l( "123" );
			tdz.c( "56" );
			tdz.r( "890" );
			tdz.t(3);
			tdz.l( "123" );
			MOut.print( tdz.gBedarf() );
			final I_List<Integer>platz = new SimpleList<>();
			platz.add( 10 );
			platz.add( 20 );
			platz.add( 30 );
			platz.add( 60 );
			MOut.print( tdz.get( platz ) );
			MOut.print( "12345678901234567890" );
		}
		catch( final Throwable t ) { Err.exit( t ); }
	}
}
