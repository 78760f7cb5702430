/*
 * A protobuf-lite message type with no fields of its own. The static block registers a single
 * default instance, and dynamicMethod answers the runtime's calls.
 */
package unnamed;

/** PayloadMessage's sub-message: no file shows its fields or message info. */
public final class SubMessage extends ProtoBaseMessage {
    private static final SubMessage DEFAULT_INSTANCE = new SubMessage();

    static {
        registerDefaultInstance(SubMessage.class, DEFAULT_INSTANCE);
    }

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch runs on method - 1: method 1 gives (byte) 1, 4 a new message, 5 a new
        // builder, 6 the default instance, and any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SubMessage();
            case 4:
                return new SubMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
