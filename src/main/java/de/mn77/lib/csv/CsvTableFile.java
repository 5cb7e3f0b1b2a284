package de.mn77.lib.csv;

import de.mn77.base.data.charset.CHARSET;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.file.U_TextFile;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Iterator;

public class CsvTableFile {

	private final File file;
	private char       quote     = '"';
	private char       delimiter = ';';
	private String     lineBreak = "\n";
	private Charset    charset   = CHARSET.UTF_8;


	public CsvTableFile(final File file) {
		this.file = file;
	}

	public void setDelimiters(final char quote, final char delimiter, final String lineBreak) {
		this.quote = quote;
		this.delimiter = delimiter;
		this.lineBreak = lineBreak;
	}

	public void setCharset(final Charset charset) {
		this.charset = charset;
	}

	public void write(final I_Table<String> table) throws Err_FileSys {
		U_TextFile.set(this.file, this.iCreator().compute(table), this.charset);
	}

	public void write(final I_List<String> firstLine, final I_Table<String> table) throws Err_FileSys {
		final I_Table<String> head = new ArrayTable<>(firstLine.size());
		head.addRow(firstLine.toArray(new String[0]));
		final CsvCreator creator = this.iCreator();
		U_TextFile.set(this.file, creator.compute(head) + creator.compute(table), this.charset);
	}

	public void append(final I_Table<String> table) throws Err_FileSys {
		U_TextFile.append(this.file, this.iCreator().compute(table), this.charset);
	}

	public I_Table<String> read() throws Err_FileSys {
		final String text = U_TextFile.read(this.file, this.charset);
		return new CsvParser(this.quote, this.delimiter, this.lineBreak).parse(text, false, true);
	}

	public I_List<String> readFirstLine() throws Err_FileSys {
		final I_List<String> result = new SimpleList<>();
		final Iterator<String[]> rows = this.read().iterator();
		if(rows.hasNext())
			result.addMore(rows.next());
		return result;
	}

	public I_Table<String> readExceptFirstLine() throws Err_FileSys {
		final I_Table<String> table = this.read();
		final I_Table<String> result = new ArrayTable<>(table.width());
		final Iterator<String[]> rows = table.iterator();
		if(rows.hasNext())
			rows.next();
		while(rows.hasNext())
			result.addRow(rows.next());
		return result;
	}

	private CsvCreator iCreator() {
		return new CsvCreator(this.quote, this.delimiter, this.lineBreak);
	}
}
