package unnamed;

import com.evtevex.rider.R;

/**
 * Where and how the new tips sheet is shown: the container of the agreement sheet's layout
 * (fragment_tips_new_agreement's container), the request code its result comes back under, and
 * the platform's fades for entering, leaving and going back.
 */
public final class TipsNewResources {
    public static final int containerId = R.id.container;
    public static final int requestCode = 1201;
    public static final int enterAnim = android.R.anim.fade_in;
    public static final int exitAnim = android.R.anim.fade_out;
    public static final int popAnim = android.R.anim.fade_out;

    private TipsNewResources() {
    }
}
