/*
 * Wraps an already inflated achievement-detail view and keeps one reference per child the screen
 * fills, so callers reach them as fields. bind is the only way in: it passes the view to the
 * private constructor. The constructor resolves all seventeen children in declaration order
 * through ActivenessUserInfoBinding.find, keyed by their R.id values. The binding holds no other
 * state and never inflates, and getRoot returns the view given to bind unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An achievement's page for one group of its levels (layout fragment_achievement_detail): the
 * badge, the status, title and description, the achieved texts or the three levels' bars with the
 * group's range, and the levels still to reach.
 */
public final class FragmentAchievementDetailBinding {
    public final View rootView;
    public final ImageView achievementIcon;
    public final TextView lockedStatusView;
    public final TextView groupStatusView;
    public final TextView titleView;
    public final TextView descriptionView;
    /**
     * Both content groups are bound whatever the achievement's state. No visibility is set here,
     * so showing achievedContentView or progressContentView is left to the caller.
     */
    public final View achievedContentView;
    public final TextView levelTitleView;
    public final TextView levelDescriptionView;
    public final TextView achievedTextView;
    public final View progressContentView;
    public final ProgressBar firstLevelProgress;
    public final ProgressBar secondLevelProgress;
    public final ProgressBar thirdLevelProgress;
    public final TextView progressCurrentText;
    public final TextView progressTotalText;
    public final TextView progressLabelView;
    /**
     * The list gets no adapter or layout manager from this binding, and a RecyclerView shows no
     * rows until both are set.
     */
    public final RecyclerView goalsRecyclerView;

    /**
     * All fields are final, so every child is resolved here exactly once against the same root and
     * never looked up again if the view tree changes later.
     */
    private FragmentAchievementDetailBinding(View view) {
        this.rootView = view;
        this.achievementIcon = ActivenessUserInfoBinding.find(view, R.id.achievementIcon);
        this.lockedStatusView = ActivenessUserInfoBinding.find(view, R.id.lockedStatusView);
        this.groupStatusView = ActivenessUserInfoBinding.find(view, R.id.groupStatusView);
        this.titleView = ActivenessUserInfoBinding.find(view, R.id.titleView);
        this.descriptionView = ActivenessUserInfoBinding.find(view, R.id.descriptionView);
        this.achievedContentView = ActivenessUserInfoBinding.find(view, R.id.achievedContentView);
        this.levelTitleView = ActivenessUserInfoBinding.find(view, R.id.levelTitleView);
        this.levelDescriptionView = ActivenessUserInfoBinding.find(view, R.id.levelDescriptionView);
        this.achievedTextView = ActivenessUserInfoBinding.find(view, R.id.achievedTextView);
        this.progressContentView = ActivenessUserInfoBinding.find(view, R.id.progressContentView);
        this.firstLevelProgress = ActivenessUserInfoBinding.find(view, R.id.firstLevelProgress);
        this.secondLevelProgress = ActivenessUserInfoBinding.find(view, R.id.secondLevelProgress);
        this.thirdLevelProgress = ActivenessUserInfoBinding.find(view, R.id.thirdLevelProgress);
        this.progressCurrentText = ActivenessUserInfoBinding.find(view, R.id.progressCurrentText);
        this.progressTotalText = ActivenessUserInfoBinding.find(view, R.id.progressTotalText);
        this.progressLabelView = ActivenessUserInfoBinding.find(view, R.id.progressLabelView);
        this.goalsRecyclerView = ActivenessUserInfoBinding.find(view, R.id.goalsRecyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Does no inflation or type check of its own, so the view passed in must already hold the
     * fragment_achievement_detail children.
     */
    public static FragmentAchievementDetailBinding bind(View view) {
        return new FragmentAchievementDetailBinding(view);
    }
}
