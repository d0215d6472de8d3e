/*
 * Turns a stored SMTP password back into plain text. A value longer than PWD_ENCODE_MARKER that
 * starts with it loses the marker, has its bytes regrouped, and is Base64-decoded as UTF-8. Any
 * other value, null included, comes back unchanged.
 */
package com.novell.nds.dirxml.util.mail;

import com.novell.xml.util.Base64Codec;

import java.io.IOException;

public class SMTPPassword {

  public static final String PWD_ENCODE_MARKER = "^[]";  // 0x5e 0x5b 0x5d

  public static String decode(String pwd)
  {
    int l = (null==pwd?0:pwd.length());
    int ml = PWD_ENCODE_MARKER.length();
    if (ml>=l)
      return pwd;
    int i = pwd.indexOf(PWD_ENCODE_MARKER);
    if (0!=i)
      return pwd;
    try { pwd = pwd.substring(ml);
      byte[] pwdB = pwd.getBytes("US-ASCII");
      l = pwdB.length;
      byte c;
      // Rotate each group of three bytes back, then Base64-decode
      for (i=2; i<l; i+=3) {
        // Moves the third byte of each full group to the front, so abc becomes cab. One or two
        // trailing bytes stay where they are.
        c = pwdB[i];
        pwdB[i] = pwdB[i-1];
        pwdB[i-1] = pwdB[i-2];
        pwdB[i-2] = c; }
      pwdB = Base64Codec.decode(new String(pwdB,"US-ASCII"));
      pwd = new String(pwdB,"UTF-8"); }
    catch (IOException ioe) { }
    // If an IOException is thrown during decoding, the marker-stripped string is returned instead.
    return pwd;
  }
}
