package unnamed

class AnimationState<T, V : AnimationVector>(
    val typeConverter: AnimationConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : ValueHolder<T> {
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
