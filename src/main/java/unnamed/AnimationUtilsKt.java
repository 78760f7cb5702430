/*
 * Builds Compose animation specs (tween, spring, keyframes, infinite repeat) and converts values
 * to animation vectors. Each $default variant fills in the parameters whose bit is set in the mask
 * and then delegates to the full builder. tween$default ends in tweenSpec, repeatable$default in
 * repeatable, and springDefault$default in spring, so each builder's own checks apply to defaulted
 * calls too.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationUtilsKt {
    /**
     * Bit 1 selects a 300 ms duration, bit 2 a zero delay and bit 4 FastOutSlowIn easing; other
     * bits are not read. Example: mask 5 with delay 100 gives a 300 ms tween that starts after 100
     * ms and uses FastOutSlowIn easing.
     */
    public static TweenSpec tween$default(int duration, int delay, Easing easing, int mask, Object marker) {
        if ((mask & 1) != 0) {
            duration = 300;
        }
        if ((mask & 2) != 0) {
            delay = 0;
        }
        return tweenSpec(duration, delay, (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /**
     * Delegates to convert with raw types, so a null value also yields null here.
     */
    public static final AnimationVector convertOrNull(TwoWayConverter converter, Object value) {
        return convert(converter, value);
    }

    /**
     * A null value returns null without touching the converter; any other value goes through the
     * converter's convertToVector function.
     */
    public static final <T, V extends AnimationVector> V convert(TwoWayConverter<T, V> converter, T value) {
        if (value == null) {
            return null;
        }
        return converter.getConvertToVector().invoke(value);
    }

    /**
     * Both arguments are null-checked, and startOffset is passed unchanged to
     * ComposeJava.infiniteRepeatable.
     */
    public static final <T> InfiniteRepeatableSpec<T> repeatable(DurationBasedAnimationSpec<T> animation, RepeatMode repeatMode, long startOffset) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        return ComposeJava.infiniteRepeatable(animation, repeatMode, startOffset);
    }

    public static final <T> SpringSpec<T> spring(float damping, float stiffness, T threshold) {
        return new SpringSpec<>(damping, stiffness, threshold);
    }

    /**
     * The fresh config is handed to init first and only then wrapped in the spec, so the keyframes
     * init adds are already there when KeyframesSpec is constructed.
     */
    public static final <T> KeyframesSpec<T> keyframes(Function1<? super KeyframesSpec.KeyframesSpecConfig<T>, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        KeyframesSpec.KeyframesSpecConfig<T> keyframesSpecConfig = new KeyframesSpec.KeyframesSpecConfig<>();
        init.invoke(keyframesSpecConfig);
        return new KeyframesSpec<>(keyframesSpecConfig);
    }

    /**
     * Bit 2 selects RepeatMode.Restart and bit 4 a zero start offset built by
     * ComposeJava.startOffset; the animation has no default and must always be supplied.
     */
    public static InfiniteRepeatableSpec repeatable$default(DurationBasedAnimationSpec animation, RepeatMode repeatMode, long startOffset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            repeatMode = RepeatMode.Restart;
        }
        if ((mask & 4) != 0) {
            startOffset = ComposeJava.startOffset(0);
        }
        return repeatable(animation, repeatMode, startOffset);
    }

    /**
     * A null easing is rejected by Kotlin's parameter check before the spec is built; duration and
     * delay are passed through unchecked.
     */
    public static final <T> TweenSpec<T> tweenSpec(int duration, int delay, Easing easing) {
        Intrinsics.checkNotNullParameter(easing, "easing");
        return new TweenSpec<>(duration, delay, easing);
    }

    /**
     * Bit 1 sets damping to 1.0, bit 2 stiffness to 1500 and bit 4 a null threshold; spring then
     * builds the SpringSpec.
     */
    public static SpringSpec springDefault$default(float damping, float stiffness, Object threshold, int mask, Object marker) {
        if ((mask & 1) != 0) {
            damping = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            threshold = null;
        }
        return spring(damping, stiffness, threshold);
    }
}
