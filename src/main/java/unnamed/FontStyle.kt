/*
 * Wraps an int as an inline value class: 0 is Normal, 1 is Italic, and any other value prints as
 * Invalid.
 */
package unnamed

@JvmInline
value class FontStyle(val value: Int) {

    override fun toString(): String = when (this) {
        Normal -> "Normal"
        Italic -> "Italic"
        else -> "Invalid"
    }

    companion object {
        val Normal = FontStyle(0)

        val Italic = FontStyle(1)
    }
}
