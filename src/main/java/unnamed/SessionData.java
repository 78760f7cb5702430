package unnamed;

/**
 * Data of a session, as the OsData value class reads it.
 */
public final class SessionData {
    private SessionData() {
    }

    /** The device's operating system: its release, code name and whether it is rooted. */
    public abstract static class OsInfo {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
