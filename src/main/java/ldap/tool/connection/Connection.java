package ldap.tool.connection;

import ldap.tools.LdapUtil;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPConstraints;
import com.novell.ldap.LDAPControl;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchConstraints;
import com.unboundid.util.ssl.SSLUtil;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import biz.elnomex.c2.opendj.OpenDJPwdPolicy;
import ldap.tools.DirectoryType;
import ldap.tools.Main;
import ldap.tools.ProfileManager;
import ldap.tools.SearchRequest;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class wraps an LDAPConnection and related settings.
 */
public final class Connection {

    /** The logger. */
    private final Logger logger = LoggerFactory.getLogger("main.connection.Connection");

    /** The host used to establish connections. */
    private final String hostname;

    /** The port used to establish connections. */
    private final int port;

    /** Whether to enable SSL for the connection. */
    private final boolean useSsl;

    /** The distinguished name of the authenticating user. */
    private final String bindDn;

    /** The password used to bind to the directory server. */
    private final byte[] password;

    /** Latch used to synchronize trust accepting with connection establishment. */
    private final CountDownLatch connectedLatch = new CountDownLatch(1);

    /** Single static instance of CertificateRecordingTrustManager. */
    private static final CertificateRecordingTrustManager permissiveTrustManager =
        new CertificateRecordingTrustManager();

    /** The trust manager used when the certificate is verified. */
    private final ConsoleTrustManager validator;

    /** {@link SSLUtil} instance. */
    private final SSLUtil sslUtil;

    /** The socket factory. */
    private final SslSessionSocketFactory socketFactory;

    /** The default connection. */
    private final LDAPConnection connection;

    /** Permissive connection to a directory server. */
    private LDAPConnection permissiveConnection;

    /** Connection with no count limit. */
    private LDAPConnection noLimitConnection;

    /** The subtree connection. */
    private LDAPConnection subtreeConnection;

    /** Connection with forward reference control set. */
    private LDAPConnection forwardReferenceConnection;

    /** Lookup connection. */
    private LDAPConnection lookupConnection;

    /** Search connection with no count limit. */
    private LDAPConnection searchConnection;

    /** The ConnectionSettings associated with this Connection. */
    private final ConnectionSettings settings;

    /** The base dn to search. */
    private String baseDn = "";

    /** The schema naming context. */
    private String schemaDn = "";

    /** The root domain dn. */
    private String rootDomainDn = "";

    /** The maximum number of entries returned as a result of a search operation. */
    private int countLimit = 1000;

    /** The maximum time in seconds allowed for a search to complete. */
    private int timeLimit = 0;

    /** The String containing the decrypted password. */
    private String savedPassword;

    /** Whether or not to store the password in memory after connecting. */
    private boolean storePassword = false;

    /** Whether or not to save the password as part of connection settings. */
    private boolean savePassword = true;

    /** The HashCodeBuilder used to implement hashCode(). */
    private final HashCodeBuilder hashBuilder = new HashCodeBuilder();

    /** The LDAP server information read after binding. */
    private String serverInfo = "";

    /** The controls supported by the directory server. */
    private final EnumSet supportedControls = EnumSet.noneOf(ControlType.class);

    /** Map of attributes within the rootDSE. */
    private final Map<String, String[]> rootDseCache = new HashMap<>();
    
    /** The Active Directory page size. */
    private int adPageSize = 1000;

    /** Whether the current connection is to an Active Directory server. */
    private boolean isAdServer = false;

    /** Whether to verify the server certificate when establishing SSL connections. */
    private boolean verifyCertificate;

    /** The list of naming contexts for this Connection's directory server. */
    private final List<String> namingContexts = new ArrayList<>();

    /** Stores the latest cert validation error that occured. */
    private volatile String certValidationError = null;

