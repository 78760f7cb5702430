package unnamed;

/**
 * The application as managers and services reach the app's graph: its registry of feature APIs.
 */
public interface ComponentApplication {
    ComponentResolver appComponent();

    /** The core graph: the registry and the analytics, as the photos screen's graph reads them. */
    CoreComponent getCoreComponent();

    /** The core graph under the name the graphs' factories read it by. */
    default ScrollableSource getScrollableSource() {
        return getCoreComponent();
    }
}
