/*
 * Walks one XML file three times with standard JDK APIs and prints its structure: as a DOM tree,
 * with a StAX cursor (XMLStreamReader) and with a StAX event iterator (XMLEventReader). Each pass
 * opens the file anew, because a stream consumed by one reader cannot be rewound for the next.
 * Both StAX passes indent with a StringBuilder that gains two spaces per open element.
 */
package de.mn77.lib.xml.parser._test;

import de.mn77.base.data.util.U_String;
import de.mn77.base.sys.MOut;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Test_XMLParser3 {

	public static void main( final String[] args ) throws Exception {
		// DOM
		final String datei = "/media/user/AA6D-4F18/inventory.xml";
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External general and parameter entities are switched off, so entity references that
		// point to outside resources are not resolved.
		factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		final DocumentBuilder builder = factory.newDocumentBuilder();
		final Document document = builder.parse( new File( datei ) );

		// Only the document's direct children are listed, such as the root element and any
		// top-level comment, processing instruction or doctype, each with its own child count;
		// deeper levels are never visited.
		final NodeList nodelist = document.getChildNodes();
		MOut.origin( nodelist.getLength() );

		for( int i = 0; i < nodelist.getLength(); i++ ) {
			final Node node = nodelist.item( i );
			MOut.origin( node.getBaseURI(), node.getNodeName(), node.getChildNodes().getLength() );
		}

		MOut.print( U_String.sequence( '-', 70 ) );

		// StAX, stream reader
		final InputStream in1 = new FileInputStream( datei );

		XMLStreamReader parser1;
		final XMLInputFactory factory1 = XMLInputFactory.newInstance();
		factory1.setProperty( XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false );
		parser1 = factory1.createXMLStreamReader( in1 );
		final StringBuilder spacer1 = new StringBuilder();

		while( parser1.hasNext() ) {
			final int type = parser1.next();
			switch( type ) {

				case XMLStreamConstants.START_ELEMENT:
					// The indent grows before printing, so an element at depth 2 prints with four
					// spaces and its attributes with six.
					spacer1.append( "  " );
					System.out.println( spacer1.toString() + "START_ELEMENT: " + parser1.getLocalName() );
					for( int i = 0; i < parser1.getAttributeCount(); i++ )
						System.out.println( spacer1.toString() + "  Attribut: " + parser1.getAttributeLocalName( i ) + " Wert: " + parser1.getAttributeValue( i ) );
					break;

				case XMLStreamConstants.CHARACTERS:
					// Whitespace-only runs, such as the line breaks and indentation between tags,
					// are skipped so only real text is shown.
					if( !parser1.isWhiteSpace() )
						System.out.println( spacer1.toString() + "  CHARACTERS: " + parser1.getText() );
					break;

				case XMLStreamConstants.END_ELEMENT:
					// The end line is printed before the two spaces are removed, so it lines up
					// with its start line; in well-formed input every delete matches an earlier
					// append, and the length never drops below zero.
					System.out.println( spacer1.toString() + "END_ELEMENT: " + parser1.getLocalName() );
					spacer1.delete( spacer1.length() - 2, spacer1.length() );
					break;

				case XMLStreamConstants.START_DOCUMENT:
					// getVersion returns the version from the XML declaration, or null if the file
					// has none.
					System.out.println( "START_DOCUMENT: " + parser1.getVersion() );
					break;

				case XMLStreamConstants.END_DOCUMENT:
					System.out.println( "END_DOCUMENT: " );
					// END_DOCUMENT is the last event, so hasNext is false afterwards and the loop
					// ends.
					parser1.close();
					break;

				case XMLStreamConstants.NAMESPACE:
					System.out.println( "NAMESPACE: " + parser1.getNamespaceURI() );
					break;

			}
		}

		MOut.print( U_String.sequence( '-', 70 ) );

		// StAX, event reader
		final InputStream in2 = new FileInputStream( datei );

		XMLEventReader parser2;
		final XMLInputFactory factory2 = XMLInputFactory.newInstance();
		factory2.setProperty( XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false );
		parser2 = factory2.createXMLEventReader( in2 );
		final StringBuilder spacer2 = new StringBuilder();

		while( parser2.hasNext() ) {
			final XMLEvent event = parser2.nextEvent();
			switch( event.getEventType() ) {

				case XMLStreamConstants.START_ELEMENT: {
					final StartElement element = event.asStartElement();
					spacer2.append( "  " );
					// getName returns a QName, whose text form is {namespace}local when a
					// namespace is bound; the cursor pass prints only the local name.
					System.out.println( spacer2.toString() + "START_ELEMENT: " + element.getName() );
					final Iterator<?> attributes = element.getAttributes();
					while( attributes.hasNext() ) {
						final Attribute attribute = (Attribute)attributes.next();
						System.out.println( spacer2.toString() + "  Attribut: " + attribute.getName() + " Wert: " + attribute.getValue() );
					}
					break;
				}

				case XMLStreamConstants.CHARACTERS: {
					final Characters characters = event.asCharacters();
					if( !characters.isWhiteSpace() )
						System.out.println( spacer2.toString() + "  CHARACTERS: " + characters.getData() );
					break;
				}

				case XMLStreamConstants.END_ELEMENT:
					System.out.println( spacer2.toString() + "END_ELEMENT: " + event.asEndElement().getName() );
					spacer2.delete( spacer2.length() - 2, spacer2.length() );
					break;

				case XMLStreamConstants.START_DOCUMENT:
					System.out.println( "START_DOCUMENT:" );
					break;

				case XMLStreamConstants.END_DOCUMENT:
					System.out.println( "END_DOCUMENT:" );
					parser2.close();
					break;

			}
		}
	}

}
