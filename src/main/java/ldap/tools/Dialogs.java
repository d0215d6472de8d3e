package ldap.tools;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Utility class for showing dialogs - most common ones. For very specific dialogs,
 * see specific classes for those dialogs.
 */
public final class Dialogs {

	/**
	 * Shows information dialog which informs user that the specific action has
	 * been successful.
	 *
	 * @param mainWindow Parent component, can be <tt>null</tt> if it is
	 * unknown.
	 */
	public static void showSuccess(Component mainWindow) {
		JOptionPane.showMessageDialog(mainWindow, "Success!", "Success!", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Shows information dialog which informs user that the action invoked by
	 * user had been successful. Shows custom text.
	 *
	 * @param mainWindow Parent component, can be <tt>null</tt> if it is
	 * unknown.
	 * @param message Success message to be displayed in dialog.
	 */
	public static void showSuccessMessage(Component mainWindow, String message) {
		JOptionPane.showMessageDialog(mainWindow, message, "Success!", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Shows error dialog which informs user that the action invoked by user has
	 * been unsuccessful. Also appends a generic error notice to the
	 * <tt>JTextArea</tt>.
	 *
	 * @param message Error message to be displayed in dialog.
	 * @param area <tt>JTextArea</tt> which the error notice should be appended to.
	 */
	public static void showErrorWithArea(String message, JTextArea area) {
		// The text area gets only the generic notice. The specific message appears only in the
		// dialog.
		area.append("An error occured during the operation, check logfile for more information.\n");
		JOptionPane.showMessageDialog(null, "An error occured during the operation, check logfile for more information.\n" + message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Shows error dialog which informs user that the action invoked by user has
	 * been unsuccessful.
	 *
	 * @param message Error message to be displayed in dialog.
	 */
	public static void showError(String message) {
		// Has no parent component, so the dialog is centred on the screen rather than on a window.
		JOptionPane.showMessageDialog(null, "An error occured during the operation, check logfile for more information.\n" + message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Set text to textarea.
	 *
	 * @param message Text to be set.
	 * @param area <tt>JTextArea</tt> which detals should be written to.
	 */
	public static void setAreaText(String message, JTextArea area) {
		area.setText(message);
	}

	/**
	 * Shows error dialog which informs user that the action invoked by user has
	 * been unsuccessful. Takes the name of the method at the top of the
	 * exception's stack trace, appends it to the <tt>JTextArea</tt> and shows
	 * it in the dialog together with the error message.
	 *
	 * @param message Error message to be displayed in dialog.
	 * @param ex <tt>Exception</tt>, which method name should be extracted.
	 * @param area <tt>JTextArea</tt> which detils should be witten to.
	 */
	public static void showExceptionError(String message, Exception ex, JTextArea area) {
		// Takes the innermost frame of the trace. An exception with an empty stack trace would
		// make this throw.
		String er = ex.getStackTrace()[0].getMethodName();
		// Appends rather than replaces, so earlier output in the area is kept.
		area.append("\nAn error occured during the operation, check logfile for more information.\nMethod name: " + er);
		JOptionPane.showMessageDialog(null, "An error occured during the operation, check logfile for more information.\nMethod name: " + er + "\n" + message, "Error", JOptionPane.ERROR_MESSAGE);
	}
}
