package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.evtevex.rider.ui.view.button.UiListButton;

public final class ListScreenBinding {

    public final FrameLayout rootLayout;

    public final Guideline guideline;

    public final UiListButton firstButton;

    public final UiListButton secondButton;

    public final UiListButton thirdButton;

    public final Toolbar toolbar;

    public final TextView titleView;

    public final UiListButton fourthButton;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public ListScreenBinding(
            FrameLayout rootLayout,
            Guideline layoutGuideline,
            UiListButton firstButton,
            UiListButton secondButton,
            UiListButton thirdButton,
            Toolbar toolbar,
            TextView titleView,
            UiListButton fourthButton,
            View dividerOne,
            View dividerTwo,
            View dividerThree
    ) {
        this.rootLayout = rootLayout;
        this.guideline = layoutGuideline;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.fourthButton = fourthButton;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    /**
     * Looks up children in a fixed order and throws for the first one that is missing.
     */
    public static ListScreenBinding bind(View rootView) {

        // id always holds the lookup currently being tried, so after a break it names the missing
        // view.
        int id;
        // Any break skips the return and drops to the throw below, so every failed lookup shares
        // one error path.
        missingId:
        {
            id = ListScreenIds.guideline;
            Guideline guideline = (Guideline) ViewLookup.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ListScreenIds.firstButton;
            UiListButton firstButton = (UiListButton) ViewLookup.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ListScreenIds.secondButton;
            UiListButton secondButton = (UiListButton) ViewLookup.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ListScreenIds.thirdButton;
            UiListButton thirdButton = (UiListButton) ViewLookup.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = ListScreenIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ListScreenIds.titleView;
            TextView titleView = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ListScreenIds.fourthButton;
            UiListButton fourthButton = (UiListButton) ViewLookup.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = ListScreenIds.dividerOne;
            // The dividers can be any View type, so no cast is needed for them.
            View dividerOne = ViewLookup.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = ListScreenIds.dividerTwo;
            View dividerTwo = ViewLookup.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = ListScreenIds.dividerThree;
            View dividerThree = ViewLookup.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a different root throws ClassCastException here,
            // even after every child was found.
            return new ListScreenBinding(
                    (FrameLayout) rootView,
                    guideline,
                    firstButton,
                    secondButton,
                    thirdButton,
                    toolbar,
                    titleView,
                    fourthButton,
                    dividerOne,
                    dividerTwo,
                    dividerThree
            );
        }
        // getResourceName throws if id is not a valid resource, which would replace this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
