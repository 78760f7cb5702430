package unnamed;

/**
 * The message DefaultRequestHandler builds. It calls no setter, and no file shows the message's
 * fields, so it is written with none.
 */
public final class DefaultRequestMessage extends ProtoBaseMessage {
    private static final DefaultRequestMessage DEFAULT_INSTANCE = new DefaultRequestMessage();

    static {
        registerDefaultInstance(DefaultRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new DefaultRequestMessage();
            case 4:
                return new DefaultRequestHandler(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
