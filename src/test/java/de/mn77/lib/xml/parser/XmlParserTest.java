/*
 * Checks that XML_Parser handlers fire only for exact, case-sensitive paths, and that malformed
 * input raises an XMLStreamException.
 */
package de.mn77.lib.xml.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlParserTest {

	@Test
	void handlersForExactPaths(@TempDir final Path dir) throws Exception {
		// c also appears under a/b/d and under a/B, and neither of those may match a/b/c.
		final File file = Files.writeString(dir.resolve("inventory.xml"), "<a><b x='1'><c/></b><b><c y='2'/><d><c/></d></b><B><c/></B></a>").toFile();
		final List<String> found = new ArrayList<>();
		final XML_Parser parser = new XML_Parser();
		parser.eventAdd(XML_EVENT.START, new String[]{"a", "b", "c"}, e -> found.add(e.toString()));
		parser.eventAdd(XML_EVENT.START, new String[]{"A", "B", "C"}, e -> found.add("wrong case " + e));
		parser.eventAdd(XML_EVENT.START, new String[]{"a", "b"}, e -> found.add(e.toString()));
		parser.parse(file.getPath());
		// Results follow document order; the wrong-case handler never runs.
		assertEquals(List.of("<b x='1'>", "<c>", "<b>", "<c y='2'>"), found);
	}

	@Test
	void malformed(@TempDir final Path dir) throws Exception {
		final File file = Files.writeString(dir.resolve("bad.xml"), "<a><b></a>").toFile();
		// The mismatched end tag makes the StAX reader throw.
		assertThrows(XMLStreamException.class, () -> new XML_Parser().parse(file));
	}
}
