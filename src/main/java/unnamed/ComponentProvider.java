/*
 * Interface exposing three components: a Scheduler, an IndexedFlowSource and a ScreenComponent.
 */
package unnamed;

public interface ComponentProvider {
    Scheduler getStorage();

    IndexedFlowSource getNavigator();

    ScreenComponent getSettings();
}
