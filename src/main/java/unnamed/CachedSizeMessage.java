package unnamed;

/**
 * The message side of AbstractMessageBuilder (protobuf-lite's AbstractMessageLite): a DataSource of
 * its builder's type. Its addAll is protobuf-javalite's, which the message copies call.
 */
public abstract class CachedSizeMessage<MessageType extends CachedSizeMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements DataSource {
}
