package unnamed;

/**
 * The implementation PlatformCompat holds (no member read).
 */
public interface PlatformSupport {
}
