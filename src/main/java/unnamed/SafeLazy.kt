package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A [ValueHolder3] whose value is computed by the provided initializer and then cached
 * for future accesses.
 *
 * The computed value is published only once through an atomic update, so all callers
 * observe the same value even when several threads initialize it concurrently.
 */
internal class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * A function responsible for producing the value of type [T].
     * Set to null after the value has been stored.
     */
    @Volatile
    private var initializer: (() -> T)? = initializer

    /**
     * Holds the lazily initialized value of type [T].
     * Updated through [valueUpdater], which looks this field up by its name.
     * Will be set only once during lazy initialization process.
     */
    @Volatile
    private var b: Any? = UninitializedValue

    val unsetMarker: Any = UninitializedValue

    override val value: T
        get() {
            val value = b
            if (value !== UninitializedValue) return value as T

            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // Only the first successful compare-and-set publishes; racing threads may run the
                // initializer too, but their results are discarded.
                if (valueUpdater.compareAndSet(this, UninitializedValue, newValue)) {
                    // Cleared only after a successful publish, so a null initializer means b
                    // already holds the value.
                    initializer = null
                    return newValue
                }
            }
            // Reached when another thread won the race or the initializer was already cleared;
            // either way b is set by now.
            return b as T
        }

    val isCreated: Boolean get() = b !== UninitializedValue

    override fun isInitialized(): Boolean = isCreated

    override fun toString(): String =
        if (isCreated) value.toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * The name must match the property b exactly, or creating the updater fails when the class
         * loads.
         */
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazy::class.java,
            Any::class.java,
            "b",
        )
    }
}
