package unnamed;

public final class Versions {
    public static final Versions INSTANCE = new Versions();

    /**
     * Builds a new VersionInfo on every call; INSTANCE holds no state.
     */
    public static final VersionInfo getVersion() {
        return new VersionInfo(1, 6, 21);
    }
}
