/*
 * Reads an XML file as a stream of StAX events and yields, one at a time, each element whose local
 * name is in the operation list, with that element wrapped in an nds/input envelope. Callers must
 * call open first, then alternate hasNext with next or takeDocument. hasNext does the actual
 * parsing: each call consumes the next operation element from the stream into a shared buffer, and
 * takeDocument returns that buffer. When no further element is found, hasNext clears the buffer
 * and closes the streams.
 */
package ldap.tools;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.ProgressMonitorInputStream;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides an Iterator that is able to deliver
 * the XDS documents from an input XDS stream.
 */
public class XdsReader implements Iterator {
    private static final Logger log =
            LoggerFactory.getLogger("main." + XdsReader.class.getSimpleName());

    static final String[] operationNames = {
        "add",
        "add-association",
        "check-object-password",
        "check-password",
        "delete",
        "generated-password",
        "get-named-password",
        "init-params",
        "modify",
        "modify-association",
        "modify-password",
        "move",
        "query",
        "query-ex",
        "query-schema",
        "remove-association",
        "rename",
        "sync",
        "trigger"
    };

    /**
     * Lookup set for readNextDocument; an element counts as the start or end of a document when
     * its local name, ignoring namespace, is in this list.
     */
    static final List operationList = new ArrayList(Arrays.asList(operationNames));

    private XMLInputFactory inputFactory = XMLInputFactory.newFactory();
    private XMLEventReader eventReader;
    private FileInputStream fileStream = null;
    /**
     * Stays null until the first operation start element is seen, so events before it are not
     * collected.
     */
    private StringBuilder documentBuffer = null;

    {
        /* Do not resolve external entities from the read file */
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    }

    /**
     * Appends events to the buffer until an operation end element is seen, then returns true. It
     * returns false when the stream ends first or parsing fails. For example, the events for
     * <input><add>x</add></input> yield a buffer built from <add>, x and </add>.
     */
    private boolean readNextDocument() {
        boolean wrappedInputElementOpen = false;
        try {
            while (eventReader.hasNext() && !wrappedInputElementOpen) {
                XMLEvent event = eventReader.nextEvent();
                if (event.isStartElement() 
                    && operationList.contains(event.asStartElement().getName().getLocalPart())) {
                    // A fresh buffer drops anything appended since the previous document ended.
                    documentBuffer = new StringBuilder(4096);
                    documentBuffer.append(event);
                } else if (event.isEndElement() 
                    && operationList.contains(event.asEndElement().getName().getLocalPart())) {
                    documentBuffer.append(event);
                    wrappedInputElementOpen = true;
                } else if (documentBuffer != null) {
                    documentBuffer.append(event);
                }
            }
            return wrappedInputElementOpen;
        } catch (final XMLStreamException ex) {
            log.error("Exception occured:", ex);
            return false;
        }
    }

    /**
     * Open XDS file for read.
     * 
     * @param xdsFile XDS file to read
     * @param component parent component of the progress monitor
     * @param charset charset of the file
     */
    public void open(File xdsFile, Component component, final Charset charset) {
        try {
            fileStream = new FileInputStream(xdsFile);
            // The progress monitor reports on the raw file stream against the given component;
            // fileStream is kept so close can release it.
            BufferedInputStream in = new BufferedInputStream(new
                    ProgressMonitorInputStream(component, "Reading " + xdsFile.getName(), fileStream));
            eventReader = inputFactory.createXMLEventReader(in, charset.name());
        }   catch (FactoryConfigurationError ex) {
            log.error("Exception occured:", ex);
        } catch (FileNotFoundException ex) {
            log.error("Exception occured:", ex);
        } catch (XMLStreamException ex) {
            log.error("Exception occured:", ex);
        }
    }

    /**
     * Close XDS input.
     */
    private void close() {
        try {
            // The event reader is closed before the underlying file stream.
            eventReader.close();
            fileStream.close();
        } catch (IOException ex) {
            log.error("Exception occured:", ex);
        } catch (XMLStreamException ex) {
            log.error("Exception occured:", ex);
        }
    }

    @Override
    public boolean hasNext() {
        // This reads ahead, so a second hasNext call without taking the document moves past it.
        boolean result = readNextDocument();
        if (!result) {
            // Clearing the buffer makes a later takeDocument throw NoSuchElementException.
            documentBuffer = null;
            close();
        }
        return result;
    }

    /**
     * @return Next XDS document from input or throws exception when no more XDS documents.
     */
    public String takeDocument() {
        if (documentBuffer == null) {
            throw new NoSuchElementException("No more XDS documents available.");
        }
        // This changes the buffer in place, so <add/> becomes <nds ndsversion="8.x"
        // dtdversion="4.0"><input><add/></input></nds>.
        documentBuffer.insert(0, "<nds ndsversion=\"8.x\" dtdversion=\"4.0\"><input>");
        documentBuffer.append("</input></nds>");
        return documentBuffer.toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Not supported yet."); // Not supported in this class.
    }

    @Override
    public Object next() {
        return takeDocument();
    }
}
