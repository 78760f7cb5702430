/*
 * Holds an animation's current value in Compose snapshot state, next to a velocity vector and
 * plain frame-time and running fields. typeConverter turns a value into its AnimationVector form,
 * which here only gives a zero velocity the right dimension. Only value is observable; the
 * velocity and timing fields are ordinary vars.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class AnimationState<T, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : State<T> {
    /**
     * value reads and writes go through this state, so a change notifies snapshot readers such as
     * composition.
     */
    private val state: MutableState<T> = mutableStateOf(initialValue)
    /**
     * A given velocity is passed through copy; otherwise it starts at zero, in the vector shape
     * that typeConverter derives from the initial value.
     */
    var velocityVector: V = if (initialVelocityVector != null) {
        copy(initialVelocityVector)
    } else {
        zeroVectorLike(typeConverter.convertToVector(initialValue))
    }

    override var value: T 
        get() = state.value
        set(value) { state.value = value }
}

/**
 * Builds a zero vector of the input's dimension, e.g. an AnimationVector2D gives
 * AnimationVector2D(0f, 0f); any other subtype is returned as is.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : AnimationVector> zeroVectorLike(vector: V): V = when (vector) {
    is AnimationVector1D -> AnimationVector1D(0f)
    is AnimationVector2D -> AnimationVector2D(0f, 0f)
    is AnimationVector3D -> AnimationVector3D(0f, 0f, 0f)
    is AnimationVector4D -> AnimationVector4D(0f, 0f, 0f, 0f)
    else -> vector
} as V
