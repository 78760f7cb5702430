package unnamed;

/** The lite runtime's new-instance schema (protobuf's NewInstanceSchemaLite, package-private). */
public final class NewInstanceSchemaLite implements NewInstanceSchema {
}
