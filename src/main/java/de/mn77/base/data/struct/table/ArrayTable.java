package de.mn77.base.data.struct.table;

import de.mn77.base.error.Err;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;

public class ArrayTable<T> implements I_Table<T> {

	private final int       width;
	private final List<T[]> rows = new ArrayList<>();


	public ArrayTable(final int width) {
		this.width = width;
	}

	@SafeVarargs
	@Override
	public final void addRow(final T... row) {
		Err.ifOutOfBounds(this.width, this.width, row.length);
		this.rows.add(row.clone());
	}

	@Override
	public Iterator<T[]> iterator() {
		return this.rows.iterator();
	}

	@Override
	public int width() {
		return this.width;
	}

	@Override
	public String toString() {
		final StringJoiner sj = new StringJoiner("\n");
		for(final T[] row : this.rows)
			sj.add(Arrays.toString(row));
		return sj.toString();
	}

	/**
	 * Strings are quoted, so that empty and null cells can be told apart.
	 */
	@Override
	public String toDescribe() {
		final StringBuilder sb = new StringBuilder("ArrayTable, " + this.width + " columns, " + this.rows.size() + " rows\n");
		for(int r = 0; r < this.rows.size(); r++) {
			sb.append(r).append(':');
			for(final T cell : this.rows.get(r))
				sb.append(' ').append(cell instanceof String ? "\"" + cell + "\"" : cell);
			sb.append('\n');
		}
		return sb.toString();
	}
}
