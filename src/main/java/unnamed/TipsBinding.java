/*
 * Holds the tips screen's views, each found by ID under the root in one pass when bind runs.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view binding of layout/fragment_tips, the tips transactions screen.
 */
public final class TipsBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView tipsList;
    public final RetryErrorView errorView;
    public final TextView emptyText;
    public final View loadingView;
    public final Button continueButton;
    public final TextView infoText;

    /**
     * Only bind creates instances.
     */
    private TipsBinding(View rootView, Toolbar toolbar, RecyclerView tipsList, RetryErrorView errorView, TextView emptyText,
                        View loadingView, Button continueButton, TextView infoText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tipsList = tipsList;
        this.errorView = errorView;
        this.emptyText = emptyText;
        this.loadingView = loadingView;
        this.continueButton = continueButton;
        this.infoText = infoText;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Results are not checked for null, so an ID missing from the layout leaves its field null
     * until it is used.
     */
    public static TipsBinding bind(View rootView) {
        // findViewById's result type follows the constructor parameter, so a view of another type
        // throws ClassCastException here.
        return new TipsBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.tips_list),
                rootView.findViewById(R.id.error_view), rootView.findViewById(R.id.empty_text),
                rootView.findViewById(R.id.loading_view), rootView.findViewById(R.id.continue_button),
                rootView.findViewById(R.id.info_text));
    }
}
