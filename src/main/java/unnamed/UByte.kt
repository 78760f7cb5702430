/*
 * Wraps a Byte and compares and prints it as unsigned, so a byte of -1 prints 255.
 */
package unnamed

@JvmInline
value class UByte(private val data: Byte) : Comparable<UByte> {
    companion object {
    }

    override fun compareTo(other: UByte): Int =
        (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    override fun toString(): String =
        (data.toInt() and 0xFF).toString()
}