    /**
     * Creates a new Connection instance.
     *
     * @param s The ConnectionSettings that are used to create the Connection.
     */
    public Connection(final ConnectionSettings s) {
        hostname = s.getHost();
        port = s.getPort();
        bindDn = s.getBindDn();
        useSsl = s.isSsl();
        baseDn = s.getBaseDn() == null ? "" : s.getBaseDn();
        countLimit = s.getCountLimit();
        timeLimit = s.getTimeLimit();
        verifyCertificate = (s.isSecure() && s.isSsl());
        if (verifyCertificate) {
            validator = new ConsoleTrustManager(permissiveTrustManager, this, connectedLatch);
            sslUtil = new SSLUtil(validator);
        } else {
            validator = null;
            sslUtil = new SSLUtil(permissiveTrustManager);
        }

        // Init password, socket factory
        byte[] pw = null;
        try {
            pw = s.getPassword().getBytes("UTF8");
        } catch (UnsupportedEncodingException e1) {
            logger.error("Exception occured:", e1);
            throw new IllegalStateException("Could not decode password string to bytes");
        }
        SslSessionSocketFactory sslSocketFactory = null;
        if (s.isSsl()) {
            try {
                sslSocketFactory =
                    new SslSessionSocketFactory(sslUtil.createSSLSocketFactory());
            } catch (GeneralSecurityException e1) {
                logger.error("Exception occured:", e1);
                throw new IllegalStateException("Could not create LDAPJSSESecureSocketFactory");
            }
        }
        password = pw;
        socketFactory = sslSocketFactory;

        // Create LDAPConnection
        if (useSsl) {
            connection = new LDAPConnection(socketFactory);
        } else {
            connection = new LDAPConnection();
        }

        settings = s;
        hashBuilder
            .append(s)
            .append(savePassword);
    }

    /**
     * Generates a hash code for this object.
     *
     * @return A hash code for this object.
     */
    @Override
    public int hashCode() {
        return hashBuilder.toHashCode();
    }

    /**
     * Determines whether the specified Object is equal to this object.
     *
     * @param o The Object with which to compare.
     *
     * @return true if the given Object is equal to this object, and false otherwise.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }

        final Connection other = (Connection) o;
        if (this.settings != other.settings && (this.settings == null || !this.settings.equals(other.settings))) {
            return false;
        }
        return true;
    }

    /**
     * Returns the underlying LDAPConnection for this Connection object.
     *
     * @return the LDAPConnection
     */
    synchronized public LDAPConnection getConnection() {
        return connection;
    }

    /**
     * Sets whether or not to store the password in memory after connecting to
     * the directory server. Useful if saving the connection profile later.
     *
     * @param store Whether or not to store the password in memory.
     */
    public void setStorePassword(final boolean store) {
        storePassword = store;
    }

    /**
     * Establishes a connection to the directory server specified by this object's
     * hostname and port.
     *
     * @throws LDAPException if the TCP connection cannot be established.
     * @throws InterruptedException if interrupted while waiting for the certificate check.
     */
    synchronized public void connect() throws LDAPException, InterruptedException {
        logger.debug("Connecting in Connection to {}:{}", hostname, port);
        connection.connect(hostname, port);
        if (verifyCertificate) {
            // Wait until the latch used by the trust manager is released.
            connectedLatch.await();
        }

        if (connection.isConnected()) {
            connection.addUnsolicitedNotificationListener(new UnsolicitedNoticeListener());
        } else {
            logger.info("Not connected...");
        }
    }
    
    /**
     * Releases the latch that is used to synchronize trust accepting with
     * connection establishment.
     */
    public void releaseConnectLatch() {
        logger.debug("Clear latch");
        connectedLatch.countDown();
    }

    /**
     * Binds to the directory server.
     *
     * @throws LDAPException if the operation fails.
     */
    synchronized public void bind() throws LDAPException {
        logger.debug("Attempting to bind in Connection");
        connection.bind(3, bindDn, password);
        loadServerInfo();
        loadDefaultNamingContext();
        loadSchemaNamingContext();
        loadAdPageSize();
        loadRootDomain();
    }

    /**
     * Returns a boolean value indicating whether the underlying socket is currently connected.
     *
     * @return Whether this Connection is connected to a host.
     */
    public boolean isConnected() {
        return connection.isConnected();
    }

