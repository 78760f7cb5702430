package unnamed;

/**
 * What StatelessServiceFactory builds, new on each call (no member is read).
 */
public final class StatelessService {
}
