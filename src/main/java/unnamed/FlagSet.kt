/*
 * Wraps an integer value, with shared instances holding 0, 4 and 8.
 */
package unnamed

class FlagSet(val value: Int) {
    companion object {
        val none = FlagSet(0)
        val flag4 = FlagSet(4)
        val flag8 = FlagSet(8)
    }
}
