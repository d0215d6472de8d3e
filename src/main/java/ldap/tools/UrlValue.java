/*
 * Holds a typed network address value with its raw bytes and text, parsing URL-type text once in
 * the constructor. Text starting with http becomes a java.net.URL; text starting with ldap becomes
 * an LDAPUrl, is marked secure for ldaps and has its host resolved to a numeric address. toString
 * shows the type's short name and the text.
 */
package ldap.tools;

import com.novell.ldap.LDAPUrl;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Representing value for network address
 */
public class UrlValue {

    private static final Logger log = LoggerFactory.getLogger("main.Value");

    private final NetworkAddressType type;
    private final byte[] value;
    private final String text;
    private URL url;
    private LDAPUrl ldapUrl;
    private boolean secure = false;
    private boolean ipv6 = false;
    private String hostAddress = "";

    /**
     * Constructor for UrlValue
     *
     * @param type
     * @param value
     * @param text
     * @throws MalformedURLException if text is not a valid URL
     */
    public UrlValue(NetworkAddressType type, byte[] value, String text) throws MalformedURLException {
        // Checked only when assertions are enabled; otherwise nulls pass through unchecked.
        assert type != null;
        assert value != null;
        assert text != null;
        this.type = type;
        this.value = value;
        this.text = text;

        if (NetworkAddressType.NT_URL.equals(type)) {
            if (this.text.startsWith("http")) {
                // throws uncaught MalformedURLException if text is not a valid URL
                this.url = new URL(this.text);
            }
            if (this.text.startsWith("ldap")) {
                this.ldapUrl = new LDAPUrl(this.text);
                // Only ldaps sets secure; the http branch leaves it false even for https.
                this.secure = text.startsWith("ldaps");
                try {
                    // Resolving may do a DNS lookup inside the constructor. IPv6 addresses are
                    // bracketed, e.g. ::1 becomes [0:0:0:0:0:0:0:1]; an unknown host leaves
                    // hostAddress empty.
                    InetAddress ipAddress = InetAddress.getByName(this.ldapUrl.getHost());
                    if (ipAddress instanceof Inet6Address) {
                        ipv6 = true;
                        hostAddress = "[" + ipAddress.getHostAddress() + "]";
                    } else {
                        hostAddress = ipAddress.getHostAddress();
                    }
                } catch (UnknownHostException ex) {
                    // host address stays empty
                }
            }

        }
    }

    @Override
    public String toString() {
        return type.getShortName() + ": " + this.text;
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * @return the ldapUrl
     */
    public LDAPUrl getLdapUrl() {
        return ldapUrl;
    }

    /**
     * @return the secure
     */
    public boolean isSecure() {
        return secure;
    }

    public boolean isNonLocal() {
        return !this.text.contains("127.0.0.");
    }

}
