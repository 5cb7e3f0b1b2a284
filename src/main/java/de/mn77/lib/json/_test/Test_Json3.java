/*
 * Round-trips numbers, strings, booleans, null, a list and a map through Json.serialize and
 * Json.parse. For each value it prints the input, the JSON text and the parsed result, then prints
 * OK or ERROR depending on whether the string forms of the input and the result match.
 */
package de.mn77.lib.json._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.json.Json;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class Test_Json3 {

	public static void main( final String[] args ) {
		try {
			Test_Json3.start();
		}
		catch( final Throwable t ) { Err.exit( t ); }
	}

	public static void start() throws ParseException {
		final ArrayList<String> al = new ArrayList<>();
		al.add( "Foo" );
		al.add( "Bar" );
		al.add( "Bak" );
		final HashMap<String, Number> map = new HashMap<>();
		map.put( "key1", 123 );
		map.put( "key2", 987 );
		Test_Json3.test( al );
		Test_Json3.test( map );
		Test_Json3.test( 123 );
		Test_Json3.test( 123.456f );
		Test_Json3.test( 123.456 );
		Test_Json3.test( "Test" );
		Test_Json3.test( "Foo bar 123+45\n" );
		Test_Json3.test( "X\\n\"'\\\\x\nx\bx\tx" );
		Test_Json3.test( true );
		Test_Json3.test( false );
		Test_Json3.test( null );
		// These are still String arguments holding JSON-like text with surrounding whitespace, so
		// they go through the same serialize-then-parse round trip as the plain strings above.
		Test_Json3.test( "   true   " );
		Test_Json3.test( "   {}   " );
		Test_Json3.test( "   { }   " );
		Test_Json3.test( "   { \"foo\" : 123 }   " );
		Test_Json3.test( "   [  true \n \t , \r\n\t false , null \n\t\r ]   " );
		Test_Json3.test( " { \"IDs\": [116, 943, 234, 38793] } " );
	}

	private static void test( final Object o ) throws ParseException {
		MOut.print( o );
		final String json = Json.serialize( o );
		MOut.print( json );
		final Object result = Json.parse( json );
		MOut.print( result );
		// Concatenating with an empty string turns null into "null" rather than throwing, so the
		// null case can be compared like the others.
		MOut.print( ("" + o).equals( "" + result ) ? "OK" : "ERROR" );
	}
}
