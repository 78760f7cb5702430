/*
 * Pairs a value with int flags; any nonzero flags count as flagged.
 */
package unnamed

class FlaggedValue(
    val value: FlagValueType,
    private val flags: Int = 0
) {
    val isFlagged: Boolean
        get() = flags != 0
}
