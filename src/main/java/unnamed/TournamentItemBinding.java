package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A tournament's card (layout tournament_item), bound by both tournament lists, which name some
 * views twice: the title (tournamentText), the dates (dateProgress), the reward (priceProgress),
 * the progress (tournamentProgress) and its text (scale, tournamentProgressText); the status, the
 * result, the trophy and the card's background (trophyBg).
 */
public final class TournamentItemBinding {
    public final LinearLayout trophyBg;
    public final TextView title;
    public final TextView tournamentText;
    public final ImageView trophyImage;
    public final ImageView cupNegative;
    public final TextView status;
    public final TextView date;
    public final TextView dateProgress;
    public final TextView reward;
    public final TextView priceProgress;
    public final ProgressBar progress;
    public final ProgressBar tournamentProgress;
    public final TextView scale;
    public final TextView tournamentProgressText;
    public final TextView result;

    private TournamentItemBinding(View view) {
        this.trophyBg = (LinearLayout) view;
        this.title = ActivenessUserInfoBinding.find(view, R.id.title);
        this.tournamentText = this.title;
        this.trophyImage = ActivenessUserInfoBinding.find(view, R.id.trophyImage);
        this.cupNegative = ActivenessUserInfoBinding.find(view, R.id.cupNegative);
        this.status = ActivenessUserInfoBinding.find(view, R.id.status);
        this.date = ActivenessUserInfoBinding.find(view, R.id.date);
        this.dateProgress = this.date;
        this.reward = ActivenessUserInfoBinding.find(view, R.id.reward);
        this.priceProgress = this.reward;
        this.progress = ActivenessUserInfoBinding.find(view, R.id.progress);
        this.tournamentProgress = this.progress;
        this.scale = ActivenessUserInfoBinding.find(view, R.id.scale);
        this.tournamentProgressText = this.scale;
        this.result = ActivenessUserInfoBinding.find(view, R.id.result);
    }

    public static TournamentItemBinding bind(View view) {
        return new TournamentItemBinding(view);
    }

    public LinearLayout getRoot() {
        return this.trophyBg;
    }
}
