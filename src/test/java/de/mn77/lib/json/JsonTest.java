package de.mn77.lib.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.mn77.lib.json._test.Test_Json3;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonTest {

	@Test
	void demoRoundTrips() throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Test_Json3.start();
		}
		finally {
			System.setOut(out);
		}
		final String printed = buffer.toString("UTF-8");
		assertEquals(17, printed.split("\nOK\n", -1).length - 1, printed);
	}

	@Test
	void nestedValuesAndEscapes() throws ParseException {
		final Map<String, Object> map = new HashMap<>();
		map.put("list", Arrays.asList(1, 2.5, 3000000000L, null, "a\"b\\c\u0001"));
		map.put("map", Map.of("t", true));
		final String json = Json.serialize(map);
		assertEquals("{\"list\":[1,2.5,3000000000,null,\"a\\\"b\\\\c\\u0001\"],\"map\":{\"t\":true}}", json);
		assertEquals(map, Json.parse(json));
		assertEquals(List.of("\u00e4/"), Json.parse("[\"\\u00e4\\/\"]"));
	}

	@Test
	void jsonObject() {
		final JsonObject o = new JsonObject();
		o.add("a", List.of(1, "x"));
		o.addAll(Map.of("b", Map.of("c", false)));
		assertEquals("{\"a\":[1,\"x\"],\"b\":{\"c\":false}}", o.toString());
	}

	@Test
	void malformed() {
		for(final String text : new String[]{"", "[1,", "{\"a\" 1}", "{a:1}", "tru", "1 2", "\"abc", "01", "[1,]", "\"\\x\""})
			assertThrows(ParseException.class, () -> Json.parse(text), text);
	}
}
