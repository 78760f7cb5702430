/*
 * Binds a restaurant message card's views. bind looks up the title and message children by id and
 * fails at once when either is absent, and getRoot returns the card itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds a restaurant's hint card on the order details (layout cl_item_restaurant_message): the
 * card, its title and its message.
 */
public final class CardLinkBinding {
    public final MaterialCardView rootView;
    public final TextView title;
    public final TextView message;

    private CardLinkBinding(MaterialCardView rootView, TextView title, TextView message) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The root view must itself be a MaterialCardView, since it is cast to one without a check.
     */
    public static CardLinkBinding bind(View view) {
        // id is kept in a variable so the exception below names the lookup that failed. For
        // example, it names R.id.message when the title was found but the message was not.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                return new CardLinkBinding((MaterialCardView) view, title, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
