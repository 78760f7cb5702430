package unnamed;

/**
 * PlatformCompat's implementation until one is set.
 */
public class DefaultPlatformSupport implements PlatformSupport {
}
