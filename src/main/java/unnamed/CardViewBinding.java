/*
 * View binding for a layout whose root is itself the single CardView, so rootView and cardView
 * hold the same object.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.Objects;

public final class CardViewBinding {

    public final CardView rootView;

    public final CardView cardView;

    public CardViewBinding(CardView rootView, CardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static CardViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A view that is not a CardView fails here with ClassCastException.
        CardView card = (CardView) view;
        return new CardViewBinding(card, card);
    }
}
