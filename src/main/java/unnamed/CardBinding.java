/*
 * Binds an inflated card layout to typed view references. bind looks up each required child by id
 * in a fixed order and binds the header and data children through their own binding classes. It
 * then builds one immutable holder, and getRoot returns the root card. A missing view stops the
 * lookup and raises NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

public final class CardBinding {

    public final CardView rootView;

    public final CardPairBinding headerBinding;

    public final CommonDataBinding contentBinding;

    public final CardView cardContainer;

    public final Guideline guideline;

    public final Group group;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView actionText;

    public CardBinding(CardView rootView, CardPairBinding headerBinding, CommonDataBinding contentBinding, CardView cardContainer, Guideline guideline, Group group, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText) {
        super();
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.cardContainer = cardContainer;
        this.guideline = guideline;
        this.group = group;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup assigns id before searching, so when a check fails, id still holds the id that
     * was not found and the exception names it. Example: with the header and data container
     * present but guideline_center_40 absent, the message ends in that resource name and no later
     * view is searched.
     */
    public static CardBinding bind(View rootView) {
        int id = R.id.cardHeaderLayout;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The header binding is built as soon as its view is found, before the remaining
            // lookups run.
            CardPairBinding headerBinding = CardPairBinding.bind(headerView);
            id = R.id.dataContainer;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                CommonDataBinding contentBinding = CommonDataBinding.bind(contentView);
                // The root itself is cast to CardView here, after both child containers are found.
                // A root of another type fails with ClassCastException rather than the
                // missing-view error.
                CardView cardContainer = (CardView) rootView;
                id = R.id.guideline_center_40;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = R.id.gr_name;
                    Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        id = R.id.tv_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.tv_subtitle;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = R.id.tv_map_description;
                                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (valueText != null) {
                                    id = R.id.tv_request_direction;
                                    TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (actionText != null) {
                                        // The same root CardView fills both rootView and
                                        // cardContainer.
                                        return new CardBinding(cardContainer, headerBinding, contentBinding, cardContainer, guideline, group, titleText, subtitleText, valueText, actionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
