/*
 * Keeps per-component autocomplete histories in memory and stores them in a schema-checked XML
 * settings file. The static block builds a validating parser and a stylesheet-based transformer,
 * then loadDocument either writes a skeleton file or parses the existing one, and loadHistory
 * fills historyByComponent with one AutoCompletePrefs per autoComplete element. getOrCreateHistory
 * repeats loadDocument once on its first call, so a skeleton written at class load is parsed then,
 * and hands out the shared AutoCompletePrefs objects. saveHistory copies every map entry back into
 * the parsed document and rewrites the whole file through the same transformer.
 */
package xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import ldap.tools.AutoCompletePrefs;
import ldap.tools.LdapUtil;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AutoCompleteXml {

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("main.xml.AutoCompleteXML");
    private static final URL schemaUrl;
    private static final URL stylesheetUrl;
    private static final SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    private static Schema schema;
    private static final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    private static DocumentBuilder documentBuilder;
    /**
     * Both loadSkeleton and saveHistory write through this one result, so every write replaces the
     * settings file with the full transformed document.
     */
    private static final StreamResult outputResult = new StreamResult(LdapUtil.autoCompleteFile);
    private static Document skeletonDocument;
    private static final AutoCompleteXml instance = new AutoCompleteXml();
    /**
     * True until the first getOrCreateHistory call, which reloads the file once and clears it;
     * later calls use the map as it stands.
     */
    private static boolean loaded = true;
    public static final XPathFactory xPathFactory = XPathFactory.newInstance();
    private static final XPath xPath = xPathFactory.newXPath();
    private static XPathExpression componentNameExpression;
    private static XPathExpression valueExpression;
    private static XPathExpression autoCompleteExpression;
    private static XPathExpression rootExpression;
    private static final TransformerFactory transformerFactory = TransformerFactory.newInstance();
    private static Transformer transformer;
    /**
     * Maps a component name to its AutoCompletePrefs; loadHistory and getOrCreateHistory put
     * entries, saveHistory reads them all.
     */
    private static Map historyByComponent = new HashMap();
    /**
     * Set only when loadDocument parses an existing file; saveHistory and appendValues work on it.
     */
    private static Document document;
    private static StreamSource stylesheetSource;

    static {
        // Static initializers run in text order, so instance, xPath and historyByComponent above
        // already exist when this block reaches loadDocument. Both resources are looked up from
        // the classpath root.
        schemaUrl = instance.getClass().getResource("/xml/c2.xsd");
        stylesheetUrl = instance.getClass().getResource("/xml/StripWhiteSpaceTransform.xsl");
        documentBuilderFactory.setNamespaceAware(true);
        // Turns off DTD validation only; checking against c2.xsd comes from the schema set on the
        // factory below.
        documentBuilderFactory.setValidating(false);

        // The stylesheet stream is closed when the block ends, after newTransformer has read it.
        try (InputStream stylesheetIS = stylesheetUrl.openStream()) {

            stylesheetSource = new StreamSource(stylesheetIS);
            transformer = transformerFactory.newTransformer(stylesheetSource);
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            // Output is indented two spaces per level, on top of whatever the stylesheet produces.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

            schema = schemaFactory.newSchema(schemaUrl);
            // The schema must be on the factory before newDocumentBuilder, because a builder keeps
            // the settings the factory had when it was made.
            documentBuilderFactory.setSchema(schema);
            documentBuilder = documentBuilderFactory.newDocumentBuilder();

            // SimpleErrorHandler only logs, so a file that breaks the schema in a recoverable way
            // is still parsed.
            documentBuilder.setErrorHandler(new SimpleErrorHandler());

            loadDocument();

        } catch (ParserConfigurationException | TransformerConfigurationException | SAXException | IOException ex) {
            // A failure here is only logged, which can leave transformer, schema or
            // documentBuilder null for every later call.
            logger.error("Exception occured:", ex);
        }
    }

    private static void loadSkeleton() {

        try (InputStream skeletonIS = instance.getClass().getResource("/xml/skeleton.xml").openStream()) {
            // The parsed skeleton is kept apart from document; only a later loadDocument parses
            // the written file into document.
            skeletonDocument = documentBuilder.parse(skeletonIS);
            DOMSource skeletonSource = new DOMSource(skeletonDocument);
            transformer.transform(skeletonSource, outputResult);
        } catch (IOException | SAXException | TransformerException ex) {
            logger.error("Exception occured:", ex);
        }
    }

    /**
     * Picks one of three cases: a missing settings directory is created and gets a skeleton file,
     * an existing file is parsed into the map, and a directory without the file gets a skeleton.
     * The result of mkdir is ignored; if it fails, the skeleton write fails and is logged.
     */
    private static void loadDocument() {
        try {
            if (!LdapUtil.settingsDir.exists()) {
                LdapUtil.settingsDir.mkdir();
                loadSkeleton();
            } else if (LdapUtil.autoCompleteFile.exists()) {
                document = documentBuilder.parse(LdapUtil.autoCompleteFile);
                logger.debug("Parsed document {}.", LdapUtil.documentToString(document));
                // When this runs again on the first getOrCreateHistory call, names found in the
                // file are replaced with fresh AutoCompletePrefs objects; other map entries stay.
                loadHistory(document);
            } else if (!LdapUtil.autoCompleteFile.exists()) {
                loadSkeleton();
            }
        } catch (IOException | SAXException ex) {
            logger.error("Exception occured:", ex);
        }
    }

    /**
     * Writes every in-memory history back into the DOM and then rewrites the whole file. It relies
     * on document, valueExpression and rootExpression, which loadHistory sets; while no file was
     * parsed (no history used yet, or an unreadable file) the file is left as it is.
     */
    public static void saveHistory() {
        if (document == null) {
            return;
        }
        /*
        Save currently held in-memory values to the document
         */
        logger.debug("Autocomplete preferences size: " + historyByComponent.size());
        // The loop variable shadows the static instance field.
        for (AutoCompletePrefs instance : (Collection<AutoCompletePrefs>) historyByComponent.values()) {
            logger.debug(instance.toString());
            String key = instance.getComponentName();
            List values = instance.getValues();
            try {
                // The key is placed between single quotes, so the expression matches autoComplete
                // elements whose componentName equals the key exactly.
                XPathExpression componentWithName = xPath.compile("//console2/autoComplete[@" + "componentName=" + "'" + key + "'" + "]");
                NodeList nodes = (NodeList) componentWithName.evaluate(document, XPathConstants.NODESET);
                // item returns null on an empty node list, which selects the create branch.
                if (nodes.item(0) != null) {
                    //update the found element
                    Element replaceElement = (Element) nodes.item(0);
                    // All value children are removed first, so the element ends up holding exactly
                    // the in-memory list, in list order.
                    NodeList valueNodes = (NodeList) valueExpression.evaluate(replaceElement, XPathConstants.NODESET);
                    int valuesLength = valueNodes.getLength();
                    for (int i = 0; i < valuesLength; i++) {
                        replaceElement.removeChild(valueNodes.item(i));
                    }
                    appendValues(values, replaceElement);
                } else {
                    //didn't find, create new element
                    Element create = document.createElement("autoComplete");
                    create.setAttribute("componentName", key);
                    appendValues(values, create);

                    // rootExpression exists here because loadHistory compiled it when document was
                    // parsed; the new element goes under the first console2 element.
                    NodeList rootNodes = (NodeList) AutoCompleteXml.rootExpression.evaluate(document, XPathConstants.NODESET);
                    Node root = rootNodes.item(0);
                    root.appendChild(create);
                }
            } catch (XPathExpressionException | DOMException ex) {
                logger.error("Exception occured:", ex);
            }
        }

        try {
            DOMSource domSource = new DOMSource(document);
            // The whole document goes through the stylesheet transformer into the settings file,
            // replacing its previous content.
            transformer.transform(domSource, outputResult);
        } catch (TransformerException ex) {
            logger.error("Exception occured:", ex);
        }
    }

    private static void appendValues(List values, Element newElement) {
        /**
         * Take each string value and create a <value> with it as a content,
         * add it to the new appended component
         */
        for (String value : (List<String>) values) {
            // Elements are created by the document field, so the target element must belong to it.
            // Values ["a", "b"] give two value children with texts a then b.
            Element v = document.createElement("value");
            newElement.appendChild(v);
            v.setTextContent(value);
        }
    }

    /**
     * Compiles the four shared expressions on each call, then builds one AutoCompletePrefs per
     * autoComplete element under console2. If two elements share a componentName, the later one
     * replaces the earlier in the map.
     */
    private static void loadHistory(Document doc) {
        // Checked only when assertions are enabled.
        assert doc != null;
        try {
            AutoCompleteXml.componentNameExpression = xPath.compile("@componentName");
            AutoCompleteXml.valueExpression = xPath.compile("value");
            AutoCompleteXml.autoCompleteExpression = xPath.compile("//console2/autoComplete");
            AutoCompleteXml.rootExpression = xPath.compile("/console2");

            NodeList nl = (NodeList) autoCompleteExpression.evaluate(doc, XPathConstants.NODESET);

            for (int i = 0; i < nl.getLength(); i++) {
                Node autoCompleteNode = nl.item(i);
                if (autoCompleteNode.getNodeType() == Node.ELEMENT_NODE) {

                    // A missing attribute evaluates to the empty string, so such an element is
                    // stored under the empty name.
                    Object componentName = componentNameExpression.evaluate(autoCompleteNode, XPathConstants.STRING);
                    AutoCompletePrefs autoCompletePrefs = new AutoCompletePrefs(String.valueOf(componentName));
                    Object list = valueExpression.evaluate(autoCompleteNode, XPathConstants.NODESET);
                    //put new into the classwide map
                    historyByComponent.put(autoCompletePrefs.getComponentName(), autoCompletePrefs);
                    NodeList valueList = (NodeList) list;
                    // Value elements are handed to addValue from last to first; for values a, b, c
                    // the calls are c, b, a.
                    for (int y = (valueList.getLength() - 1); y >= 0; y--) {
                        Node valueNode = valueList.item(y);
                        if (valueNode.getNodeType() == Node.ELEMENT_NODE) {
                            autoCompletePrefs.addValue(valueNode.getTextContent());
                        }
                    }
                }
            }
        } catch (XPathExpressionException ex) {
            // A failed evaluation stops the load, keeping entries already put in the map.
            logger.error("Exception occured:", ex);
        }
    }

    /**
     * Throws NullPointerException for both null and empty names. The returned object is the one
     * kept in the map, so saveHistory later writes whatever it then holds; an unknown name gets a
     * fresh AutoCompletePrefs that saveHistory will add as a new element.
     */
    public static AutoCompletePrefs getOrCreateHistory(String componentName) {
        if (componentName == null || componentName.isEmpty()) {
            throw new NullPointerException("componentName must not be null or empty");
        }
        // See loaded: the file is read again only on this first call.
        if (loaded) {
            loadDocument();
            loaded = false;
        }
        String k = componentName;
        AutoCompletePrefs instance = (AutoCompletePrefs) historyByComponent.get(k);
        if (instance == null) {
            logger.debug("Couldn't find autocomplete history for {}, creating new.", componentName);
            instance = new AutoCompletePrefs(componentName);
            //Save to the internal helper map
            historyByComponent.put(k, instance);
        }
        return instance;
    }

    public static List getValues(String componentName) {
        logger.debug("Searching for autocomplete for: " + componentName);
        // These asserts run only with assertions enabled; without them a null or empty name still
        // reaches the NullPointerException in getOrCreateHistory.
        assert componentName != null;
        assert !componentName.isEmpty();
        return getOrCreateHistory(componentName).getValues();
    }

}
