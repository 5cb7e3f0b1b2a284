package de.mn77.base.data.struct.table;

public interface I_Table<T> extends Iterable<T[]> {

	@SuppressWarnings("unchecked")
	void addRow(T... row);

	int width();

	String toDescribe();
}
