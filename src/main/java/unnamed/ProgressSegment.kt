package unnamed

/**
 * One aim on an incentive scale: its label and the value that reaches it.
 */
data class ProgressSegment(val label: String, val value: Int) {
    fun isReached(progress: Int): Boolean = progress >= value

    /** Where the aim sits between the first and the last aim, from 0 to 1. */
    fun ratio(firstValue: Int, lastValue: Int): Float =
        if (lastValue == firstValue) 0f else (value - firstValue).toFloat() / (lastValue - firstValue)
}
