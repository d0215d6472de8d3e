package schema;

/**
 * Schema modification types
 */
enum SchemaOperation {
    Add
}
