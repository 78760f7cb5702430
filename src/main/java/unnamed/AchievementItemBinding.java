/*
 * Binds the achievement item layout: a frame holding an action label, a loader and a title.
 * inflate builds the view detached, adds it to the parent itself when asked, and hands it to bind.
 * bind looks up each child in turn and throws on the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class AchievementItemBinding {
    private final FrameLayout rootView;
    public final TextView actionView;
    public final ProgressBar loaderView;
    public final TextView titleView;

    private AchievementItemBinding(FrameLayout rootView, TextView actionView, ProgressBar loaderView, TextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.loaderView = loaderView;
        this.titleView = titleView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static AchievementItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item's own root. With true, the parent
        // would come back instead, and bind's FrameLayout cast would apply to the wrong view.
        View root = inflater.inflate(R.layout.achievement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AchievementItemBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the exception below names the
        // first child that is missing.
        int id = R.id.actionView;
        TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionView != null) {
            id = R.id.loaderView;
            ProgressBar loaderView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loaderView != null) {
                id = R.id.titleView;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    return new AchievementItemBinding((FrameLayout) rootView, actionView, loaderView, titleView);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if loaderView is missing, id
        // still holds R.id.loaderView and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
