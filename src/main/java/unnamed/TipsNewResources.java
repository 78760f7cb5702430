package unnamed;

import com.evtevex.rider.R;

/**
 * Where and how the new tips sheet is shown: the container of the agreement sheet's layout
 * (fragment_tips_new_agreement's container) and the platform's fade for entering. The request
 * code, exit and pop values are the texts of the new tips banner, as their one reader (the tips
 * transactions' view model) hands them to it: its button, description and title.
 */
public final class TipsNewResources {
    public static final int containerId = R.id.container;
    public static final int requestCode = R.string.tips_new_banner_button;
    public static final int enterAnim = android.R.anim.fade_in;
    public static final int exitAnim = R.string.tips_new_banner_description;
    public static final int popAnim = R.string.tips_new_banner_title;

    private TipsNewResources() {
    }
}
