package unnamed;

/** Told when a deferred screen's delegate exists (ScreenDelegate.subscribe). */
public interface OnDelegateCreatedListener<T extends LifecycleCallbacks> {
    void onReady(T delegate);
}
