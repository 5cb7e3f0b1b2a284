/*
 * Exercises the CSV table file, parser and creator with custom quote, separator and line-break
 * settings, checking the exact text and the round trips.
 */
package de.mn77.lib.csv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.mn77.base.data.charset.CHARSET;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.struct.table.I_Table;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CsvTest {

	@Test
	void tableFile(@TempDir final Path dir) throws Exception {
		final File file = dir.resolve("test.csv").toFile();
		final I_Table<String> tab1 = new ArrayTable<>(3);
		tab1.addRow("abc", "de", "f");
		tab1.addRow("ä", "ö", "ß");
		final CsvTableFile ctf = new CsvTableFile(file);
		// The arguments are quote, separator and line break, as the expected file text shows:
		// single quotes, tabs and newlines.
		ctf.setDelimiters('\'', '\t', "\n");
		ctf.setCharset(CHARSET.ISO_8859_15);

		ctf.write(tab1);
		assertEquals(tab1.toDescribe(), ctf.read().toDescribe());
		// The file is read back as ISO-8859-1, which gives the same result because ä, ö and ß have
		// the same byte values in ISO-8859-15.
		assertEquals("'abc'\t'de'\t'f'\n'\u00E4'\t'\u00F6'\t'\u00DF'\n", Files.readString(file.toPath(), CHARSET.ISO_8859_1));

		final SimpleList<String> head = new SimpleList<>();
		head.addMore("X", "Y", "Z");
		ctf.write(head, tab1);
		assertEquals("[X, Y, Z]", ctf.readFirstLine().toString());
		assertEquals(tab1.toDescribe(), ctf.readExceptFirstLine().toDescribe());

		// append adds rows after the existing content, so the read yields the header row and then
		// the table twice.
		ctf.append(tab1);
		assertEquals("[X, Y, Z]\n" + tab1 + "\n" + tab1, ctf.read().toString());
	}

	@Test
	void parserRules() {
		final CsvParser parser = new CsvParser('"', ';', "\r\n");
		// Quoted fields may hold the separator, the line break and doubled quotes, which parse to
		// single quotes.
		final String text = " a ;\"b;\r\n\"\"c\"\"\"\r\n\r\n\"\";x;y\r\n";
		// The outputs show that the first flag trims unquoted fields (" a " becomes "a") and the
		// second drops the blank line instead of keeping it as an empty row.
		assertEquals("ArrayTable, 3 columns, 3 rows\n0: \"a\" \"b;\r\n\"c\"\" \"\"\n1: \"\" \"\" \"\"\n2: \"\" \"x\" \"y\"\n", parser.parse(text, true, false).toDescribe());
		assertEquals("ArrayTable, 3 columns, 2 rows\n0: \" a \" \"b;\r\n\"c\"\" \"\"\n1: \"\" \"x\" \"y\"\n", parser.parse(text, false, true).toDescribe());
	}

	@Test
	void creatorRoundTrip() {
		final I_Table<String> table = new ArrayTable<>(3);
		table.addRow("a,b", "say \"hi\"", "two\nlines");
		table.addRow("", " x ", "z");
		final String csv = new CsvCreator('"', ',', "\n").compute(table);
		// Per this output, every field is quoted, not only those holding a separator, quotes or a
		// line break.
		assertEquals("\"a,b\",\"say \"\"hi\"\"\",\"two\nlines\"\n\"\",\" x \",\"z\"\n", csv);
		assertEquals(table.toDescribe(), new CsvParser('"', ',', "\n").parse(csv, true, true).toDescribe());
	}
}
