package unnamed;

import android.view.View;

import com.evtevex.rider.R;

/**
 * The view binding of layout/fragment_tips_new_agreement: the dimmed container under the
 * agreement sheet, which a tap closes and which fades out with it.
 */
public final class TipsNewAgreementFragmentBinding {
    public final View rootView;
    public final View container;

    private TipsNewAgreementFragmentBinding(View rootView, View container) {
        this.rootView = rootView;
        this.container = container;
    }

    public View getRoot() {
        return rootView;
    }

    public static TipsNewAgreementFragmentBinding bind(View rootView) {
        return new TipsNewAgreementFragmentBinding(rootView, rootView.findViewById(R.id.container));
    }
}
