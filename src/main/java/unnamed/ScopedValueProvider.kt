/*
 * Declares scoped execution with an enabled flag, plus six pointer event type constants.
 */
package unnamed

interface ScopedValueProvider {
    fun <T> withScope(index: Int, block: ScopedFlag.() -> T): T

    interface ScopedFlag {
        val isEnabled: Boolean
    }

    class PointerEventTypes {
        companion object {
            val TYPE_TAP = 1.identity()
            val TYPE_DOUBLE_TAP = 2.identity()
            val TYPE_LONG_PRESS = 3.identity()
            val TYPE_DRAG = 4.identity()
            val TYPE_FLING = 5.identity()
            val TYPE_CANCEL = 6.identity()

            @JvmStatic
            fun Int.identity(): Int = this
        }
    }
}
