package ldap.tools;

/**
 * One result a driver wrote on an object: driver DN, date, status code ("0001" warning,
 * "0002" retry, "0003" fatal, "0004" success), message, GUID, timestamp, hash type ("0000" none)
 * and hash.
 */
public final class DriverResult {

    private final String dn;
    private final String date;
    private final String statusCode;
    private final String message;
    private final String guid;
    private final String timestamp;
    private final String hashType;
    private final String hash;

    DriverResult(String dn, String date, String statusCode, String message, String guid, String timestamp, String hashType,
            String hash) {
        this.dn = dn;
        this.date = date;
        this.statusCode = statusCode;
        this.message = message;
        this.guid = guid;
        this.timestamp = timestamp;
        this.hashType = hashType;
        this.hash = hash;
    }

    /**
     * Reads driverDN#date#status#message#GUID#timestamp#hashType#hash; missing trailing parts are
     * empty, the hash type then "0000".
     */
    static DriverResult parse(String value) {
        // The limit of 8 keeps any further '#' inside the last part, the hash, instead of
        // splitting it again.
        String[] parts = value.split("#", 8);
        String[] p = new String[8];
        for (int i = 0; i < p.length; i++) {
            // A short value is padded: "a#b#0004" fills dn, date and status, and the remaining
            // parts become "".
            p[i] = i < parts.length ? parts[i] : "";
        }
        // An empty hash type reads as "0000"; every other missing part stays empty.
        return new DriverResult(p[0], p[1], p[2], p[3], p[4], p[5], p[6].isEmpty() ? "0000" : p[6], p[7]);
    }

    public String getDn() {
        return dn;
    }

    public String getDate() {
        return date;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getGuid() {
        return guid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getHashType() {
        return hashType;
    }

    public String getHash() {
        return hash;
    }
}
