/*
 * Callback contract with a single no-argument refresh method.
 */
package ldap.tools;

public interface Refresher {

	void refresh();
}
