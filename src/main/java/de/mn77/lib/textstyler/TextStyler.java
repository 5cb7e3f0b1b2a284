package de.mn77.lib.textstyler;

/**
 * The designer that a TS_Line belongs to.
 */
public class TextStyler {}
