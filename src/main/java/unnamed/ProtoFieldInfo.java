package unnamed;

/**
 * One field of a protobuf message's layout (protobuf-javalite keeps its FieldInfo package-private);
 * StructuralStateProvider only holds them.
 */
public final class ProtoFieldInfo {
}
