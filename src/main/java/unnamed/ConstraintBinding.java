/*
 * Binds a ConstraintLayout root by looking up five required children by id through
 * ViewBindings.findChildViewById. Each lookup runs only after the previous one has succeeded. The
 * variable i always holds the id currently being searched for, so the failure message names the
 * first child that is missing. The root layout fills both the root and content fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding {
    public final ConstraintLayout content;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final View footer;
    public final ConstraintLayout root;

    public ConstraintBinding(ConstraintLayout root, ConstraintLayout content, View divider, TextView titleView, TextView subtitleView, TextView valueView, View footer) {
        this.root = root;
        this.content = content;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footer = footer;
    }

    public static ConstraintBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException, not with the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before every lookup and read after the nested ifs. For example, if
        // divider and titleView are found but subtitleView is not, i still equals Ids.subtitleView
        // when the exception is built.
        int i = Ids.divider;
        View foundDivider = ViewBindings.findChildViewById(view, i);
        if (foundDivider != null) {
            i = Ids.titleView;
            View foundTitle = ViewBindings.findChildViewById(view, i);
            if (foundTitle != null) {
                TextView titleView = (TextView) foundTitle;
                i = Ids.subtitleView;
                View foundSubtitle = ViewBindings.findChildViewById(view, i);
                if (foundSubtitle != null) {
                    TextView subtitleView = (TextView) foundSubtitle;
                    i = Ids.valueView;
                    View foundValue = ViewBindings.findChildViewById(view, i);
                    if (foundValue != null) {
                        TextView valueView = (TextView) foundValue;
                        i = Ids.footer;
                        View foundFooter = ViewBindings.findChildViewById(view, i);
                        if (foundFooter != null) {
                            // constraintLayout is passed twice, once for root and once for
                            // content.
                            return new ConstraintBinding(constraintLayout, constraintLayout, foundDivider, titleView, subtitleView, valueView, foundFooter);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
