/*
 * Turns a batch of raw pointer inputs into change records that pair each pointer's current sample
 * with its previous one. The state of pointers that are down is kept between calls in
 * pointerStates, keyed by pointer id. That state is dropped once a pointer reports up, and clear
 * forgets all of it. Each process call reads a pointer's stored state before overwriting it, so
 * events must be processed in the order they occur.
 */
package unnamed

class PointerInputProcessor {

    private val pointerStates: MutableMap<PointerId, PointerState> = mutableMapOf()

    /**
     * Last sample seen for a pointer that was down. Its position is the on-screen one, which the
     * position calculator converts on the next event.
     */
    class PointerState(
            val previousUptime: Long,
            val previousPosition: Long,
            val previousDown: Boolean,
            val previousPointerType: Int,
    )

    fun process(pointerInputEvent: PointerEvent, positionCalculator: PositionCalculator): HitResult {
        // LinkedHashMap keeps the pointers in input order. If one event repeats an id, the entry
        // keeps its first position but takes the later values.
        val changes: MutableMap<PointerId, HitNode> = LinkedHashMap(pointerInputEvent.pointers.size)
        pointerInputEvent.pointers.size.let { size ->
            var i = 0
            while (i < size) {
                val pointerInput = pointerInputEvent.pointers[i]
                val previousTime: Long
                val previousPosition: Long
                val previousDown: Boolean
                val previousState = pointerStates[PointerId(pointerInput.id)]
                // A pointer with no stored state, such as one just pressed, uses its own sample as
                // the previous one and reports itself as previously up. Its first down therefore
                // reads as a press with zero movement and zero elapsed time.
                if (previousState != null) {
                    previousTime = previousState.previousUptime
                    previousPosition = positionCalculator.calculate(previousState.previousPosition)
                    previousDown = previousState.previousDown
                } else {
                    previousTime = pointerInput.uptime
                    previousPosition = pointerInput.position
                    previousDown = false
                }
                changes[PointerId(pointerInput.id)] =
                        HitNode(
                                id = pointerInput.id,
                                uptime = pointerInput.uptime,
                                originalEventPosition = pointerInput.position,
                                down = pointerInput.isDown,
                                previousUptime = previousTime,
                                previousPosition = previousPosition,
                                previousDown = previousDown,
                                consumed = false,
                                type = pointerInput.type,
                                historical = pointerInput.historical,
                                scrollDelta = pointerInput.scrollDelta,
                        )
                if (pointerInput.isDown) {
                    // Remember the state of pointers that are down
                    pointerStates[PointerId(pointerInput.id)] =
                            PointerState(
                                    pointerInput.uptime,
                                    pointerInput.positionOnScreen,
                                    pointerInput.isDown, pointerInput.type
                            )
                } else {
                    // Forget pointers that are up
                    pointerStates.remove(PointerId(pointerInput.id))
                }
                i++
            }
        }
        return HitResult(changes, pointerInputEvent)
    }

    fun clear() {
        pointerStates.clear()
    }

}
