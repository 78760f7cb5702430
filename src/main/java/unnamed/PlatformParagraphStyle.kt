/*
 * Paragraph option holder with one flag, includeFontPadding, defaulting to true.
 */
package unnamed

data class PlatformParagraphStyle(
    val includeFontPadding: Boolean = true
) {
    fun mergeWith(other: PlatformParagraphStyle?): PlatformParagraphStyle {
        // The whole object is replaced rather than merged field by field: a non-null other wins
        // outright, and null keeps this.
        return other ?: this
    }

    companion object {
        private val DEFAULT = PlatformParagraphStyle()

        fun default(): PlatformParagraphStyle {
            return DEFAULT
        }
    }
}
