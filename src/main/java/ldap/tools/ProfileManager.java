/*
 * Stores connection profiles as child nodes of a per-user Preferences node and turns a stored
 * profile back into a Connection. loadProfile reads each setting with a default and gets the
 * password either as stored clear text or through resolvePassword. resolvePassword decrypts it
 * with a master key that is either held in a shared one-element session array or asked for in a
 * dialog. When nothing usable is found, loadProfile can fall back to promptPassword.
 * promptNewPassword and encryptPassword produce the encrypted form and decryptPassword reverses
 * it; all state is static or in the Preferences store.
 */
package ldap.tools;

import com.bulenkov.iconloader.IconLoader;

import gui.FocusOnShowListener;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.ListModel;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.DerefType;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.jasypt.util.text.BasicTextEncryptor;
import org.jasypt.util.text.StrongTextEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileManager {

    private static Logger log = LoggerFactory.getLogger("main.profileManager");
    /**
     * Each profile is a child of this package-level user node, named after the profile, and its
     * settings are that child's keys.
     */
    private static Preferences preferences = Preferences.userNodeForPackage(ProfileManager.class);
    private static final Icon encryptedIcon = IconLoader.getIcon("/fenvivel/images/encrypted48.png");
    private static final Icon decryptIcon = IconLoader.getIcon("/fenvivel/images/document_decrypt48.png");

    /**
     * Private constructor prevents instantiation.
     */
    private ProfileManager() {
    }

    /**
     * Removes the profile node with all its keys. Because node() creates a missing child, an
     * unknown name is created and then removed and still returns true; false comes only from a
     * backing-store failure.
     */
    protected static boolean deleteProfile(String profileName) {
        log.debug("Got command to delete profile: {}.", profileName);
        Preferences node = preferences.node(profileName);
        try {
            node.removeNode();
        } catch (BackingStoreException ex) {
            log.error("Exception occured:", ex);
            return false;
        }

        return true;
    }

    /**
     * Asks for a login password in a modal dialog titled user@host, with an empty user when none
     * is given. OK returns the typed text, possibly empty; any other choice shows an
     * anonymous-bind notice and returns an empty string, so the result is never null.
     */
    protected static String promptPassword(String host, String user) {
        // show password dialog
        JPasswordField passwordField = new JPasswordField(50);
        passwordField.addHierarchyListener(new FocusOnShowListener());
        String dlgTitle;
        if (user != null) {
            dlgTitle = "Password required for " + user + "@" + host;
        } else {
            user = "";
            dlgTitle = "Password required for " + user + "@" + host;
        }
        int iRet = JOptionPane.showConfirmDialog(null, passwordField, dlgTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (iRet != JOptionPane.OK_OPTION) {
            JOptionPane.showMessageDialog(null, "Trying anonymous bind!");
        }

        return ((iRet == JOptionPane.OK_OPTION) ? String.valueOf(passwordField.getPassword()) : "");
    }

    /**
     * Recovers a profile password from its encrypted form psw. sessionPasswords is a shared
     * one-element holder for the master key: a key already in slot 0 is tried first, otherwise the
     * user is asked for one. The result is also copied into the given field when it is not null.
     * Returns null when the key is left empty or does not decrypt psw.
     */
    protected static String resolvePassword(JPasswordField password, String psw, String sessionPasswords[]) {

        String thePassword;
        boolean rememberPasswordDuringSession = false;
        // Defaults to true, so the remember checkbox starts ticked until the user unticks it once;
        // the flag is written back only when it changes.
        rememberPasswordDuringSession = preferences.getBoolean("rememberpasswordduringsession", true);
        thePassword = null;
        if (sessionPasswords[0] != null) {
            thePassword = decryptPassword(sessionPasswords[0], psw);
            if (thePassword != null && password != null) {
                password.setText(thePassword);
            } else if (thePassword == null) {
                sessionPasswords[0] = null;
                thePassword = resolvePassword(password, psw, sessionPasswords);
            }
        } else {

            // show password dialog
            JCheckBox chkRememberPasswordDuringSession = new JCheckBox("Remember password during session?", rememberPasswordDuringSession);

            JPasswordField pass = new JPasswordField();
            pass.addHierarchyListener(new FocusOnShowListener());
            final JLabel label = new JLabel("Enter the password that will be used to decrypt the saved profile password:");
            final Object[] inputs = {label, pass, chkRememberPasswordDuringSession};
            final String dlgTitle = "Password: ";
            int iRet = JOptionPane.showConfirmDialog(null, inputs, dlgTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, decryptIcon);
            // Anything typed is tried as the key; an empty entry skips decryption, clears the
            // caller's field and yields null.
            if (pass.getPassword().length > 0) {
                char[] thePass = new char[pass.getPassword().length];
                char[] c = pass.getPassword();
                thePassword = decryptPassword(String.valueOf(c), psw);
                if (password != null) {
                    password.setText(thePassword);
                }
                if (thePassword == null) {
                    JOptionPane.showMessageDialog(null, "Unable to decrypt the password.\nDid you enter the correct password?", "Incorrect password?", JOptionPane.ERROR_MESSAGE);
                    sessionPasswords[0] = null;
                }
                // Ticked keeps the typed key in slot 0 for later calls in this session and sets
                // the preference true; unticked clears the slot and sets it false.
                if (chkRememberPasswordDuringSession.isSelected()) {
                    // remember the password
                    if (!rememberPasswordDuringSession) {
                        preferences.putBoolean("rememberpasswordduringsession", true);
                    }
                    if (c != null) {
                        sessionPasswords[0] = String.valueOf(c);
                    }
                } else {
                    if (rememberPasswordDuringSession) {
                        preferences.putBoolean("rememberpasswordduringsession", false);
                    }
                    sessionPasswords[0] = null;
                }
            } else {
                if (password != null) {
                    password.setText(null);
                }
                thePassword = null;
            }
        }

        return thePassword;

    }

    /**
     * Asks twice for a master key and returns the profile password encrypted with it, or null.
     * Cancel and mismatched entries set the store flag false; two empty entries warn about clear
     * text and set it true; matching entries leave the flag alone and return the encrypted text.
     */
    public static String promptNewPassword(String password, Connection newConnection) {

        String encryptedPassword = null;

        JPasswordField passwordField1 = new JPasswordField();
        passwordField1.addHierarchyListener(new FocusOnShowListener());
        JPasswordField passwordField2 = new JPasswordField();

        final JLabel label1 = new JLabel("Enter the password that will be used to encrypt/decrypt the saved profile password:");
        final JLabel label2 = new JLabel("Reenter the password to confirm:");
        final Object[] inputs = {label1, passwordField1, label2, passwordField2};
        final String dlgTitle = "Password: ";
        int iRet = JOptionPane.showConfirmDialog(null, inputs, dlgTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, encryptedIcon);
        if (iRet != JOptionPane.OK_OPTION) {
            newConnection.setStorePassword(false);
        } else if (passwordField1.getPassword().length == 0 && passwordField2.getPassword().length == 0) {
            JOptionPane.showMessageDialog(null, "Password will be saved in clear text.", "Warning", JOptionPane.WARNING_MESSAGE);
            newConnection.setStorePassword(true);
        } else if (LdapUtil.passwordsMatch(passwordField1, passwordField2)) {
            // The typed key goes first, since encryptPassword takes (key, text).
            encryptedPassword = encryptPassword(String.valueOf(passwordField1.getPassword()), password);

        } else {
            JOptionPane.showMessageDialog(null, "Passwords don't match!", "Passwords don't match!", JOptionPane.WARNING_MESSAGE);
            newConnection.setStorePassword(false);
        }

        return encryptedPassword;
    }

    /**
     * Decrypts psw with key through jasypt's StrongTextEncryptor and, if that throws
     * EncryptionOperationNotPossibleException, retries with BasicTextEncryptor so text written by
     * encryptPassword's fallback still opens. Returns null when both fail, which is how
     * resolvePassword detects a wrong key.
     */
    private static String decryptPassword(String key, String psw) {
        String thePassword = null;
        try {
            StrongTextEncryptor tEncryptor = new StrongTextEncryptor();
            tEncryptor.setPassword(key);
            thePassword = tEncryptor.decrypt(psw);
        } catch (EncryptionOperationNotPossibleException ex) {
            try {
                BasicTextEncryptor tEncryptor = new BasicTextEncryptor();
                tEncryptor.setPassword(key);

                // The advice is logged before the basic attempt, so it appears even when that
                // attempt fails too.
                if (log.isErrorEnabled()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Decryption performed using BasicTextEncryptor.\n");
                    message.append("Check that you have installed the\n");
                    message.append("Java Cryptography Extension (JCE) Unlimited Strength Jurisdiction Policy Files\n");
                    message.append("which can be downloaded here:\n");
                    message.append("http://www.oracle.com/technetwork/java/javase/downloads/index.html\n");
                    message.append("Other reason could be that the password was saved using Basic Encryption\n");
                    message.append("due to the lack of the JCE files.\n");
                    message.append("After installing the JCE resave all your profiles to increase security.");
                    log.error(message.toString());
                }

                thePassword = tEncryptor.decrypt(psw);

            } catch (EncryptionOperationNotPossibleException ex2) {
                thePassword = null;
            }

        }

        return thePassword;

    }

    /**
     * Preferences.node creates the child when it is missing, so this and the two setters below
     * create an unknown profile rather than fail.
     */
    protected static Preferences profileNode(String profileName) {
        return (preferences.node(profileName));
    }

    public static void putProfileValue(String profileName, String key, String value) {
        preferences.node(profileName).put(key, value);
    }

    public static void removeProfileValue(String profileName, String key) {
        preferences.node(profileName).remove(key);
    }

    /**
     * Lists profile names for a combo box; a BackingStoreException is logged and leaves the model
     * empty.
     */
    public static ComboBoxModel listProfileNames() {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        try {
            String[] profiles = preferences.childrenNames();
            for (String profile : profiles) {
                model.addElement(profile);
            }
        } catch (BackingStoreException ex) {
            log.error("Exception occured:", ex);
        }

        return model;
    }

    /**
     * Same names as listProfileNames but in a list model; childrenNames is read once to size the
     * model and again to fill it.
     */
    protected static ListModel profileListModel() {

        DefaultListModel model = new DefaultListModel();
        try {
            model.ensureCapacity(preferences.childrenNames().length);
            String[] profiles = preferences.childrenNames();
            for (String profile : profiles) {
                model.addElement(profile);
            }
        } catch (BackingStoreException ex) {
            log.error("Exception occured:", ex);
        }
        return (model);
    }

    /**
     * Builds a Connection from the profile's stored keys, or returns null when ConnectionSettings
     * cannot be built. Missing keys default to port 636, SSL on, certificate check on, count limit
     * 1000, time limit 0, deref and system type 0, password not encrypted, savePassword true.
     */
    public static Connection loadProfile(String profileName) {
        Connection connection = null;
        int dereference;
        int timeLimit;
        int maxResults;
        boolean savePassword;
        ConnectionSettings settings = null;

        log.info("profileName: {}.", profileName);

        Preferences profileNode = profileNode(profileName);

        String theHostname = profileNode.get("hostname", null);
        int thePortNumber = profileNode.getInt("portNumber", 636);
        boolean theUseSSL = profileNode.getBoolean("useSSL", true);
        boolean verifyCert = profileNode.getBoolean("verifyCertificate", true);
        String theDN = profileNode.get("distinguishedname", null);
        String theBase = profileNode.get("basedn", null);
        maxResults = profileNode.getInt("countlimit", 1000);
        timeLimit = profileNode.getInt("timelimit", 0);
        boolean passwordEncrypted = profileNode.getBoolean("password-encrypted", false);
        int systemType = profileNode.getInt("systemtype", 0);
        dereference = profileNode.getInt("deref", 0);
        savePassword = profileNode.getBoolean("savePassword", true);

        String thePassword = null;
        if (passwordEncrypted) {
            // No field to fill is passed, and the application-wide key holder is used, so a master
            // key remembered earlier in the session is reused.
            thePassword = ProfileManager.resolvePassword(null, profileNode.get("password", null), Main.sessionPasswords);
        } else {
            thePassword = profileNode.get("password", null);
        }

        // prompt for password if not supplied
        if (thePassword == null && savePassword == false) {
            thePassword = promptPassword(profileName, theDN);
        }

        // Any exception here, such as one from the code lookups, is logged and leaves settings
        // null, so null is returned.
        try {
            settings = new ConnectionSettings(theHostname, thePortNumber, theUseSSL, theDN, thePassword, DirectoryType.fromCode(systemType),
                    theBase, timeLimit, maxResults, DerefType.fromValue(dereference), verifyCert);
        } catch (Exception ex) {
            log.error("Exception occured:", ex);
        }
        if (settings != null) {
            connection = ConnectionFactory.getConnection(settings);

            // Populate advanced settings if any
            if (dereference != 0) {
                connection.setDereference(DerefType.fromValue(dereference));
            }
            if (timeLimit != 0) {
                connection.setTimeLimit(timeLimit);
            }
            if (maxResults != 1000) {
                connection.setCountLimit(maxResults);
            }
            if (theBase != null) {
                connection.setBaseDn(theBase);
            }
        }

        return connection;
    }

    /**
     * Encrypts psw with key through StrongTextEncryptor, falling back to BasicTextEncryptor after
     * an EncryptionOperationNotPossibleException; an exception from the fallback is not caught.
     * decryptPassword tries them in the same order, so either form reads back.
     */
    private static String encryptPassword(String key, String psw) {
        String thePassword;
        try {
            StrongTextEncryptor tEncryptor = new StrongTextEncryptor();
            tEncryptor.setPassword(key);
            thePassword = tEncryptor.encrypt(psw);
        } catch (EncryptionOperationNotPossibleException ex) {
            log.debug("Exception occured:", ex);
            if (log.isErrorEnabled()) {
                StringBuilder message = new StringBuilder();
                message.append("Decryption performed using BasicTextEncryptor.\n");
                message.append("Check that you have installed the\n");
                message.append("Java Cryptography Extension (JCE) Unlimited Strength Jurisdiction Policy Files\n");
                message.append("which can be downloaded here:\n");
                message.append("http://www.oracle.com/technetwork/java/javase/downloads/index.html\n");
                message.append("Other reason could be that the password was saved using Basic Encryption\n");
                message.append("due to the lack of the JCE files.\n");
                message.append("After installing the JCE resave all your profiles to increase security.");
                log.error(message.toString());
            }
            BasicTextEncryptor tEncryptor = new BasicTextEncryptor();
            tEncryptor.setPassword(key);
            thePassword = tEncryptor.encrypt(psw);
        }

        return thePassword;

    }

}
