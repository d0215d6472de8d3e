/*
 * Checks two cases the licence check must refuse. A licence built in memory is tested for expiry
 * against today and tomorrow. A hand-written serialized SignedObject with garbage content and
 * signature is saved to a temp file, read back and then fails verification, so the check gives no
 * licence.
 */
package biz.elnomex.licensemanager;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SignedObject;
import java.util.Base64;
import java.util.Calendar;

import biz.elnomex.license.License;
import biz.elnomex.license.LicenseBuilder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The licence check's refusals and its expiry rule; no key, certificate or licence is made. */
class LicenceRefusalTest {

    /**
     * JUnit makes a fresh directory for each test and removes it afterwards; the forged licence
     * file is written here.
     */
    @TempDir
    Path tmp;

    /**
     * Builds a licence with fixed personal fields, taking the expiry from the calendar's year,
     * month and day; the month is passed exactly as Calendar stores it, counting from zero.
     */
    static License unsignedLicence(Calendar expiry) {
        return new LicenseBuilder.BuilderStringLicense().givenName("Ann").familyName("Lee").email("ann@acme.example")
                .organization("Acme").serialNumber(1).description("test").telephoneNumber("555")
                .validVersion("1").expirationDate(expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH), expiry.get(Calendar.DAY_OF_MONTH))
                .licenseType("FULL").build(new byte[]{1});
    }

    @Test
    void expiryHoldsUntilTheExpiryDayStartsAndNoLicenceIsExpired() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Both dates come from the current clock, so a licence whose expiry day is the day of the
        // check already counts as expired, while one expiring a day later does not.
        Calendar today = Calendar.getInstance();
        assertTrue(new LicenseExpiry(unsignedLicence(tomorrow)).isNotExpired());
        assertFalse(new LicenseExpiry(unsignedLicence(today)).isNotExpired());
        // A null licence gives false rather than throwing.
        assertFalse(new LicenseExpiry(null).isNotExpired());
    }

    /** A licence file holding a SignedObject of garbage, written by hand: it is read, but not verified. */
    @Test
    void unverifiableSignedObjectGivesNoLicence() throws Exception {
        // The Java serialization stream is built by hand: header, a class descriptor for
        // SignedObject, then the field values. Each new descriptor, string and object gets the
        // next handle in turn.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(ObjectStreamConstants.STREAM_MAGIC);
        out.writeShort(ObjectStreamConstants.STREAM_VERSION);
        out.writeByte(ObjectStreamConstants.TC_OBJECT);
        out.writeByte(ObjectStreamConstants.TC_CLASSDESC);
        out.writeUTF(SignedObject.class.getName());
        // The serial version UID comes from the running library, so the descriptor passes the UID
        // check when read.
        out.writeLong(ObjectStreamClass.lookup(SignedObject.class).getSerialVersionUID());
        out.writeByte(ObjectStreamConstants.SC_SERIALIZABLE);
        // Three fields, all object-typed, are written in name order: content, signature,
        // thealgorithm.
        out.writeShort(3);
        String[][] fields = {{"content", "[B"}, {"signature", "[B"}, {"thealgorithm", "Ljava/lang/String;"}};
        for (String[] field : fields) {
            // The type code is '[' for the array signatures and 'L' for the String; each type
            // string is sent as a new string object.
            out.writeByte('[' == field[1].charAt(0) ? '[' : 'L');
            out.writeUTF(field[0]);
            out.writeByte(ObjectStreamConstants.TC_STRING);
            out.writeUTF(field[1]);
        }
        // Ends the class annotation, and TC_NULL says there is no superclass descriptor.
        out.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
        out.writeByte(ObjectStreamConstants.TC_NULL);
        // Two byte arrays follow, the content and the signature, each holding the same three
        // bytes.
        for (int i = 0; i < 2; i++) {
            out.writeByte(ObjectStreamConstants.TC_ARRAY);
            if (i == 0) {
                out.writeByte(ObjectStreamConstants.TC_CLASSDESC);
                out.writeUTF("[B");
                out.writeLong(ObjectStreamClass.lookup(byte[].class).getSerialVersionUID());
                out.writeByte(ObjectStreamConstants.SC_SERIALIZABLE);
                out.writeShort(0);
                out.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
                out.writeByte(ObjectStreamConstants.TC_NULL);
            } else {
                // The second array reuses the byte[] descriptor by handle. Handle 0 is the
                // SignedObject descriptor, 1 to 3 are the type strings, 4 is the SignedObject
                // itself and 5 is the byte[] descriptor, hence baseWireHandle + 5.
                out.writeByte(ObjectStreamConstants.TC_REFERENCE);
                out.writeInt(ObjectStreamConstants.baseWireHandle + 5);
            }
            out.writeInt(3);
            out.write(new byte[]{1, 2, 3});
        }
        // The algorithm name is the last field value and ends the object.
        out.writeByte(ObjectStreamConstants.TC_STRING);
        out.writeUTF("SHA1withDSA");
        out.flush();
        File f = tmp.resolve("foreign.lic").toFile();
        // The file holds the stream as MIME Base64 text.
        Files.writeString(f.toPath(), Base64.getMimeEncoder().encodeToString(bytes.toByteArray()));

        // Reading succeeds because the stream is well formed; only verification of the signature
        // over the three content bytes fails, so getLicense gives null.
        SignedObject read = new SignedLicenseFile(f).getSignedObject();
        assertNotNull(read);
        assertNull(new VerifySignedObject(read).getLicense());
    }
}
