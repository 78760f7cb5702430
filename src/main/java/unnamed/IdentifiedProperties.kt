/*
 * Pairs an integer id with a Properties object built once at construction. The split-touch and
 * touch-through flags are applied first, and the caller's builder block runs after them. Equality
 * and hashing combine the id and the configuration. nextId hands out increasing ids starting at 1.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class IdentifiedProperties(
    override val id: Int,
    splitTouches: Boolean,
    touchThrough: Boolean,
    properties: PropertiesBuilder.() -> Unit,
) : Identifiable {
    private val settings = Properties().apply {
        setSplitTouches(splitTouches)
        setTouchThrough(touchThrough)
        properties(this)
    }

    override val configuration get() = settings

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifiedProperties) return false

        if (id != other.id) return false
        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = configuration.hashCode()
        result = 31 * result + id
        return result
    }

    companion object {
        private var idCounter = AtomicInteger(0)

        fun nextId(): Int = idCounter.addAndGet(1)
    }
}
