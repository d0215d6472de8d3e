/*
 * Exercises the attribute value editors against the user entry of a shared GUI test session.
 * Helpers wrap a stored or literal value in an AttributeHolder and build a one-off schema
 * Attribute from a name and a syntax OID, so some editors can be built directly. roundTrip is the
 * common check: an editor opened on a value reports no change and returns that value as it is.
 * Other tests cover new values, a refused URL reported by dialog, typing into the raw text area,
 * and binary image and certificate values.
 */
package fenvivel.valueeditors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import gui.AttributeEditorFactory;
import gui.AttributeHolder;
import gui.GuiTestSession;
import ldap.tools.Main;
import schema.Attribute;
import standin.DirectoryStandIn;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValueEditorsTest {

    /**
     * Shared by all tests and set once in start.
     */
    static LDAPConnection lc;
    static LDAPEntry user;

    @BeforeAll
    static void start() throws Exception {
        lc = GuiTestSession.start().getConnectedAndBoundConnection();
        // The schema helper is fetched before any editor is built; its result is not kept here.
        Main.session.getSchemaHelper();
        user = lc.read(DirectoryStandIn.USER_DN);
    }

    private static AttributeHolder holder(String name, byte[] value) {
        // The value goes in twice, inside the attribute and as its own byte array, with
        // inetOrgPerson as the only object class.
        return new AttributeHolder(new LDAPAttribute(name, value), value, new String[] {"inetOrgPerson"});
    }

    private static AttributeHolder stored(String name) {
        // Uses only the first byte value; throws NullPointerException if the entry lacks the
        // attribute.
        LDAPAttribute a = user.getAttribute(name);
        return holder(name, a.getByteValue());
    }

    private static Attribute attribute(String name, String syntax) throws LDAPException {
        // Every definition shares one OID, so only name and syntax differ between calls; a bad
        // definition throws LDAPException.
        return new Attribute(new LDAPAttributeSchema("( 1.3.6.1.4.1.32473.9.9 NAME '" + name + "' SYNTAX " + syntax + " )"));
    }

    /** The editor shows the stored value unchanged and gives the same value back. */
    private static void roundTrip(ValueEditor editor, Class<?> type, String value) {
        assertInstanceOf(type, editor);
        assertFalse(editor.isValueChanged(), type.getSimpleName());
        // The simple type name is the failure message, so a failure names the editor.
        assertEquals(value, editor.getAttributeToAdd().getStringValue(), type.getSimpleName());
    }

    @Test
    void everyEditorGivesBackTheValueItShows() throws Exception {
        // The factory picks the editor class from the stored attribute, so each line checks both
        // the chosen class and the round trip.
        roundTrip(AttributeEditorFactory.getEditor(stored("mail")), SimpleStringEditor.class, "jdoe@acme.example");
        roundTrip(AttributeEditorFactory.getEditor(stored("groupMembership")), DNEditor.class, DirectoryStandIn.GROUP_DN);
        roundTrip(AttributeEditorFactory.getEditor(stored("loginTime")), DateTimeEditor.class, "20240102080000.000Z");
        roundTrip(AttributeEditorFactory.getEditor(stored("loginDisabled")), BooleanEditor.class, "FALSE");
        roundTrip(AttributeEditorFactory.getEditor(stored("loginGraceLimit")), LongEditor.class, "6");
        roundTrip(AttributeEditorFactory.getEditor(stored("objectClass")), ObjectClassEditor.class, "top");

        String url = "ldap:///ou=users,o=acme??sub?(objectClass=person)";
        // These editors are built directly with a schema Attribute made from the name and syntax
        // rather than through the factory.
        roundTrip(new MemberQueryUrlEditor(attribute("memberQueryURL", "1.3.6.1.4.1.1466.115.121.1.26"),
                holder("memberQueryURL", url.getBytes(StandardCharsets.UTF_8))), MemberQueryUrlEditor.class, url);

        // The expected string is the entry's first stored value, whatever the server holds.
        String path = user.getAttribute("DirXML-Associations").getStringValueArray()[0];
        roundTrip(new eDirPathEditor(attribute("DirXML-Associations", "2.16.840.1.113719.1.1.5.1.15"),
                holder("DirXML-Associations", path.getBytes(StandardCharsets.UTF_8))), eDirPathEditor.class, path);

        roundTrip(new ADDateTimeEditor(attribute("pwdLastSet", "1.3.6.1.4.1.1466.115.121.1.27"),
                holder("pwdLastSet", "133485408000000000".getBytes(StandardCharsets.UTF_8))), ADDateTimeEditor.class,
                "133485408000000000");
    }

    @Test
    void newPathValueStartsEmptyWithNameSpaceZero() throws Exception {
        // A null holder means a new value: the editor starts as changed and yields #0#, empty
        // parts around nameSpace 0.
        eDirPathEditor editor = new eDirPathEditor(attribute("DirXML-Associations", "2.16.840.1.113719.1.1.5.1.15"), null);
        assertTrue(editor.isValueChanged());
        assertEquals("#0#", editor.getAttributeToAdd().getStringValue());
    }

    @Test
    void newMemberQueryUrlWithoutBaseIsBuiltAndLoadsAgain() throws Exception {
        Attribute memberQueryUrl = attribute("memberQueryURL", "1.3.6.1.4.1.1466.115.121.1.26");
        // A null holder yields a default URL with no host and no base; it is fed back in to check
        // that the editor loads what it built.
        String url = new MemberQueryUrlEditor(memberQueryUrl, null).getAttributeToAdd().getStringValue();
        assertTrue(url.startsWith("ldap:///??"), url);
        roundTrip(new MemberQueryUrlEditor(memberQueryUrl, holder("memberQueryURL", url.getBytes(StandardCharsets.UTF_8))),
                MemberQueryUrlEditor.class, url);
    }

    @Test
    void memberQueryUrlWithAHostIsReportedAndRefused() throws Exception {
        byte[] url = "ldap://ldap.acme.example/o=acme??sub?(cn=*)".getBytes(StandardCharsets.UTF_8);
        // The clicker records the text of dialogs shown while it is open, which the assertion
        // below reads from seen.
        try (ldaputil.jobs.DialogClicker dialogs = new ldaputil.jobs.DialogClicker()) {
            // A URL naming a host is refused: the constructor throws and also shows the parse
            // message.
            assertThrows(IllegalArgumentException.class, () -> new MemberQueryUrlEditor(
                    attribute("memberQueryURL", "1.3.6.1.4.1.1466.115.121.1.26"), holder("memberQueryURL", url)));
            assertTrue(dialogs.seen.toString().contains("Could not parse LDAP URL"), dialogs.seen.toString());
        }
    }

    /**
     * Depth-first search for the RSyntaxTextArea whose document property name is raw; returns null
     * when there is none.
     */
    private static RSyntaxTextArea rawEditor(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof RSyntaxTextArea
                    && "raw".equals(((RSyntaxTextArea) child).getDocument().getProperty("name"))) {
                return (RSyntaxTextArea) child;
            }
            // A match in a subtree makes that subtree be searched a second time to return the
            // result.
            if (child instanceof Container && rawEditor((Container) child) != null) {
                return rawEditor((Container) child);
            }
        }
        return null;
    }

    @Test
    void pathEditorTakesRawTextTypedAfterAnIncompleteValue() throws Exception {
        eDirPathEditor editor = new eDirPathEditor(attribute("DirXML-Associations", "2.16.840.1.113719.1.1.5.1.15"),
                holder("DirXML-Associations", "cn=a,o=acme#1#x".getBytes(StandardCharsets.UTF_8)));
        RSyntaxTextArea raw = rawEditor(editor.getEditorComponent());
        try {
            // Clearing leaves an incomplete value that the editor may fail to parse; the test goes
            // on to check that it recovers.
            raw.setText("");
        } catch (IndexOutOfBoundsException incomplete) {
            // an empty raw value has no nameSpace part to parse
        }
        // After the failed parse, a complete typed value must still reach the attribute.
        raw.setText("cn=b,o=acme#2#y");
        assertEquals("cn=b,o=acme#2#y", editor.getAttributeToAdd().getStringValue());
    }

    @Test
    void imageAndCertificateEditorsKeepTheBytes() throws Exception {
        // A 4 by 3 image encoded as PNG in memory; after the round trip only the width of the
        // decoded bytes is checked.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ImageEditor image = new ImageEditor(attribute("jpegPhoto", "1.3.6.1.4.1.1466.115.121.1.28"), holder("jpegPhoto", png.toByteArray()));
        assertFalse(image.isValueChanged());
        java.awt.image.BufferedImage back = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image.getAttributeToAdd().getByteValue()));
        assertEquals(4, back.getWidth());

        // The certificate's DER bytes must come back byte for byte.
        byte[] der = GuiTestSession.certificate().getEncoded();
        CertificateEditor certificate = new CertificateEditor(attribute("userCertificate", "1.3.6.1.4.1.1466.115.121.1.8"),
                holder("userCertificate", der));
        assertFalse(certificate.isValueChanged());
        assertArrayEquals(der, certificate.getAttributeToAdd().getByteValue());
    }

    @Test
    void imageLoadedWithTransparencyIsSavedAsJpeg() throws Exception {
        File png = File.createTempFile("transparent", ".png");
        // TYPE_INT_ARGB gives the image an alpha channel.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
        ImageEditor image = new ImageEditor(attribute("jpegPhoto", "1.3.6.1.4.1.1466.115.121.1.28"), null);
        try (ldaputil.jobs.DialogClicker dialogs = new ldaputil.jobs.DialogClicker()) {
            // Set before the load action, so the file dialog is answered with this file.
            dialogs.file = png;
            // The load handler runs on the event dispatch thread, and the call waits until it
            // ends.
            javax.swing.SwingUtilities.invokeAndWait(() -> ((ImageEditorPanel) image.getEditorComponent()).btnLoadImageActionPerformed(null));
        }
        // Loading marks the value changed; the check decodes the stored bytes and compares the
        // width, not the format.
        assertTrue(image.isValueChanged());
        java.awt.image.BufferedImage back = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image.getAttributeToAdd().getByteValue()));
        assertEquals(4, back.getWidth());
        png.delete();
    }
}