    /**
     * Returns a Permissive connection similar to this one.
     * 
     * The returned connection has not been established to the server
     * until this method is called.
     *
     * @return The permissive connection.
     */
    synchronized public LDAPConnection getPermissiveConnection() {
        if (permissiveConnection == null || !permissiveConnection.isConnected() || !permissiveConnection.isBound()) {
            LDAPControl permissive;
            LDAPControl forwardReference;
            try {
                permissiveConnection = (LDAPConnection) getConnectedAndBoundConnection().clone();
                if (supportedControls.contains(ControlType.PermissiveModifyRequestControl)) {
                    logger.info("Server supports Permissive Modify Control, setting control...");
                    permissive = new PermissiveModifyControl(false);
                    addControl(permissiveConnection, permissive);
                }
                if (supportedControls.contains(ControlType.ForwardReferenceRequestControl)) {
                    logger.info("Server supports Forward Reference Control, setting control...");
                    forwardReference = new ForwardReferenceControl(false);
                    addControl(permissiveConnection, forwardReference);
                }
            } catch (final LDAPException | FenvivelException e1) {
                logger.error("Exception occured:", e1);
                throw new IllegalStateException("Could not get the permissive connection", e1);
            }
        }
        return permissiveConnection;
    }

    /**
     * Returns a subtree delete connection similar to this one.
     * 
     * The returned connection has not been established to the server
     * until this method is called.
     *
     * @return The subtree delete connection.
     */
    synchronized public LDAPConnection getSubtreeConnection() {
        if (subtreeConnection == null || !subtreeConnection.isConnected() || !subtreeConnection.isBound()) {
            LDAPControl subtreeDelete;
            try {
                subtreeConnection = (LDAPConnection) getConnectedAndBoundConnection().clone();
                if (supportedControls.contains(ControlType.SubtreeDeleteRequestControl)) {
                    logger.info("Server supports Subtree Delete Control, setting control...");
                    subtreeDelete = new TreeDeleteControl(false);
                    addControl(subtreeConnection, subtreeDelete);
                }
            } catch (final LDAPException | FenvivelException e1) {
                logger.error("Exception occured:", e1);
                throw new IllegalStateException("Could not get the subtree delete connection", e1);
            }
        }
        return subtreeConnection;
    }

    /**
     * Adds a control to an LDAPConnection.
     *
     * @param lc The LDAPConnection.
     * @param ctrl The LDAPControl to add.
     */
    private void addControl(final LDAPConnection lc, final LDAPControl ctrl) {
        LDAPConstraints constraints = lc.getConstraints();
        if (constraints.getControls() == null) {
            constraints.setControls(ctrl);
            lc.setConstraints(constraints);
        } else {
            // Add control to the list
            LDAPControl[] oldControls = constraints.getControls();
            LDAPControl[] newControls = new LDAPControl[oldControls.length + 1];
            for (int i = 0; i < oldControls.length; ++i) {
                newControls[i] = oldControls[i];
            }
            newControls[newControls.length - 1] = ctrl;
            constraints.setControls(newControls);
            lc.setConstraints(constraints);
        }
    }

    /**
     * Returns a no limit connection similar to this one.
     *
     * @return The no limit connection.
     */
    synchronized public LDAPConnection getNoLimitConnection() {
        if (noLimitConnection == null || !noLimitConnection.isConnected() || !noLimitConnection.isBound()) {
            try {
                noLimitConnection = (LDAPConnection) getConnectedAndBoundConnection().clone();
            } catch (final LDAPException | FenvivelException e1) {
                logger.error("Exception occured:", e1);
                throw new IllegalStateException("Could not get the no limit connection", e1);
            }
        }

        LDAPSearchConstraints searchConstraints = noLimitConnection.getSearchConstraints();
        searchConstraints.setMaxResults(0);
        noLimitConnection.setConstraints(searchConstraints);

        return noLimitConnection;
    }

    /**
     * Returns a lookup connection similar to this one. Disconnecting it leaves this connection open.
     *
     * @return The lookup connection.
     */
    synchronized public LDAPConnection getLookupConnection() {
        if (lookupConnection == null || !lookupConnection.isConnected() || !lookupConnection.isBound()) {
            try {
                lookupConnection = (LDAPConnection) getConnectedAndBoundConnection().clone();
            } catch (final LDAPException | FenvivelException e1) {
                logger.error("Exception occured:", e1);
                throw new IllegalStateException("Could not get the lookup connection", e1);
            }
        }
        return lookupConnection;
    }

