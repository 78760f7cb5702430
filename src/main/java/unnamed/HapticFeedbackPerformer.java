/*
 * Turns a haptic type into haptic feedback on the wrapped view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedbackPerformer implements HapticListener {
    public final View view;

    public HapticFeedbackPerformer(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void perform(int type) {
        // Primary is checked first, so a type matching both flags gets constant 0. A type matching
        // neither produces no feedback.
        if (HapticType.matches(type, HapticType.FLAGS.getPrimary())) {
            this.view.performHapticFeedback(0);
        } else if (HapticType.matches(type, HapticType.FLAGS.getSecondary())) {
            this.view.performHapticFeedback(9);
        }
    }
}
