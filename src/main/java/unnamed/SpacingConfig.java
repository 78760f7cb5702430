package unnamed;

/**
 * Spacing settings; SpacingUtils gives the default value of each key (no file reads a key's
 * members).
 */
public final class SpacingConfig {
    private SpacingConfig() {
    }

    /** A spacing setting. */
    public interface Key {
    }
}
