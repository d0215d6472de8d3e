/*
 * Stand-in for the directory server the program talks to (a vendor's directory with an
 * identity-management engine on it), which can't be had here. It is UnboundID's in-memory
 * directory server, listening on 127.0.0.1 only, loaded from the sample LDIF next to this file
 * (/standin/sample.ldif) with the extra schema from /standin/schema.ldif, and answering the
 * extended operations the program sends from its own data (see EngineOperations,
 * DirectoryOperations). Schema modification over LDAP stays allowed. Tests start it in-process.
 */
package standin;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryExtendedOperationHandler;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.schema.Schema;
import com.unboundid.ldif.LDIFReader;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.cert.ManageCertificates;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DirectoryStandIn {

    public static final String BASE_DN = "o=acme";
    public static final String MONITOR_DN = "cn=Monitor";
    public static final String ADMIN_DN = "cn=admin,ou=system,o=acme";
    public static final String ADMIN_PASSWORD = "secret";
    public static final String DRIVER_SET_DN = "cn=DriverSet,ou=system,o=acme";
    /** A driver that is stopped. */
    public static final String DRIVER_DN = "cn=LDAP Driver,cn=DriverSet,ou=system,o=acme";
    /** A driver that is running. */
    public static final String RUNNING_DRIVER_DN = "cn=HR Driver,cn=DriverSet,ou=system,o=acme";
    /** A job under the running driver. */
    public static final String JOB_DN = "cn=Nightly Sync,cn=HR Driver,cn=DriverSet,ou=system,o=acme";
    public static final String USER_DN = "cn=jdoe,ou=users,o=acme";
    public static final String USER_PASSWORD = "Passw0rd";
    public static final String GROUP_DN = "cn=staff,ou=groups,o=acme";
    public static final String SERVER_DN = "cn=dir1,ou=system,o=acme";
    public static final String PASSWORD_POLICY_DN = "cn=Default Policy,cn=Password Policies,cn=Security";

    private static final char[] KEYSTORE_PIN = "changeit".toCharArray();

    private final InMemoryDirectoryServer server;

    private DirectoryStandIn(InMemoryDirectoryServer server) {
        this.server = server;
    }

    /** Starts the stand-in on port (0 = any free port) of 127.0.0.1; extra handlers are added to the built-in ones. */
    public static DirectoryStandIn start(int port, InMemoryExtendedOperationHandler... extra) throws Exception {
        return startWithTls(port, -1, extra);
    }

    /**
     * Like start, plus an LDAPS listener on tlsPort (0 = any free port, negative = none) whose
     * certificate is self-signed, made at run time.
     */
    public static DirectoryStandIn startWithTls(int port, int tlsPort, InMemoryExtendedOperationHandler... extra) throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN, MONITOR_DN, "cn=Security");
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        List<InMemoryListenerConfig> listeners = new ArrayList<>();
        listeners.add(InMemoryListenerConfig.createLDAPConfig("LDAP", loopback, port, null));
        EngineOperations engine = new EngineOperations();
        if (tlsPort >= 0) {
            File ks = selfSignedKeyStore();
            SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager(ks, KEYSTORE_PIN, "PKCS12", "standin"), null);
            listeners.add(InMemoryListenerConfig.createLDAPSConfig("LDAPS", loopback, tlsPort, ssl.createSSLServerSocketFactory(), null));
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                store.load(in, KEYSTORE_PIN);
            }
            engine.setServerCertificate(store.getCertificate("standin").getEncoded());
        }
        config.setListenerConfigs(listeners);
        config.setSchema(loadSchema());
        config.setEnforceSingleStructuralObjectClass(false);
        config.setEnforceAttributeSyntaxCompliance(false);
        config.setVendorName("Acme");
        config.setVendorVersion("Acme Directory Stand-in 1.0");
        config.setCustomRootDSEAttributes(Arrays.asList(
                new Attribute("directoryTreeName", "ACME-TREE"),
                new Attribute("dsaName", SERVER_DN)));
        List<InMemoryExtendedOperationHandler> handlers = new ArrayList<>();
        handlers.add(engine);
        handlers.add(new DirectoryOperations());
        handlers.addAll(Arrays.asList(extra));
        for (InMemoryExtendedOperationHandler h : handlers) {
            config.addExtendedOperationHandler(h);
        }
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        try (InputStream in = DirectoryStandIn.class.getResourceAsStream("/standin/sample.ldif")) {
            server.importFromLDIF(true, new LDIFReader(in));
        }
        server.startListening();
        return new DirectoryStandIn(server);
    }

    /** The standard schema plus the definitions in /standin/schema.ldif, as one subschema entry. */
    private static Schema loadSchema() throws Exception {
        Entry entry = Schema.getDefaultStandardSchema().getSchemaEntry().duplicate();
        try (InputStream in = DirectoryStandIn.class.getResourceAsStream("/standin/schema.ldif")) {
            Entry extra = new LDIFReader(in).readEntry();
            for (String type : new String[] {"attributeTypes", "objectClasses"}) {
                entry.addAttribute(type, extra.getAttributeValues(type));
            }
        }
        return new Schema(entry);
    }

    private static File selfSignedKeyStore() throws Exception {
        File dir = Files.createTempDirectory("standin").toFile();
        File ks = new File(dir, "standin.p12");
        ResultCode rc = ManageCertificates.main(null, null, System.err, "generate-self-signed-certificate", "--keystore", ks.getPath(),
                "--keystore-password", new String(KEYSTORE_PIN), "--keystore-type", "PKCS12", "--alias", "standin",
                "--subject-dn", "CN=localhost,O=Acme", "--san-ip-address", "127.0.0.1", "--days-valid", "365");
        if (rc != ResultCode.SUCCESS) {
            throw new IllegalStateException("certificate generation failed: " + rc);
        }
        ks.deleteOnExit();
        dir.deleteOnExit();
        return ks;
    }

    public int getPort() {
        return server.getListenPort("LDAP");
    }

    /** Port of the LDAPS listener, or -1 if there is none. */
    public int getTlsPort() {
        return server.getListenPort("LDAPS");
    }

    public void stop() {
        server.shutDown(true);
    }

    /** args[0] = LDAP port (default 10389), args[1] = LDAPS port (optional). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10389;
        int tlsPort = args.length > 1 ? Integer.parseInt(args[1]) : -1;
        DirectoryStandIn s = startWithTls(port, tlsPort, new PasswordOperations());
        System.out.println("Directory stand-in listening on ldap://127.0.0.1:" + s.getPort()
                + (tlsPort >= 0 ? " and ldaps://127.0.0.1:" + s.getTlsPort() : ""));
        System.out.println("Admin DN: " + ADMIN_DN + "  password: " + ADMIN_PASSWORD + "  base: " + BASE_DN);
    }
}
