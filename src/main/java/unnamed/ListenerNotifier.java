package unnamed;

import java.util.LinkedList;

public final class ListenerNotifier implements DelegateCreatedListener {
    public final ScreenDelegate owner;

    public ListenerNotifier(ScreenDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDelegateCreated(LifecycleCallbacks delegate) {
        // The view is set first because each pending action receives it.
        ScreenDelegate.setView(this.owner, delegate);
        for (PendingAction pendingAction : (LinkedList<PendingAction>) ScreenDelegate.getPendingActions(this.owner)) {
            pendingAction.execute(ScreenDelegate.getView(this.owner));
        }
        // Cleared after the loop, not during it, so the iteration is not disturbed.
        ScreenDelegate.getPendingActions(this.owner).clear();
        // The saved state is dropped once the delegate exists.
        ScreenDelegate.clearSavedState(this.owner, null);
    }
}
