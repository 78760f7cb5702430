package unnamed;

/**
 * Whose settings a config holds (UserSessionPresenter's: the user's).
 */
public final class ConfigScope {
    public enum Kind {
        USER
    }

    private ConfigScope() {
    }
}
