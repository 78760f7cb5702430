package unnamed;

/**
 * Protobuf's extension schema (package-private in the served library); callers name only the
 * type.
 */
public abstract class ExtensionSchema {
}