    /**
     * Returns a search connection with no count limit similar to this one. Disconnecting it leaves
     * this connection open.
     *
     * @return The search connection.
     */
    synchronized public LDAPConnection getSearchConnection() {
        if (searchConnection == null || !searchConnection.isConnected() || !searchConnection.isBound()) {
            try {
                searchConnection = (LDAPConnection) getConnectedAndBoundConnection().clone();
            } catch (final LDAPException | FenvivelException e1) {
                logger.error("Exception occured:", e1);
                throw new IllegalStateException("Could not get the search connection", e1);
            }
        }

        LDAPSearchConstraints searchConstraints = searchConnection.getSearchConstraints();
        searchConstraints.setMaxResults(0);
        searchConnection.setConstraints(searchConstraints);

        return searchConnection;
    }

    /**
     * Returns a Connection that is established and bound to a
     * directory server.
     *
     * @return An established, bound Connection.
     *
     * @throws LDAPException if the Connection object cannot be returned.
     * @throws FenvivelException if a certificate validation error occurs.
     */
    synchronized public LDAPConnection getConnectedAndBoundConnection() throws LDAPException, FenvivelException {
        if (!connection.isConnected()) {
            try {
                connect();
            } catch (LDAPException e1) {
                logger.error("Exception in getConnectedAndBoundConnection", e1);
                throw e1;
            } catch (InterruptedException e1) {
                logger.error("Exception in getConnectedAndBoundConnection", e1);
            }
        }

        if (certValidationError != null) {
            logger.info("Validation error occured");
            try {
                validator.showViewer();
                if (validator.isUserTrusted()) {
                    ConnectionFactory.killConnection(settings);
                    throw new FenvivelException(certValidationError);
                }
            } catch (KeyStoreException e1) {
                logger.error("Exception occured:", e1);
            }
        } else {
            logger.info("No certificate validation error");
        }
        if (connection.isConnected() && !connection.isBound()) {
            try {
                bind();
            } catch (final LDAPException e1) {
                logger.error("Exception occured:", e1);
                throw e1;
            }
        }

        // Log some information about the connection if we're using SSL
        if (connection.isConnected() && settings.isSsl()) {
            logger.debug("SSL/TLS connection information follows:\nSSL Protocol: " + getSslProtocol()
                         + "\nSSL Cipher Suite: " + getSslCipherSuite() + "\nSSL Peer Host: " + getSslPeerHost()
                         + "\nSSL Peer Port: " + getSslPeerPort());
            logCipherSuites();
        }

        return connection;
    }

    /**
     * Disconnects from the directory server.
     *
     * @throws LDAPException If the attempt to disconnect fails.
     */
    public void disconnect() throws LDAPException {
        OpenDJPwdPolicy.reset();

        connection.disconnect();

        if (noLimitConnection != null) {
            noLimitConnection.disconnect();
        }

        if (subtreeConnection != null) {
            subtreeConnection.disconnect();
        }

        if (permissiveConnection != null) {
            permissiveConnection.disconnect();
        }

        if (forwardReferenceConnection != null) {
            forwardReferenceConnection.disconnect();
        }

        if (lookupConnection != null) {
            lookupConnection.disconnect();
        }

        if (searchConnection != null) {
            searchConnection.disconnect();
        }
    }

    /**
     * Sets the constraints to be used on LDAP operations performed on this
     * connection.
     *
     * @param constraints the constraints.
     */
    public void setConstraints(final LDAPConstraints constraints) {
        connection.setConstraints(constraints);
    }

    /**
     * Sets the count limit.
     *
     * @param climit The limit on the maximum number of entries returned in a search operation.
     */
    public void setCountLimit(final int climit) {
        countLimit = climit;
        LDAPSearchConstraints searchConstraints = connection.getSearchConstraints();
        searchConstraints.setMaxResults(countLimit);

        setConstraints(searchConstraints);
    }
    /**
     * Sets the time limit.
     *
     * @param climit The limit on the maximum number of seconds allowed for a search to complete.
     */
    public void setTimeLimit(final int climit) {
        timeLimit = climit;
        LDAPSearchConstraints searchConstraints = connection.getSearchConstraints();
        searchConstraints.setServerTimeLimit(timeLimit);

        setConstraints(searchConstraints);
    }

