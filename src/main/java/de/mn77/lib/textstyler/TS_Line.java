/*
 * Collects one text line as an ordered list of aligned text pieces, fill characters and tab stops,
 * then lays it out in two passes. gBedarf splits the pieces into fields at each tab, so a field's
 * list index equals its tab number, and reports the width each field needs. get then takes one
 * width per tab column and concatenates the rendered fields. The fluent methods l, c, r, tc, t and
 * rtl only append rows, so gBedarf must run after them and before get.
 */
package de.mn77.lib.textstyler;

import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.I_Iterable;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.table.type.TypeTable2;
import de.mn77.base.error.Err;

import java.util.Iterator;

public class TS_Line {

	private final TextStyler                              td;
	private final TypeTable2<TS_CONSTANTS, String>        content;
	/**
	 * Filled by gBedarf with one entry per tab column; null marks a tab number that was skipped.
	 */
	private I_List<TS_Field>                              puffer_bereiche;
	private int                                           nextTab=1;


	public TS_Line( final TextStyler td ) {
		this.td = td;
		this.content = new TypeTable2<>(TS_CONSTANTS.class, String.class);
	}

	public TS_Line c( final String text ) {
		Err.ifNull( text );
		this.content.addRow(TS_CONSTANTS.CENTER,text);
		return this;
	}

	public I_Iterable<Integer> gBedarf() {
		this.puffer_bereiche = new SimpleList<>();
		TS_Field akt_bereich = new TS_Field();
		this.puffer_bereiche.add( akt_bereich );
		int naechste_flucht = 1;

		for( final Iterator<Group2<TS_CONSTANTS, String>> iterator = this.content.iterator(); iterator.hasNext(); ) {
			final Group2<TS_CONSTANTS, String> g = iterator.next();

			if( g.o1 == TS_CONSTANTS.LEFT )
				akt_bereich.left( g.o2 );

			if( g.o1 == TS_CONSTANTS.CENTER )
				akt_bereich.center( g.o2 );

			if( g.o1 == TS_CONSTANTS.RIGHT )
				akt_bereich.right( g.o2 );

			if( g.o1 == TS_CONSTANTS.FILL )
				akt_bereich.fill( g.o2.charAt( 0 ) );

			if( g.o1 == TS_CONSTANTS.TAB ) {
				final int fluchtnr = Integer.parseInt( g.o2 );

				// For tab n, null placeholders are added until naechste_flucht reaches n, so the
				// new field lands at index n; for example, t(3) as the first tab gives [field0,
				// null, null, field3].
				for(; naechste_flucht < fluchtnr; naechste_flucht++ )
					this.puffer_bereiche.add( null );

				this.puffer_bereiche.add(akt_bereich = new TS_Field());
				naechste_flucht++;
			}
		}

		final I_List<Integer> result = new SimpleList<>();
		for( final TS_Field bereich : this.puffer_bereiche )
			result.add( bereich == null ? null : bereich.needed() );
		return result;
	}

	public TextStyler gDesigner() {
		return this.td;
	}

	public String get( final I_Iterable<Integer> breiten ) {
		Err.ifTooSmall( this.puffer_bereiche.size(), breiten.size() );
		while( this.puffer_bereiche.size() < breiten.size() )
			this.puffer_bereiche.add( null );
		final I_List<Integer> breiten2 = new SimpleList<>();
		int letzter = 0;

		// Each null column's width is added to the nearest earlier field, whose text can then span
		// it; widths [10,20,30,60] over [field, null, null, field] give [60,0,0,60].
		for( int bnr = 0; bnr < this.puffer_bereiche.size(); bnr++ )
			if( this.puffer_bereiche.get( bnr ) == null ) {
				breiten2.set( letzter, breiten2.get( letzter ) + breiten.get( bnr ) );
				breiten2.add( 0 );
			}
			else {
				breiten2.add( breiten.get( bnr ) );
				letzter = bnr;
			}

		final StringBuilder sb = new StringBuilder();

		for( int bnr = 0; bnr < this.puffer_bereiche.size(); bnr++ ) {
			final TS_Field bereich = this.puffer_bereiche.get( bnr );

			if( bereich != null )
				sb.append( bereich.get( breiten2.get( bnr ) ) );
		}
		return sb.toString();
	}

	public TS_Line l( final String text ) {
		Err.ifNull( text );
		this.content.addRow(TS_CONSTANTS.LEFT,text);
		return this;
	}

	public TS_Line r( final String text ) {
		Err.ifNull( text );
		this.content.addRow(TS_CONSTANTS.RIGHT,text);
		return this;
	}

	/**
	 * Schreibt eine Zeile, in der linker und rechter Teile zusammengehören z.B. ["Temperatur: ":"+26°C"].
	 */
	public TS_Line rtl( final String text, final char delimiter, final int... nr ) {
		Err.ifNull( text );
		if( text.indexOf( delimiter ) == -1 )
				Err.invalid( "Text contains no delimiter. But it is needed!" );
		// The delimiter stays with the left-aligned part: "Temp: 26" split at ':' gives r "Temp"
		// and l ": 26".
		final String r = text.substring( 0, text.indexOf( delimiter ) );
		final String l = text.substring( text.indexOf( delimiter ), text.length() );
		this.r( r );
		this.t( nr );
		this.l( l );
		return this;
	}

	public TS_Line t( final int... nr ) {
		Err.ifOutOfBounds( 0, 1, nr.length );
		// Without an argument the tab number follows on from the last one, so t() after t(3) adds
		// tab 4.
		final int tab = nr.length == 1 ? nr[0] : this.nextTab;
		Err.ifTooSmall( this.nextTab, tab );
		this.nextTab = tab + 1;
		this.content.addRow(TS_CONSTANTS.TAB,""+tab);
		return this;
	}

	public TS_Line tc( final char c ) {
		this.content.addRow(TS_CONSTANTS.FILL,""+c);
		return this;
	}
}
