package de.mn77.lib.json;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class Json {

	public static String serialize(final Object o) {
		return Lib_JsonSerialize.encode(o);
	}

	public static Object parse(final String json) throws ParseException {
		final Json parser = new Json(json);
		final Object result = parser.iValue();
		parser.iSkipSpace();
		if(parser.pos < json.length())
			throw new ParseException("Text after the value", parser.pos);
		return result;
	}


	private final String text;
	private int          pos = 0;


	private Json(final String text) {
		this.text = text;
	}

	private Object iValue() throws ParseException {
		this.iSkipSpace();
		if(this.pos >= this.text.length())
			throw new ParseException("Value expected", this.pos);

		switch(this.text.charAt(this.pos)) {
			case '{':
				final HashMap<String, Object> map = new HashMap<>();
				this.pos++;
				if(!this.iNext('}'))
					do {
						final String key = this.iString();
						this.iExpect(':');
						map.put(key, this.iValue());
					}
					while(!this.iEndOfGroup('}'));
				return map;
			case '[':
				final ArrayList<Object> list = new ArrayList<>();
				this.pos++;
				if(!this.iNext(']'))
					do
						list.add(this.iValue());
					while(!this.iEndOfGroup(']'));
				return list;
			case '"':
				return this.iString();
		}
		for(final Object literal : new Object[]{true, false, null})
			if(this.text.startsWith(String.valueOf(literal), this.pos)) {
				this.pos += String.valueOf(literal).length();
				return literal;
			}
		return this.iNumber();
	}

	private Object iNumber() throws ParseException {
		final int start = this.pos;
		while(this.pos < this.text.length() && "+-0123456789.eE".indexOf(this.text.charAt(this.pos)) >= 0)
			this.pos++;
		final String number = this.text.substring(start, this.pos);
		try {
			if(!number.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?"))
				throw new NumberFormatException();
			if(number.matches("-?\\d+")) {
				final long l = Long.parseLong(number);
				return l == (int)l ? (Object)(int)l : (Object)l;
			}
			return Double.parseDouble(number);
		}
		catch(final NumberFormatException e) {
			throw new ParseException("Invalid value: " + number, start);
		}
	}

	private String iString() throws ParseException {
		this.iExpect('"');
		final StringBuilder sb = new StringBuilder();
		while(true) {
			if(this.pos >= this.text.length())
				throw new ParseException("Unterminated string", this.pos);
			final char c = this.text.charAt(this.pos++);
			if(c == '"')
				return sb.toString();
			if(c != '\\') {
				sb.append(c);
				continue;
			}
			final int escape = this.pos - 1;
			final char e = this.pos < this.text.length() ? this.text.charAt(this.pos++) : ' ';
			switch(e) {
				case '"', '\\', '/' -> sb.append(e);
				case 'n' -> sb.append('\n');
				case 'r' -> sb.append('\r');
				case 't' -> sb.append('\t');
				case 'b' -> sb.append('\b');
				case 'f' -> sb.append('\f');
				case 'u' -> {
					try {
						sb.append((char)Integer.parseInt(this.text.substring(this.pos, this.pos + 4), 16));
						this.pos += 4;
					}
					catch(final NumberFormatException | StringIndexOutOfBoundsException x) {
						throw new ParseException("Invalid unicode escape", escape);
					}
				}
				default -> throw new ParseException("Invalid escape", escape);
			}
		}
	}

	/**
	 * @return true at the closing char, false at a comma
	 */
	private boolean iEndOfGroup(final char close) throws ParseException {
		if(this.iNext(close))
			return true;
		this.iExpect(',');
		return false;
	}

	private boolean iNext(final char c) {
		this.iSkipSpace();
		final boolean found = this.pos < this.text.length() && this.text.charAt(this.pos) == c;
		if(found)
			this.pos++;
		return found;
	}

	private void iExpect(final char c) throws ParseException {
		if(!this.iNext(c))
			throw new ParseException("'" + c + "' expected", this.pos);
	}

	private void iSkipSpace() {
		while(this.pos < this.text.length() && " \t\n\r".indexOf(this.text.charAt(this.pos)) >= 0)
			this.pos++;
	}
}
