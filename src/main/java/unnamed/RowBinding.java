/*
 * Holds the views of a row whose root ConstraintLayout contains three images and a label. bind
 * looks them up by id in the order start icon, end icon, badge, label. It throws a
 * NullPointerException naming the first view that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout rootView;
    public final ImageView iconBadge;
    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final TextView label;

    public RowBinding(ConstraintLayout rootView,
                      ConstraintLayout container,
                      ImageView iconStart,
                      ImageView iconEnd,
                      ImageView iconBadge,
                      TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconBadge = iconBadge;
        this.label = label;
    }

    public static RowBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at
        // once with ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the id being searched. When a lookup returns null, control drops to the end
        // with i still set; for example, a missing badge produces the message for
        // ResIdsRow.iconBadge.
        int i = ResIdsRow.iconStart;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ResIdsRow.iconEnd;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = ResIdsRow.iconBadge;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = ResIdsRow.label;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root serves as both rootView and container.
                        return new RowBinding(constraintLayout, constraintLayout, imageView, imageView2, imageView3, textView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
