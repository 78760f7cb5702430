package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Holds an exception together with a flag telling whether it was *handled*.
 */
open class HandledException internal constructor(
    val cause: Throwable,
    handled: Boolean = false
) {

    /**
     * AtomicIntegerFieldUpdater needs a volatile Int field; without it newUpdater throws.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0 // 0 -- unhandled, 1 -- handled

    /**
     * Returns `true` when this exception was *handled*.
     */
    val isHandled: Boolean get() = _handled != 0

    /**
     * Marks this exception as *handled* if it was not handled previously.
     * Returns `true` if it was not handled previously.
     */
    internal fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    private companion object {
        /**
         * The field name string must match the property name, or creation fails at run time.
         */
        val handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater<HandledException>(HandledException::class.java, "_handled")
    }
}
