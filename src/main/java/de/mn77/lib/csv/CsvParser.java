package de.mn77.lib.csv;

import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.struct.table.I_Table;

import java.util.ArrayList;
import java.util.List;

public class CsvParser {

	private final char   quote;
	private final char   delimiter;
	private final String lineBreak;


	public CsvParser(final char quote, final char delimiter, final String lineBreak) {
		this.quote = quote;
		this.delimiter = delimiter;
		this.lineBreak = lineBreak;
	}

	/**
	 * @param trim           strips the white space around unquoted fields
	 * @param skipEmptyLines leaves empty lines out, else each gives a row of empty fields
	 */
	public I_Table<String> parse(final String text, final boolean trim, final boolean skipEmptyLines) {
		final List<List<String>> rows = new ArrayList<>();
		List<String> row = new ArrayList<>();
		final StringBuilder field = new StringBuilder();
		boolean inQuotes = false;
		boolean quoted = false;
		int width = 0;

		for(int i = 0; i <= text.length(); i++) {
			if(inQuotes && i < text.length()) {
				if(text.charAt(i) != this.quote)
					field.append(text.charAt(i));
				else if(i + 1 < text.length() && text.charAt(i + 1) == this.quote)
					field.append(text.charAt(++i));
				else
					inQuotes = false;
				continue;
			}
			final boolean end = i == text.length();
			final boolean lineEnd = !end && text.startsWith(this.lineBreak, i);

			if(end || lineEnd || text.charAt(i) == this.delimiter) {
				final boolean emptyLine = row.isEmpty() && field.length() == 0 && !quoted;
				// A line break at the very end starts no further row.
				if(end && emptyLine)
					break;
				row.add(trim && !quoted ? field.toString().trim() : field.toString());
				field.setLength(0);
				quoted = false;

				if(end || lineEnd) {
					if(!(emptyLine && skipEmptyLines)) {
						rows.add(row);
						width = Math.max(width, row.size());
					}
					row = new ArrayList<>();
					if(lineEnd)
						i += this.lineBreak.length() - 1;
				}
			}
			else if(text.charAt(i) == this.quote && field.length() == 0 && !quoted)
				inQuotes = quoted = true;
			else
				field.append(text.charAt(i));
		}

		final I_Table<String> table = new ArrayTable<>(width);
		for(final List<String> r : rows) {
			while(r.size() < width)
				r.add("");
			table.addRow(r.toArray(new String[width]));
		}
		return table;
	}
}
