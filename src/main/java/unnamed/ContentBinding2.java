/*
 * Wraps a layout whose root is a ConstraintLayout and holds one button and three text views found
 * among its children, so callers use typed fields instead of repeated lookups. bind does the
 * lookups once and fails at once when any child is missing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentBinding2 {

    public final ConstraintLayout rootView;

    public final Button button;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public ContentBinding2(ConstraintLayout rootView, Button button, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        this.rootView = rootView;
        this.button = button;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Looks the children up in a fixed order and stops at the first one not found; resId always
     * holds the id being tried, so the exception names that view. If button and firstTextView
     * exist but secondTextView does not, the message names secondTextView's resource. A root that
     * is not a ConstraintLayout fails at the cast.
     */
    public static ContentBinding2 bind(View view) {
        int resId = Ids.button;
        Button button = (Button) ViewBindings.findChildViewById(view, resId);
        if (button != null) {
            resId = Ids.firstTextView;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, resId);
            if (firstTextView != null) {
                resId = Ids.secondTextView;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, resId);
                if (secondTextView != null) {
                    resId = Ids.thirdTextView;
                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, resId);
                    if (thirdTextView != null) {
                        return new ContentBinding2((ConstraintLayout) view, button, firstTextView, secondTextView, thirdTextView);
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
