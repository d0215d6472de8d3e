package ldap.tools;

/**
 * Enum to define valid file formats
 */
public enum ExportFormat {

    LDIF("ldif", "LDIF (*.ldif)"),
    TXT("txt", "TXT (*.txt)"),
    XML("xml", "XML (*.xml)"),
    DER("der", "DER (*.der)"),
    PEM("pem", "PEM (*.pem)"),
    LIC("lic", "LIC (*.lic)"),
    CSV("csv", "CSV (*.csv)"),
    JS("js", "JS (*.js)"),
    /**
     * An extension may list several comma-separated suffixes, so callers must split it before
     * matching file names.
     */
    IMG("jpg,gif,png", "JPG/GIF/PNG"),
    /**
     * PEM and DER also appear here, as single formats above.
     */
    CRT("crt,cer,pem,der,b64", "CRT/CER/PEM/DER/B64");
    final private String extension;  // File extension
    final private String description; // Description of format

    private ExportFormat(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    public String getExtension() {
        return extension;
    }
} // end Enum ExportFormat
// end file ExportFormat.java
