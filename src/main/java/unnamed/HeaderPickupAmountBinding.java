/*
 * Keeps a header row's root, title, amount and action views, looked up once by id, so callers need
 * not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The schedule's header row with the amount to pick up, as ItemViewHolder12 binds it: its title,
 * amount and action.
 */
public final class HeaderPickupAmountBinding {
    /**
     * The view bind was called with, kept as given.
     */
    public final View rootView;
    public final TextView titleView;
    public final TextView amountView;
    public final View actionView;

    public HeaderPickupAmountBinding(View rootView, TextView titleView, TextView amountView, View actionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.actionView = actionView;
    }

    public static HeaderPickupAmountBinding bind(View view) {
        // Before each lookup, i takes that view's id, so a missing view's exception names the
        // first one not found; the lookups after it are skipped.
        int i = R.id.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = R.id.amountView;
            TextView amountView = (TextView) ViewBindings.findChildViewById(view, i);
            if (amountView != null) {
                i = R.id.actionView;
                View actionView = ViewBindings.findChildViewById(view, i);
                if (actionView != null) {
                    return new HeaderPickupAmountBinding(view, titleView, amountView, actionView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the held id into its
        // package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
