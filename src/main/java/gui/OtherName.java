/*
 * Decodes one subject alternative name of type otherName into its type OID and a text value, using
 * the Kerby ASN.1 decoder. The DER value must be a sequence whose first element is an object
 * identifier and whose second is a constructed wrapper. The first child of that wrapper is read as
 * a UTF8String. Equality and hashing use only the OID and value, not the owning panel.
 */
package gui;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.apache.kerby.asn1.Asn1;
import org.apache.kerby.asn1.parse.Asn1ParseResult;
import org.apache.kerby.asn1.type.Asn1Constructed;
import org.apache.kerby.asn1.type.Asn1ObjectIdentifier;
import org.apache.kerby.asn1.type.Asn1Sequence;
import org.apache.kerby.asn1.type.Asn1Type;
import org.apache.kerby.asn1.type.Asn1Utf8String;

class OtherName {

    final String typeOid;
    
    final String value;
    
    final CertificatePanel owner;
    
    /**
     * altName is one entry from getSubjectAlternativeNames: an Integer tag, then the DER bytes.
     * Other tags throw IllegalArgumentException, a decode error throws IOException, and a
     * differently shaped structure fails on its casts.
     */
    public OtherName(CertificatePanel panel, List altName) throws IOException {
        this.owner = panel;
        final Object typeId = altName.get(0);
        final Object name = altName.get(1);
        if (typeId.equals(0)) {
            final Asn1Sequence seq = (Asn1Sequence) Asn1.decode((byte[]) name);

            final List<Asn1Type> otherNames = seq.getValue();
            // The OID comes back as its dotted-decimal string.
            typeOid = ((Asn1ObjectIdentifier) otherNames.get(0)).getValue();

            final Asn1Constructed outerContainer = (Asn1Constructed) otherNames.get(1);
            // Steps through the explicit tag wrapper to its first child, which holds the encoded
            // value.
            final Asn1ParseResult innerContainer = outerContainer.getContainer().getChildren().get(0);
            final Asn1Utf8String innerValue = new Asn1Utf8String();
            // The child is decoded as a UTF8String whatever its actual type.
            innerValue.decode(innerContainer);
            value = innerValue.getValue();
            
        } else {
            throw new IllegalArgumentException("typeId is not 0 (otherName)");
        }
    }

    @Override
    public String toString() {
        return "OtherName{" + "typeId=" + typeOid + ", otherNameValue=" + value + '}';
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Example: hash = 59 * (59 * 7 + hash(typeOid)) + hash(value), with null fields
        // contributing 0.
        hash = 59 * hash + Objects.hashCode(this.typeOid);
        hash = 59 * hash + Objects.hashCode(this.value);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OtherName other = (OtherName) obj;
        if (!Objects.equals(this.typeOid, other.typeOid)) {
            return false;
        }
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    
    
}
