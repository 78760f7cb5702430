/*
 * Binds a starting point's row by looking up each child view by id in a fixed order. It stops at
 * the first one missing and throws with that view's resource name. On success it wraps the root
 * and the five children in one holder with final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of res/layout/view_favorite_point_item.xml, a starting point's row.
 */
public final class FavoritePointItemBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemContainer;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView subtitleText;
    public final ImageView favoriteIcon;
    public final ProgressBar loadingView;

    private FavoritePointItemBinding(LinearLayout rootView, TextView nameText, TextView addressText, TextView subtitleText, ImageView favoriteIcon, ProgressBar loadingView) {
        this.rootView = rootView;
        // itemContainer is the root itself, not a separate child, so no lookup is done for it.
        this.itemContainer = rootView;
        this.nameText = nameText;
        this.addressText = addressText;
        this.subtitleText = subtitleText;
        this.favoriteIcon = favoriteIcon;
        this.loadingView = loadingView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FavoritePointItemBinding bind(View rootView) {
        // id always holds the id just looked up, so when a check fails it still names the missing
        // view for the message below.
        int id = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText != null) {
                id = R.id.subtitleText;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.favoriteIcon;
                    ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
                    if (favoriteIcon != null) {
                        id = R.id.loadingView;
                        ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            // The cast expects the bound root to be a LinearLayout; any other root
                            // type throws ClassCastException.
                            return new FavoritePointItemBinding((LinearLayout) rootView, nameText, addressText, subtitleText, favoriteIcon, loadingView);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if favoriteIcon is missing, id is
        // R.id.favoriteIcon and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
