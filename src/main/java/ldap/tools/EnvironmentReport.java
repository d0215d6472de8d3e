/*
 * Builds a plain-text report of the running Java version and home, and of whether
 * unlimited-strength JCE is in effect. It logs the report at error level before returning it. When
 * the answer is no, the report adds install steps: a download location picked by Java version
 * prefix, then the lib/security folder under Java home.
 */
package ldap.tools;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentReport {

	private static final Logger log = LoggerFactory.getLogger(EnvironmentReport.class);

	public static String describeEnvironment() {
		String report = "Java version: " + System.getProperty("java.version") + "\nJava home: " + System.getProperty("java.home");
		Path home = Paths.get(System.getProperty("java.home"), "lib/security");
		boolean jceUs = false;
		try {
			// A maximum key length of Integer.MAX_VALUE means no cap applies. Any exception from
			// the check leaves jceUs false, so the report says NO.
			if (Cipher.getMaxAllowedKeyLength("AES_256/CBC/NoPadding") == Integer.MAX_VALUE) {
				jceUs = true;
			}
		} catch (Exception ex) {
			// Do nothing.
		}
		if (jceUs) {
			report += "\nJCE Unlimited Strength: YES";
		} else {
			String install;
			if (System.getProperty("java.version").startsWith("1.8.0")) {
				install = "http://www.oracle.com/technetwork/java/javase/downloads/jce8-download-2133166.html";
			} else if (System.getProperty("java.version").startsWith("1.7.0")) {
				install = "http://www.oracle.com/technetwork/java/javase/downloads/jce-7-download-432124.html";
			} else {
				install = "Unknown Java version";
			}
			report += "\nJCE Unlimited Strength: NO\n1: Download JCE files from: \n"
					+ install + "\n2: Install into: " + home
					+ "\n3: Restart and resave all your profile passwords.";
		}
		log.error(report);
		return report;
	}

}
