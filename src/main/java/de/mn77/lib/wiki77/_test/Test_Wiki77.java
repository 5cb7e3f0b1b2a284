/*
 * Renders a fixed wiki-markup sample with Wiki77.parse, wraps the result in a bare html/head/body
 * page, and both prints it and writes it to a file so it can be opened in a browser. The sample
 * covers headings, horizontal rules, nested bullet and numbered lists, indented code, pipe tables,
 * inline bold, italic and underline, links, images, forced line breaks and lines starting with two
 * exclamation marks.
 */
package de.mn77.lib.wiki77._test;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.lib.wiki77.Wiki77;

import java.io.File;

public class Test_Wiki77 {

	/**
	 * Valid constructs are placed next to near-misses so each edge case shows in the output: a
	 * deeper list marker straight after plain text, unclosed inline markers, and emphasis that
	 * spans a line break or a blank line.
	 */
	private static final String wiki = "= Überschrift 1. Ebene =\n" + "== Überschrift 2. Ebene ==\n" + "== schließende Gleichheitszeichen sind in allen Ebenen optional\n" + "=== Überschrift 3. Ebene ===\n" + "==== Überschrift 4. Ebene\n" + "===== Überschrift 5. Ebene =====\n" + "===== schließende Gleichheitszeichen sind in allen Ebenen optional\n"
		+ "---------\n" + "def\n" + "* A1\n" + "* A2\n" + "** B1\n" + "** B2\n" + "* A3\n" + "** B1\n" + "*** C1\n" + "* A4\n" + "abc\n" + "** not a list\n" + "-----\n" + "def\n" + "# A1\n" + "# A2\n" + "## B1\n" + "## B2\n" + "# A3\n" + "## B1\n" + "### C1\n" + "# A4\n" + "abc\n" + "### not a list\n" + "abc\n"
		+ "-\n" + "--\n" + "---\n" + "----\n" + "-----\n" + "def\n" + "  Code\n" + "  Another Code\n" + "  \tTabbed Code\n" + "xyz\n" + "|=table|=header|=line 1|=|\n" + "|a|table|row|xy|\n" + "|b|table|row|xy|\n" + "| c| table |row |xy|\n" + "| **d** | //table//|__row__ |**//__xy**//__|\n" + "|||||\n" + "hjk\n" + "**Lorem** //ipsum// \\\\dolor **__//sit// amet__, consetetur**"
		+ " sadipscing elitr.\n" + "Lorem [[http://www.ipsum.com]] dolor\n" + "Lorem [[http://www.ipsum.com|Ipsum]] dolor\n" + "{{schnee.jpg}}\n" + "{{19.jpg|Bild}}\n" + "Lorem ** // foo --test-- now --\n" + "\n" + "This is the first line,\\\\and this is the second.\n" + "\n" + "Bold and italics should //be\n" + "able// to cross lines.\n" + "\n"
		+ "But, should //not be...\n" + "\n" + "...able// to cross paragraphs.\n" + "!! Hinweis | Dies ist eine ganz ganz wichtige Info!\n" + "!! Dies ist eine Notiz!\n";


	public static void main( final String[] args ) {
		try {
			String html = Wiki77.parse( wiki );
			// The same framed string is printed and saved, so the console output and the file
			// always match.
			html = "<html>\n<head></head>\n<body>\n" + html + "</body>\n</html>\n";
			MOut.print( html );
			final File file = new File( "/tmp/test.html" );
			U_TextFile.set( file, html );
		}
		catch( final Throwable t ) {
			// Any Throwable, including a parse or write failure, goes to Err.show and does not
			// escape main.
			Err.show( t );
		}
	}

}
