/*
 * Streams an XML file with StAX and calls handlers for each start element whose chain of local
 * names from the root equals a handler's path exactly. Handlers are added with eventAdd before
 * parse. While reading, parse keeps a stack of element names, pushing one on each start and
 * popping one on each end, and compares the whole stack with every handler's path.
 */
package de.mn77.lib.xml.parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Calls the registered handlers for the elements whose path from the root matches exactly.
 */
public class XML_Parser {

	/**
	 * The path is compared with List.equals, so length, order and case must all match; only local
	 * names are stored, so namespace prefixes play no part.
	 */
	private record Handler(XML_EVENT event, List<String> path, Consumer<StartElement> handler) {}

	private final List<Handler> handlers = new ArrayList<>();


	public void eventAdd(final XML_EVENT event, final String[] path, final Consumer<StartElement> handler) {
		this.handlers.add(new Handler(event, Arrays.asList(path), handler));
	}

	public void parse(final String path) throws IOException, XMLStreamException {
		this.parse(new File(path));
	}

	public void parse(final File file) throws IOException, XMLStreamException {
		final XMLInputFactory factory = XMLInputFactory.newInstance();
		// Turns off resolution of external entities, so references to outside entities are not
		// loaded.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

		try(InputStream in = new FileInputStream(file)) {
			final XMLEventReader reader = factory.createXMLEventReader(in);
			final List<String> path = new ArrayList<>();

			while(reader.hasNext()) {
				final XMLEvent event = reader.nextEvent();
				// An empty element such as <c/> still yields a start and then an end event, so the
				// path grows and shrinks back.
				if(event.isEndElement())
					path.remove(path.size() - 1);
				if(event.isStartElement()) {
					final StartElement element = event.asStartElement();
					path.add(element.getName().getLocalPart());
					// Several handlers may match one element; they run in the order they were
					// added.
					for(final Handler h : this.handlers)
						if(h.event() == XML_EVENT.START && h.path().equals(path))
							h.handler().accept(element);
				}
			}
			reader.close();
		}
	}
}
