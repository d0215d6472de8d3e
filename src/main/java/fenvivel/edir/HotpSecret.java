/*
 * Creates one random 20-byte secret per instance from SecureRandom and fixes three encodings of it
 * at construction: Base32 text, lowercase hex text, and the UTF-8 bytes of that hex text. The
 * getters only return these stored values, and the raw random bytes are never exposed.
 */
package fenvivel.edir;

import com.unboundid.util.Base32;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HotpSecret {
  private final static Logger log = LoggerFactory.getLogger("main.edir.HOTP");

  private final SecureRandom rnd = new SecureRandom();
  /**
   * Twenty bytes give 32 Base32 characters (160 bits / 5) with no padding, and 40 hex characters.
   */
  private final byte[] secretBytes = new byte[20];
  private final String BASE32Secret;
  private final String stringHexSecretBytes;
  private final byte[] hexSecretBytes;

  public HotpSecret() {
    rnd.nextBytes(this.secretBytes);
    this.BASE32Secret = Base32.encode(this.secretBytes);
    this.stringHexSecretBytes = Hex.encodeHexString(this.secretBytes);
    try {
      // Hex digits are ASCII, so this yields 40 bytes, one per hex character, not the 20 secret
      // bytes.
      this.hexSecretBytes = this.stringHexSecretBytes.getBytes("UTF-8");
    } catch (UnsupportedEncodingException ex) {
      log.error("Exception occured:", ex);
      throw new IllegalStateException("Error trying to create an instance of HOTP", ex);
    }
  }

  /**
   * @return the BASE32Secret
   */
  public String getBase32Secret() {
    return this.BASE32Secret;
  }

  /**
   * @return the String representation of all the bytes as a HEX string (without leading '0x')
   */
  public String getHexSecret() {
    return this.stringHexSecretBytes;
  }

  /**
   * @return the byte[] representation of this HOTP secret
   */
  public byte[] getHexSecretBytes() {
    return this.hexSecretBytes;
  }

  @Override
  public String toString() {
    return "HOTP, { BASE32 : " + getBase32Secret() + ", HEX : " + getHexSecret() + " }";
  }
}
