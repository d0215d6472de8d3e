/*
 * Marks whether a connection, schema or list belongs to the left (source) or right (target) side.
 */
package schema;

enum SchemaSide {
	LEFT, RIGHT
}
