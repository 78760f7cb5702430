package unnamed;

/**
 * Launches the requests RequestLauncher hands it.
 */
public interface RequestHandler2 {
    void launch(Request3 request);
}
