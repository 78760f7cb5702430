/*
 * Binds the history details dialog's views. inflate() builds the layout without a parent and hands
 * it to bind(), which looks up eight required children by id. bind() stops at the first missing
 * child with a NullPointerException naming it. The root itself must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view binding of an activeness history event's details (layout dialog_history_details).
 */
public final class DialogHistoryDetailsBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView points;
    public final TextView date;
    public final TextView title;
    public final TextView subtitle;
    public final TextView commentTitle;
    public final View commentLayout;
    public final TextView comment;

    public DialogHistoryDetailsBinding(LinearLayout root, ImageView icon, TextView points, TextView date, TextView title, TextView subtitle, TextView commentTitle, View commentLayout, TextView comment) {
        this.root = root;
        this.icon = icon;
        this.points = points;
        this.date = date;
        this.title = title;
        this.subtitle = subtitle;
        this.commentTitle = commentTitle;
        this.commentLayout = commentLayout;
        this.comment = comment;
    }

    public static DialogHistoryDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned unattached, and layout attributes that need a
        // parent are not applied.
        return bind(inflater.inflate(R.layout.dialog_history_details, null, false));
    }

    public static DialogHistoryDetailsBinding bind(View view) {
        // The views array keeps this id order, and the constructor call below reads it by index.
        // For example, views[0] is the icon, views[6] the comment layout and views[7] the comment,
        // so any reordering of ids must be matched there.
        int[] ids = {R.id.icon, R.id.points, R.id.date, R.id.title, R.id.subtitle, R.id.commentTitle, R.id.commentLayout, R.id.comment};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new DialogHistoryDetailsBinding((LinearLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], views[6], (TextView) views[7]);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
