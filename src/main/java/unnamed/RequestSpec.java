package unnamed;

/**
 * The request RequestFactory builds from a value (no member is read).
 */
public final class RequestSpec {
}
