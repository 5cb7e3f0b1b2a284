/*
 * Reads a CSV file as UTF-8 and parses it three times with one parser, changing only the two
 * boolean flags. It prints each table with a separator between them.
 */
package de.mn77.lib.csv._test;

import de.mn77.base.data.charset.CHARSET;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.lib.csv.CsvParser;

import java.io.File;

public class Test_CSV {

	public static void main(final String[] args) {

		try {
			final File file = new File("/tmp/test.csv");
			final String csv = U_TextFile.read(file, CHARSET.UTF_8);
			// The parser settings are a double quote, a semicolon and LF.
			final CsvParser parser = new CsvParser('"', ';', "\n");
			I_Table<String> tab1;
			I_Table<String> tab2;
			I_Table<String> tab3;

			tab1 = parser.parse(csv, true, false);
			MOut.print(tab1);
			MOut.print("-----------");
			tab2 = parser.parse(csv, false, true);
			MOut.print(tab2);
			MOut.print("-----------");
			tab3 = parser.parse(csv, true, true);
			MOut.print(tab3);
		}
		catch(final Throwable t) {
			// Any failure from reading or parsing is only printed through MOut.error.
			MOut.error(t);
		}
	}
}
