/*
 * Holds the full and lite NewInstanceSchema singletons; the full one is loaded by reflection and
 * may be null.
 */
package unnamed;

public final class ProtobufSchemas {
  public static final NewInstanceSchema FULL_SCHEMA = loadFullSchema();
  public static final NewInstanceSchema LITE_SCHEMA = new NewInstanceSchemaLite();

  public static NewInstanceSchema loadFullSchema() {
    try {
      return (NewInstanceSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception unused) {
      return null;
    }
  }

  public static NewInstanceSchema getFullSchema() {
    return FULL_SCHEMA;
  }

  public static NewInstanceSchema getLiteSchema() {
    return LITE_SCHEMA;
  }
}
