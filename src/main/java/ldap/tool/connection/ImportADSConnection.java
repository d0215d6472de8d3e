/*
 * Reads an XML file of saved LDAP connections and turns each usable entry into a
 * ConnectionSettings keyed by connection name. open sets up the buffered stream that
 * parseConnections then parses. XPath reads each /connections/connection element's attributes,
 * plus its extendedProperty values for time limit, count limit and base DN. Only entries whose
 * authMethod is SIMPLE are kept, all as eDirectory connections with secure requested and
 * dereferencing set to never. Most failures are logged, and the map collected so far is returned.
 */
package ldap.tool.connection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import ldap.tools.DirectoryType;
import ldap.tools.LdapUtil;
import ldap.tools.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ImportADSConnection {

    private final static Logger logger = LoggerFactory.getLogger(ImportADSConnection.class);
    FileInputStream f;
    BufferedInputStream bf;
    Document doc = null;
    /**
     * Sorted map from connection name to ConnectionSettings. A later entry with the same name
     * replaces an earlier one, and entries accumulate across calls.
     */
    Map connections = new TreeMap();

    /**
     * Returns false only when the file cannot be opened; the stream is left open for
     * parseConnections to read.
     */
    public boolean open(File inputFile) {
        try {
            f = new FileInputStream(inputFile);
            bf = new BufferedInputStream(f);
        } catch (FileNotFoundException ex) {
            logger.error("Exception occured:", ex);
            return false;
        }
        return true;
    }

    public Map parseConnections() {

        try {
            // The factories are shared from LdapUtil; only the builder and the XPath object are
            // created per call.
            DocumentBuilderFactory dbf = LdapUtil.documentBuilderFactory;
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.parse(bf);

            XPathFactory xpfactory = LdapUtil.xPathFactory;
            XPath xpath = xpfactory.newXPath();

            XPathExpression exp = xpath.compile("/connections/connection");
            XPathExpression expName = xpath.compile("@name");
            XPathExpression expHost = xpath.compile("@host");
            XPathExpression expPort = xpath.compile("@port");
            XPathExpression expEncryption = xpath.compile("@encryptionMethod");
            XPathExpression expAuthentication = xpath.compile("@authMethod");
            XPathExpression expBindPrincipal = xpath.compile("@bindPrincipal");
            XPathExpression expBindPassword = xpath.compile("@bindPassword");
            // These paths are relative and are evaluated against each connection element in the
            // loop below; a missing property evaluates to an empty string.
            XPathExpression expTimeLimit = xpath.compile("extendedProperties/extendedProperty[@key='ldapbrowser.timeLimit']/@value");
            XPathExpression expCountLimit = xpath.compile("extendedProperties/extendedProperty[@key='ldapbrowser.countLimit']/@value");
            XPathExpression expBaseDn = xpath.compile("extendedProperties/extendedProperty[@key='ldapbrowser.baseDn']/@value");

            NodeList rst = (NodeList) exp.evaluate(doc, XPathConstants.NODESET);

            // Prints the number of connection elements found to standard output.
            System.out.println(rst.getLength());
            for (int i = 0; i < rst.getLength(); i++) {
                try {
                    String name = (String) expName.evaluate(rst.item(i), XPathConstants.STRING);
                    String host = (String) expHost.evaluate(rst.item(i), XPathConstants.STRING);
                    // Port and both limits must be numeric text. A missing or empty value makes
                    // Integer.valueOf throw NumberFormatException, and the inner catch drops only
                    // that connection. Example: an entry with no ldapbrowser.timeLimit property is
                    // skipped.
                    Integer port = Integer.valueOf((String) expPort.evaluate(rst.item(i), XPathConstants.STRING));
                    String encryption = (String) expEncryption.evaluate(rst.item(i), XPathConstants.STRING);
                    String authType = (String) expAuthentication.evaluate(rst.item(i), XPathConstants.STRING);
                    String bindPrincipal = (String) expBindPrincipal.evaluate(rst.item(i), XPathConstants.STRING);
                    String bindPassword = (String) expBindPassword.evaluate(rst.item(i), XPathConstants.STRING);
                    String baseDn = (String) expBaseDn.evaluate(rst.item(i), XPathConstants.STRING);
                    Integer timeLimit = Integer.valueOf((String) expTimeLimit.evaluate(rst.item(i), XPathConstants.STRING));
                    Integer countLimit = Integer.valueOf((String) expCountLimit.evaluate(rst.item(i), XPathConstants.STRING));
                    // Entries with any other auth method, or none, are skipped without a log line.
                    if (authType != null && authType.equalsIgnoreCase("SIMPLE")) {
                        // Example: encryptionMethod LDAPS gives ssl true; any other value gives
                        // false, and ConnectionSettings then drops the requested secure flag.
                        boolean ssl = encryption.equalsIgnoreCase("LDAPS");
                        String bd = (baseDn == null) ? "" : baseDn;
                        // An empty host or port 0 makes this constructor throw
                        // IllegalArgumentException, which none of the catches here handles, so it
                        // ends parseConnections altogether.
                        ConnectionSettings cmd = new ConnectionSettings(host, port, ssl, bindPrincipal, bindPassword, DirectoryType.EDIRECTORY, bd, timeLimit, countLimit, DerefType.DEREF_NEVER, true);
                        connections.put(name, cmd);
                    }
                } catch (NumberFormatException ex) {
                    logger.error("Exception occured:", ex);
                }
            }
        } catch (IOException ex) {
            logger.error("Exception occured:", ex);
        } catch (NumberFormatException ex) {
            logger.error("Exception occured:", ex);
        } catch (ParserConfigurationException ex) {
            logger.error("Exception occured:", ex);
        } catch (SAXException ex) {
            logger.error("Exception occured:", ex);
        } catch (XPathExpressionException ex) {
            logger.error("Exception occured:", ex);
        }
        // Returns the instance's own map, so later calls keep adding to it. After a parse error it
        // holds whatever was added before the failure.
        return connections;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        Map m = new ImportADSConnection().parseConnections();
        for (String k : (Set<String>) m.keySet()) {
            System.out.println(m.get(k));
        }
    }
}
