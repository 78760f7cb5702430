package unnamed;

/** The lite runtime's extension schema (protobuf's ExtensionSchemaLite, package-private). */
public final class LiteExtensionSchema extends ExtensionSchema {
}
