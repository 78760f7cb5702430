/*
 * Binds the order-composition layout: a list, two text views and a divider, all found as children
 * of the root. inflate adds the layout to a parent and then binds that parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class RecyclerViewBinding {
    public final View rootView;
    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View dividerView;

    public RecyclerViewBinding(View view, RecyclerView recyclerView, TextView textView, TextView textView2, View view2) {
        this.rootView = view;
        this.recyclerView = recyclerView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.dividerView = view2;
    }

    public static RecyclerViewBinding bind(View view) {
        // i holds the ID being looked up, so the error below names the first view that was
        // missing.
        int i = R.id.compositionList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.compositionTotal;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.compositionTotalTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.compositionDivider;
                    // The divider is read as a plain View, so any view type can serve as the
                    // divider.
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        return new RecyclerViewBinding(view, recyclerView, textView, textView2, dividerView);
                    }
                }
            }
        }
        // This is reached only when a lookup returns null; for example, if the list and total
        // exist but the title does not, the message names compositionTotalTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // The layout is inflated straight into the parent, which then acts as the root
    public static RecyclerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here, with the message parent, before anything is inflated.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.ui_bottom_order_composition_content, viewGroup);
        // Because the parent is bound, rootView is the parent itself and the child lookups search
        // inside it.
        return bind(viewGroup);
    }
}
