/*
 * Kinds of parse events a handler can subscribe to; only element start exists.
 */
package de.mn77.lib.xml.parser;

public enum XML_EVENT {
	START
}
