/*
 * Binds a list screen layout with a toolbar, a title, four UiListButton rows and three dividers to
 * typed fields. bind looks up each child by ID in a fixed order and builds the binding only when
 * all of them are found; the first missing one ends the lookup and is reported in a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.evtevex.rider.R;
import com.evtevex.rider.ui.view.button.UiListButton;

public final class ListScreenBinding {

    public final FrameLayout rootLayout;

    public final Guideline guideline;

    public final UiListButton offer;

    public final UiListButton tariffs;

    public final UiListButton userAgreement;

    public final Toolbar toolbar;

    public final TextView titleView;

    public final UiListButton privacyPolicy;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    /**
     * Stores the views as given, with no checks; bind is the path that makes sure every argument
     * is non-null.
     */
    public ListScreenBinding(
            FrameLayout rootLayout,
            Guideline layoutGuideline,
            UiListButton offer,
            UiListButton tariffs,
            UiListButton userAgreement,
            Toolbar toolbar,
            TextView titleView,
            UiListButton privacyPolicy,
            View dividerOne,
            View dividerTwo,
            View dividerThree
    ) {
        this.rootLayout = rootLayout;
        this.guideline = layoutGuideline;
        this.offer = offer;
        this.tariffs = tariffs;
        this.userAgreement = userAgreement;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.privacyPolicy = privacyPolicy;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    public static ListScreenBinding bind(View rootView) {

        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's ID, which skips the return below.
        missingId:
        {
            // Lookups run guideline, offer, tariffs, user agreement, toolbar, title, privacy
            // policy, then the three dividers, so when several views are missing only the first in
            // this order is reported.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.offer;
            UiListButton offer = (UiListButton) ViewBindings.findChildViewById(rootView, id);
            if (offer == null) {
                break missingId;
            }

            id = R.id.tariffs;
            UiListButton tariffs = (UiListButton) ViewBindings.findChildViewById(rootView, id);
            if (tariffs == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            UiListButton userAgreement = (UiListButton) ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            UiListButton privacyPolicy = (UiListButton) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.divider_one;
            // Dividers are taken as plain Views with no cast, so a view of any type with these IDs
            // is accepted.
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.divider_three;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child was found; a root of another
            // type throws ClassCastException here instead of a missing-view error.
            return new ListScreenBinding(
                    (FrameLayout) rootView,
                    guideline,
                    offer,
                    tariffs,
                    userAgreement,
                    toolbar,
                    titleView,
                    privacyPolicy,
                    dividerOne,
                    dividerTwo,
                    dividerThree
            );
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
