/*
 * Exercises CsvTableFile on one file path. It writes a table and reads it back, writes again with
 * a header list, reads the file in parts, then appends and reads the whole file. Each step prints
 * both the parsed result and the raw file text so the two can be compared. All calls share the
 * file, so each read sees what the write or append before it left.
 */
package de.mn77.lib.csv._test;

import de.mn77.base.data.charset.CHARSET;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.lib.csv.CsvTableFile;

import java.io.File;

public class Test_CsvTableFile {

	public static void main(final String[] args) {
		try {
			final File file = new File("/tmp/test.csv");

			// Every row here, and the header list, holds five values, the same number passed to
			// each ArrayTable.
			I_Table<String> tab1 = new ArrayTable<String>(5);
			tab1.addRow(new String[]{"abc", "de", "f", "gh", "ijk"});
			tab1.addRow(new String[]{"a", "bc", "def", "ghij", "klmnop"});
			tab1.addRow(new String[]{"1", "23", "456", "78", "9"});
			// The umlauts and the accented letter show whether non-ASCII text survives the
			// ISO-8859-15 charset set below.
			tab1.addRow(new String[]{"ä", "ö", "Ü","ß","é"});

			I_Table<String> tab2 = new ArrayTable<String>(5);
			tab2.addRow(new String[]{"a", "b", "c", "d", "e"});
			tab2.addRow(new String[]{"f", "g", "h", "i", "j"});
			tab2.addRow(new String[]{"k", "l", "m", "n", "o"});
			tab2.addRow(new String[]{"p", "q", "r", "s", "t"});
			tab2.addRow(new String[]{"u", "v", "w", "x", "y"});

			I_Table<String> tab3 = new ArrayTable<String>(5);
			tab3.addRow(new String[]{"1", "2", "3", "4", "5"});
			tab3.addRow(new String[]{"6", "7", "8", "9", "0"});
			tab3.addRow(new String[]{"2", "3", "4", "5", "6"});
			tab3.addRow(new String[]{"7", "8", "9", "0", "1"});
			tab3.addRow(new String[]{"3", "4", "5", "6", "7"});
			tab3.addRow(new String[]{"8", "9", "0", "1", "2"});

			final I_List<String> list1 = new SimpleList<>();
			list1.addMore(new String[]{"Test", "Feld", "Gruppe", "Ja", "Hugo"});

			final CsvTableFile ctf = new CsvTableFile(file);
			// Delimiters and charset are set before the first write, so writing and reading use
			// the same format.
			ctf.setDelimiters('\'', '\t', "\n");
			ctf.setCharset(CHARSET.ISO_8859_15);

			ctf.write(tab1);
			MOut.print(ctf.read());
			MOut.print();
			MOut.print(U_TextFile.read(file));
			MOut.print();

			// This header-plus-table write feeds the readFirstLine and readExceptFirstLine calls
			// below.
			ctf.write(list1, tab2);
			MOut.print(ctf.read().toDescribe());
			MOut.print();
			MOut.print(U_TextFile.read(file));
			MOut.print();

			MOut.print(ctf.readFirstLine());
			MOut.print();

			MOut.print(ctf.readExceptFirstLine());
			MOut.print();

			// tab3 goes onto the file as the previous write left it. The reads below print the
			// outcome.
			ctf.append(tab3);
			MOut.print(ctf.read());
			MOut.print();
			MOut.print(U_TextFile.read(file));
			MOut.print();

		}
		catch(final Exception e) {
			Err.exit(e);
		}
	}
}
