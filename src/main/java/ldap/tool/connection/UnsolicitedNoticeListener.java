/*
 * Reacts to unsolicited notifications from the server: every non-null notice is logged with its
 * result code and ID and shown in a message dialog, and a notice of disconnection also updates the
 * main window's status line. A null notice is ignored.
 */
package ldap.tool.connection;

import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPUnsolicitedNotificationListener;

import javax.swing.JOptionPane;

import ldap.tools.LdapUtil;
import ldap.tools.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnsolicitedNoticeListener implements LDAPUnsolicitedNotificationListener {
  private static Logger log = LoggerFactory.getLogger(UnsolicitedNoticeListener.class);

  @Override
  public void messageReceived(LDAPExtendedResponse notice) {
    if (notice != null) {
      // Unsolicited notice
      if (notice.getID().equals("1.3.6.1.4.1.1466.20036")) {
        Main.mainWindow.showStatus(LdapUtil.describeOid(notice.getID()));
      }
      log.info("Server sent an unsolicited notification: '" + notice +
          "'" + "\nError: " + notice.getErrorMessage()
          + "\nResult code: " + notice.getResultCode()
          + "\nMessage: " +
          LDAPException.resultCodeToString(notice.getResultCode()));
      log.info("Potential mapping: " + LdapUtil.describeOid(notice.getID()));
      log.info("ID: " + notice.getID());

      // The null parent leaves the dialog without an owner window; it is modal and blocks until
      // dismissed.
      JOptionPane.showMessageDialog (null,
          "Server sent an unsolicited notification: '" +
          LDAPException.resultCodeToString (notice.getResultCode()) + "'" +
          "\nID: " + notice.getID() +
          "\nReason: " + LdapUtil.describeOid(notice.getID()));
    }
  }
}
