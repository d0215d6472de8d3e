/*
 * Keeps the most recently created socket so the TLS session's cipher suite, protocol, and peer
 * host and port can be read after connecting. The session getters assume createSocket has run and
 * returned an SSLSocket; each new socket replaces the one they read.
 */
package ldap.tool.connection;

import com.novell.ldap.LDAPJSSESecureSocketFactory;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SslSessionSocketFactory extends LDAPJSSESecureSocketFactory {
  private Socket socket;
  private String[] defaultCipherSuites;

  public SslSessionSocketFactory() {
    super();
  }

  public SslSessionSocketFactory(SSLSocketFactory factory) {
    super(factory);
    // Only this constructor sets the default cipher suites; with the no-argument one the getter
    // returns null.
    this.defaultCipherSuites = factory.getDefaultCipherSuites();
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    this.socket = super.createSocket(host, port);
    return this.socket;
  }

  public String getCipherSuite2() {
    return ((SSLSocket) this.socket).getSession().getCipherSuite();
  }

  public String getProtocol2() {
    return ((SSLSocket) this.socket).getSession().getProtocol();
  }

  public String getPeerHost2() {
    return ((SSLSocket) this.socket).getSession().getPeerHost();
  }

  public int getPeerPort2() {
    return ((SSLSocket) this.socket).getSession().getPeerPort();
  }

  public String[] getDefaultCipherSuites() {
    return this.defaultCipherSuites;
  }
}
