/*
 * Holds the immutable details of one license and derives from them, once at construction, the
 * ASN.1 sequence that VerifyASN1License checks a signature over, the expiration date text, the
 * display text and the file name. Instances are built by
 * LicenseBuilder.BuilderStringLicense.build, which passes the builder and a signature, and the
 * constructor rejects any missing or empty field. Licenses are also restored by Java serialization
 * from a signed license file, where readObject repeats the field checks.
 */
package biz.elnomex.license;

import com.unboundid.asn1.ASN1Element;
import com.unboundid.asn1.ASN1Integer;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.asn1.ASN1Sequence;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * C2 license information.
 */
public final class License implements Serializable {

    private static final long        serialVersionUID  = 1L;
    private final String             givenName;
    private final String             familyName;
    private final String             email;
    private final String             organization;
    private final int                serialNumber;
    private final String             description;
    private final String             telephoneNumber;
    private final String             validVersion;
    private final transient String   licenseprefix     = "C2-license-";

    private final transient String   licensesuffix     = ".lic";

    private final String             toString;

    /**
     * DER-encodable form of the fields, built once; VerifyASN1License verifies the RSA signature
     * against its encoding.
     */
    private final ASN1Sequence       asn1license;

    /**
     * Signature that VerifyASN1License checks against the encoded asn1license; the array is stored
     * as given, not copied.
     */
    private final byte[]             signature;

    private final String             fileName;

    private final Calendar           expirationDate;

    private final String             expirationDateString;

    private final Type               licenseType;

    /**
     * Copies the builder fields first and validates the copies, so later reassignment of builder
     * fields does not affect this license. Strings must be non-null and non-empty and serialNumber
     * at least 1. A missing signature, date or type gives NullPointerException rather than
     * IllegalArgumentException.
     */
    protected License(LicenseBuilder.BuilderStringLicense bprivate, final byte[] sign) {
        this.givenName = bprivate.givenName;
        this.familyName = bprivate.familyName;
        this.email = bprivate.email;
        this.organization = bprivate.organization;
        this.serialNumber = bprivate.serialNumber;
        this.description = bprivate.description;
        this.telephoneNumber = bprivate.telephoneNumber;
        this.validVersion = bprivate.validVersion;
        this.signature = sign;
        this.expirationDate = bprivate.expirationDate;
        this.licenseType = bprivate.licenseType;

        if ( this.givenName == null || this.givenName.isEmpty() ) {
            throw new IllegalArgumentException("givenName must not be null or empty");
        }

        if ( this.familyName == null || this.familyName.isEmpty() ) {
            throw new IllegalArgumentException("familyName must not be null or empty");
        }
        if ( this.email == null || this.email.isEmpty() ) {
            throw new IllegalArgumentException("email must not be null or empty");
        }
        if ( this.organization == null || this.organization.isEmpty() ) {
            throw new IllegalArgumentException("organization must not be null or empty");
        }
        if ( this.description == null || this.description.isEmpty() ) {
            throw new IllegalArgumentException("description must not be null or empty");
        }
        if ( this.telephoneNumber == null || this.telephoneNumber.isEmpty() ) {
            throw new IllegalArgumentException("telephoneNumber must not be null or empty");
        }
        if ( this.validVersion == null || this.validVersion.isEmpty() ) {
            throw new IllegalArgumentException("validVersion must not be null or empty");
        }
        if ( this.serialNumber < 1 ) {
            throw new IllegalArgumentException("serialNumber is incorrect");
        }
        if ( this.signature == null ) {
            throw new NullPointerException("signature must not be null");
        }
        if ( this.expirationDate == null ) {
            throw new NullPointerException("expirationDate must not be null");
        }
        if ( this.licenseType == null ) {
            throw new NullPointerException("licenseType must not be null");
        }

        // The element order and types define the signed bytes: reordering, adding or removing an
        // element changes the encoding and makes existing signatures fail. Calendar.MONTH is
        // zero-based, so January is encoded as 0.
        this.asn1license =
                new ASN1Sequence(new ASN1Element[] { new ASN1OctetString(this.givenName),
                        new ASN1OctetString(this.familyName), new ASN1OctetString(this.email),
                        new ASN1OctetString(this.organization), new ASN1Integer(this.serialNumber),
                        new ASN1OctetString(this.description), new ASN1OctetString(this.telephoneNumber),
                        new ASN1OctetString(this.validVersion),
                        new ASN1Integer(this.expirationDate.get(Calendar.YEAR)),
                        new ASN1Integer(this.expirationDate.get(Calendar.MONTH)),
                        new ASN1Integer(this.expirationDate.get(Calendar.DAY_OF_MONTH)),
                        new ASN1OctetString(this.licenseType.toString()) });
        // Formats the same instant in the default time zone as yyyy-MM-dd, the text used by
        // toString and getLicensedToString.
        this.expirationDateString =
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(this.expirationDate.getTimeInMillis()));

