package unnamed;

/** Told when a deferred screen's delegate exists (ScreenDelegate.subscribe). */
public interface gp4<T extends LifecycleCallbacks> {
    void onReady(T delegate);
}
