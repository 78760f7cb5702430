/*
 * Binds the order composition card's title and summary views after its merge layout is inflated
 * into a parent. inflate attaches the layout's children directly to parent and then binds against
 * parent itself, so rootView is that parent, not a new view. bind fails at once with the missing
 * view's resource name rather than returning a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The order composition card's content (layout/ui_order_composition_view, a merge): its title and
 * the summary of the products. Inflated into the card, which is its root.
 */
public final class OrderCompositionBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView summary;

    public OrderCompositionBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView summary) {
        this.rootView = rootView;
        this.title = title;
        this.summary = summary;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCompositionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // A merge layout has no root of its own, so it has to be attached to parent here;
        // inflating it without a parent throws.
        inflater.inflate(R.layout.ui_order_composition_view, parent);
        return bind(parent);
    }

    @NonNull
    public static OrderCompositionBinding bind(@NonNull View rootView) {
        int id = R.id.compositionTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.compositionSummary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary != null) {
                return new OrderCompositionBinding(rootView, title, summary);
            }
        }
        // id still holds whichever lookup failed, title's or summary's, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
