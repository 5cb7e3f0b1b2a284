/*
 * Registers one handler on XML_Parser for START events, keyed by the names INVENTORY, ITEM and
 * ITEMTYPE, then parses a fixed XML file so that each event the handler receives is echoed through
 * MOut.origin.
 */
package de.mn77.lib.xml.parser._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.xml.parser.XML_EVENT;
import de.mn77.lib.xml.parser.XML_Parser;

import java.io.File;

public class Test_XMLParser {

	public static void main( final String[] args ) {
		try {
			new Test_XMLParser().start( args );
		}
		catch( final Throwable t ) {
			Err.exit( t );
		}
	}

	public void start( final String[] args ) throws Exception {
		final XML_Parser xml = new XML_Parser();
		xml.eventAdd( XML_EVENT.START, new String[] { "INVENTORY", "ITEM", "ITEMTYPE" }, e -> MOut.origin( e ) );

		final String datei = "/media/user/AA6D-4F18/inventory.xml";
		xml.parse( new File( datei ) );
	}

}
