package de.mn77.lib.csv;

import de.mn77.base.data.struct.table.I_Table;

public class CsvCreator {

	private final char   quote;
	private final char   delimiter;
	private final String lineBreak;


	public CsvCreator(final char quote, final char delimiter, final String lineBreak) {
		this.quote = quote;
		this.delimiter = delimiter;
		this.lineBreak = lineBreak;
	}

	/**
	 * Every field is quoted, a null cell gives an empty field.
	 */
	public String compute(final I_Table<String> table) {
		final String q = String.valueOf(this.quote);
		final StringBuilder sb = new StringBuilder();

		for(final String[] row : table) {
			for(int i = 0; i < row.length; i++) {
				if(i > 0)
					sb.append(this.delimiter);
				if(row[i] != null)
					sb.append(q).append(row[i].replace(q, q + q)).append(q);
			}
			sb.append(this.lineBreak);
		}
		return sb.toString();
	}
}
