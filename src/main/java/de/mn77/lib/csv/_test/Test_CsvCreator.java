/*
 * Reads a CSV file as ISO-8859-1 and parses it with a single quote and tab setting. It prints the
 * table, then serializes it again with CsvCreator using a double quote and comma, and prints that
 * text.
 */
package de.mn77.lib.csv._test;

import de.mn77.base.data.charset.CHARSET;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.data.util.U_String;
import de.mn77.base.error.Err;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.lib.csv.CsvCreator;
import de.mn77.lib.csv.CsvParser;

import java.io.File;

public class Test_CsvCreator {

	public static void main(final String[] args) {
		try {
			final String doc = "/tmp/test.csv";
			final File f = new File(doc);
			final String s = U_TextFile.read(f, CHARSET.ISO_8859_1);

			final CsvParser cp = new CsvParser('\'', '\t', "\n");
			final I_Table<String> tab = cp.parse(s, true, true);
			MOut.print(tab);
			// A line of 120 '=' chars separates the parsed table from the regenerated CSV text.
			MOut.print(U_String.sequence('=', 120));

			final CsvCreator cc = new CsvCreator('"', ',', "\n");
			final String s2 = cc.compute(tab);
			MOut.print(s2);
		}
		catch(final Err_FileSys e) {
			Err.exit(e);
		}
	}
}
