/*
 * Wraps an Int as an inline value class with shared zero and one constants.
 */
package unnamed

@JvmInline value class IntWrapper2(val value: Int) {
    companion object {
        val zero = IntWrapper2(0)
        val one = IntWrapper2(1)
    }
}
