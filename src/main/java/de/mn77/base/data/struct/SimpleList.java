package de.mn77.base.data.struct;

import java.util.ArrayList;
import java.util.Collections;

public class SimpleList<T> extends ArrayList<T> implements I_List<T> {

	private static final long serialVersionUID = 1L;


	@SafeVarargs
	@Override
	public final void addMore(final T... items) {
		Collections.addAll(this, items);
	}
}
