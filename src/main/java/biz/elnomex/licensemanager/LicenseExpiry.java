package biz.elnomex.licensemanager;

import biz.elnomex.license.License;

import java.text.SimpleDateFormat;

/**
 * Handles the license expiration date and returns whether the license is still valid.
 */
public final class LicenseExpiry {

    private final License           license;

    private final SimpleDateFormat  dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private LicenseExpiry() {
        throw new AssertionError("Invalid constructor");
    }

    public LicenseExpiry(License license) {
        this.license = license;
    }

    /**
     * Check if the license is not expired; a missing license counts as expired.
     */
    public boolean isNotExpired() {
        // A null license counts as expired.
        if ( this.license == null ) {
            return false;
        }
        // Inclusive comparison, so the license stays valid at exactly the expiry instant.
        return System.currentTimeMillis() <= this.license.getExpirationTime() ? true : false;
    }
}
