/*
 * Wraps an inflated item_education root, which must itself be the MaterialCardView, so callers get
 * it already typed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout item_education: one card, tapped as a whole.
 */
public final class EducationItemBinding {
    public final MaterialCardView rootView;

    private EducationItemBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static EducationItemBinding bind(View rootView) {
        // A null view throws NullPointerException naming rootView; a view of any other class fails
        // the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EducationItemBinding((MaterialCardView) rootView);
    }
}
