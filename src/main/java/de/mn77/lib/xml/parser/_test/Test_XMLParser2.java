/*
 * Runs the same START-event check as the first parser test, but with the lower-case names
 * inventory, item and itemid, with debug output turned on first, and with parse given a path
 * string instead of a File.
 */
package de.mn77.lib.xml.parser._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.xml.parser.XML_EVENT;
import de.mn77.lib.xml.parser.XML_Parser;

public class Test_XMLParser2 {

	public static void main( final String[] args ) {
		try {
			new Test_XMLParser2().start( args );
		}
		catch( final Throwable t ) {
			Err.exit( t );
		}
	}

	public void start( final String[] args ) throws Exception {
		MOut.setModeDebug();
		final XML_Parser xml = new XML_Parser();
		xml.eventAdd( XML_EVENT.START, new String[] { "inventory", "item", "itemid" }, o -> MOut.print( o ) );
		xml.parse( "/home/user/Desktop/Inventory Liste.xml" );
	}

}
