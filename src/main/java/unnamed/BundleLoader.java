package unnamed;

/**
 * A deferred load of a value from a bundle (BundleLoadTask is one).
 */
public interface BundleLoader {
    Object load();
}
