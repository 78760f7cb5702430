package unnamed;

/**
 * Where a PlatformInfo's client details come from (no member read).
 */
public interface PlatformInfoSource {
}
