/*
 * Wraps a duration-based animation so it repeats without end, mapping each overall play time onto
 * a time within one iteration before passing value and velocity queries to the wrapped spec. A
 * Delay start offset holds back the start, while any other offset type skips ahead by that amount.
 * In modes other than Restart, odd iterations are mirrored so the animation plays back toward its
 * start. After the first iteration, the wrapped spec gets the first iteration's end velocity as
 * its initial velocity.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

private class RepeatableSpec<V : AnimationVector>(
    val animations: VectorizedDurationBasedAnimationSpec<V>,
    val iterations: RepeatMode,
    initialStartOffset: StartOffset
) : VectorizedAnimationSpec<V> {

    // Start offset and length of one iteration, in nanoseconds
    private val cachedStartOffsetNanos: Long =
        (if (initialStartOffset.offsetType == StartOffsetType.Delay) -initialStartOffset.offsetMillis
        else initialStartOffset.offsetMillis) * 1_000_000L
    private val cachedIterationNanos: Long =
        (animations.delayMillis + animations.durationMillis) * 1_000_000L

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = animations.getVelocityFromNanos(
        getRepeatedPlayTime(playTimeNanos),
        initialValue, targetValue,
        getTerminalValue(playTimeNanos, initialValue, initialVelocity, targetValue)
    )

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = animations.getValueFromNanos(
        getRepeatedPlayTime(playTimeNanos),
        initialValue, targetValue,
        getTerminalValue(playTimeNanos, initialValue, initialVelocity, targetValue)
    )

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        Long.MAX_VALUE

    override val isInfinite: Boolean get() = true

    private fun getRepeatedPlayTime(playTimeNanos: Long): Long {
        val totalDuration = playTimeNanos + cachedStartOffsetNanos
        // Play time still inside a Delay offset maps to the start of the first iteration.
        if (totalDuration <= 0L) return 0L
        val iterations = totalDuration / cachedIterationNanos
        // Every odd iteration runs backwards unless the mode is Restart
        if (this.iterations != RepeatMode.Restart && iterations % 2 != 0L) {
            // Example: with a 300 ms iteration and a total of 400 ms, the iteration index is 1, so
            // the mirrored time is 600 − 400 = 200 ms, while Restart gives 400 − 300 = 100 ms.
            return (iterations + 1) * cachedIterationNanos - totalDuration
        }
        return totalDuration - iterations * cachedIterationNanos
    }

    private fun getTerminalValue(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V,
        targetValue: V
    ): V {
        // The velocity query below uses the play time that lands exactly on the first iteration's
        // end, where this test is false, so it recurses only once.
        return if (playTimeNanos + cachedStartOffsetNanos > cachedIterationNanos) {
            // Later iterations start with the velocity at the end of the first one
            getVelocityFromNanos(
                cachedIterationNanos - cachedStartOffsetNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        } else {
            initialVelocity
        }
    }
}
