/*
 * Binds a card row layout to typed fields: bind looks up the title, description and price children
 * of an inflated root by ID, and either returns a filled binding or throws naming the first
 * missing view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vanniktech.emoji.EmojiTextView;

public final class CardRowBinding {
    public final CardView rootCard;

    /**
     * bind passes the same root view for both rootCard and cardView, so the two fields refer to
     * one view.
     */
    public final CardView cardView;

    public final TextView titleView;

    public final EmojiTextView descriptionView;

    public final TextView priceView;

    public CardRowBinding(CardView rootCard, CardView cardView, TextView titleView, EmojiTextView descriptionView, TextView priceView) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
    }

    public CardView getRoot() {
        return rootCard;
    }

    public static CardRowBinding bind(View rootView) {
        CardView cardView = (CardView) rootView;
        // id is updated before each lookup, in the order title, description, price, so on failure
        // the exception at the end reports the ID of the view that was not found.
        int id = R.id.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.description;
            EmojiTextView descriptionView = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView != null) {
                id = R.id.price;
                TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (priceView != null) {
                    return new CardRowBinding((CardView) rootView, cardView, titleView, descriptionView, priceView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
