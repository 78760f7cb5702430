/*
 * Enumerates the two protobuf syntax versions, proto2 and proto3.
 */
package unnamed;

public enum ProtoVersion {
    PROTO2,
    PROTO3;

    ProtoVersion() {
    }
}
