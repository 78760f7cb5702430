package unnamed;

/**
 * Protobuf's message-info factory, as CompositeMessageFactory calls it: a gives a message type's
 * info, b says whether this factory has it.
 */
public interface MessageInfoFactory {
    MessageInfo a(Class clazz);

    boolean b(Class clazz);
}
