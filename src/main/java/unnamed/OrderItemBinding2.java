/*
 * Holds typed references to the views of an order item layout. bind casts the given view to
 * ConstraintLayout and looks up thirteen child views by id in a fixed order. It stops at the first
 * view not found and throws with that id's resource name. When every lookup succeeds, it passes
 * the views and the root to the constructor, which stores each in its own field. Callers then use
 * the fields directly instead of looking the views up again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderItemBinding2 {
    public final TextView addressView;
    public final Button actionButton;
    /**
     * Filled from the contentLayout id lookup, so unlike rootLayout and containerLayout it is a
     * view found under the root, not the root itself.
     */
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView totalView;
    public final TextView quantityView;
    public final TextView priceView;
    public final View footerView;
    public final ConstraintLayout containerLayout;
    public final TextView subtitleView;

    /**
     * Arguments map by position: the three ConstraintLayouts go to rootLayout, containerLayout and
     * contentLayout; the first View goes to dividerView; the eight TextViews go in turn to title,
     * subtitle, price, quantity, total, status, address and time; and the last View goes to
     * footerView. Swapping two arguments of the same type still compiles but binds the wrong
     * views.
     */
    public OrderItemBinding2(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            Button button,
            ConstraintLayout constraintLayout3,
            View view,
            ImageView imageView,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            View view2) {
        this.rootLayout = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.actionButton = button;
        this.contentLayout = constraintLayout3;
        this.dividerView = view;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.quantityView = textView4;
        this.totalView = textView5;
        this.statusView = textView6;
        this.addressView = textView7;
        this.timeView = textView8;
        this.footerView = view2;
    }

    public static OrderItemBinding2 bind(View view) {
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
        // before any lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id of the lookup in progress, so when a lookup yields null, the
        // exception at the end names exactly that id.
        int i = Ids.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = Ids.contentLayout;
            // Each later lookup runs only when every earlier one found its view, so only the first
            // absent view is ever reported.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = Ids.dividerView;
                View dividerView = ViewBindings.findChildViewById(view, i);
                if (dividerView != null) {
                    i = Ids.iconView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = Ids.titleView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = Ids.subtitleView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = Ids.priceView;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = Ids.quantityView;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = Ids.totalView;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = Ids.statusView;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                i = Ids.addressView;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView7 != null) {
                                                    i = Ids.timeView;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView8 != null) {
                                                        i = Ids.footerView;
                                                        View footerView = ViewBindings.findChildViewById(view, i);
                                                        if (footerView != null) {
                                                            // The root is passed as both the first and the
                                                            // second constructor argument, so rootLayout and
                                                            // containerLayout end up as the same object.
                                                            return new OrderItemBinding2(
                                                                    constraintLayout,
                                                                    constraintLayout,
                                                                    button,
                                                                    constraintLayout2,
                                                                    dividerView,
                                                                    imageView,
                                                                    textView,
                                                                    textView2,
                                                                    textView3,
                                                                    textView4,
                                                                    textView5,
                                                                    textView6,
                                                                    textView7,
                                                                    textView8,
                                                                    footerView);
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
        // Reached only after some lookup returned null. getResourceName turns the failing numeric
        // id into its readable resource name for the message, and it throws instead if the id has
        // no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
