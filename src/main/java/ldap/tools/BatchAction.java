/*
 * Lists the batch operations offered, each with a numeric code, a display label and the export
 * format of its output. The three LDIF actions share one format.
 */
package ldap.tools;

/**
 * What should the batch do? This {@link Enum} defines the possible operations. 
 */
enum BatchAction {
	ACTION_CHECK_PASSWORDS(0, "Check passwords", ExportFormat.TXT),
	ACTION_SCRIPT(1, "Script", ExportFormat.JS),
	ACTION_LDIF(2, "LDIF fragment", ExportFormat.LDIF),
	ACTION_LDIF_EXPORT(3, "LDIF export", ExportFormat.LDIF),
	ACTION_LDIF_IMPORT(4, "LDIF import", ExportFormat.LDIF),
	ACTION_XDS_EXPORT(5, "XDS export",  ExportFormat.XML),
	ACTION_CSV_EXPORT(6, "CSV export",  ExportFormat.CSV);

	@SuppressWarnings("unused")
	private int code;
	String label;
	ExportFormat contentType;

	private BatchAction(final int pCode, final String pLabel, ExportFormat pContentType) {
		this.code = pCode;
		this.label = pLabel;
		this.contentType = pContentType;
	}
	
	final String getLabel() {
		return this.label;
	}
}
