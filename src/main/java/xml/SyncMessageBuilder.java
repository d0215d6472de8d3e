/*
 * Serializes one sync request as an XML string with StAX events: an nds root with fixed version
 * attributes, an input element, and a sync element carrying the class name, formatted and
 * qualified source DNs and a fresh event id, plus an association child only when a value is given.
 */
package xml;

import java.io.StringWriter;
import java.util.Objects;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;

import ldap.tools.AssociationState;
import ldap.tools.LdapUtil;
import ldap.tools.Main;

public class SyncMessageBuilder {

    private final XMLEventFactory eventFactory;
    private final XMLOutputFactory outputFactory;

    public SyncMessageBuilder(XMLEventFactory eventFactory, XMLOutputFactory outputFactory) {
        // A null factory fails here with NullPointerException rather than later at build time.
        this.eventFactory = Objects.requireNonNull(eventFactory, "XMLEventFactory is necessary!");
        this.outputFactory = Objects.requireNonNull(outputFactory, "XMLOutFactory is necessary!");
    }

    /**
     * Events go into a StringWriter, so the message is held fully in memory. When value is null or
     * empty, operation is never read and may be null.
     */
    public String buildSyncMessage(String className, String srcDn, String value, AssociationState operation) throws XMLStreamException {

        StringWriter writer = new StringWriter(1024);
        XMLEventWriter eventWriter = outputFactory.createXMLEventWriter(writer);

        eventWriter.add(eventFactory.createStartDocument());
        // <nds dtdversion="4.0"
        eventWriter.add(eventFactory.createStartElement("", "", "nds"));
        eventWriter.add(eventFactory.createAttribute("dtdversion", "4.0"));
        eventWriter.add(eventFactory.createAttribute("ndsversion", "8.x"));
        // <input
        eventWriter.add(eventFactory.createStartElement("", "", "input"));
        // <sync class-name="X" 
        eventWriter.add(eventFactory.createStartElement("", "", "sync"));
        eventWriter.add(eventFactory.createAttribute("class-name", className));
        eventWriter.add(eventFactory.createAttribute("src-dn", LdapUtil.formatDn(srcDn, Main.getDnFormat())));
        eventWriter.add(eventFactory.createAttribute("qualified-src-dn", LdapUtil.qualifyDn(srcDn)));
        // The id comes from the current milliseconds, so two messages built in the same
        // millisecond share an id.
        eventWriter.add(eventFactory.createAttribute("event-id", "examplesoft-console2-" + System.currentTimeMillis()));

        // <association state="...">
        if (value != null && value.length() > 0) {
            eventWriter.add(eventFactory.createStartElement("", "", "association"));
            eventWriter.add(eventFactory.createAttribute("state", operation.getLabel()));
            eventWriter.add(eventFactory.createCharacters(value));
            eventWriter.add(eventFactory.createEndElement("", "", "association"));
        }

        eventWriter.add(eventFactory.createEndElement("", "", "sync"));
        eventWriter.add(eventFactory.createEndElement("", "", "input"));
        eventWriter.add(eventFactory.createEndElement("", "", "nds"));
        eventWriter.add(eventFactory.createEndDocument());
        // Closing flushes remaining events into the StringWriter before it is read.
        eventWriter.close();

        return writer.toString();

    }
}
