package unnamed;

/**
 * What ServiceFactory15 builds its service over (no member is read).
 */
public final class ServiceInput {
}
