package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

/**
 * The view binding of layout/fragment_add_card: the toolbar, the commission text, the add button
 * and the overlay that covers the screen while the card page is requested.
 */
public final class AddCardBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final TextView cardsCount;
    public final Button addCardButton;
    public final View progressOverlay;

    private AddCardBinding(View rootView, Toolbar toolbar, TextView cardsCount, Button addCardButton, View progressOverlay) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cardsCount = cardsCount;
        this.addCardButton = addCardButton;
        this.progressOverlay = progressOverlay;
    }

    public View getRoot() {
        return rootView;
    }

    public static AddCardBinding bind(View rootView) {
        return new AddCardBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.cards_count),
                rootView.findViewById(R.id.add_card_button), rootView.findViewById(R.id.progress_overlay));
    }
}
