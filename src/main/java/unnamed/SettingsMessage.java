package unnamed;

/** ItemsMessage's settings message: no file shows its fields or reads a member but its default. */
public final class SettingsMessage {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
