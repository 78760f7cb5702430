/*
 * Holds an advantage sheet's root and its title and description text views. The constructor looks
 * them up once through ActivenessUserInfoBinding.find, bind only calls that constructor, and
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** An advantage's sheet (layout advantage_details): its name and what it gives. */
public final class AdvantageDetailsBinding {
    public final View rootView;
    public final TextView title;
    public final TextView description;

    private AdvantageDetailsBinding(View view) {
        this.rootView = view;
        this.title = ActivenessUserInfoBinding.find(view, R.id.title);
        this.description = ActivenessUserInfoBinding.find(view, R.id.description);
    }

    public View getRoot() {
        return rootView;
    }

    public static AdvantageDetailsBinding bind(View view) {
        return new AdvantageDetailsBinding(view);
    }
}
