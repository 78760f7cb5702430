/*
 * Binds a layout whose root is a single TextView, and that one view serves both as the root and as
 * the link view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/item_link.xml: a sentence ending in a link.
 */
public final class ItemLinkBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView linkView;

    private ItemLinkBinding(@NonNull TextView rootView, @NonNull TextView linkView) {
        this.rootView = rootView;
        this.linkView = linkView;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLinkBinding bind(@NonNull View rootView) {
        // A null root fails here with an exception naming the parameter, before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView linkView = (TextView) rootView;
        // The same object is passed twice, so any text or style set through linkView also changes
        // getRoot's view.
        return new ItemLinkBinding(linkView, linkView);
    }
}
