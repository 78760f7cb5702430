/*
 * Binds a FrameLayout root to its two required CardView children and fails fast if either one is
 * absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

public final class CardPairBinding {
    public final FrameLayout rootView;
    public final CardView firstCard;
    public final CardView secondCard;

    public CardPairBinding(FrameLayout frameLayout, CardView cardView, CardView cardView2) {
        this.rootView = frameLayout;
        this.firstCard = cardView;
        this.secondCard = cardView2;
    }

    public static CardPairBinding bind(View view) {
        // i always holds the ID being looked up, so the exception below names whichever child was
        // missing; for example, if firstCard is found but secondCard is not, the message gives
        // secondCard's resource name.
        int i = R.id.firstCard;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.secondCard;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView2 != null) {
                return new CardPairBinding((FrameLayout) view, cardView, cardView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
