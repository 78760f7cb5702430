package unnamed

/** A thing with an id and its configuration (IdentifiedProperties). */
interface Identifiable {
    val id: Int
    val configuration: Properties
}

/** The receiver IdentifiedProperties' builder runs on. */
interface PropertiesBuilder

/** The settings IdentifiedProperties builds: split touches and touch-through; equal when both are. */
class Properties : PropertiesBuilder {
    private var splitTouchesValue = false
    private var touchThroughValue = false

    fun setSplitTouches(value: Boolean) {
        splitTouchesValue = value
    }

    fun setTouchThrough(value: Boolean) {
        touchThroughValue = value
    }

    override fun equals(other: Any?): Boolean =
        other is Properties && splitTouchesValue == other.splitTouchesValue && touchThroughValue == other.touchThroughValue

    override fun hashCode(): Int = 31 * splitTouchesValue.hashCode() + touchThroughValue.hashCode()
}
