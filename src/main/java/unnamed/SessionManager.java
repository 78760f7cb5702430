package unnamed;

/**
 * The verification library's session manager, as its graph (AppComponent) hands it out; no file
 * calls a member of it.
 */
public interface SessionManager {
}
