/*
 * Reads one wiki file from a fixed local path, converts it with Wiki77.parse and prints the HTML
 * without adding a page frame; any Throwable goes to Err.show and does not escape main.
 */
package de.mn77.lib.wiki77._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.lib.wiki77.Wiki77;

import java.io.File;

public class Test_Wiki77_File {

	public static void main( final String[] args ) {
		try {
			final String path = "/var/www/org.example/mwiki/main/raw/wiki/tutorial_mathematik.wiki";
			final File file = new File( path );
			final String text = U_TextFile.read( file );
			final String html = Wiki77.parse( text );
			MOut.print( html );
		}
		catch( final Throwable t ) {
			Err.show( t );
		}
	}

}
