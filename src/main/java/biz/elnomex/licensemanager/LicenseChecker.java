/*
 * Checks a license for a valid RSA signature and an expiration time not yet passed, and ends the
 * application with an error dialog when either check fails. run takes the license from the main
 * application, builds its checkers on the first call and reuses them afterwards.
 * enforceTrialExpiry is a separate static check of expiry alone.
 */
package biz.elnomex.licensemanager;

import ldap.tools.LdapUtil;
import biz.elnomex.license.License;

import javax.swing.JOptionPane;

import ldap.tools.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks that the license is valid and has not expired.
 */
public final class LicenseChecker implements Runnable {
    /**
     * The main application.
     */
    private final Main app;

    final static Logger        log = LoggerFactory.getLogger("main.elnomex.licensemanager.LicenseChecker");

    private VerifyASN1License  verifier;

    private LicenseExpiry      expiryCheck;

    private License            license;

    /**
     * Blocks construction without the application, which run needs for the license and as the
     * dialog parent.
     */
    private LicenseChecker() {
        throw new AssertionError("wrong constructor");
    }

    public LicenseChecker(Main main) {
        this.app = main;
    }

    /**
     * Trial version check.
     */
    public static void enforceTrialExpiry(License license) {
        LicenseExpiry le = new LicenseExpiry(license);
        // A null license counts as expired, so this also exits when no license was loaded; the
        // exit status here is 0, unlike in run.
        if ( !le.isNotExpired() ) {
            log.error("Trial version has expired {}, exiting application.", license.getExpirationDateAsString());
            log.error("Delete {} and try again.", LdapUtil.licenseFile.getAbsolutePath());
            JOptionPane.showMessageDialog(null, "Trial version has expired + " + license.getExpirationDateAsString()
                            + ".\n\nExiting.", "License has expired", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            System.exit(0);
        }
    }

    @Override
    public void run() {
        this.license = this.app.getLicense();
        // Created only on the first run; later runs reuse the checks built from that first
        // license, while this.license, used in the messages, is refreshed each time. A null
        // license makes VerifyASN1License throw NullPointerException.
        if ( this.verifier == null ) {
            this.verifier = new VerifyASN1License(this.license);
        }
        if ( this.expiryCheck == null ) {
            this.expiryCheck = new LicenseExpiry(this.license);
        }

        if ( !this.verifier.isValid() || !this.expiryCheck.isNotExpired() ) {
            log.error("License is invalid or has expired {}, exiting application.",
                    this.license.getExpirationDateAsString());
            log.error("Delete {} and try again.", LdapUtil.licenseFile.getAbsolutePath());
            JOptionPane.showMessageDialog(this.app, "License is invalid or has expired "
                            + this.license.getExpirationDateAsString() + ".\nDelete "
                            + LdapUtil.licenseFile.getAbsolutePath() + " and try again.\n" + "Exiting.",
                    "License is invalid or has expired", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }

    }

}
