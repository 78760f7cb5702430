/*
 * Holds the icon and text views of the list button row, found by id under the given root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevex.rider.R;

/**
 * The view binding of layout/list_button, the row UiListButton inflates into itself.
 */
public final class ListButtonBinding {
    public final View rootView;
    public final ImageView icon;
    public final TextView text;

    private ListButtonBinding(View rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * No presence check is made: findChildViewById's result is stored as is, so if an id is
     * absent, icon or text is null rather than bind throwing.
     */
    public static ListButtonBinding bind(View rootView) {
        return new ListButtonBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.icon),
                ViewBindings.findChildViewById(rootView, R.id.text));
    }
}
