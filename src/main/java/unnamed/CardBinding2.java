/*
 * Binds a card layout's inflated views to typed fields: bind casts the root to CardView, looks up
 * four required children by ID, and fails with the missing ID's resource name if any child is
 * absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardBinding2 {
    /**
     * Holds the same CardView as cardView, because bind passes the root view for both.
     */
    public final CardView rootView;

    public final CardView cardView;

    public final ImageView icon;

    public final ImageView arrow;

    public final TextView subtitle;

    public final TextView title;

    public CardBinding2(CardView rootView, CardView cardView, ImageView icon, ImageView arrow, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.icon = icon;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Looks children up in the order icon, arrow, subtitle, title and stops at the first null; i
     * always holds the ID looked up last, so the exception names that view.
     */
    public static CardBinding2 bind(View view) {
        CardView cardView = (CardView) view;
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.arrow;
            ImageView imageView2 = (ImageView) ViewBindingUtils.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.subtitle;
                TextView textView = (TextView) ViewBindingUtils.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The subtitle is bound from R.id.subtitle and the title from R.id.title.
                        return new CardBinding2(cardView, cardView, imageView, imageView2, textView, textView2);
                    }
                }
                // Reached when subtitle or title is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
        // Reached when icon or arrow is missing; a root that is not a CardView fails earlier, with
        // ClassCastException at the cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
