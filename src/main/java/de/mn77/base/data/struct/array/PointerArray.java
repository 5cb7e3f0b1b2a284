package de.mn77.base.data.struct.array;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ring buffer of fixed length: put overwrites the oldest value once every slot is written.
 */
public class PointerArray<T> {

	private final T[] values;
	private int       pointer = 0;
	private boolean   filled  = false;


	@SuppressWarnings("unchecked")
	public PointerArray(final Class<T> type, final int length) {
		this.values = (T[])Array.newInstance(type, length);
	}

	public void put(final T value) {
		this.values[this.pointer] = value;
		this.pointer = (this.pointer + 1) % this.values.length;
		if(this.pointer == 0)
			this.filled = true;
	}

	public void clear() {
		for(int i = 0; i < this.values.length; i++)
			this.values[i] = null;
		this.pointer = 0;
		this.filled = false;
	}

	public boolean isFilled() {
		return this.filled;
	}

	public Double computeAverageIgnoreNull(final int minLength) {
		return PointerArray.iAverage(this.iNumbers(), minLength);
	}

	/**
	 * Like computeAverageIgnoreNull, but without the largest and the smallest value.
	 */
	public Double computeAverageIgnoreNullTrim(final int minLength) {
		final List<Double> numbers = this.iNumbers();
		if(numbers.size() < 2)
			return null;
		return PointerArray.iAverage(numbers.subList(1, numbers.size() - 1), minLength);
	}

	public Double computeMaxDiff() {
		final List<Double> numbers = this.iNumbers();
		return numbers.isEmpty() ? null : numbers.get(numbers.size() - 1) - numbers.get(0);
	}

	private static Double iAverage(final List<Double> numbers, final int minLength) {
		if(numbers.isEmpty() || numbers.size() < minLength)
			return null;
		double sum = 0;
		for(final double d : numbers)
			sum += d;
		return sum / numbers.size();
	}

	/**
	 * The non-null values, sorted.
	 */
	private List<Double> iNumbers() {
		final List<Double> result = new ArrayList<>();
		for(final T value : this.values)
			if(value != null)
				result.add(((Number)value).doubleValue());
		Collections.sort(result);
		return result;
	}
}
