/*
 * A message holding one SubMessage; a shared default instance is registered when the class loads,
 * and dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

/**
 * The message PayloadBuilder builds, with the one field a file sets: its sub-message. No file shows
 * its message info.
 */
public final class PayloadMessage extends ProtoBaseMessage {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private SubMessage subMessage;

    static {
        registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static PayloadMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSubMessage(PayloadMessage message, SubMessage value) {
        // getClass() throws NullPointerException on a null value before the field is set.
        value.getClass();
        message.subMessage = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Tracing the shift: method 1 returns byte 1, 4 a new message, 5 a new PayloadBuilder and
        // 6 the shared default; any other number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
