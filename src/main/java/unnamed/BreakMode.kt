package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class BreakMode(val raw: Int) {
    companion object {
        val NONE = BreakMode(0)
        val ALL = BreakMode(1)
        val WEIGHT = BreakMode(2)
        val STYLE = BreakMode(3)

        /** [isAllOrStyle] of a raw value, for Java (which cannot name the value class's members). */
        @JvmStatic
        fun isAllOrStyle(raw: Int): Boolean = BreakMode(raw).isAllOrStyle()

        /** [isAllOrWeight] of a raw value, for Java. */
        @JvmStatic
        fun isAllOrWeight(raw: Int): Boolean = BreakMode(raw).isAllOrWeight()
    }

    /**
     * ALL counts as both style and weight.
     */
    fun isAllOrStyle(): Boolean {
        return this == ALL || this == STYLE
    }

    fun isAllOrWeight(): Boolean {
        return this == ALL || this == WEIGHT
    }

    /**
     * Any raw value outside 0 to 3 can still be constructed and prints as "Invalid".
     */
    override fun toString(): String {
        return when {
            this == NONE -> "None"
            this == ALL -> "All"
            this == WEIGHT -> "Weight"
            this == STYLE -> "Style"
            else -> "Invalid"
        }
    }
}
