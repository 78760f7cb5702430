package unnamed

/**
 * The width, in pixels, PDF pages are rendered at.
 */
enum class PdfQuality(val value: Int) {
    QUALITY_1080(1080)
}
