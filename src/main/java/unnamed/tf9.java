/*
 * A lifecycle step that calls onStart on the delegate it is given and reports code 4.
 */
package unnamed;

/** The start step (4). */
public final class tf9 implements LifecycleStep {
    public tf9(ScreenDelegate helper) {
    }

    @Override
    public void a(LifecycleCallbacks delegate) {
        delegate.onStart();
    }

    @Override
    public int b() {
        return 4;
    }
}
