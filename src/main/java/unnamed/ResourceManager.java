package unnamed;

/**
 * The app's strings by resource id (ContextStringProvider reads them from the context; the
 * caller-header interceptors read their header values through it).
 */
public interface ResourceManager {
    String getString(int id);
}
