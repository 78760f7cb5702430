package unnamed;

import android.view.View;
import android.widget.Button;

import com.evtevex.rider.R;

/**
 * The view binding of layout/tips_card_list_error, the tips card list's failed load with its
 * retry button.
 */
public final class IncludedFooterBinding {
    public final View rootView;
    public final Button btnTryAgain;

    private IncludedFooterBinding(View rootView, Button btnTryAgain) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
    }

    public View getRoot() {
        return rootView;
    }

    public static IncludedFooterBinding bind(View rootView) {
        return new IncludedFooterBinding(rootView, rootView.findViewById(R.id.btn_try_again));
    }
}
