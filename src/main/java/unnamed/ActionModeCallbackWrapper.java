/*
 * Adapts SelectionCallbacks to a floating ActionMode. The four menu callbacks pass straight
 * through, and onGetContentRect tells the floating toolbar where to sit, using the callbacks'
 * rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * A floating action mode over the selection: the callbacks' menu, placed over their rect.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final SelectionCallbacks callback;

    public ActionModeCallbackWrapper(SelectionCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // The rect is read on every call, so any change the callbacks make to it is picked up. Its
        // edges are truncated to whole pixels, so 10.7 becomes 10.
        Rect2 rect = callback.rect;
        outRect.set((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom());
    }
}
