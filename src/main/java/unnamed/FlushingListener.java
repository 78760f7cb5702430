/*
 * A lifecycle step that starts the view held by its screen delegate whenever it runs, and reports
 * 4 from b.
 */
package unnamed;

public final class FlushingListener implements LifecycleStep {
    public final ScreenDelegate screen;

    public FlushingListener(ScreenDelegate screen) {
        this.screen = screen;
    }

    @Override
    public final void a(LifecycleCallbacks entry) {
        // The entry argument is not used.
        ScreenDelegate.viewOf(this.screen).onStart();
    }

    @Override
    public final int b() {
        return 4;
    }
}
