package unnamed;

/**
 * The source CallbackHandler is built over (no member is read).
 */
public interface CallbackDataSource {
}
