package unnamed;

/**
 * Protobuf's field writer, which a message schema writes a message to.
 */
public interface ProtoWriter {
}
