package de.mn77.base.data.struct.table.type;

import de.mn77.base.data.group.Group2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TypeTable2<A, B> implements Iterable<Group2<A, B>> {

	private final List<Group2<A, B>> rows = new ArrayList<>();


	public TypeTable2(final Class<A> typeA, final Class<B> typeB) {}

	public void addRow(final A a, final B b) {
		this.rows.add(new Group2<>(a, b));
	}

	@Override
	public Iterator<Group2<A, B>> iterator() {
		return this.rows.iterator();
	}
}
