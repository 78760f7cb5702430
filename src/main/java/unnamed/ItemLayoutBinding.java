/*
 * Holds typed references to the views of an item layout whose root is a LinearLayout. bind looks
 * up each required child by id. It either returns a filled binding or throws a
 * NullPointerException naming the first id that was not found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

public final class ItemLayoutBinding {
    public final ImageView icon;
    public final LinearLayout rootLayout;
    public final Space spacer;
    public final LinearLayout contentLayout;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemLayoutBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, Space space, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = linearLayout;
        this.icon = imageView;
        this.contentLayout = linearLayout2;
        this.spacer = space;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    public static ItemLayoutBinding bind(View view) {
        // id is reassigned before each lookup, so the failure path below can report whichever
        // lookup failed.
        int id = ViewIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root itself is cast, so a view that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = ViewIds.spacer;
            Space space = (Space) ViewBindings.findChildViewById(view, id);
            if (space != null) {
                id = ViewIds.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIds.subtitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = ViewIds.detailView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The same root LinearLayout is passed for both rootLayout and
                            // contentLayout, so both fields refer to one view.
                            return new ItemLayoutBinding(linearLayout, imageView, linearLayout, space, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, a missing subtitle reports
        // the subtitleView resource name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
