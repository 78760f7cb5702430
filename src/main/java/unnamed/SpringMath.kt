@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.estimateAnimationDurationMillis
import androidx.compose.animation.core.SpringSimulation as CoreSpringSimulation

/** Animation-core's spring duration estimate, for the project's spring copies. */
object SpringMath {
    /** Milliseconds until a spring of [stiffness] and [dampingRatio] settles within [delta]. */
    fun estimateDuration(
        stiffness: Float,
        dampingRatio: Float,
        initialVelocity: Float,
        initialDisplacement: Float,
        delta: Float
    ): Long = estimateAnimationDurationMillis(stiffness, dampingRatio, initialVelocity, initialDisplacement, delta)
}

/** A spring's position and velocity after a step (animation-core's internal Motion). */
class SpringMotion(val value: Float, val velocity: Float)

/** Animation-core's internal spring physics, for the project's spring copies. */
class SpringSimulation(finalPosition: Float) {
    private val simulation = CoreSpringSimulation(finalPosition)

    var finalPosition: Float
        get() = simulation.finalPosition
        set(value) { simulation.finalPosition = value }

    var dampingRatio: Float
        get() = simulation.dampingRatio
        set(value) { simulation.dampingRatio = value }

    var stiffness: Float
        get() = simulation.stiffness
        set(value) { simulation.stiffness = value }

    /** Steps the spring [timeElapsed] ms from [lastDisplacement] at [lastVelocity]. */
    fun update(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): SpringMotion =
        simulation.updateValues(lastDisplacement, lastVelocity, timeElapsed).let { SpringMotion(it.value, it.velocity) }
}
