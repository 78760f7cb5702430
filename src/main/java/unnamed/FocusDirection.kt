package unnamed

/**
 * Wraps an Int; the private constructor limits instances to the eight constants below.
 */
@JvmInline
value class FocusDirection private constructor (private val value: Int) {
    companion object {
        /**
         * The public accessors return the private constants, so callers never see or build the raw
         * numbers.
         */
        val next: FocusDirection
            get() = NEXT

        val previous: FocusDirection
            get() = PREVIOUS

        val left: FocusDirection
            get() = LEFT

        val right: FocusDirection
            get() = RIGHT

        val up: FocusDirection
            get() = UP

        val down: FocusDirection
            get() = DOWN

        val `in`: FocusDirection
            get() = IN

        val out: FocusDirection
            get() = OUT

        /**
         * Moves focus to the next focusable item.
         */
        private val NEXT = FocusDirection(1)

        /**
         * Moves focus to the previous focusable item.
         */
        private val PREVIOUS = FocusDirection(2)

        /**
         * Moves focus to the item located on the left of the currently focused item.
         */
        private val LEFT = FocusDirection(3)

        /**
         * Moves focus to the item located on the right of the currently focused item.
         */
        private val RIGHT = FocusDirection(4)

        /**
         * Moves focus to the item located above the currently focused item.
         */
        private val UP = FocusDirection(5)

        /**
         * Moves focus to the item located below the currently focused item.
         */
        private val DOWN = FocusDirection(6)

        /**
         * Moves focus into the currently focused container.
         */
        private val IN = FocusDirection(7)

        /**
         * Moves focus out of the currently focused container.
         */
        private val OUT = FocusDirection(8)
    }

    override fun toString(): String {
        // The when compares wrapped values; the else branch is required because the constants do
        // not form an exhaustive type, and any other value prints as invalid.
        return when (this) {
            NEXT -> "Next"
            PREVIOUS -> "Previous"
            LEFT -> "Left"
            RIGHT -> "Right"
            UP -> "Up"
            DOWN -> "Down"
            IN -> "In"
            OUT -> "Out"
            else -> "Invalid FocusDirection"
        }
    }
}
