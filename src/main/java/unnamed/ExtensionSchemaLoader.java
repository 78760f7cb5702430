/*
 * Supplies the lite and full protobuf extension schemas. The full schema is loaded once by
 * reflection when the class initializes. If loading fails it stays null, and getFullSchema then
 * throws IllegalStateException.
 */
package unnamed;

public final class ExtensionSchemaLoader {
    public static final ExtensionSchema full = findSchemaFull();
    public static final ExtensionSchema lite = new LiteExtensionSchema();

    private static ExtensionSchema findSchemaFull() {
        try {
            return (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    public static ExtensionSchema getFullSchema() {
        ExtensionSchema schema = full;
        if (schema != null) {
            return schema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ExtensionSchema getLiteSchema() {
        return lite;
    }
}
