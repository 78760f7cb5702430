package unnamed;

/**
 * The request FlushTask hands on (no member of it is read).
 */
public final class FlushRequest {
}
