package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ViewExtensions {
    public static final int fadeInAnim = AnimIds.fadeIn;
    public static final int fadeOutAnim = AnimIds.fadeOut;

    public static final void setVisible(View view, boolean visible, boolean animate) {
        Intrinsics.f(view, "$this$setVisible");
        if (visible) {
            setVisibleWithAnimation(view, true, animate, fadeInAnim);
        } else {
            setVisibleWithAnimation(view, false, animate, fadeOutAnim);
        }
    }

    public static final void setVisibleWithAnimation(View view, boolean visible, boolean animate, int animationRes) {
        Intrinsics.f(view, "$this$setVisible");
        // Nothing to do when the view already has the requested visibility
        if ((visible && view.getVisibility() == 0) || (!visible && view.getVisibility() != 0)) {
            return;
        }
        if (animate) {
            try {
                view.clearAnimation();
                Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), animationRes);
                Intrinsics.e(loadAnimation, "AnimationUtils.loadAnima\u2026on(context, animationRes)");
                view.startAnimation(loadAnimation);
            } catch (Throwable th) {
                Logger.error("ViewExtensions", "Unable load animation from resource", th);
            }
        }
        view.setVisibility(visible ? 0 : 8);
    }

    public static /* synthetic */ void setVisible$default(View view, boolean visible, boolean animate, int mask, Object obj) {
        if ((mask & 2) != 0) {
            animate = false;
        }
        setVisible(view, visible, animate);
    }
}
