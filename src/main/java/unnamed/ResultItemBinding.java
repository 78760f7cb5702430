/*
 * Holds a ConstraintLayout row and its four TextViews, looked up by ID inside an inflated view.
 * The static bind method checks the IDs in order, first to fourth, and stops at the first one that
 * is absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultItemBinding {
    public final ConstraintLayout rootView;

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    public ResultItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    public static ResultItemBinding bind(View view) {
        // i always holds the ID currently being looked up, so the error below can name the exact
        // view that was missing.
        int i = Ids.first_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = Ids.second_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = Ids.third_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = Ids.fourth_text;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        // The root is cast without a check, so a view that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new ResultItemBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Reached only after a lookup returns null. If third_text is absent, for example, i still
        // holds that ID and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
