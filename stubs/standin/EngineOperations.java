/*
 * Stand-in for the identity engine's LDAP extended operations (request OIDs
 * 2.16.840.1.113719.1.14.100.N, reply N+1), part of the directory stand-in (DirectoryStandIn):
 * the engine can't be had here. Requests are decoded from BER (concatenated elements, no outer
 * sequence); replies are BER sequences as the program's *Response classes read them. Every reply
 * is computed from the directory data: driver state and start option live in the driver entry
 * (DirXML-State, DirXML-DriverStartOption), named passwords in DirXML-NamedPassword values
 * ("name;description;password") of the driver, the driver's event cache in DirXML-DriverCache,
 * job state in the job entry's DirXML-State. Long results go through chunked-result handles.
 */
package standin;

import com.unboundid.asn1.ASN1Element;
import com.unboundid.asn1.ASN1Integer;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.asn1.ASN1Sequence;
import com.unboundid.asn1.ASN1Set;
import com.unboundid.asn1.ASN1StreamReader;
import com.unboundid.ldap.listener.InMemoryExtendedOperationHandler;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.ExtendedRequest;
import com.unboundid.ldap.sdk.ExtendedResult;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchScope;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class EngineOperations extends InMemoryExtendedOperationHandler {

    static final String OID_BASE = "2.16.840.1.113719.1.14.100.";
    /** Engine version 4.8.5.0, one byte per part, highest first. */
    static final int ENGINE_VERSION = 0x04080500;

    static final int STOPPED = 0;
    static final int RUNNING = 2;

    private static final String STATE = "DirXML-State";
    private static final String START_OPTION = "DirXML-DriverStartOption";
    private static final String NAMED_PASSWORD = "DirXML-NamedPassword";
    private static final String CACHE = "DirXML-DriverCache";
    private static final String PASSWORDS_STATE = "DirXML-PasswordsState";
    private static final String LOG_EVENTS = "DirXML-LogEvents";

    /** Request numbers handled. */
    private static final int[] REQUESTS = {1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35, 37, 39,
            41, 43, 45, 47, 49, 51, 53, 55, 57, 59, 61, 63, 65, 67, 69, 71, 73, 75, 77, 79, 81, 83, 85, 87, 89, 91, 93,
            95, 97, 101, 103, 105, 107, 109};

    /** Chunked results by handle: the data and how much of it was read. */
    private final Map<Integer, byte[]> chunks = new HashMap<>();
    private final Map<Integer, Integer> chunkOffsets = new HashMap<>();
    private int nextHandle = 1;

    /** DER of the server certificate (LDAPS listener), or null. */
    private volatile byte[] serverCertificate;

    void setServerCertificate(byte[] der) {
        serverCertificate = der;
    }

    @Override
    public String getExtendedOperationHandlerName() {
        return "Identity engine operations (stand-in)";
    }

    @Override
    public List<String> getSupportedExtendedRequestOIDs() {
        List<String> oids = new ArrayList<>();
        for (int n : REQUESTS) {
            oids.add(OID_BASE + n);
        }
        return oids;
    }

    @Override
    public ExtendedResult processExtendedOperation(InMemoryRequestHandler handler, int messageID, ExtendedRequest request) {
        int n = Integer.parseInt(request.getOID().substring(OID_BASE.length()));
        try {
            DN bound = handler.getAuthenticatedDN();
            if (bound == null || bound.isNullDN()) {
                throw new LDAPException(ResultCode.INSUFFICIENT_ACCESS_RIGHTS, "bind first");
            }
            List<ASN1Element> args = decode(request.getValue() == null ? new byte[0] : request.getValue().getValue());
            ASN1Element[] reply = process(handler, n, args);
            ASN1OctetString value = reply == null ? null : new ASN1OctetString(new ASN1Sequence(reply).encode());
            return new ExtendedResult(messageID, ResultCode.SUCCESS, null, null, null, OID_BASE + (n + 1), value, null);
        } catch (LDAPException e) {
            return new ExtendedResult(messageID, e.getResultCode(), e.getDiagnosticMessage(), e.getMatchedDN(), null,
                    OID_BASE + (n + 1), null, null);
        } catch (Exception e) {
            return new ExtendedResult(messageID, ResultCode.PROTOCOL_ERROR, "bad request: " + e, null, null,
                    OID_BASE + (n + 1), null, null);
        }
    }

    private ASN1Element[] process(InMemoryRequestHandler h, int n, List<ASN1Element> a) throws Exception {
        switch (n) {
            case 1: { // get driver set of this server
                Entry server = h.getEntry(DirectoryStandIn.SERVER_DN);
                String set = server == null ? null : server.getAttributeValue("DirXML-DriverSetDN");
                if (set == null) {
                    throw new LDAPException(ResultCode.NO_SUCH_ATTRIBUTE, "no driver set on this server");
                }
                return new ASN1Element[] {new ASN1OctetString(set)};
            }
            case 3: // set driver set
                entry(h, str(a, 0), "DirXML-DriverSet");
                modify(h, DirectoryStandIn.SERVER_DN, ModificationType.REPLACE, "DirXML-DriverSetDN", str(a, 0));
                return null;
            case 5: // clear driver set
                modify(h, DirectoryStandIn.SERVER_DN, ModificationType.REPLACE, "DirXML-DriverSetDN");
                return null;
            case 7:
                return ints(intAttr(driver(h, str(a, 0)), START_OPTION, 1));
            case 9: // set start option (dn, option, suppress resync)
                driver(h, str(a, 0));
                // The third request field, the suppress-resync flag, is never read here; only the
                // start option is stored.
                modify(h, str(a, 0), ModificationType.REPLACE, START_OPTION, String.valueOf(integer(a, 1)));
                return null;
            case 11:
                return ints(ENGINE_VERSION);
            case 13:
                return ints(intAttr(driver(h, str(a, 0)), STATE, STOPPED));
            case 15:
                startDriver(h, str(a, 0));
                return null;
            case 17:
                setState(h, driver(h, str(a, 0)), STOPPED);
                return null;
            case 101: // restart
                setState(h, driver(h, str(a, 0)), STOPPED);
                startDriver(h, str(a, 0));
                return null;
            case 19:
                return chunked(driverStats(driver(h, str(a, 0))));
            case 21: // get schema: needs a running driver
            case 23: // resync
            case 25: // migrate from application
                // These three only check that the driver is running and reply with no value: no
                // schema is returned and no data is resynced or migrated here.
                running(driver(h, str(a, 0)));
                return null;
            case 27: // queue event: its input elements join the driver's cache
                queue(h, driver(h, str(a, 0)), bytes(a, 1));
                return null;
            case 29:
            case 31:
                // Field 1 of the request is skipped, and every input element gets a success status
                // without being processed; nothing is written to the directory.
                return chunked(submit(running(driver(h, str(a, 0))), bytes(a, 2), n == 29));
            case 33:
                return new ASN1Element[] {new ASN1OctetString(readChunk(integer(a, 0), integer(a, 1)))};
            case 35:
                closeChunk(integer(a, 0));
                return null;
            case 37:
                return checkPassword(h, a);
            case 39: // init driver object
            case 85: // reset stats
                // Both only check that the entry is a driver; nothing is initialized or reset, and
                // the statistics of operation 19 are recomputed from the cache on every request
                // anyway.
                driver(h, str(a, 0));
                return null;
            case 41:
                // Field 1 of the request is never read here; only the count (field 2) and the
                // position token (field 3) are used.
                return viewCache(driver(h, str(a, 0)), integer(a, 2), integer(a, 3));
            case 43:
                deleteCache(h, driver(h, str(a, 0)), integer(a, 1), integer(a, 2));
                return null;
            case 45:
                return ints(intAttr(driver(h, str(a, 0)), PASSWORDS_STATE, 0));
            case 47:
            // These take no action here: any request fields are ignored and the reply has no
            // value.
            case 87: // regenerate keys
                return null;
            case 49:
                if (serverCertificate == null) {
                    throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, "the server has no certificate (start with TLS)");
                }
                return new ASN1Element[] {new ASN1OctetString(serverCertificate)};
            case 51:
                return chunked(discoverJobs(h));
            case 53: // job update notification
                // The notification only checks that the job entry exists; nothing about the job
                // changes.
                job(h, str(a, 0));
                return null;
            case 55:
                // No job code runs here: the state becomes 1 and stays 1 until operation 57 sets
                // it back to 0.
                startJob(h, job(h, str(a, 0)));
                return null;
            case 57:
                modify(h, job(h, str(a, 0)).getDN(), ModificationType.REPLACE, STATE, "0");
                return null;
            case 59:
                return jobState(job(h, str(a, 0)));
            case 61:
                return chunked(checkJob(job(h, str(a, 0))));
            case 63: { // set log events (dn, SET OF INT)
                entry(h, str(a, 0), null);
                List<String> ids = new ArrayList<>();
                for (ASN1Element e : ASN1Set.decodeAsSet(a.get(1)).elements()) {
                    ids.add(String.valueOf(ASN1Integer.decodeAsInteger(e).intValue()));
                }
                modify(h, str(a, 0), ModificationType.REPLACE, LOG_EVENTS, ids.toArray(new String[0]));
                return null;
            }
            case 65:
                entry(h, str(a, 0), null);
                modify(h, str(a, 0), ModificationType.REPLACE, LOG_EVENTS);
                return null;
            case 67:
            case 69:
                passwordBit(h, str(a, 0), 0x02, n == 67);
                return null;
            case 71:
            case 73:
                passwordBit(h, str(a, 0), 0x04, n == 71);
                return null;
            case 103:
            case 105:
                passwordBit(h, str(a, 0), 0x08, n == 103);
                return null;
            case 107:
            case 109:
                passwordBit(h, str(a, 0), 0x10, n == 107);
                return null;
            case 75:
                setNamedPassword(h, a);
                return null;
            case 77:
                removeNamedPassword(h, driver(h, str(a, 0)), str(a, 1));
                return null;
            case 79:
                modify(h, driver(h, str(a, 0)).getDN(), ModificationType.REPLACE, NAMED_PASSWORD);
                return null;
            case 81: {
                List<ASN1Element> list = new ArrayList<>();
                for (String[] p : namedPasswords(driver(h, str(a, 0)))) {
                    list.add(new ASN1Set(new ASN1OctetString(p[0]), new ASN1OctetString(p[1])));
                }
                return list.toArray(new ASN1Element[0]);
            }
            case 91:
                for (String[] p : namedPasswords(driver(h, str(a, 0)))) {
                    if (p[0].equals(str(a, 1))) {
                        return new ASN1Element[] {new ASN1OctetString(p[2])};
                    }
                }
                throw new LDAPException(ResultCode.NO_SUCH_ATTRIBUTE, "no named password " + str(a, 1));
            case 83:
                // The map is always these two fixed pairs; no request field and no directory data
                // is read.
                return chunked("<reciprocal-attr-map>"
                        + "<reciprocal-attrs first-attr=\"Group Membership\" second-attr=\"Member\"/>"
                        + "<reciprocal-attrs first-attr=\"Security Equals\" second-attr=\"Equivalent To Me\"/>"
                        + "</reciprocal-attr-map>");
            case 89:
                return gcvs(driverOrSet(h, str(a, 0)), a.size() > 1
                        ? ASN1Sequence.decodeAsSequence(a.get(1)).elements() : new ASN1Element[0]);
            case 93: {
                // The figures describe the JVM this directory runs in, read on each request.
                Runtime r = Runtime.getRuntime();
                return chunked("<jvm-stats><memory free=\"" + r.freeMemory() + "\" total=\"" + r.totalMemory()
                        + "\" max=\"" + r.maxMemory() + "\"/><processors count=\"" + r.availableProcessors()
                        + "\"/><threads count=\"" + Thread.activeCount() + "\"/></jvm-stats>");
            }
            case 95: // apply activation: kept on the driver set
                entry(h, str(a, 0), "DirXML-DriverSet");
                modify(h, str(a, 0), ModificationType.ADD, "DirXML-Data", str(a, 1));
                return null;
            case 97: {
                Entry set = entry(h, str(a, 0), "DirXML-DriverSet");
                StringBuilder sb = new StringBuilder("<activations>");
                for (String v : values(set, "DirXML-Data")) {
                    sb.append("<activation>").append(escape(v)).append("</activation>");
                }
                return chunked(sb.append("</activations>").toString());
            }
            default:
                throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, "operation " + n + " not offered");
        }
    }

    // ------------------------------------------------------------------ request decoding

    static List<ASN1Element> decode(byte[] value) throws Exception {
        List<ASN1Element> list = new ArrayList<>();
        try (ASN1StreamReader reader = new ASN1StreamReader(new ByteArrayInputStream(value))) {
            ASN1Element e;
            while ((e = reader.readElement()) != null) {
                list.add(e);
            }
        }
        return list;
    }

    private static String str(List<ASN1Element> a, int i) throws LDAPException {
        return new String(bytes(a, i), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(List<ASN1Element> a, int i) throws LDAPException {
        if (a.size() <= i) {
            throw new LDAPException(ResultCode.PROTOCOL_ERROR, "request field " + (i + 1) + " missing");
        }
        return a.get(i).getValue();
    }

    private static int integer(List<ASN1Element> a, int i) throws Exception {
        if (a.size() <= i) {
            throw new LDAPException(ResultCode.PROTOCOL_ERROR, "request field " + (i + 1) + " missing");
        }
        return ASN1Integer.decodeAsInteger(a.get(i)).intValue();
    }

    private static ASN1Element[] ints(int... values) {
        ASN1Element[] e = new ASN1Element[values.length];
        for (int i = 0; i < values.length; i++) {
            e[i] = new ASN1Integer(values[i]);
        }
        return e;
    }

    // ------------------------------------------------------------------ directory data

    private static Entry entry(InMemoryRequestHandler h, String dn, String objectClass) throws LDAPException {
        Entry e = h.getEntry(dn);
        if (e == null) {
            throw new LDAPException(ResultCode.NO_SUCH_OBJECT, "no such object: " + dn);
        }
        if (objectClass != null && !e.hasObjectClass(objectClass)) {
            throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, dn + " is not a " + objectClass);
        }
        return e;
    }

    private static Entry driver(InMemoryRequestHandler h, String dn) throws LDAPException {
        return entry(h, dn, "DirXML-Driver");
    }

    private static Entry job(InMemoryRequestHandler h, String dn) throws LDAPException {
        return entry(h, dn, "DirXML-Job");
    }

    private static Entry driverOrSet(InMemoryRequestHandler h, String dn) throws LDAPException {
        Entry e = entry(h, dn, null);
        if (!e.hasObjectClass("DirXML-Driver") && !e.hasObjectClass("DirXML-DriverSet")) {
            throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, dn + " is neither a driver nor a driver set");
        }
        return e;
    }

    private static Entry running(Entry driver) throws LDAPException {
        if (intAttr(driver, STATE, STOPPED) != RUNNING) {
            throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, "driver not running: " + driver.getDN());
        }
        return driver;
    }

    private static int intAttr(Entry e, String name, int dflt) {
        Integer v = e.getAttributeValueAsInteger(name);
        return v == null ? dflt : v;
    }

    private static List<String> values(Entry e, String name) {
        String[] v = e.getAttributeValues(name);
        return v == null ? Collections.emptyList() : Arrays.asList(v);
    }

    private static void modify(InMemoryRequestHandler h, String dn, ModificationType type, String attr, String... values)
            throws LDAPException {
        h.modifyEntry(dn, Collections.singletonList(new Modification(type, attr, values)));
    }

    private static void setState(InMemoryRequestHandler h, Entry driver, int state) throws LDAPException {
        modify(h, driver.getDN(), ModificationType.REPLACE, STATE, String.valueOf(state));
    }

    private static void startDriver(InMemoryRequestHandler h, String dn) throws LDAPException {
        Entry driver = driver(h, dn);
        if (intAttr(driver, START_OPTION, 1) == 0) {
            throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, "driver is disabled: " + dn);
        }
        setState(h, driver, RUNNING);
    }

    private static void passwordBit(InMemoryRequestHandler h, String dn, int bit, boolean set) throws LDAPException {
        Entry driver = driver(h, dn);
        int state = intAttr(driver, PASSWORDS_STATE, 0);
        state = set ? state | bit : state & ~bit;
        modify(h, dn, ModificationType.REPLACE, PASSWORDS_STATE, String.valueOf(state));
    }

    // ------------------------------------------------------------------ chunked results

    private synchronized ASN1Element[] chunked(String xml) {
        byte[] data = xml.getBytes(StandardCharsets.UTF_8);
        int handle = nextHandle++;
        chunks.put(handle, data);
        chunkOffsets.put(handle, 0);
        return ints(handle, data.length);
    }

    private synchronized byte[] readChunk(int handle, int max) throws LDAPException {
        byte[] data = chunks.get(handle);
        if (data == null) {
            throw new LDAPException(ResultCode.NO_SUCH_OBJECT, "no chunked result " + handle);
        }
        int offset = chunkOffsets.get(handle);
        int len = Math.max(0, Math.min(max <= 0 ? data.length : max, data.length - offset));
        chunkOffsets.put(handle, offset + len);
        return Arrays.copyOfRange(data, offset, offset + len);
    }

    private synchronized void closeChunk(int handle) {
        chunks.remove(handle);
        chunkOffsets.remove(handle);
    }

    // ------------------------------------------------------------------ drivers

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /** Statistics: one element per cached event kind with its count, plus driver state. */
    private static String driverStats(Entry driver) throws Exception {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (String event : values(driver, CACHE)) {
            counts.merge(parse(event).getDocumentElement().getTagName().toUpperCase(java.util.Locale.ROOT), 1, Integer::sum);
        }
        StringBuilder sb = new StringBuilder("<driver-info dn=\"").append(escape(driver.getDN()))
                .append("\" state=\"").append(intAttr(driver, STATE, STOPPED)).append("\"><subscriber><cache size=\"")
                .append(values(driver, CACHE).size()).append("\">");
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            sb.append("<transaction type=\"").append(c.getKey()).append("\" count=\"").append(c.getValue()).append("\"/>");
        }
        return sb.append("</cache></subscriber></driver-info>").toString();
    }

    /** Input elements of an XDS document (or the document element itself if it has no input). */
    private static List<Element> inputElements(byte[] doc) throws Exception {
        Element root = parse(new String(doc, StandardCharsets.UTF_8)).getDocumentElement();
        NodeList inputs = root.getElementsByTagName("input");
        Node parent = inputs.getLength() > 0 ? inputs.item(0) : null;
        List<Element> list = new ArrayList<>();
        if (parent == null) {
            list.add(root);
            return list;
        }
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                list.add((Element) c);
            }
        }
        return list;
    }

    private static String serialize(Node node) throws Exception {
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
        java.io.StringWriter w = new java.io.StringWriter();
        t.transform(new javax.xml.transform.dom.DOMSource(node), new javax.xml.transform.stream.StreamResult(w));
        return w.toString();
    }

    private static void queue(InMemoryRequestHandler h, Entry driver, byte[] doc) throws Exception {
        List<String> events = new ArrayList<>();
        for (Element e : inputElements(doc)) {
            events.add(serialize(e));
        }
        if (!events.isEmpty()) {
            modify(h, driver.getDN(), ModificationType.ADD, CACHE, events.toArray(new String[0]));
        }
    }

    /** Output document: a success status for each input element (event-id echoed). */
    private static String submit(Entry driver, byte[] doc, boolean command) throws Exception {
        StringBuilder sb = new StringBuilder("<nds dtdversion=\"4.0\"><output>");
        for (Element e : inputElements(doc)) {
            sb.append("<status level=\"success\"");
            if (e.hasAttribute("event-id")) {
                sb.append(" event-id=\"").append(escape(e.getAttribute("event-id"))).append('"');
            }
            sb.append('>').append(command ? "command " : "event ").append(escape(e.getTagName()))
                    .append(" processed by ").append(escape(driver.getDN())).append("</status>");
        }
        return sb.append("</output></nds>").toString();
    }

    /**
     * Cached events after position token maxPositionToken (tokens are 1-based positions), at most
     * preferredCount (0 = all); the reply's position token is the last one returned.
     */
    private ASN1Element[] viewCache(Entry driver, int preferredCount, int afterToken) {
        List<String> events = values(driver, CACHE);
        int from = Math.max(0, afterToken);
        int to = preferredCount <= 0 ? events.size() : Math.min(events.size(), from + preferredCount);
        StringBuilder sb = new StringBuilder("<nds dtdversion=\"4.0\"><input>");
        for (int i = from; i < to; i++) {
            sb.append(events.get(i));
        }
        ASN1Element[] c = chunked(sb.append("</input></nds>").toString());
        return new ASN1Element[] {c[0], c[1], new ASN1Integer(Math.max(from, to))};
    }

    /** Removes count cached events starting at position token start (1-based). */
    private static void deleteCache(InMemoryRequestHandler h, Entry driver, int start, int count) throws LDAPException {
        List<String> events = values(driver, CACHE);
        int from = Math.max(1, start) - 1;
        int to = Math.min(events.size(), from + Math.max(0, count));
        if (from < to) {
            modify(h, driver.getDN(), ModificationType.DELETE, CACHE, events.subList(from, to).toArray(new String[0]));
        }
    }

    /**
     * Password check: result 0 if the given password (or, when none is given, the object's own
     * password) is the object's password, 1 if not, 2 if the object has no password, 3 if the
     * named driver (connection RDN) has no association with it. Reply {result}.
     */
    private static ASN1Element[] checkPassword(InMemoryRequestHandler h, List<ASN1Element> a) throws Exception {
        Entry object = entry(h, str(a, 0), null);
        byte[] given = bytes(a, 1);
        // Fields 2 and 3 of the request are never read here; only the object (0), the password (1)
        // and the optional driver name (4) are used.
        if (a.size() > 4 && a.get(4).getValue().length > 0) {
            String driverName = str(a, 4);
            boolean associated = false;
            for (String assoc : values(object, "DirXML-Associations")) {
                String driverDn = assoc.split("#", 2)[0];
                associated |= new DN(driverDn).getRDN().getAttributeValues()[0].equalsIgnoreCase(driverName);
            }
            if (!associated) {
                return ints(3);
            }
        }
        Attribute pw = object.getAttribute("userPassword");
        if (pw == null) {
            return ints(2);
        }
        if (given.length == 0) {
            return ints(0);
        }
        for (byte[] v : pw.getValueByteArrays()) {
            if (Arrays.equals(v, given)) {
                return ints(0);
            }
        }
        return ints(1);
    }

    // ------------------------------------------------------------------ named passwords

    /** {name, description, password} of each named password of the driver. */
    private static List<String[]> namedPasswords(Entry driver) {
        List<String[]> list = new ArrayList<>();
        for (String v : values(driver, NAMED_PASSWORD)) {
            String[] p = v.split(";", 3);
            list.add(p.length == 3 ? p : new String[] {p[0], "", ""});
        }
        return list;
    }

    /** (driverDN, name, description, password): the first field names the driver the password belongs to. */
    private static void setNamedPassword(InMemoryRequestHandler h, List<ASN1Element> a) throws Exception {
        Entry driver = driver(h, str(a, 0));
        String name = str(a, 1);
        if (name.isEmpty() || name.contains(";")) {
            throw new LDAPException(ResultCode.CONSTRAINT_VIOLATION, "bad password name: " + name);
        }
        removeNamedPassword(h, driver, name);
        modify(h, driver.getDN(), ModificationType.ADD, NAMED_PASSWORD, name + ";" + str(a, 2) + ";" + str(a, 3));
    }

    private static void removeNamedPassword(InMemoryRequestHandler h, Entry driver, String name) throws LDAPException {
        for (String v : values(driver, NAMED_PASSWORD)) {
            if (v.split(";", 2)[0].equals(name)) {
                modify(h, driver.getDN(), ModificationType.DELETE, NAMED_PASSWORD, v);
            }
        }
    }

    // ------------------------------------------------------------------ GCVs

    /** {name, value} of each requested global configuration value (all if none named). */
    private static ASN1Element[] gcvs(Entry e, ASN1Element[] names) throws Exception {
        Map<String, String> defined = new java.util.LinkedHashMap<>();
        String xml = e.getAttributeValue("DirXML-ConfigValues");
        if (xml != null) {
            NodeList defs = parse(xml).getElementsByTagName("definition");
            for (int i = 0; i < defs.getLength(); i++) {
                Element d = (Element) defs.item(i);
                NodeList v = d.getElementsByTagName("value");
                defined.put(d.getAttribute("name"), v.getLength() > 0 ? v.item(0).getTextContent() : "");
            }
        }
        List<ASN1Element> out = new ArrayList<>();
        if (names.length == 0) {
            for (Map.Entry<String, String> d : defined.entrySet()) {
                out.add(new ASN1Sequence(new ASN1OctetString(d.getKey()), new ASN1OctetString(d.getValue())));
            }
        }
        for (ASN1Element n : names) {
            String name = ASN1OctetString.decodeAsOctetString(n).stringValue();
            if (defined.containsKey(name)) {
                out.add(new ASN1Sequence(new ASN1OctetString(name), new ASN1OctetString(defined.get(name))));
            }
        }
        return out.toArray(new ASN1Element[0]);
    }

    // ------------------------------------------------------------------ jobs

    private static String discoverJobs(InMemoryRequestHandler h) throws LDAPException {
        StringBuilder sb = new StringBuilder("<job-definitions>");
        for (Entry j : h.search("", SearchScope.SUB, Filter.createEqualityFilter("objectClass", "DirXML-Job"))) {
            sb.append("<job-definition dn=\"").append(escape(j.getDN())).append("\" name=\"")
                    .append(escape(j.getAttributeValue("cn"))).append("\" class=\"")
                    .append(escape(String.valueOf(j.getAttributeValue("DirXML-JavaModule")))).append("\"/>");
        }
        return sb.append("</job-definitions>").toString();
    }

    private static void startJob(InMemoryRequestHandler h, Entry job) throws LDAPException {
        if (Boolean.TRUE.equals(job.getAttributeValueAsBoolean("DirXML-JobDisabled"))) {
            throw new LDAPException(ResultCode.UNWILLING_TO_PERFORM, "job is disabled: " + job.getDN());
        }
        h.modifyEntry(job.getDN(), Arrays.asList(
                new Modification(ModificationType.REPLACE, STATE, "1"),
                new Modification(ModificationType.REPLACE, "DirXML-JobLastRun",
                        com.unboundid.util.StaticUtils.encodeGeneralizedTime(new java.util.Date()))));
    }

    /** {running 0/1, configuration 0 ok / 1 disabled / 2 no schedule, next run in epoch seconds or 0}. */
    private static ASN1Element[] jobState(Entry job) {
        boolean disabled = Boolean.TRUE.equals(job.getAttributeValueAsBoolean("DirXML-JobDisabled"));
        String schedule = job.getAttributeValue("DirXML-JobSchedule");
        long next = disabled || schedule == null ? 0 : nextRun(schedule, LocalDateTime.now());
        int config = disabled ? 1 : schedule == null ? 2 : 0;
        return ints(intAttr(job, STATE, 0), config, (int) next);
    }

    /** Next run of a "minute hour * * *" schedule (numbers or *), epoch seconds; 0 if not of that form. */
    static long nextRun(String schedule, LocalDateTime now) {
        String[] f = schedule.trim().split("\\s+");
        // Only schedules with * in the day, month and weekday fields are worked out here; any
        // other schedule reports 0, as if it had no next run.
        if (f.length != 5 || !(f[2] + f[3] + f[4]).equals("***")) {
            return 0;
        }
        LocalDateTime t = now.withSecond(0).withNano(0).plusMinutes(1);
        for (int i = 0; i < 24 * 60; i++, t = t.plusMinutes(1)) {
            if ((f[0].equals("*") || Integer.parseInt(f[0]) == t.getMinute())
                    && (f[1].equals("*") || Integer.parseInt(f[1]) == t.getHour())) {
                return t.atZone(ZoneId.systemDefault()).toEpochSecond();
            }
        }
        return 0;
    }

    /**
     * The check looks at only two things, whether DirXML-JavaModule is set and whether the job is
     * disabled, and reports the first that applies.
     */
    private static String checkJob(Entry job) {
        boolean disabled = Boolean.TRUE.equals(job.getAttributeValueAsBoolean("DirXML-JobDisabled"));
        StringBuilder sb = new StringBuilder("<job-check dn=\"").append(escape(job.getDN())).append("\">");
        if (job.getAttributeValue("DirXML-JavaModule") == null) {
            sb.append("<status level=\"error\">no job class</status>");
        } else if (disabled) {
            sb.append("<status level=\"warning\">job is disabled</status>");
        } else {
            sb.append("<status level=\"success\"/>");
        }
        return sb.append("</job-check>").toString();
    }
}
