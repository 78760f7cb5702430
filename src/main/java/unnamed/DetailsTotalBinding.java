/*
 * Binds the order total row by finding its price text under the given view. It fails at once when
 * that view is absent, so a holder never gets a binding without it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The order total row's views, as ItemViewHolder11 binds them: its price text.
 */
public final class DetailsTotalBinding {
    public final View rootView;
    public final TextView priceText;

    public DetailsTotalBinding(View rootView, TextView priceText) {
        this.rootView = rootView;
        this.priceText = priceText;
    }

    public static DetailsTotalBinding bind(View view) {
        int i = R.id.priceText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new DetailsTotalBinding(view, textView);
        }
        // The exception names the absent id by its full resource name, read from the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