        // Built once; every field it reads is final, so the text never goes stale.
        this.toString =
                "Licensed to:" + "\nName: " + this.familyName + ", " + this.givenName + "\nE-mail: "
                        + this.email + "\nOrganization: " + this.organization + "\nPhone: " + this.telephoneNumber
                        + "\nSerial number: " + this.serialNumber + "\nValid for version: " + this.validVersion
                        + "\nExpiration date: " + this.expirationDateString + "\nDescription: " + this.description
                        + "\nType: " + this.licenseType.toString();
        // With serial number 42 this yields C2-license-42.lic.
        fileName = licenseprefix + this.serialNumber + licensesuffix;

    }

    @Override
    public String toString() {
        return this.toString;
    }

    public byte[] getSignature() {
        return signature;
    }

    public ASN1Sequence getAsn1license() {
        return this.asn1license;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getGivenName() {
        return this.givenName;
    }

    public String getOrganization() {
        return this.organization;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public String getTelephoneNumber() {
        return this.telephoneNumber;
    }

    public String getValidVersion() {
        return this.validVersion;
    }

    public String getFileName() {
        return fileName;
    }

    public Calendar getExpirationDate() {
        return this.expirationDate;
    }

    /**
     * The builder sets the calendar to midnight at the start of the given day, so this is the
     * first millisecond of the expiration date.
     */
    public long getExpirationTime() {
        return this.expirationDate.getTimeInMillis();
    }

    public String getExpirationDateAsString() {
        return this.expirationDateString;
    }

    /**
     * One-line form for display, unlike the multi-line toString.
     */
    public String getLicensedToString() {
        return "Licensed to: " + this.givenName + " " + this.familyName + ". Expires: "
                + getExpirationDateAsString();
    }

    public Type getLicenseType() {
        return this.licenseType;
    }

    public String getLicenseTypeAsString() {
        return this.licenseType.toString();
    }

    /** Validates the fields after deserialization. */
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
        // Restores the non-transient fields, derived ones included, from the stream. It then
        // repeats the constructor checks, because deserialization bypasses the constructor.
        stream.defaultReadObject();
        if ( this.givenName == null || this.givenName.isEmpty() ) {
            throw new InvalidObjectException("givenName must not be null or empty");
        }
        if ( this.familyName == null || this.familyName.isEmpty() ) {
            throw new InvalidObjectException("familyName must not be null or empty");
        }
        if ( this.email == null || this.email.isEmpty() ) {
            throw new InvalidObjectException("email must not be null or empty");
        }

        if ( this.organization == null || this.organization.isEmpty() ) {
            throw new InvalidObjectException("organization must not be null or empty");
        }
        if ( this.description == null || this.description.isEmpty() ) {
            throw new InvalidObjectException("description must not be null or empty");
        }
        if ( this.telephoneNumber == null || this.telephoneNumber.isEmpty() ) {
            throw new InvalidObjectException("telephoneNumber must not be null or empty");
        }
        if ( this.validVersion == null || this.validVersion.isEmpty() ) {
            throw new InvalidObjectException("validVersion must not be null or empty");
        }
        if ( this.serialNumber < 1 ) {
            throw new InvalidObjectException("serialNumber is incorrect");
        }
        if ( this.expirationDate == null ) {
            throw new NullPointerException("expirationDate must not be null");
        }
        // A missing type is reported as an IOException whose cause is InvalidLicenseException.
        // VerifySignedObject unwraps that cause and rethrows it so callers can show the message.
        if ( this.licenseType == null ) {
            throw new IOException(
                    new InvalidLicenseException(
                            "License Type is missing, might be an old license file? Delete it and restart the application."));
        }

    }

}
