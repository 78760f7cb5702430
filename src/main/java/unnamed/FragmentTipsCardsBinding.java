/*
 * Binds the active tips card screen from an inflated root. The header, the loaded card, the error
 * card and the tips history row are included layouts. bind finds each of them by id and passes it
 * to that layout's own bind. Only the toolbar is kept as a plain view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

/**
 * The view binding of layout/fragment_tips_cards, the active tips card screen.
 */
public final class FragmentTipsCardsBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final TipsCardsHeaderBinding headerBinding;
    public final TipsCardLoadedBinding cardLoaded;
    public final TipsCardErrorBinding cardError;
    public final TipsHistoryRowBinding tipsHistory;

    private FragmentTipsCardsBinding(View rootView, Toolbar toolbar, TipsCardsHeaderBinding headerBinding,
            TipsCardLoadedBinding cardLoaded, TipsCardErrorBinding cardError, TipsHistoryRowBinding tipsHistory) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.headerBinding = headerBinding;
        this.cardLoaded = cardLoaded;
        this.cardError = cardError;
        this.tipsHistory = tipsHistory;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentTipsCardsBinding bind(View rootView) {
        // The root is kept as the View it is given, with no cast, so a root of any class is
        // accepted.
        return new FragmentTipsCardsBinding(rootView,
                rootView.findViewById(R.id.toolbar),
                TipsCardsHeaderBinding.bind(rootView.findViewById(R.id.header_binding)),
                TipsCardLoadedBinding.bind(rootView.findViewById(R.id.card_loaded)),
                TipsCardErrorBinding.bind(rootView.findViewById(R.id.card_error)),
                TipsHistoryRowBinding.bind(rootView.findViewById(R.id.tips_history)));
    }
}
