/*
 * Holds the members of a JSON object in a hash map keyed by member name, and produces its JSON
 * text by passing itself to the serializer.
 */
package de.mn77.lib.json;

import java.util.HashMap;
import java.util.Map;

public class JsonObject {

	private final HashMap<String, Object> elements = new HashMap<>();


	public void add( final String key, final Object o ) {
		this.elements.put( key, o );
	}

	public void addAll( final Map<? extends String,? > map ) {
		this.elements.putAll( map );
	}

	/**
	 * Casts without checking, so a missing key gives null and a non-String value throws
	 * ClassCastException.
	 */
	public String getString( final String key ) {
		return (String)this.elements.get( key );
	}

	@Override
	public String toString() {
		return Lib_JsonSerialize.encode( this );
	}


	protected HashMap<String, Object> getElements() {
		return this.elements;
	}
}
