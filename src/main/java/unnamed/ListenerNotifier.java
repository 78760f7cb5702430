/*
 * Callback that, once the owner's delegate is ready, stores it in the owner and then replays the
 * lifecycle steps queued while waiting. Afterwards it clears the queue and the saved state held by
 * the owner.
 */
package unnamed;

import java.util.LinkedList;

public final class ListenerNotifier implements OnDelegateCreatedListener<LifecycleCallbacks> {
    public final ScreenDelegate owner;

    public ListenerNotifier(ScreenDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady(LifecycleCallbacks delegate) {
        // The view must be set first, because each replayed step is handed the owner's view.
        ScreenDelegate.setViewOf(this.owner, delegate);
        for (LifecycleStep pendingAction : (LinkedList<LifecycleStep>) ScreenDelegate.pendingActionsOf(this.owner)) {
            pendingAction.a(ScreenDelegate.viewOf(this.owner));
        }
        // Cleared after the loop so the steps run only once and the list is not changed while
        // being iterated.
        ScreenDelegate.pendingActionsOf(this.owner).clear();
        ScreenDelegate.clearSavedStateOf(this.owner, null);
    }
}
