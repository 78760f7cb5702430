package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtevex.rider.R;
import com.evtevex.rider.ui.view.UiLoadingDots;

/**
 * The view binding of layout/bottom_sheet_tips_new_agreement, the tips agreement sheet: the
 * agreement text with its links, the accept button and the dots shown while it is sent.
 */
public final class TipsNewAgreementTermsBinding {
    public final View bottomSheetContainer;
    public final TextView titleView;
    public final Button btnAgree;
    public final UiLoadingDots loadingDots;

    private TipsNewAgreementTermsBinding(View bottomSheetContainer, TextView titleView, Button btnAgree, UiLoadingDots loadingDots) {
        this.bottomSheetContainer = bottomSheetContainer;
        this.titleView = titleView;
        this.btnAgree = btnAgree;
        this.loadingDots = loadingDots;
    }

    public View getRoot() {
        return bottomSheetContainer;
    }

    public static TipsNewAgreementTermsBinding bind(View rootView) {
        return new TipsNewAgreementTermsBinding(rootView, rootView.findViewById(R.id.title_view),
                rootView.findViewById(R.id.btn_agree), rootView.findViewById(R.id.loading_dots));
    }
}
