/*
 * Holds the eight views of an already inflated offer info layout: bind takes the root, looks up
 * the other seven by id once and passes them to the private constructor, so bind is the only way
 * to make one and its references belong to that one tree.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

/**
 * The view binding of layout/fragment_offer_info, the offer's info screen (OfferInfoFragment).
 */
public final class OfferInfoBinding {
    public final View rootView;
    public final Toolbar toolbar;
    /**
     * Typed as plain View, like buttonContainer and loadingView, so any view class in the layout
     * fits these fields.
     */
    public final View contentLayout;
    public final TextView infoTextView;
    public final TextView agreementTextView;
    public final View buttonContainer;
    public final Button actionButton;
    public final View loadingView;

    private OfferInfoBinding(View rootView, Toolbar toolbar, View contentLayout, TextView infoTextView, TextView agreementTextView,
                             View buttonContainer, Button actionButton, View loadingView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.infoTextView = infoTextView;
        this.agreementTextView = agreementTextView;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
        this.loadingView = loadingView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * rootView is stored as passed and returned by getRoot; only its children are searched by id.
     */
    public static OfferInfoBinding bind(View rootView) {
        return new OfferInfoBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbar),
                ViewBindings.findChildViewById(rootView, R.id.contentLayout),
                ViewBindings.findChildViewById(rootView, R.id.infoTextView),
                ViewBindings.findChildViewById(rootView, R.id.agreementTextView),
                ViewBindings.findChildViewById(rootView, R.id.buttonContainer),
                ViewBindings.findChildViewById(rootView, R.id.actionButton),
                ViewBindings.findChildViewById(rootView, R.id.loadingView));
    }
}
