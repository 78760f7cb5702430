/*
 * Binds a ConstraintLayout header view to five required children (container, flow helper, icon,
 * title and subtitle), looked up by IDs from ResIdsRow. bind either returns a complete binding or
 * throws an exception that names the first missing child.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    /**
     * Holds the root view passed to bind, cast to ConstraintLayout; the cast throws
     * ClassCastException if the view is of another type.
     */
    public final ConstraintLayout rootLayout;

    public final FrameLayout container;

    public final Flow flow;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public HeaderBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Flow flow2, ImageView imageView, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.container = frameLayout;
        this.flow = flow2;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public static HeaderBinding bind(View view) {
        // Lookups run in a fixed order and stop at the first null, and i is updated before each
        // lookup, so the message names the earliest missing view; for example, with container and
        // flow present but icon absent, it names icon.
        int i = ResIdsRow.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ResIdsRow.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
            if (flow != null) {
                i = ResIdsRow.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ResIdsRow.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ResIdsRow.subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new HeaderBinding((ConstraintLayout) view, frameLayout, flow, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
