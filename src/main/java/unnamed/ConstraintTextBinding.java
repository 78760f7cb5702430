/*
 * Binds a constraint-layout root to its two required text children and fails at once if either
 * child is missing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding {
    public final ConstraintLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;

    public ConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static ConstraintTextBinding bind(View view) {
        // i holds the ID currently being looked up, so the exception below names whichever view
        // was not found.
        int i = R.id.primaryText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.secondaryText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast to ConstraintLayout, so binding a root of another type throws
                // ClassCastException.
                return new ConstraintTextBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // This is reached only when a lookup returns null; for example, if primaryText exists but
        // secondaryText does not, the message names secondaryText's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
