package unnamed;

/**
 * Exposes the session ModuleLoader to dependents.
 */
public interface SessionProvider {
    ModuleLoader getSession();
}
