/*
 * View binding for a ConstraintLayout row with two texts and a divider. bind casts the given view
 * to ConstraintLayout and finds each child by id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolderBinding {

    public final ConstraintLayout rootView;

    public final View divider;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ConstraintLayout container;

    public ViewHolderBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        // When built by bind, rootView and container are the same layout object.
        this.container = constraintLayout2;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.divider = view;
    }

    public static ViewHolderBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id being looked up, so when a lookup fails the exception names the
        // first view that is missing.
        int i = Ids.primaryText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = Ids.secondaryText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = Ids.divider;
                View a = ViewBindings.findChildViewById(view, i);
                if (a != null) {
                    return new ViewHolderBinding(constraintLayout, constraintLayout, textView, textView2, a);
                }
            }
        }
        // The message includes the resource name of that missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
