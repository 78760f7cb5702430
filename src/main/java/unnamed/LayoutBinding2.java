/*
 * View binding for a LinearLayout holding an image, a title and a subtitle. bind looks up each
 * child by id in that order. It returns a binding with all five references, or throws naming the
 * first id it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutBinding2
{
    public final ImageView imageView;
    public final LinearLayout rootView;
    /**
     * This is the same LinearLayout instance as rootView, because bind passes the root view twice.
     */
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    
    public LayoutBinding2(final LinearLayout rootView, final ImageView imageView, final LinearLayout containerLayout, final TextView titleView, final TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public static LayoutBinding2 bind(final View view) {
        // id is updated before each lookup so that the final throw names the one that failed.
        int id = ViewIds.image;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // Assumes the bound view itself is a LinearLayout. Any other type throws
            // ClassCastException.
            final LinearLayout linearLayout = (LinearLayout)view;
            id = ViewIds.title;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.subtitle;
                final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new LayoutBinding2(linearLayout, imageView, linearLayout, textView, textView2);
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing title leaves id at
        // ViewIds.title, and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
