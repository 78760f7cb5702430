/*
 * View helpers: show or hide a view with an optional fade, a lazily found child view, and
 * shortcuts that resolve strings, drawables, text colors and theme attributes through the view's
 * context. setVisible picks the framework fade-in or fade-out animation and hands off to
 * setVisibleWithAnimation, which makes the change.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensions {
    public static final int fadeInAnim = android.R.anim.fade_in;
    public static final int fadeOutAnim = android.R.anim.fade_out;

    public static final void setVisible(View view, boolean visible, boolean animate) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisible");
        if (visible) {
            setVisibleWithAnimation(view, true, animate, fadeInAnim);
        } else {
            setVisibleWithAnimation(view, false, animate, fadeOutAnim);
        }
    }

    public static final void setVisibleWithAnimation(View view, boolean visible, boolean animate, int animationRes) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisible");
        // Nothing to do when the view already has the requested visibility
        if ((visible && view.getVisibility() == 0) || (!visible && view.getVisibility() != 0)) {
            // Any visibility but VISIBLE (0) counts as hidden, so hiding an INVISIBLE view returns
            // here and leaves it INVISIBLE rather than GONE.
            return;
        }
        if (animate) {
            try {
                view.clearAnimation();
                Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), animationRes);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "AnimationUtils.loadAnima\u2026on(context, animationRes)");
                view.startAnimation(loadAnimation);
            } catch (Throwable th) {
                // A failed load is only logged; visibility is still set below, so the view changes
                // state without animating.
                Logger.error("ViewExtensions", "Unable load animation from resource", th);
            }
        }
        // 0 is VISIBLE and 8 is GONE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    /**
     * Default-argument entry point: when mask has bit 2 set, animate becomes false whatever was
     * passed, so mask 2 with animate true changes visibility without fading.
     */
    public static /* synthetic */ void setVisible$default(View view, boolean visible, boolean animate, int mask, Object obj) {
        if ((mask & 2) != 0) {
            animate = false;
        }
        setVisible(view, visible, animate);
    }

    /**
     * The view with the given id under this view, looked up on first use and kept from then on.
     */
    public static <T extends View> ValueHolder3<T> bindView(View view, int id) {
        // A null lookup result is not kept, so the search repeats until the view is found; after
        // that the same view is returned.
        return new ValueHolder3<T>() {
            private T value;

            @Override
            public T getValue() {
                if (value == null) {
                    value = view.findViewById(id);
                }
                return value;
            }
        };
    }

    public static String getString(View view, int resId) {
        return view.getContext().getString(resId);
    }

    /** The theme's value of the attribute, in the view's context. */
    public static int resolveInt(View view, int attrRes) {
        return ContextHelper.resolveInt(view.getContext(), attrRes);
    }

    public static Drawable getDrawable(View view, int resId) {
        return ContextCompat.getDrawable(view.getContext(), resId);
    }

    public static final void setTextColorRes(android.widget.TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColorStateList(view.getContext(), colorRes));
    }
}
