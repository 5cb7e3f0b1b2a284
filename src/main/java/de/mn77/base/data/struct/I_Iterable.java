package de.mn77.base.data.struct;

public interface I_Iterable<T> extends Iterable<T> {

	int size();

	T get(int index);
}
