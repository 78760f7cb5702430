/*
 * Builds and runs the floating text-selection menu. Setters store the actions, and addItems adds a
 * menu item only for each action present. A tap maps the item id back to its action, runs it and
 * finishes the mode, which leads to onDestroyActionMode and so to onActionModeDestroy. Because
 * onPrepareActionMode rebuilds the menu, an action set after the mode starts shows on the next
 * prepare.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.jvm.functions.Function0;

/**
 * The selection menu's action mode: one item for each action set (copy, paste, cut, select all, in
 * that order, under the platform's titles); a tap runs the action and ends the mode. The rect is
 * where the menu floats; onActionModeDestroy runs when the mode ends.
 */
public final class SelectionCallbacks implements ActionMode.Callback {
    /**
     * Each constant is at once the menu item id, its order and its index into the titles array in
     * addItems, so they must stay 0 to 3 in this order.
     */
    public static final int COPY = 0;
    public static final int PASTE = 1;
    public static final int CUT = 2;
    public static final int SELECT_ALL = 3;

    public final Function0<?> onActionModeDestroy;
    public Rect2 rect = new Rect2(0f, 0f, 0f, 0f);
    public Function0<?> onAction1;
    public Function0<?> onAction2;
    public Function0<?> onAction3;
    public Function0<?> onAction4;

    public SelectionCallbacks(Function0<?> onActionModeDestroy) {
        this.onActionModeDestroy = onActionModeDestroy;
    }

    public void setRect(Rect2 rect) {
        this.rect = rect;
    }

    public void setOnAction1(Function0<?> onCopy) {
        this.onAction1 = onCopy;
    }

    public void setOnAction2(Function0<?> onPaste) {
        this.onAction2 = onPaste;
    }

    public void setOnAction3(Function0<?> onCut) {
        this.onAction3 = onCut;
    }

    public void setOnAction4(Function0<?> onSelectAll) {
        this.onAction4 = onSelectAll;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        addItems(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the platform the menu was not changed.
        if (mode == null || menu == null) {
            return false;
        }
        // Clearing first keeps items from doubling when the menu is rebuilt.
        menu.clear();
        addItems(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Function0<?> action = actionOf(item.getItemId());
        if (action == null) {
            // An id with no action, such as an item not added here, is left unhandled.
            return false;
        }
        action.invoke();
        if (mode != null) {
            // Finishing ends the mode, so the platform then calls onDestroyActionMode.
            mode.finish();
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (onActionModeDestroy != null) {
            onActionModeDestroy.invoke();
        }
    }

    private Function0<?> actionOf(int id) {
        switch (id) {
            case COPY: return onAction1;
            case PASTE: return onAction2;
            case CUT: return onAction3;
            case SELECT_ALL: return onAction4;
            default: return null;
        }
    }

    private void addItems(Menu menu) {
        int[] titles = {android.R.string.copy, android.R.string.paste, android.R.string.cut, android.R.string.selectAll};
        for (int id = COPY; id <= SELECT_ALL; id++) {
            // For example, with only copy and select all set, items 0 and 3 are added, and copy
            // comes first by order.
            if (actionOf(id) != null) {
                menu.add(0, id, id, titles[id]).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }
}
