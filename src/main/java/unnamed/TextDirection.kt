/*
 * Wraps an Int in an inline value class with five named constants, valued 1 through 5. toString
 * prints each constant's name and "Invalid" for any other value.
 */
package unnamed

@JvmInline
value class TextDirection(private val value: Int) {
    override fun toString() =
        when (this) {
            Ltr -> "Ltr"
            Rtl -> "Rtl"
            Content -> "Content"
            ContentOrLtr -> "ContentOrLtr"
            ContentOrRtl -> "ContentOrRtl"
            else -> "Invalid"
        }

    companion object {
        val Ltr = TextDirection(1)
        val Rtl = TextDirection(2)
        val Content = TextDirection(3)
        val ContentOrLtr = TextDirection(4)
        val ContentOrRtl = TextDirection(5)
    }
}
