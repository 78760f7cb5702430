package unnamed;

/**
 * Makes new message instances for a schema (protobuf's NewInstanceSchema, package-private in the
 * served library); callers name only the type.
 */
public interface NewInstanceSchema {
}
