package de.mn77.lib.wiki77;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts wiki text to HTML, the inner part of the body.
 */
public class Wiki77 {

	private static final Pattern HEADING   = Pattern.compile("(={1,5})(?!=)\\s*(.+?)\\s*=*\\s*");
	private static final Pattern ITEM      = Pattern.compile("(\\*+|#+) (.*)");
	private static final Pattern NOTE      = Pattern.compile("!! (?:([^|]*?)\\s*\\|\\s*)?(.*)");
	private static final List<String> MARKS = Arrays.asList("**", "//", "__");

	private final StringBuilder html      = new StringBuilder();
	private final StringBuilder paragraph = new StringBuilder();
	/** Open lists, the outermost first: "ul" or "ol" */
	private final List<String>  lists     = new ArrayList<>();
	/** The open block: "p", "pre", "table", "list" or null */
	private String              block     = null;


	public static String parse(final String text) {
		final Wiki77 wiki = new Wiki77();
		for(final String line : text.split("\r?\n"))
			wiki.iLine(line);
		wiki.iBlock(null);
		return wiki.html.toString();
	}

	private void iLine(final String line) {
		final Matcher item = Wiki77.ITEM.matcher(line);
		final Matcher heading = Wiki77.HEADING.matcher(line);
		final Matcher note = Wiki77.NOTE.matcher(line);

		if(line.isBlank())
			this.iBlock(null);
		else if(line.startsWith("  ")) {
			this.iBlock("pre");
			this.html.append(Wiki77.iEscape(line.substring(2))).append('\n');
		}
		else if(line.startsWith("|")) {
			this.iBlock("table");
			this.iRow(line);
		}
		// A list starts at level one, an item goes at most one level deeper than the one before.
		else if(item.matches() && item.group(1).length() <= this.lists.size() + 1) {
			this.iBlock("list");
			this.iItem(item.group(1), item.group(2));
		}
		else if(heading.matches()) {
			this.iBlock(null);
			final int level = heading.group(1).length();
			this.html.append("<h" + level + ">").append(Wiki77.iInline(heading.group(2))).append("</h" + level + ">\n");
		}
		else if(line.matches("-+")) {
			this.iBlock(null);
			this.html.append("<hr/>\n");
		}
		else if(note.matches()) {
			this.iBlock(null);
			this.html.append("<div style=\"border:1px solid gray; padding:0.5em; margin:0.5em 0\">");
			if(note.group(1) != null)
				this.html.append("<b>").append(Wiki77.iInline(note.group(1))).append("</b><br/>");
			this.html.append(Wiki77.iInline(note.group(2))).append("</div>\n");
		}
		else {
			this.iBlock("p");
			if(this.paragraph.length() > 0)
				this.paragraph.append('\n');
			this.paragraph.append(line);
		}
	}

	/**
	 * Closes the open block, where it is not the next one, and opens the next.
	 */
	private void iBlock(final String next) {
		if(Objects.equals(next, this.block))
			return;
		if("p".equals(this.block)) {
			this.html.append("<p>").append(Wiki77.iInline(this.paragraph.toString())).append("</p>\n");
			this.paragraph.setLength(0);
		}
		else if("list".equals(this.block))
			while(!this.lists.isEmpty())
				this.iCloseList();
		else if(this.block != null)
			this.html.append("</" + this.block + ">\n");

		if("pre".equals(next))
			this.html.append("<pre>");
		if("table".equals(next))
			this.html.append("<table border=\"1\">\n");
		this.block = next;
	}

	private void iItem(final String marks, final String text) {
		final int level = marks.length();
		final String tag = marks.charAt(0) == '*' ? "ul" : "ol";
		while(this.lists.size() > level || this.lists.size() == level && !this.lists.get(level - 1).equals(tag))
			this.iCloseList();

		if(this.lists.size() == level)
			this.html.append("</li>\n");
		else {
			this.html.append(level > 1 ? "\n<" : "<").append(tag).append(">\n");
			this.lists.add(tag);
		}
		this.html.append("<li>").append(Wiki77.iInline(text));
	}

	private void iCloseList() {
		this.html.append("</li>\n</").append(this.lists.remove(this.lists.size() - 1)).append(">\n");
	}

	/**
	 * Cells between bars, a cell that starts with "=" is a header cell.
	 */
	private void iRow(final String line) {
		final String row = line.substring(1, line.length() > 1 && line.endsWith("|") ? line.length() - 1 : line.length());
		this.html.append("<tr>");
		for(final String cell : row.split("\\|", -1)) {
			final String text = cell.trim();
			final String tag = text.startsWith("=") ? "th" : "td";
			this.html.append("<" + tag + ">").append(Wiki77.iInline(tag.equals("th") ? text.substring(1).trim() : text)).append("</" + tag + ">");
		}
		this.html.append("</tr>\n");
	}

	/**
	 * Bold, italic, underlined, line breaks, links and images. What is still open at the end is closed.
	 */
	private static String iInline(final String text) {
		final StringBuilder sb = new StringBuilder();
		final List<String> open = new ArrayList<>();

		for(int i = 0; i < text.length(); i++) {
			final int close = text.startsWith("[[", i) ? text.indexOf("]]", i) : text.startsWith("{{", i) ? text.indexOf("}}", i) : -1;
			final String two = text.substring(i, Math.min(i + 2, text.length()));
			final int mark = Wiki77.MARKS.indexOf(two);

			if(close > 0) {
				final String[] parts = text.substring(i + 2, close).split("\\|", 2);
				final String target = Wiki77.iEscape(parts[0].trim());
				final String label = parts.length > 1 ? Wiki77.iEscape(parts[1].trim()) : "";
				if(text.charAt(i) == '[')
					sb.append("<a href=\"" + target + "\">" + (parts.length > 1 ? label : target) + "</a>");
				else
					sb.append("<img src=\"" + target + "\" alt=\"" + label + "\"/>");
				i = close + 1;
			}
			else if(two.equals("\\\\")) {
				sb.append("<br/>");
				i++;
			}
			else if(mark >= 0) {
				Wiki77.iToggle(sb, open, String.valueOf("biu".charAt(mark)));
				i++;
			}
			else
				sb.append(Wiki77.iEscape(String.valueOf(text.charAt(i))));
		}
		for(int k = open.size() - 1; k >= 0; k--)
			sb.append("</" + open.get(k) + ">");
		return sb.toString();
	}

	/**
	 * Opens the tag, or closes it with the tags opened after it, which are opened again.
	 */
	private static void iToggle(final StringBuilder sb, final List<String> open, final String tag) {
		final int pos = open.indexOf(tag);
		if(pos < 0) {
			open.add(tag);
			sb.append("<" + tag + ">");
			return;
		}
		for(int k = open.size() - 1; k >= pos; k--)
			sb.append("</" + open.get(k) + ">");
		open.remove(pos);
		for(int k = pos; k < open.size(); k++)
			sb.append("<" + open.get(k) + ">");
	}

	private static String iEscape(final String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
