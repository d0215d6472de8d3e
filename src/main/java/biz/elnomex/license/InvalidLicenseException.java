/*
 * Checked exception for an unusable license; License.readObject wraps one in an IOException, and
 * VerifySignedObject unwraps it.
 */
package biz.elnomex.license;

public class InvalidLicenseException extends Exception {

    public InvalidLicenseException() {
        super();
    }

    public InvalidLicenseException(String message) {
        super(message);
    }

    public InvalidLicenseException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidLicenseException(Throwable cause) {
        super(cause);
    }

}
