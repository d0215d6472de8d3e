/*
 * Selects the CSV comparison: DIFF writes values missing from the other file, INTERSECT writes the
 * shared values.
 */
package ldaputil.jobs;

public enum TaskType {
		DIFF, INTERSECT
	}