    /**
     * Sets the dereference policy for search operations on this connection.
     *
     * @param derefType The dereference type.
     */
    public void setDereference(final DerefType derefType) {
        LDAPSearchConstraints searchConstraints = connection.getSearchConstraints();
        searchConstraints.setDereference(derefType.getValue());

        setConstraints(searchConstraints);
    }

    /**
     * Returns the base dn that is used when searching the directory.
     *
     * @return the base dn.
     */
    public String getBaseDn() {
        logger.debug("baseDN in Connection object is: {}.", baseDn);
        return baseDn;
    }

    /**
     * Sets the base dn that is used when searching the directory.
     *
     * @param bdn - the base dn.
     */
    public void setBaseDn(final String bdn) {
        if (bdn == null) {
            throw new NullPointerException("baseDN should not be null, pass an empty string instead");
        }
        baseDn = bdn;
    }

    /**
     * Reads the root domain naming context attribute for Active Directory.
     *
     * @throws LDAPException if an error occurs.
     */
    private void loadRootDomain() throws LDAPException {
        if (rootDomainDn.equals("")) {
            DirectoryType systemType = settings.getSysType();
            DirectoryType defSysType = Main.DirectoryVendor;
            if ((systemType == DirectoryType.AD)) {
                String[] vals = LdapUtil.getRootDseValues(connection, "rootDomainNamingContext");
                String rootDomain = vals[0];
            }
        }
    }

    /**
     * Loads the default naming context attribute for Active Directory.
     *
     * @throws LDAPException if an error occurs.
     */
    private void loadDefaultNamingContext() throws LDAPException {
        if (baseDn.equals("")) {
            DirectoryType systemType = settings.getSysType();
            DirectoryType defSysType = Main.DirectoryVendor;
            if ((systemType == DirectoryType.AD)) {
                String[] vals = LdapUtil.getRootDseValues(connection, "defaultNamingContext");
                if (vals[0] != null && !vals[0].isEmpty()) {
                    setBaseDn(vals[0]);
                }
            }
        }
    }

    /**
     * Loads the schema naming context attribute for Active Directory.
     *
     * @throws LDAPException if an error occurs.
     */
    private void loadSchemaNamingContext() throws LDAPException {
        if (schemaDn.equals("")) {
            DirectoryType systemType = settings.getSysType();
            DirectoryType defSysType = Main.DirectoryVendor;
            if ((systemType == DirectoryType.AD)) {
                String[] vals = LdapUtil.getRootDseValues(connection, "schemaNamingContext");
                schemaDn = vals[0];
            }
        }
    }

    /**
     * Returns the dereference policy for search operations on this connection.
     *
     * @return the dereference policy.
     */
    public int getDereference2() {
        return connection.getSearchConstraints().getDereference();
    }

    /**
     * Returns the {@link ConnectionSettings} associated with this Connection.
     *
     * @return the ConnectionSettings.
     */
    public ConnectionSettings getSettings() {
        return settings;
    }

    /**
     * Returns the maximum number of entries to return from a search operation.
     *
     * @return the count limit.
     */
    public int getCountLimit() {
        return countLimit;
    }

    /**
     * Returns the LDAP server information loaded after binding, or an empty
     * String if it has not been loaded.
     *
     * @return the LDAP server information or an empty String.
     */
    public String getServerInfo() {
        return serverInfo;
    }

    /**
     * Loads the LDAP server information from the directory server and stores
     * it for later use within the application.
     *
     * @throws LDAPException if an error occurs.
     */
    private void loadServerInfo() throws LDAPException {
        serverInfo = LdapUtil.readServerInfo(connection);
        // The naming contexts and the controls the server lists in its root DSE.
        String[] contexts = LdapUtil.getRootDseValues(connection, "namingContexts");
        if (contexts[0] != null) {
            putRootDseAttribute("namingContexts", contexts);
        }
        List<String> controls = Arrays.asList(LdapUtil.getRootDseValues(connection, "supportedControl"));
        for (ControlType control : ControlType.values()) {
            if (controls.contains(control.getOid())) {
                addSupportedControl(control);
            }
        }
    }

