/*
 * Holds typed references to the views of a ConstraintLayout row: a barrier, an action button, a
 * group, eight text views and two dividers. bind looks up each child by id in a fixed order and
 * builds the holder only when every one is found. The first missing view stops the lookup and is
 * reported by its resource name.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Fields are final and set once in the constructor. When the holder is built through bind,
 * rootView and contentLayout refer to the same object.
 */
public final class ItemBinding5 {
    public final Barrier barrier;
    public final Button actionButton;
    public final TextView amountView;
    public final ConstraintLayout contentLayout;
    public final TextView dateView;
    public final TextView descriptionView;
    public final View dividerBottom;
    public final View dividerTop;
    public final Group group;
    public final TextView noteView;
    public final TextView priceView;
    public final ConstraintLayout rootView;

    public final TextView titleView;

    public final TextView statusView;

    public final TextView subtitleView;

    /**
     * The parameter order differs from the field order: contentLayout comes third and actionButton
     * fourth. Callers must follow the parameter list, not the field list.
     */
    public ItemBinding5(ConstraintLayout rootView,
                        Barrier barrier,
                        ConstraintLayout contentLayout,
                        Button actionButton,
                        Group group,
                        TextView titleView,
                        TextView subtitleView,
                        TextView descriptionView,
                        TextView priceView,

                        TextView dateView,
                        TextView statusView,
                        TextView amountView,

                        TextView noteView,
                        View dividerTop,
                        View dividerBottom) {

        this.rootView = rootView;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.group = group;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

        this.descriptionView = descriptionView;
        this.priceView = priceView;

        this.dateView = dateView;
        this.statusView = statusView;
        this.amountView = amountView;

        this.noteView = noteView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * view must be the row's root ConstraintLayout. The cast happens only after the barrier lookup
     * succeeds, so a root of another type that does contain the barrier fails with
     * ClassCastException.
     */
    public static ItemBinding5 bind(View view) {
        // i always holds the id of the view currently being looked up. When a lookup returns null,
        // the code after the nested checks can therefore name exactly that id.
        int i = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            // The root needs no lookup; it is later passed as both rootView and contentLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.actionButton;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.group;
                Group group = (Group) ViewBindings.findChildViewById(view, i);
                if (group != null) {
                    i = R.id.titleView;
                    // The eight text views are found in the order title, subtitle, description,
                    // price, date, status, amount, note. When several are missing, this order
                    // decides which id is reported.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.subtitleView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.descriptionView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.priceView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.dateView;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        i = R.id.statusView;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView6 != null) {
                                            i = R.id.amountView;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView7 != null) {
                                                i = R.id.noteView;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView8 != null) {
                                                    i = R.id.dividerTop;
                                                    // The dividers are plain Views, so they need no
                                                    // cast.
                                                    View dividerTop = ViewBindings.findChildViewById(view, i);
                                                    if (dividerTop != null) {
                                                        i = R.id.dividerBottom;
                                                        View dividerBottom = ViewBindings.findChildViewById(view, i);
                                                        if (dividerBottom != null) {
                                                            // Reached only when all thirteen lookups have
                                                            // returned non-null: the barrier, the button, the
                                                            // group, eight text views and two dividers.
                                                            return new ItemBinding5(constraintLayout, barrier, constraintLayout, button, 
                                                            group, textView, textView2, textView3, 
                                                            textView4, textView5, textView6, textView7, 
                                                            textView8, dividerTop, dividerBottom);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if priceView and noteView are both missing, control falls out with i still set
        // to R.id.priceView, so the exception names only the price view's resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
