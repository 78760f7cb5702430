/*
 * Holds a ScreenRouter in a public mutable field and returns its current value from getRouter.
 */
package unnamed;

public class RouterHolder implements RouterSource {
    public ScreenRouter router;

    public RouterHolder(ScreenRouter router) {
        this.router = router;
    }

    @Override
    public ScreenRouter getRouter() {
        return this.router;
    }
}
