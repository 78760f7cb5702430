/*
 * View binding for a layout that is a single TextView, used both as rootView and as titleView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TwoTextViewsBinding {
    public final TextView rootView;

    public final TextView titleView;

    public TwoTextViewsBinding(TextView rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public static TwoTextViewsBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException unless the root view is a TextView.
        TextView textView = (TextView) rootView;
        return new TwoTextViewsBinding(textView, textView);
    }
}
