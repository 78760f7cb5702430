/*
 * Holds typed references to the views of an order layout, found under a given root. bind looks up
 * each required child by id in a fixed order and builds the binding only when all five are
 * present; otherwise it throws, naming the first id that was not found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vanniktech.emoji.EmojiTextView;

public final class OrderLayoutBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final EmojiTextView subtitleView;
    @NonNull
    public final EmojiTextView titleView;

    /**
     * The parameters put titleView before subtitleView, unlike the field order, so callers must
     * pass them in this order.
     */
    public OrderLayoutBinding(@NonNull View rootView,
                               @NonNull LinearLayout containerLayout,
                               @NonNull NestedScrollView scrollView,
                               @NonNull View separatorView,
                               @NonNull EmojiTextView titleView,
                               @NonNull EmojiTextView subtitleView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.separatorView = separatorView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static OrderLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds that view's
        // id for the error message below.
        int id = R.id.containerLayout;
        LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = R.id.separatorView;
                View separatorView = ViewBindings.findChildViewById(rootView, id);
                if (separatorView != null) {
                    id = R.id.titleView;
                    EmojiTextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = R.id.subtitleView;
                        EmojiTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            return new OrderLayoutBinding(rootView, containerLayout, scrollView, separatorView, titleView, subtitleView);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup comes back null; getResourceName turns the id into its
        // resource name, which the NullPointerException message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
