/*
 * Decodes the extended response value at construction into a map from integer id to string. It
 * reads consecutive BER elements from the value bytes and, for each SEQUENCE, keeps the pair only
 * when element 0 is an INTEGER and element 1 is a tagged wrapper. A null value throws IOException,
 * while a decoding failure ends parsing and keeps the pairs already collected.
 */
package fenvivel.fixes;

import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1Object;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.ASN1Tagged;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extended response that decodes the returned value as a series of sequences,
 * each holding an integer id and a tagged string value, collected by id.
 */
public class LburpOperationResponse2 extends LDAPExtendedResponse {
  private static final Logger log = LoggerFactory.getLogger("main.fixes.MyLburpOperationResponse");

  /**
   * Raw map keyed by boxed Integer ids with String values; a repeated id keeps the later value.
   */
  private HashMap valuesById = new HashMap();

  public LburpOperationResponse2(RfcLDAPMessage message)
      throws IOException {
    super (message);
    int id;
    String value;
    ASN1Object decodedObject;
    ASN1Sequence vsq;

    byte[] returnedValue = getValue();
    if (returnedValue == null)
      throw new IOException ("No returned value");

    LBERDecoder decoder = new LBERDecoder();
    int cnt = 0;
    ByteArrayInputStream is = new ByteArrayInputStream (returnedValue);
    try {
      // The loop has no exit test: it ends only when decoding or the body throws; an EOFException
      // is dropped silently and any other exception is logged.
      while (true) {

        decodedObject = decoder.decode(is);
        // 16 is the SEQUENCE tag
        if (decodedObject.getIdentifier().getTag() == 16) {
          boolean foundId = false;
          boolean foundValue = false;
          // Reset for every sequence so a value from an earlier sequence is never stored under a
          // later id.
          id = 0;
          value = "";
          vsq = (ASN1Sequence) decodedObject;

          ASN1Object idObject = vsq.get(0);
          // 2 is the INTEGER tag
          if (idObject != null && idObject.getIdentifier().getTag() == 2) {
            id = ((ASN1Integer) idObject).intValue();
            foundId = true;
          }

          ASN1Object valueObject = vsq.get(1);
          if (valueObject != null && valueObject instanceof ASN1Tagged) {
            // Example: a sequence holding INTEGER 3 and a tagged octet string "abc" stores 3 ->
            // "abc". A tagged value that is not an octet string throws ClassCastException, which
            // ends the whole parse.
            value = ((ASN1OctetString) ((ASN1Tagged) valueObject).taggedValue()).stringValue();
            foundValue = true;
          }
          if (foundId && foundValue) {
            this.valuesById.put (id, value);
          }
        }
        log.debug("{} Decoded value: {}.", cnt++, decodedObject);
      }
    } catch (EOFException ex) {
    } catch (Exception ex) {
      log.error("Exception occured:", ex);
    }
  }

  public HashMap getValuesById() {
    return valuesById;
  }
}
