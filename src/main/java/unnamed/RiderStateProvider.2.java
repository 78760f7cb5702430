package unnamed;

/**
 * All fields are public and mutable. The getters return the arrays themselves, so callers share
 * them.
 */
public final class RiderStateProvider implements IStateProvider {
  public boolean enabled;

  public ProtoSyntax descriptor;

  public int[] indices;

  public com.google.protobuf.o[] fields;

  public com.google.protobuf.e0 unknownFields;

  /**
   * Ready exactly when enabled is set.
   */
  public boolean isReady() {
    return this.enabled;
  }

  public int[] getIndices() {
    return this.indices;
  }

  public com.google.protobuf.o[] getFields() {
    return this.fields;
  }

  public ProtoSyntax getStatus() {
    return this.descriptor;
  }

  public com.google.protobuf.e0 getPayload() {
    return this.unknownFields;
  }
}
