/*
 * Holds the root LinearLayout and two TextViews of one layout, found by id in bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RootTextBinding {

    public final LinearLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public RootTextBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static RootTextBinding bind(View rootView) {
        final int i = R.id.first_text;
        // Views are checked in order, so if both are missing the message names first_text; a
        // missing view throws NullPointerException with its id's resource name.
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (firstText != null) {
            final int i2 = R.id.second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i2);
            if (secondText != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                return new RootTextBinding((LinearLayout) rootView, firstText, secondText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
