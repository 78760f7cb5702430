/*
 * Binds the views of the view_dialog_message layout. bind looks up six required children by id in
 * a chain, and inflate adds the layout to a parent and then binds that parent. The id variable
 * always holds the id being searched for, so the thrown message names the first child that is
 * missing. rootView is the view passed to bind, not one of the found children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.vanniktech.emoji.EmojiTextView;

import java.util.Objects;

public final class ScreenBinding6 {
    public final LinearLayout layout;
    public final NestedScrollView scrollView;
    public final View divider;
    public final TextView titleView;
    public final EmojiTextView messageView;
    public final EmojiTextView footerView;
    public final View rootView;

    public ScreenBinding6(View rootView, LinearLayout layout, NestedScrollView scrollView,
                          View divider, TextView titleView, EmojiTextView messageView, EmojiTextView footerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.scrollView = scrollView;
        this.divider = divider;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    public static ScreenBinding6 bind(View view) {
        // For example, if layout, scrollView and divider are found but titleView is not, id still
        // equals R.id.titleView when the exception is built.
        int id = R.id.layout;
        View foundLayout = ViewBindings.findChildViewById(view, id);
        if (foundLayout != null) {
            LinearLayout linearLayout = (LinearLayout) foundLayout;
            id = R.id.scrollView;
            View foundScrollView = ViewBindings.findChildViewById(view, id);
            if (foundScrollView != null) {
                NestedScrollView nestedScrollView = (NestedScrollView) foundScrollView;
                id = R.id.divider;
                View foundDivider = ViewBindings.findChildViewById(view, id);
                if (foundDivider != null) {
                    id = R.id.titleView;
                    View foundTitle = ViewBindings.findChildViewById(view, id);
                    if (foundTitle != null) {
                        id = R.id.messageView;
                        View foundMessage = ViewBindings.findChildViewById(view, id);
                        if (foundMessage != null) {
                            id = R.id.footerView;
                            View foundFooter = ViewBindings.findChildViewById(view, id);
                            if (foundFooter != null) {
                                // The title, message and footer are cast only here, so a view of
                                // the wrong type surfaces as ClassCastException after all lookups
                                // have succeeded.
                                return new ScreenBinding6(view, linearLayout, nestedScrollView, foundDivider, (TextView) foundTitle, (EmojiTextView) foundMessage, (EmojiTextView) foundFooter);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScreenBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // parent must be non-null because the layout is attached to it and then bound through it.
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null root, LayoutInflater.inflate attaches the inflated views to viewGroup.
        layoutInflater.inflate(R.layout.view_dialog_message, viewGroup);
        // The parent is bound, not the inflated view, so children are searched under viewGroup and
        // viewGroup becomes rootView.
        return bind(viewGroup);
    }
}