    /**
     * Sets the password to be saved for persisting this connection profile.
     *
     * @param savedPassword The stored password.
     */
    public void setSavedPassword(final String savedPassword) {
        this.savedPassword = savedPassword;
    }

    /**
     * Saves this connection entry in persistent storage.
     *
     * @param name The name to associate with this connection profile
     * @param savePwd Whether to save the password.
     */
    public void saveConnection(final String name, final boolean savePwd) {
        savePassword = savePwd;
        logger.debug("Saving connection with name: {}.", name);
        ProfileManager.putProfileValue(name, "hostname", hostname);
        ProfileManager.putProfileValue(name, "portNumber", String.valueOf(port));
        ProfileManager.putProfileValue(name, "useSSL", String.valueOf(useSsl));
        ProfileManager.putProfileValue(name, "distinguishedname", bindDn);
        if (baseDn != null) {
            ProfileManager.putProfileValue(name, "basedn", baseDn);
        }
        ProfileManager.putProfileValue(name, "countlimit", String.valueOf(countLimit));
        ProfileManager.putProfileValue(name, "timelimit", String.valueOf(timeLimit));
        ProfileManager.putProfileValue(name, "deref", String.valueOf(getDereference2()));
        ProfileManager.putProfileValue(name, "systemtype", String.valueOf(settings.getSysTypeId()));
        ProfileManager.putProfileValue(name, "savePassword", String.valueOf(savePassword));
        ProfileManager.putProfileValue(name, "verifyCertificate", String.valueOf(verifyCertificate));

        boolean encryptPassword = false;
        if (savePassword) {
            if (savedPassword == null) {
                ProfileManager.putProfileValue(name, "password-encrypted", String.valueOf(encryptPassword));
                if (storePassword) {
                    ProfileManager.putProfileValue(name, "password", settings.getPassword());
                }
            } else {
                encryptPassword = true;
                ProfileManager.putProfileValue(name, "password-encrypted", String.valueOf(encryptPassword));
                ProfileManager.putProfileValue(name, "password", savedPassword);
            }
        } else {
            ProfileManager.removeProfileValue(name, "password");
            ProfileManager.removeProfileValue(name, "password-encrypted");
        }
        logger.debug("Done saving connection with name: {}.", name);
    }

    /**
     * Returns a formatted string representing the connection settings.
     *
     * @return the formatted string.
     */
    @Override
    public String toString() {
        return "Host: " + hostname
               + "\nPort: " + port
               + "\nSSL: " + useSsl
               + "\nAuthentication DN: " + bindDn
               + "\nBase DN" + baseDn
               + "\nCount Limit: " + countLimit
               + "\nTime Limit: " + timeLimit
               + "\nDeref type: " + getDereference2()
               + "\nSystem type: " + settings.getSysTypeId();
    }

    public EnumSet getSupportedControls() {
        return supportedControls;
    }

    public void addSupportedControl(ControlType control) {
        supportedControls.add(control);
    }

    /**
     * Returns the SSL cipher suite that has been negotiated for an SSL session.
     *
     * @return  the cipher suite.
     */
    public String getSslCipherSuite() {
        if (socketFactory == null) {
            return "";
        }
        return socketFactory.getCipherSuite2();
    }

    /**
     * Return the name of the SSL protocol (for example, SSL, TLS) that is used.
     *
     * @return  the protocol name.
     */
    public String getSslProtocol() {
        if (socketFactory == null) {
            return "";
        }
        return socketFactory.getProtocol2();
    }

    /**
     * Returns the SSL peer host involved in SSL connections.
     *
     * @return  the SSL cached peer host.
     */
    public String getSslPeerHost() {
        if (socketFactory == null) {
            return "";
        }
        return socketFactory.getPeerHost2();
    }

    /**
     * Returns the SSL peer port involved in SSL connections.
     *
     * @return  the SSL cached peer port.
     */
    public int getSslPeerPort() {
        if (socketFactory == null) {
            return -1;
        }
        return socketFactory.getPeerPort2();
    }

