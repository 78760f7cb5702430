/*
 * Wraps an Int in a value class whose constructor is private, so only the companion can make
 * instances; toString turns each of the six constants into a readable label.
 */
package unnamed

@JvmInline
internal value class ControlType private constructor(val value: Int) {
    companion object {
        val BUTTON = ControlType(0)
        val CHECKBOX = ControlType(1)
        val SWITCH = ControlType(2)
        val RADIO_BUTTON = ControlType(3)
        val TAB = ControlType(4)
        val IMAGE = ControlType(5)
    }

    /**
     * The when compares by the wrapped Int, so each constant's number prints that constant's
     * label.
     */
    override fun toString(): String = when(this) {
        BUTTON -> "Button"
        CHECKBOX -> "Checkbox"
        SWITCH -> "Switch"
        RADIO_BUTTON -> "RadioButton"
        TAB -> "Tab"
        IMAGE -> "Image"
        else -> "Unknown"
    }
}
