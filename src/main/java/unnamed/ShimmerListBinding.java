/*
 * View binding for a shimmer list layout. bind looks up seven required views by id under a root
 * and wraps them together with that root. inflate puts the layout into a parent and binds the
 * parent. If a view is missing, bind throws a NullPointerException that names the resource it
 * could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerListBinding {

    public final View rootView;
    public final ConstraintLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout itemsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView footerText;

    public ShimmerListBinding(
            final View rootView,
            final ConstraintLayout contentLayout,
            final ShimmerFrameLayout shimmerLayout,
            final LinearLayout itemsLayout,
            final TextView titleText,
            final TextView subtitleText,
            final TextView priceText,
            final TextView footerText) {

        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.itemsLayout = itemsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    public static ShimmerListBinding bind(View rootView) {
        // id always holds the last id looked up, so when a nested check fails it names the view
        // that was missing.
        int id;
        id = R.id.shimmer_content_layout;
        // findViewById searches rootView's whole subtree, so these views may sit at any depth
        // below it.
        final ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
            id = R.id.shimmer_layout;
            final ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
            if (shimmerLayout != null) {
                id = R.id.items_layout;
                final LinearLayout itemsLayout = rootView.findViewById(id);
                if (itemsLayout != null) {
                    id = R.id.shimmer_title_text;
                    final TextView titleText = rootView.findViewById(id);
                    if (titleText != null) {
                        id = R.id.shimmer_subtitle_text;
                        final TextView subtitleText = rootView.findViewById(id);
                        if (subtitleText != null) {
                            id = R.id.price_text;
                            final TextView priceText = rootView.findViewById(id);
                            if (priceText != null) {
                                id = R.id.footer_text;
                                final TextView footerText = rootView.findViewById(id);
                                if (footerText != null) {
                                    return new ShimmerListBinding(rootView, contentLayout,
                                            shimmerLayout, itemsLayout, titleText, subtitleText,
                                            priceText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if shimmer_layout is absent, id was last set to R.id.shimmer_layout, so the
        // message ends with that resource's full name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ShimmerListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // parent must be non-null because it becomes the binding's root.
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent attaches the new views to it, so bind runs on parent
        // and getRoot returns parent rather than the inflated layout.
        inflater.inflate(R.layout.shimmer_list, parent);
        return bind(parent);
    }

    public View getRoot() {
        return this.rootView;
    }
}
