package ldap.tools;

/**
 * An enumeration of driver actions
 *
 */
public enum DriverAction {

	/**
	 * This action stops the driver
	 */
	STOP_DRIVER("Stop driver"), /**
	 * This action starts the driver
	 */
	START_DRIVER("Start driver");

	/**
	 * The label shown for this action.
	 */
	private final String text;

	/**
	 * Creates a new action with the given label.
	 * @param text the text to use as a label for this action
	 */
	private DriverAction(String text) {
		this.text = text;
	}

	/**
	 * Returns this action's text
	 *
	 * @return this action's text
	 */
	public String getText() {
		return text;
	}
}
