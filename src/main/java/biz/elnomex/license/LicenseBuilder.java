/*
 * Supplies the fluent builder that collects license fields and hands them to the License
 * constructor, which does all field validation.
 */
package biz.elnomex.license;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * License Builder for licenseclass.
 */
public final class LicenseBuilder {

    /**
     * Fields are package-private so License can read them directly. Each setter returns this for
     * chaining, and build may be called after any subset of setters, leaving unset fields null or
     * zero.
     */
    public static class BuilderStringLicense {

        String   givenName;

        String   familyName;

        String   email;

        String   organization;

        int      serialNumber;

        String   description;

        String   telephoneNumber;

        String   validVersion;

        Calendar expirationDate;

        byte[]   signature;

        Type     licenseType;

        public BuilderStringLicense() {}

        public BuilderStringLicense givenName(String val) {
            this.givenName = val;
            return this;
        }

        public BuilderStringLicense familyName(String val) {
            this.familyName = val;
            return this;
        }

        public BuilderStringLicense email(String val) {
            this.email = val;
            return this;
        }

        public BuilderStringLicense organization(String val) {
            this.organization = val;
            return this;
        }

        public BuilderStringLicense serialNumber(int val) {
            this.serialNumber = val;
            return this;
        }

        public BuilderStringLicense description(String val) {
            this.description = val;
            return this;
        }

        public BuilderStringLicense telephoneNumber(String val) {
            this.telephoneNumber = val;
            return this;
        }

        public BuilderStringLicense validVersion(String val) {
            this.validVersion = val;
            return this;
        }

        /**
         * Month is zero-based as in GregorianCalendar and the time is midnight in the default time
         * zone, so a month of 0 with day 15 means 15 January.
         */
        public BuilderStringLicense expirationDate(int year, int month, int day) {
            this.expirationDate = new GregorianCalendar(year, month, day);
            return this;
        }

        /**
         * Accepts only the exact, case-sensitive names TRIAL, CHARITY or FULL; any other value
         * ends the process with status 1. A null value throws NullPointerException at the first
         * equals call.
         */
        public BuilderStringLicense licenseType(String val) {
            if ( val.equals(Type.TRIAL.toString())
                    || val.equals(Type.CHARITY.toString())
                    || val.equals(Type.FULL.toString()) ) {
            } else {
                System.out.println("Incorrect licensetype, exiting.");
                System.exit(1);
            }
            // Only reached with one of the three names, so exactly one case matches.
            switch ( val ) {
                case "TRIAL":
                    this.licenseType = Type.TRIAL;
                    break;
                case "CHARITY":
                    this.licenseType = Type.CHARITY;
                    break;
                case "FULL":
                    this.licenseType = Type.FULL;
                    break;
            }
            return this;
        }

        /**
         * Throws IllegalArgumentException or NullPointerException from the License constructor if
         * a required field was not set.
         */
        public License build(final byte[] signature) {
            return new License(this, signature);
        }

    }

}
