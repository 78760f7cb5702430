/*
 * Implements Compose's FloatAnimationSpec with a spring. One shared SpringSimulation is retargeted
 * and stepped on every value or velocity query, duration comes from SpringMath's estimate, and end
 * velocity is always zero.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec

class SpringSpec(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    private val threshold: Float = 0.01f,
) : FloatSpec {

    private val solver: SpringSimulation = SpringSimulation(1f).apply {
        dampingRatio = this@SpringSpec.dampingRatio
        stiffness = this@SpringSpec.stiffness
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division truncates, so 1_500_000 ns gives 1 ms.
        val playTimeMillis = playTimeNanos / NS_PER_MS

        // The solver is shared across calls, so its target is reset before each step.
        solver.finalPosition = targetValue
        return solver.update(initialValue, initialVelocity, playTimeMillis).value
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        // Velocity and displacement are divided by threshold, so a displacement of 1 with
        // threshold 0.01 becomes 100. The millisecond estimate is then converted to nanoseconds.
        return SpringMath.estimateDuration(
            stiffness,
            dampingRatio,
            initialVelocity / threshold,
            (initialValue - targetValue) / threshold,
            1f,
        ) * NS_PER_MS
    }

    override fun getEndVelocity(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        return 0f
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = playTimeNanos / NS_PER_MS

        solver.finalPosition = targetValue
        return solver.update(initialValue, initialVelocity, playTimeMillis).velocity
    }

    companion object {
        private const val NS_PER_MS = 1_000_000L
    }
}
