package unnamed;

/** The step ScreenDelegate.onDestroy keeps (5, the last): the delegate's onDestroy. */
public final class DestroyStep implements LifecycleStep {
    public DestroyStep(ScreenDelegate helper) {
    }

    @Override
    public void a(LifecycleCallbacks delegate) {
        delegate.onDestroy();
    }

    @Override
    public int b() {
        return 5;
    }
}
