/*
 * View binding for a card that holds two text views and an emoji text view. bind casts the given
 * root to CardView and finds each child by id. If any child is missing, it throws with that view's
 * resource name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vanniktech.emoji.EmojiTextView;

public final class ViewBinding2 {
    public final CardView rootView;

    public final CardView card;

    public final TextView firstText;

    public final EmojiTextView emojiText;

    public final TextView secondText;

    public ViewBinding2(CardView cardView, CardView cardView2, TextView textView, EmojiTextView emojiTextView, TextView textView2) {
        this.rootView = cardView;
        this.card = cardView2;
        this.firstText = textView;
        this.emojiText = emojiTextView;
        this.secondText = textView2;
    }

    public static ViewBinding2 bind(View view) {
        // The root must itself be the CardView; it fills both rootView and card.
        CardView cardView = (CardView) view;
        // i tracks the id currently being looked up, so the exception below names the first view
        // that was not found.
        int i = ViewIds.firstText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.emojiText;
            EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, i);
            if (emojiTextView != null) {
                i = ViewIds.secondText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ViewBinding2(cardView, cardView, textView, emojiTextView, textView2);
                }
            }
        }
        // Reached only when a lookup returns null; for example, if emojiText is absent, i holds
        // ViewIds.emojiText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public CardView getRootView() {
        return this.rootView;
    }
}
