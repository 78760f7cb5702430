/*
 * Binds a FrameLayout item view to its single required title TextView, failing with the resource
 * name of the title ID when that view is missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ItemLayoutBinding3 {

    public final FrameLayout rootView;

    public final TextView title;

    public ItemLayoutBinding3(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.title = textView;
    }

    public static ItemLayoutBinding3 bind(View view) {
        int i = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast to FrameLayout only after the title has been found.
            return new ItemLayoutBinding3((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
