/*
 * Picks linear tween timings by interaction kind and remembers a ripple Indication in composition.
 * Unmatched interactions fall back to the shared 15 ms spec, and the last two methods only
 * delegate. rememberSpec resolves defaulted arguments, then caches the ripple keyed on bounded and
 * radius.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationSpecsKt {
    /**
     * 15 ms, no delay, linear easing; shared by hover enters and every unmatched interaction.
     */
    public static final TweenSpec<Float> defaultSpring = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());

    public static final AnimationSpec<Float> selectSpringFor(Interaction interaction) {
        // Focus and drag start each get a new 45 ms tween per call; hover enter gets the shared 15
        // ms spec.
        return interaction instanceof HoverEnter ? defaultSpring : interaction instanceof FocusInteraction.Focus ? new TweenSpec<>(45, 0, EasingKt.getLinearEasing()) : interaction instanceof DragInteraction.Start ? new TweenSpec<>(45, 0, EasingKt.getLinearEasing()) : defaultSpring;
    }

    public static final AnimationSpec<Float> pressedSpringFor(Interaction interaction) {
        // Only a drag start differs here, slowing to 150 ms.
        return interaction instanceof HoverEnter ? defaultSpring : interaction instanceof FocusInteraction.Focus ? defaultSpring : interaction instanceof DragInteraction.Start ? new TweenSpec<>(150, 0, EasingKt.getLinearEasing()) : defaultSpring;
    }

    public static final Indication rememberSpec(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1635163520);
        // Bit 1 forces bounded to true, bit 2 gives an unspecified radius and bit 4 an unspecified
        // color; with defaults 6 the caller's bounded value is kept and the other two are
        // replaced.
        boolean isBounded = (defaults & 1) != 0 ? true : bounded;
        float rippleRadius = (defaults & 2) != 0 ? DpUnits.unspecified() : radius;
        long rippleColor = (defaults & 4) != 0 ? ComposeJava.unspecifiedColor() : color;
        State<Object> colorState = SnapshotStateKt.rememberUpdatedState(ComposeJava.box(rippleColor), composer, changed >> 6 & 0xe);
        composer.startReplaceableGroup(-3686552);
        boolean inputsChanged = composer.changed(Boolean.valueOf(isBounded)) | composer.changed(DpUnits.j(rippleRadius));
        Object remembered = composer.rememberedValue();
        // Rebuilt only when bounded or radius changed or nothing is remembered yet; a new color
        // reaches the cached ripple through colorState instead.
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = RippleCalls.platformRipple(isBounded, rippleRadius, colorState);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return (Indication) remembered;
    }

    public static final AnimationSpec springForInteraction(Interaction interaction) {
        return selectSpringFor(interaction);
    }

    public static final AnimationSpec fadeSpringFor(Interaction interaction) {
        return pressedSpringFor(interaction);
    }
}
