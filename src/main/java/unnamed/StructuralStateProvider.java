/*
 * Mutable holder whose public fields are set from outside and read back through the
 * RiderStateProvider getters.
 */
package unnamed;

final class StructuralStateProvider implements RiderStateProvider {
  public boolean enabled;

  public ProtoSyntax descriptor;

  public int[] indices;

  public ProtoFieldInfo[] fields;

  public com.google.protobuf.MessageLite unknownFields;

  public boolean isReady() {
    return this.enabled;
  }

  public int[] getIndices() {
    return this.indices;
  }

  public ProtoFieldInfo[] getFields() {
    return this.fields;
  }

  /**
   * getStatus returns descriptor and getPayload returns unknownFields; the getter names differ
   * from the fields they read.
   */
  public ProtoSyntax getStatus() {
    return this.descriptor;
  }

  public com.google.protobuf.MessageLite getPayload() {
    return this.unknownFields;
  }
}
