package unnamed

import androidx.compose.animation.core.AnimationVector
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
    private val state: MutableState<T> = mutableStateOf(initialValue)
    /**
     * A given velocity is passed through copy; otherwise typeConverter derives it from the initial
     * value.
     */
    var velocityVector: V = if (initialVelocityVector != null) {
        copy(initialVelocityVector)
    } else {
        typeConverter.convertToVector(initialValue)
    }

    /**
     * Reads and writes go through the observable state.
     */
    override var value: T 
        get() = state.value
        set(value) { state.value = value }
}
