/*
 * Holds the achievement cell's views, each looked up once when bound. The view passed to bind must
 * be the layout's LinearLayout root, or the cast in the constructor throws. The icon, title and
 * description are found by their ids through ActivenessUserInfoBinding.find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An achievement's cell (layout item_achievement): its icon, title and description (the short
 * list shows the icon alone).
 */
public final class ItemAchievementBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    private ItemAchievementBinding(View view) {
        this.root = (LinearLayout) view;
        this.icon = ActivenessUserInfoBinding.find(view, R.id.icon);
        this.title = ActivenessUserInfoBinding.find(view, R.id.title);
        this.description = ActivenessUserInfoBinding.find(view, R.id.description);
    }

    public static ItemAchievementBinding bind(View view) {
        return new ItemAchievementBinding(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