    /**
     * Logs the default cipher suites.
     */
    public void logCipherSuites() {
        if (logger.isDebugEnabled()) {
            logger.debug("Default Cipher Suites follow:");
            for (final String s : socketFactory.getDefaultCipherSuites()) {
                logger.debug(s);
            }
        }
    }

    /**
     * Returns a List containing the naming contexts of the directory server
     * associated with this Connection. If the List is empty or does not contain
     * the naming context of interest, you may need to retrieve the root DSE of
     * the directory server to find them.
     *
     * @return the List of naming contexts.
     */
    public List<String> getNamingContexts() {
        return Collections.unmodifiableList(namingContexts);
    }

    /**
     * Adds the provided attribute and it's value(s) to the cache of attributes 
     * for this Connection's root DSE.
     *
     * @param attribute The attribute value.
     *
     * @param values Array of one or more values for the attribute.
     *
     * @return The value(s) that were previously set for the attribute, or null
     *         if the attribute does not have any previous values.
     */
    public String[] putRootDseAttribute(final String attribute, final String... values) {
        Objects.requireNonNull(attribute);
        Objects.requireNonNull(values);

        if (attribute.equals("namingContexts")) {
            for (final String nc : values) {
                if (!namingContexts.contains(nc)) {
                    namingContexts.add(nc);
                }
            }
        }

        return rootDseCache.put(attribute, values);
    }

    /**
     * Returns an Array containing the value(s) of the provided attribute 
     * within this Connection's root DSE cache.
     *
     * @param attribute The attribute.
     *
     * @return Array of one or more values for the attribute, or null if the 
     *         attribute does not have any values.
     */
    public String[] getRootDseAttribute(final String attribute) {
        Objects.requireNonNull(attribute);

        logger.debug("Retrieving the following attribute value(s) from the root DSE cache: {}", attribute);
        return rootDseCache.get(attribute);
    }

    /**
     * Loads the Active Directory page size attribute.
     *
     * @throws LDAPException if an error occurs.
     */
    private void loadAdPageSize() throws LDAPException {
        // Fetch the administrative limits
        DirectoryType systemType = settings.getSysType();
        DirectoryType defSysType = Main.DirectoryVendor;

        if (systemType == DirectoryType.AD) {

            isAdServer = true;

            logger.debug("Getting AD page size");
            String[] configNC = LdapUtil.getRootDseValues(connection, "configurationNamingContext");
            SearchRequest searchRequest = new SearchRequest("(&(objectClass=queryPolicy)(cn=Default Query Policy))",
                                                            configNC[0],
                                                            LDAPConnection.SCOPE_SUB,
                                                            LdapUtil.SEARCH_ATTRIBUTES);
            String[] vals = LdapUtil.getAttributeValues(LdapUtil.search(connection, searchRequest), "lDAPAdminLimits");
            if (vals == null) {
                logger.error("Could not get AD page size. lDAPAdminLimits attribute was null.");
                return;
            }
            for (final String s : vals) {
                logger.debug("Found lDAPAdminLimits value: {}", s);
                if (s.startsWith("MaxPageSize=")) {
                    String value = s.substring(s.indexOf("=") + 1);
                    // Set the value we got back
                    logger.info("Setting AD page size to: {}", value);
                    adPageSize = Integer.valueOf(value);
                    break;
                }
            }
        } else {
            return;
        }
    }

    /**
     * Returns the Active Directory page size.
     *
     * @return the AD default page size.
     */
    public int getAdPageSize() {
        return adPageSize;
    }

    /**
     * Returns whether the current connection is to an Active Directory server.
     *
     * @return true if the server is Active Directory and false otherwise.
     */
    public boolean isAd() {
        return isAdServer;
    }
    
    /**
     * Sets the latest certificate validation error that occured trying to
     * connect to the directory server.
     *
     * @param s The string containing the certificate validation error
     */
    public void setCertValidationError(final String s) {
        certValidationError = s;
    }

    /**
     * Gets the latest certificate validation error that occured trying to
     * connect to the directory server.
     *
     * @return The string containing the certificate validation error
     */
    public String getCertValidationError() {
        return certValidationError;
    }

    /**
     * Returns the trust manager used for the current connection.
     *
     * @return The ConsoleTrustManager
     */
    public ConsoleTrustManager getValidator() {
        return validator;
    }
}
