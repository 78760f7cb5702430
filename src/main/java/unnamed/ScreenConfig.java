package unnamed;

/**
 * A screen's configuration (AuthFragmentConfig: the auth fragment's tag).
 */
public interface ScreenConfig {
}
