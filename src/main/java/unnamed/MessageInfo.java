package unnamed;

/**
 * A message type's info (protobuf's MessageInfo), as a message-info factory (MessageInfoFactory) gives it.
 */
public interface MessageInfo {
}
