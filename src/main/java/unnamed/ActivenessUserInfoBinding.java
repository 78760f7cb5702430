/*
 * Finds the user info layout's views once, at bind, and keeps them in final fields. The
 * package-private find helper is shared with ActivenessReportsBinding. It returns the child typed
 * by the caller's assignment, and it throws a NullPointerException naming the resource when the
 * child is absent. The root must be the ScrollView itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The activeness screen's view binding (layout fragment_activeness_user_info): the level's badge,
 * texts and progress, the short list of achievements with its reload and all buttons, its failed
 * view (loadingView) and its progress while it loads (emptyView), and the advantages, help and problems buttons.
 */
public final class ActivenessUserInfoBinding {
    public final ScrollView root;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView pointsText;
    public final ProgressBar levelProgress;
    public final TextView minPointsText;
    public final TextView maxPointsText;
    public final TextView progressText;
    public final TextView filterButton;
    public final TextView allAchievementsButton;
    public final LinearLayout achievementsContainer;
    public final RecyclerView achievementsList;
    public final TextView loadingView;
    public final ProgressBar emptyView;
    public final TextView rewardsButton;
    public final TextView helpButton;
    public final TextView problemsButton;

    /**
     * Lookups follow field order, so the first missing ID in this order is the one reported.
     */
    private ActivenessUserInfoBinding(View view) {
        // Throws ClassCastException if the bound view is not a ScrollView.
        this.root = (ScrollView) view;
        this.badgeImage = find(view, R.id.badgeImage);
        this.titleText = find(view, R.id.titleText);
        this.subtitleText = find(view, R.id.subtitleText);
        this.pointsText = find(view, R.id.pointsText);
        this.levelProgress = find(view, R.id.levelProgress);
        this.minPointsText = find(view, R.id.minPointsText);
        this.maxPointsText = find(view, R.id.maxPointsText);
        this.progressText = find(view, R.id.progressText);
        this.filterButton = find(view, R.id.filterButton);
        this.allAchievementsButton = find(view, R.id.allAchievementsButton);
        this.achievementsContainer = find(view, R.id.achievementsContainer);
        this.achievementsList = find(view, R.id.achievementsList);
        this.loadingView = find(view, R.id.loadingView);
        this.emptyView = find(view, R.id.emptyView);
        this.rewardsButton = find(view, R.id.rewardsButton);
        this.helpButton = find(view, R.id.helpButton);
        this.problemsButton = find(view, R.id.problemsButton);
    }

    /**
     * T is inferred from the assignment target, so a view of the wrong class fails with
     * ClassCastException where the result is assigned, not inside this method.
     */
    static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName gives the full "package:type/entry" name, so the message identifies
            // the exact view ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * bind does no inflation; the view must already hold the user info layout.
     */
    public static ActivenessUserInfoBinding bind(View view) {
        return new ActivenessUserInfoBinding(view);
    }

    public ScrollView getRoot() {
        return this.root;
    }
}
