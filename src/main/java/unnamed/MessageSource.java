package unnamed;

/**
 * The messages CountViewModel is built over (no member is read).
 */
public interface MessageSource {
}
