/*
 * Stand-in for the role, resource and workflow web services (SOAP 1.1 over HTTP), which can't be
 * had here. Plain JDK HttpServer on 127.0.0.1 that keeps what it is sent in memory: roles created
 * can be read back and assigned (request status, user, isUserInRole follow), resources created
 * can be found and granted (assignments follow), a workflow start answers a request id. One
 * separation-of-duties rule is held from the start. Unknown roles, users and SoDs answer the
 * service's NrfServiceException fault. Any Basic-auth user is accepted; none gives 401.
 *
 * Run: java standin.soap.SoapStandIn [port]   (default 8180; endpoints /IDMProv/role/service,
 * /IDMProv/resource/service, /IDMProv/provisioning/service, any context path in front works).
 */
package standin.soap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SoapStandIn {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String R = "http://www.novell.com/role/service";
    static final String S = "http://www.novell.com/resource/service";
    static final String W = "http://www.novell.com/provisioning/service";
    public static final String SOD_DN = "cn=Finance-vs-Audit,cn=SoDDefs,cn=RoleConfig,cn=AppConfig";

    /** A fault the service answers: detail element name (null: no detail) and reason. */
    static final class Fault extends Exception {
        final String detail;

        Fault(String detail, String reason) {
            super(reason);
            this.detail = detail;
        }
    }

    private final HttpServer server;
    private int seq;
    /** role DN -> name, description, level, systemRole, category */
    final Map<String, Map<String, String>> roles = new LinkedHashMap<>();
    /** request DN -> identity, role, action, correlationId, requester, date */
    final Map<String, Map<String, String>> roleRequests = new LinkedHashMap<>();
    /** resource DN -> name, description, active, allowOverride, allowedMulty */
    final Map<String, Map<String, String>> resources = new LinkedHashMap<>();
    /** request DN -> instanceGuid, reason, recipientDn, requestDate, requesterDn, resourceDn */
    final Map<String, Map<String, String>> resourceGrants = new LinkedHashMap<>();
    /** workflow request id -> processId, recipient */
    final Map<String, Map<String, String>> workflows = new LinkedHashMap<>();

    public SoapStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        SoapStandIn s = new SoapStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8180);
        s.start();
        System.out.println("SOAP stand-in on http://127.0.0.1:" + s.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(ex.getRequestMethod())) {
            reply(ex, 405, "");
            return;
        }
        if (auth == null || !auth.startsWith("Basic ")) {
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"stand-in\"");
            reply(ex, 401, "");
            return;
        }
        String user = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        user = user.substring(0, user.indexOf(':') < 0 ? user.length() : user.indexOf(':'));
        String ns = path.endsWith("/role/service") ? R : path.endsWith("/resource/service") ? S
            : path.endsWith("/provisioning/service") ? W : null;
        if (ns == null) {
            reply(ex, 404, "");
            return;
        }
        Element req;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()))
                .getDocumentElement();
            req = firstChild(firstChild(env));
        } catch (Exception e) {
            reply(ex, 400, "");
            return;
        }
        String op = req.getLocalName().replaceFirst("Request$", "");
        try {
            String result;
            synchronized (this) {
                result = R.equals(ns) ? role(op, req, user) : S.equals(ns) ? resource(op, req, user) : workflow(op, req);
            }
            reply(ex, 200, envelope("<" + op + "Response xmlns=\"" + ns + "\">" + result + "</" + op + "Response>"));
        } catch (Fault fault) {
            String detail = fault.detail == null ? "" : "<detail><" + fault.detail + " xmlns=\"" + ns + "\"><reason>"
                + esc(fault.getMessage()) + "</reason></" + fault.detail + "></detail>";
            reply(ex, 500, envelope("<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>"
                + esc(fault.getMessage()) + "</faultstring>" + detail + "</soapenv:Fault>"));
        }
    }

    private String role(String op, Element req, String user) throws Fault {
        switch (op) {
            case "getVersion":
                // The version is a fixed string in this stub, unlike the real service, which
                // reports the version it runs.
                return "<VersionVO>3.6</VersionVO>";
            case "createRole": {
                Map<String, String> r = new LinkedHashMap<>();
                r.put("name", text(req, "name"));
                r.put("description", text(req, "description"));
                r.put("level", text(req, "roleLevel"));
                r.put("systemRole", text(req, "systemRole"));
                r.put("category", text(req, "categoryKey"));
                String container = text(req, "container");
                String dn = "cn=" + r.get("name") + ","
                    + (container != null ? container : "cn=Level" + r.get("level") + ",cn=RoleDefs,cn=RoleConfig,cn=AppConfig");
                roles.put(dn, r);
                return "<result>" + el("dn", dn) + "</result>";
            }
            case "getRole": {
                String dn = text(req, "roleDN");
                Map<String, String> r = roles.get(dn);
                if (r == null) {
                    throw new Fault("NrfServiceException", "Role not found: " + dn);
                }
                StringBuilder assigned = new StringBuilder();
                for (Map<String, String> a : roleRequests.values()) {
                    if (dn.equals(a.get("role")) && "grant".equals(a.get("action"))) {
                        assigned.append("<roleassignment><assignmentType>USER_TO_ROLE</assignmentType>"
                            + "<explicitIdentities>" + dnstring(a.get("identity")) + "</explicitIdentities>"
                            + el("role", dn) + "</roleassignment>");
                    }
                }
                return "<result>" + el("description", r.get("description")) + el("entityKey", dn) + el("name", r.get("name"))
                    + (assigned.length() > 0 ? "<roleAssignments>" + assigned + "</roleAssignments>" : "")
                    + (r.get("category") != null ? "<roleCategoryKeys><categorykey>" + el("categoryKey", r.get("category"))
                        + "</categorykey></roleCategoryKeys>" : "")
                    + "<roleLevel>" + el("level", r.get("level") == null ? "10" : r.get("level")) + "</roleLevel>"
                    + el("systemRole", r.get("systemRole") == null ? "false" : r.get("systemRole")) + "</result>";
            }
            case "requestRolesAssignment": {
                StringBuilder out = new StringBuilder("<result>");
                for (String roleDn : texts(req, "dn")) {
                    String reqDn = "cn=RoleRequest" + (++seq) + ",cn=Requests,cn=RoleConfig,cn=AppConfig";
                    Map<String, String> a = new LinkedHashMap<>();
                    a.put("identity", text(req, "identity"));
                    a.put("role", roleDn);
                    a.put("action", text(req, "actionType"));
                    a.put("correlationId", text(req, "correlationID"));
                    a.put("requester", user);
                    a.put("date", Instant.now().toString());
                    roleRequests.put(reqDn, a);
                    out.append(dnstring(reqDn));
                }
                return out + "</result>";
            }
            case "isUserInRole":
                return el("result", String.valueOf(hasRole(text(req, "userDN"), text(req, "roleDN"))));
            case "getRoleAssignmentRequestStatusByDN": {
                StringBuilder out = new StringBuilder("<result>");
                for (String reqDn : texts(req, "dn")) {
                    Map<String, String> a = roleRequests.get(reqDn);
                    if (a != null) {
                        // Every stored request reports status PROVISIONED at once in this stub,
                        // whereas the real service reports how far the request has actually got.
                        out.append("<roleassignmentrequeststatus>")
                            .append(el("category", "revoke".equals(a.get("action")) ? "ROLE_TO_USER_REMOVE" : "ROLE_TO_USER_ADD"))
                            .append(el("correlationId", a.get("correlationId"))).append(el("entityKey", reqDn))
                            .append(el("requestDate", a.get("date"))).append(el("requester", a.get("requester")))
                            .append(el("source", a.get("role"))).append(el("status", "PROVISIONED"))
                            .append(el("target", a.get("identity"))).append("</roleassignmentrequeststatus>");
                    }
                }
                return out + "</result>";
            }
            case "findSodById": {
                String dn = text(req, "sodDN");
                if (!SOD_DN.equals(dn)) {
                    throw new Fault("NrfServiceException", "SoD not found: " + dn);
                }
                return "<result>" + el("approvalType", "ALWAYS_ALLOW") + el("description", "Finance and Audit exclude each other")
                    + el("entityKey", SOD_DN) + el("name", "Finance-vs-Audit") + "</result>";
            }
            case "getUser": {
                String dn = text(req, "userDN");
                StringBuilder held = new StringBuilder();
                boolean known = false;
                for (Map<String, String> a : roleRequests.values()) {
                    known |= dn.equals(a.get("identity"));
                }
                for (Map<String, String> g : resourceGrants.values()) {
                    known |= dn.equals(g.get("recipientDn"));
                }
                if (!known) {
                    throw new Fault("NrfServiceException", "User not found: " + dn);
                }
                for (String roleDn : roles.keySet()) {
                    if (hasRole(dn, roleDn)) {
                        held.append(dnstring(roleDn));
                    }
                }
                String cn = dn.replaceFirst("^[^=]*=", "").replaceFirst(",.*$", "");
                return "<result>" + (held.length() > 0 ? "<associatedRoles>" + held + "</associatedRoles>" : "") + el("cn", cn)
                    + el("entityKey", dn) + el("identityType", "USER") + "</result>";
            }
            default:
                throw new Fault(null, "operation not held by the stand-in: " + op);
        }
    }

    private String resource(String op, Element req, String user) throws Fault {
        switch (op) {
            case "createResource": {
                Map<String, String> r = new LinkedHashMap<>();
                for (String f : new String[] {"active", "allowOverride", "allowedMulty", "description", "name"}) {
                    r.put(f, text(req, f));
                }
                String dn = "cn=" + r.get("name") + ",cn=ResourceDefs,cn=RoleConfig,cn=AppConfig";
                resources.put(dn, r);
                return el("result", dn);
            }
            case "findResourceByExampleWithOperator": {
                String name = text(req, "name");
                StringBuilder out = new StringBuilder("<result>");
                for (Map.Entry<String, Map<String, String>> e : resources.entrySet()) {
                    Map<String, String> r = e.getValue();
                    // Only an exact match on name is used here, and the operator flag and the
                    // other example fields are ignored, unlike the real service, which applies the
                    // operator to the fields given. With no name sent, every resource is returned.
                    if (name == null || name.equals(r.get("name"))) {
                        out.append("<resource>").append(el("active", r.get("active")))
                            .append(el("allowOverride", r.get("allowOverride"))).append(el("allowedMulty", r.get("allowedMulty")))
                            .append(el("description", r.get("description"))).append(el("entityKey", e.getKey()))
                            .append(el("name", r.get("name"))).append("</resource>");
                    }
                }
                return out + "</result>";
            }
            case "requestResourceGrant": {
                String resourceDn = text(req, "resourceTarget");
                if (!resources.containsKey(resourceDn)) {
                    throw new Fault("NrfServiceException", "Resource not found: " + resourceDn);
                }
                String reqDn = "cn=ResourceRequest" + (++seq) + ",cn=Requests,cn=RoleConfig,cn=AppConfig";
                Map<String, String> g = new LinkedHashMap<>();
                g.put("instanceGuid", UUID.randomUUID().toString());
                g.put("reason", text(req, "reasonForRequest"));
                g.put("recipientDn", text(req, "userTarget"));
                g.put("requestDate", Instant.now().toString());
                g.put("requesterDn", text(req, "requester") != null ? text(req, "requester") : user);
                g.put("resourceDn", resourceDn);
                resourceGrants.put(reqDn, g);
                return el("result", reqDn);
            }
            case "getResourceAssignmentsForUser":
            case "getResourceAssignmentsForCurrentUser": {
                String userDn = op.endsWith("CurrentUser") ? user : text(req, "userDn");
                StringBuilder out = new StringBuilder("<result>");
                for (Map<String, String> g : resourceGrants.values()) {
                    if (userDn.equals(g.get("recipientDn"))) {
                        out.append("<resourceassignment>");
                        g.forEach((k, v) -> out.append(el(k, v)));
                        out.append("</resourceassignment>");
                    }
                }
                return out + "</result>";
            }
            case "getRefreshStatus": {
                String dn = text(req, "entitlementDN");
                // No code map refresh ever happens in this stub: every entitlement answers
                // NEVER_REFRESHED with lastRefresh 0, and the guid is derived from the DN alone.
                return "<result><codemaprefreshstatus>" + el("connectionName", "stand-in") + el("entitlementDN", dn)
                    + el("guid", UUID.nameUUIDFromBytes(dn.getBytes(StandardCharsets.UTF_8)).toString())
                    + el("lastRefresh", "0") + el("status", "NEVER_REFRESHED") + "</codemaprefreshstatus></result>";
            }
            default:
                throw new Fault(null, "operation not held by the stand-in: " + op);
        }
    }

    private String workflow(String op, Element req) throws Fault {
        if (!op.equals("start") && !op.equals("startWithCorrelationId")) {
            throw new Fault(null, "operation not held by the stand-in: " + op);
        }
        String processId = text(req, "processId");
        if (processId == null || processId.isEmpty()) {
            throw new Fault("AdminException", "no process id");
        }
        String id = "wf-" + (++seq);
        Map<String, String> w = new LinkedHashMap<>();
        w.put("processId", processId);
        w.put("recipient", text(req, "recipient"));
        workflows.put(id, w);
        return el("result", id);
    }

    private boolean hasRole(String identity, String roleDn) {
        boolean has = false;
        for (Map<String, String> a : roleRequests.values()) {
            if (identity.equals(a.get("identity")) && roleDn.equals(a.get("role"))) {
                has = !"revoke".equals(a.get("action"));
            }
        }
        return has;
    }

    private static Element firstChild(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("empty " + e.getLocalName());
    }

    private static List<String> texts(Element e, String local) {
        List<String> out = new ArrayList<>();
        NodeList l = e.getElementsByTagNameNS("*", local);
        for (int i = 0; i < l.getLength(); i++) {
            out.add(l.item(i).getTextContent());
        }
        return out;
    }

    private static String text(Element e, String local) {
        List<String> l = texts(e, local);
        return l.isEmpty() ? null : l.get(0);
    }

    private static String dnstring(String dn) {
        return "<dnstring>" + el("dn", dn) + "</dnstring>";
    }

    private static String el(String name, String text) {
        return text == null ? "" : "<" + name + ">" + esc(text) + "</" + name + ">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + ENV + "\"><soapenv:Body>"
            + body + "</soapenv:Body></soapenv:Envelope>";
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
