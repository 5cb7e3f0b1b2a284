package de.mn77.lib.textstyler;

public enum TS_CONSTANTS {
	LEFT,
	CENTER,
	RIGHT,
	FILL,
	TAB
}
