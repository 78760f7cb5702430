/*
 * View binding whose root and only referenced layout are the same ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

public final class ConstraintLayoutBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;

    public ConstraintLayoutBinding(final ConstraintLayout rootView, final ConstraintLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    public static ConstraintLayoutBinding bind(final View view) {
        // A null view fails here with a NullPointerException carrying "rootView". A view that is
        // not a ConstraintLayout fails at the cast below.
        Objects.requireNonNull(view, "rootView");
        final ConstraintLayout layout = (ConstraintLayout)view;
        return new ConstraintLayoutBinding(layout, layout);
    }
}
