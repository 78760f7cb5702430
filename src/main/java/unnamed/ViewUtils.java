/*
 * Helpers between Compose and Android views for press and click handling.
 * rememberDelayedChildPressedState takes the current View from LocalView and returns a function
 * that walks the view's ancestors through hasDelayingAncestor each time it is called. isClick
 * accepts only key-up events for three key codes, and tapTimeout is read from ViewConfiguration
 * once, when the class loads.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewUtils {

    /**
     * Read once at class initialisation, in milliseconds, and returned unchanged by getTapTimeout.
     */
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

    public static final Function0<Boolean> rememberDelayedChildPressedState(Composer composer, int n) {
        composer.startReplaceableGroup(-1990508712);
        // The view is captured once, but the ancestor walk runs on every invoke, so the answer
        // follows the view's current parents.
        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Tells on each call whether an ancestor of the view delays its children's pressed state
        final class PressDelayCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public PressDelayCheck() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return ViewUtils.isChildPressedDelayed(view);
            }
        }
        PressDelayCheck check = new PressDelayCheck();
        composer.endReplaceableGroup();
        return check;
    }

    public static final boolean hasDelayingAncestor(View view) {
        ViewParent viewParent = view.getParent();
        // Stops at the first parent that is not a ViewGroup, such as the hierarchy's root, and
        // returns true at the first ViewGroup whose shouldDelayChildPressedState is true. A view
        // with no parent gives false.
        while (viewParent != null && viewParent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)viewParent;
            if (vg.shouldDelayChildPressedState()) {
                return true;
            }
            viewParent = vg.getParent();
        }
        return false;
    }

    public static final boolean isChildPressedDelayed(View view) {
        return ViewUtils.hasDelayingAncestor(view);
    }

    public static final long getTapTimeout() {
        return tapTimeout;
    }

    /**
     * A key-down of ENTER still returns false, because only the release counts as a click.
     */
    public static final boolean isClick(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "$this$isClick");
        boolean bl = KeyEvents.isEqual(KeyEvents.getType(keyEvent), KeyEvents.getKeyUp());
        boolean bl2 = false;
        if (bl) {
            int n = Keys.getNativeKeyCode(KeyEvents.getKey(keyEvent));
            // DPAD_CENTER, ENTER, NUMPAD_ENTER
            boolean bl3 = n == 23 || n == 66 || n == 160;
            if (bl3) {
                bl2 = true;
            }
        }
        return bl2;
    }
}
