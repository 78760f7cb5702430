/*
 * Holds the views of one badge layout, looked up once from the given root: the icon, title and
 * description. Each lookup goes through ActivenessUserInfoBinding.find, and bind is the only way
 * to build one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A level of an achievement's group still to reach (layout item_activeness_achievement_level): its
 * badge, title and description.
 */
public final class AchievementBadgeBinding {
    public final View rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    /**
     * Every view is found once here, so callers read the public fields instead of searching the
     * tree again.
     */
    private AchievementBadgeBinding(View view) {
        this.rootView = view;
        this.icon = ActivenessUserInfoBinding.find(view, R.id.icon);
        this.title = ActivenessUserInfoBinding.find(view, R.id.title);
        this.description = ActivenessUserInfoBinding.find(view, R.id.description);
    }

    public View getRoot() {
        return rootView;
    }

    public static AchievementBadgeBinding bind(View view) {
        return new AchievementBadgeBinding(view);
    }
}
