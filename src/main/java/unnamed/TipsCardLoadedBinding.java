/*
 * Wraps the loaded card row's root and its two child views, found by ID once in bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevex.rider.R;

/**
 * The view binding of layout/tips_card_loaded: the card's payment system image and mask.
 */
public final class TipsCardLoadedBinding {
    public final View rootView;
    public final ImageView secondaryImage;
    public final TextView subtitleView;

    private TipsCardLoadedBinding(View rootView, ImageView secondaryImage, TextView subtitleView) {
        this.rootView = rootView;
        this.secondaryImage = secondaryImage;
        this.subtitleView = subtitleView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Results are not checked for null, so a missing ID leaves its field null.
     */
    public static TipsCardLoadedBinding bind(View rootView) {
        return new TipsCardLoadedBinding(rootView, rootView.findViewById(R.id.secondary_image),
                rootView.findViewById(R.id.subtitle_view));
    }
}
