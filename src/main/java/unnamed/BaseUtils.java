package unnamed;

/**
 * The base NullSafeEquality extends (no member read).
 */
public abstract class BaseUtils {
}
