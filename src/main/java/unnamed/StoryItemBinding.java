/*
 * Holds the views of a message row, found by id under the root view. bind looks up the container,
 * title, description and subtitle in that order, and builds the binding only when all four are
 * found; getRoot returns the view it was bound to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.ui.textview.UiEllipsizingTextView;

/**
 * A message row (layout story_item): the row, its title, its text cut to a few lines, its date.
 */
public final class StoryItemBinding {
    public final View rootView;
    public final View containerView;
    public final TextView titleView;
    public final UiEllipsizingTextView descriptionView;
    public final TextView subtitleView;

    public StoryItemBinding(View rootView, View containerView, TextView titleView, UiEllipsizingTextView descriptionView, TextView subtitleView) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
    }

    public static StoryItemBinding bind(View rootView) {
        // id always holds the most recent lookup, so the exception below names the first view that
        // was missing.
        int id = R.id.containerView;
        View containerView = ViewBindings.findChildViewById(rootView, id);
        if (containerView != null) {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.descriptionView;
                UiEllipsizingTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    id = R.id.subtitleView;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        return new StoryItemBinding(rootView, containerView, titleView, descriptionView, subtitleView);
                    }
                }
            }
        }
        // Reached when any lookup returns null; if titleView is absent, for example, the message
        // ends with titleView's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return rootView;
    }
}
