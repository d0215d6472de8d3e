/*
 * Writes one XML file from a queue of DocumentExpression items on whichever thread runs call. call
 * opens the file, writes a fixed nds and input header with StAX, then takes items until it meets
 * the endMessage instance, copying each node an item's expression selects through a Transformer,
 * and closes the root elements. Producers hand items over with enqueue, which blocks while 5000
 * are waiting. Header, nodes and footer share one buffered stream, so each StAX write is flushed
 * before the transformer writes past it; finish counts down the latch and closes the streams
 * however call ends.
 */
package xml;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlWriter implements Callable {

    private static final Logger logger = org.slf4j.LoggerFactory.getLogger("main.xml.XmlWriter");
    private final File outputFile;
    private FileOutputStream fileStream;
    private BufferedOutputStream bufferedStream;
    private final XPathFactory xPathFactory = XPathFactory.newInstance();
    private final XPath xPath = xPathFactory.newXPath();
    private final XMLOutputFactory outputFactory = XMLOutputFactory.newFactory();
    private XMLEventWriter eventWriter;
    private final XMLEventFactory eventFactory = XMLEventFactory.newFactory();
    private boolean headerWritten = false;
    private boolean footerWritten = false;
    private final TransformerFactory transformerFactory = TransformerFactory.newInstance();
    private Transformer transformer;
    private final DocumentExpression endMessage;
    
    /**
     * Bounded to 5000 items; put blocks producers when full and take blocks call when empty.
     */
    private final ArrayBlockingQueue queue = new ArrayBlockingQueue(5000);
    private long nodesWritten = 0;
    private final CountDownLatch latch;

    public XmlWriter(File xmlFile, DocumentExpression endMessage, CountDownLatch latch) {
        if (xmlFile == null || endMessage == null) {
            throw new IllegalArgumentException("xmlFile and endMessage must not be null");
        }
        this.latch = latch;
        this.endMessage = endMessage;
        this.outputFile = xmlFile;
    }

    @Override
    public Object call() throws InterruptedException, XMLStreamException {
        logger.error("Indside call() method of the XmlWriter");
        try {
        openOutput();
        writeHeader();
        logger.error("Getting messages from the queue and processing them");
        DocumentExpression e;
        //Take messages here
        while ((e = (DocumentExpression) queue.take()) != endMessage && e != null) {
            logger.info("Size of message queue: {}.", queue.size());            
            writeNodes(e.getDocument(), e.getExpression());
            e = null;
        }

        // Reached only once endMessage is taken; an interrupt while waiting goes straight to
        // finish.
        writeFooter();
        } finally {
            finish();
        }
        return null;
    }

    /**
     * Blocks while the queue is full. On interruption the interrupt flag is set again and a
     * RuntimeException is thrown, so the item is not queued.
     */
    public void enqueue(DocumentExpression de) {
        try {
            //place messages here
            queue.put(de);
        } catch (InterruptedException ex) {
            logger.error("Exception occured:", ex);
            Thread.currentThread().interrupt();
            throw new RuntimeException("Unexpected interruption");
        }
    }

    public int queueSize() {
        return queue.size();
    }

    /**
     * A failure is logged and the streams are closed. A file that cannot be created is then thrown,
     * so call ends at once; after the other failures eventWriter is possibly null, so writeHeader
     * then fails.
     */
    private void openOutput() {
        try {
            fileStream = new FileOutputStream(outputFile);
            bufferedStream = new BufferedOutputStream(fileStream);

            this.eventWriter = outputFactory.createXMLEventWriter(bufferedStream);

            transformer = transformerFactory.newTransformer();
            // Nodes are written as fragments inside one document, so none of them gets its own XML
            // declaration.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

        } catch (FileNotFoundException ex) {
            logger.error("Exception occured:", ex);
            closeStreams();
            throw new UncheckedIOException(ex);
        } catch (XMLStreamException ex) {
            logger.error("Exception occured:", ex);
            closeStreams();
        } catch (TransformerConfigurationException ex) {
            logger.error("Exception occured:", ex);
            closeStreams();
        }

    }

    /**
     * Needs the eventWriter made by openOutput; the flag makes repeated calls do nothing.
     */
    public void writeHeader() throws XMLStreamException {
        if (!headerWritten) {
            eventWriter.add(eventFactory.createStartDocument());
            eventWriter.add(eventFactory.createComment("Created by Examplesoft Console2"));
            eventWriter.add(eventFactory.createCharacters("\n"));
            eventWriter.add(eventFactory.createStartElement(QName.valueOf("nds"), null, null));
            eventWriter.add(eventFactory.createAttribute("dtdversion", "4.0"));
            eventWriter.add(eventFactory.createAttribute("ndsversion", "8.x"));
            eventWriter.add(eventFactory.createCharacters("\n"));
            eventWriter.add(eventFactory.createStartElement(QName.valueOf("input"), null, null));
            eventWriter.add(eventFactory.createCharacters("\n"));
            eventWriter.add(eventFactory.createComment("Content follows"));
            eventWriter.add(eventFactory.createCharacters("\n"));
            // Puts the header into bufferedStream before writeNode writes to the same stream
            // outside the event writer; without it node text could land ahead of the header.
            eventWriter.flush();
            headerWritten = true;
        }
    }

    /**
     * An invalid expression is logged and yields null instead of an exception.
     */
    public XPathExpression compile(String expression) {
        if (expression == null || expression.isEmpty()) {
            throw new IllegalArgumentException("expression must not be null or empty");
        }
        try {
            return xPath.compile(expression);
        } catch (XPathExpressionException ex) {
            logger.error("Exception occured:", ex);
            return null;
        }
    }

    public void writeFooter() throws XMLStreamException {
        if (!footerWritten) {
            logger.error("Create end tags");
            eventWriter.add(eventFactory.createEndElement(QName.valueOf("input"), null));
            eventWriter.add(eventFactory.createEndElement(QName.valueOf("nds"), null));
            eventWriter.add(eventFactory.createEndDocument());
            // Pushes the closing tags into bufferedStream so they follow the last node before the
            // streams are closed.
            eventWriter.flush();
            footerWritten = true;
        }
    }

    /**
     * Matches are written in the order the node list gives them; nodesWritten rises for every
     * matched node, including ones whose transform failed and was only logged.
     */
    public void writeNodes(Document document, XPathExpression expression) {
        assert document != null;
        assert expression != null;
        try {
            NodeList nodes = (NodeList) expression.evaluate(document, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                writeNode(node);
                nodesWritten++;
            }
        } catch (XPathExpressionException ex) {
            logger.error("Exception occured:", ex);
        }
    }

    private void writeNode(Node node) {
        try {
            // A new result over the shared buffered stream for each node; the transformer writes
            // there directly, outside eventWriter.
            StreamResult result = new StreamResult(bufferedStream);
            DOMSource domSource = new DOMSource(node);
            transformer.transform(domSource, result);
        } catch (TransformerException ex) {
            logger.error("Exception occured:", ex);
        }
    }

    public long getNodesWritten() {
        return nodesWritten;
    }

    /**
     * The latch is counted down before the streams close, so a thread waiting on it can resume
     * while closing is still under way.
     */
    public void finish() {
        latch.countDown();
        closeStreams();
    }

    private void closeStreams() {
        // Each stream is closed only if it was opened; an exception at one close is logged and
        // skips the ones after it. Closing bufferedStream also closes fileStream, so the last
        // close finds it already closed.
        try {
            if (eventWriter != null) {
                eventWriter.close();
            }
            if (bufferedStream != null) {
                bufferedStream.close();
            }
            if (fileStream != null) {
                fileStream.close();
            }
        } catch (IOException ex) {
            logger.error("Exception occured:", ex);
        } catch (XMLStreamException ex) {
            logger.error("Exception occured:", ex);
        }
    }

}
