package unnamed;

/**
 * The application as managers and services reach the app's graph: its registry of feature APIs.
 */
public interface ComponentApplication {
    ComponentResolver appComponent();
}
