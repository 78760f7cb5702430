package unnamed;

/**
 * The message ViewModelImpl builds: no file sets or reads a field of it, nor shows its message info.
 */
public final class SessionMessage extends ProtoBaseMessage {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();

    static {
        registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SessionMessage();
            case 4:
                return new ViewModelImpl(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
