/*
 * Checks that Wiki77.parse turns block and inline wiki markup into exact HTML.
 */
package de.mn77.lib.wiki77;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Wiki77Test {

	@Test
	void blocksAndInline() {
		// One input covers headings, rules, bold, italic, underline, line breaks, escaping, links,
		// images, nested and numbered lists, preformatted lines, tables and note boxes.
		final String wiki = "== Title ==\n---\nText **bold** //it//\n__u__\\\\x & <y> [[http://a.b/c|link]] {{i.png|alt}} {{j.png}}\n\n* one\n** **two**\n# n\n  code <b>\n  \tmore\n|=h|c|\n|||\n!! Note | see [[x]]\n!! plain\n";
		assertEquals("<h2>Title</h2>\n<hr/>\n<p>Text <b>bold</b> <i>it</i>\n<u>u</u><br/>x &amp; &lt;y&gt; <a href=\"http://a.b/c\">link</a> <img src=\"i.png\" alt=\"alt\"/> <img src=\"j.png\" alt=\"\"/></p>\n"
			+ "<ul>\n<li>one\n<ul>\n<li><b>two</b></li>\n</ul>\n</li>\n</ul>\n<ol>\n<li>n</li>\n</ol>\n"
			+ "<pre>code &lt;b&gt;\n\tmore\n</pre>\n<table border=\"1\">\n<tr><th>h</th><td>c</td></tr>\n<tr><td></td><td></td></tr>\n</table>\n"
			+ "<div style=\"border:1px solid gray; padding:0.5em; margin:0.5em 0\"><b>Note</b><br/>see <a href=\"x\">x</a></div>\n"
			+ "<div style=\"border:1px solid gray; padding:0.5em; margin:0.5em 0\">plain</div>\n", Wiki77.parse(wiki));
	}

	@Test
	void edges() {
		// With no list before them, ** and ### are not list items; the ** opens bold, which is
		// closed at the end of the paragraph.
		assertEquals("<p>abc\n<b> not a list\n### not a list</b></p>\n", Wiki77.parse("abc\n** not a list\n### not a list"));
		// A list may only go one level deeper; *** after * becomes bold followed by "* b".
		assertEquals("<ul>\n<li>a</li>\n</ul>\n<p><b>* b</b></p>\n", Wiki77.parse("* a\n*** b"));
		// Italic is closed at the end of the paragraph, and the // inside a link URL does not
		// toggle italic.
		assertEquals("<p>a <i>b</i></p>\n<p>c<i> d <a href=\"http://x.y//z\">http://x.y//z</a></i></p>\n", Wiki77.parse("a //b\n\nc// d [[http://x.y//z]]"));
		// Closing bold also closes the italic opened inside it, and the trailing // opens a new
		// italic that is closed empty at the end.
		assertEquals("<p><b><i>x</i></b><i></i></p>\n", Wiki77.parse("**//x**//"));
	}
}
