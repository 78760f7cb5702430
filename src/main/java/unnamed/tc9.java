package unnamed;

import java.util.Iterator;

/** Hands the new delegate to its ScreenDelegate and replays the steps kept until then, in order. */
public final class tc9<T extends LifecycleCallbacks> implements OnDelegateCreatedListener<T> {
    public final ScreenDelegate helper;

    public tc9(ScreenDelegate helper) {
        this.helper = helper;
    }

    @Override
    public void onReady(T delegate) {
        ScreenDelegate.setViewOf(this.helper, delegate);
        Iterator iterator = ScreenDelegate.pendingActionsOf(this.helper).iterator();
        while (iterator.hasNext()) {
            ((LifecycleStep) iterator.next()).a(ScreenDelegate.viewOf(this.helper));
        }
        ScreenDelegate.pendingActionsOf(this.helper).clear();
        ScreenDelegate.clearSavedStateOf(this.helper, null);
    }
}
