package unnamed;

public final class ProtobufSchemas {
  public static final aj4 FULL_SCHEMA = loadFullSchema();
  public static final aj4 LITE_SCHEMA = new j0();

  /**
   * Loaded by reflection, so any failure, including the class being absent, leaves FULL_SCHEMA
   * null.
   */
  public static aj4 loadFullSchema() {
    try {
      return (aj4) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception unused) {
      return null;
    }
  }

  public static aj4 getFullSchema() {
    return FULL_SCHEMA;
  }

  public static aj4 getLiteSchema() {
    return LITE_SCHEMA;
  }
}
