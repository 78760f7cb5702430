package unnamed

/** Holds a request for a typeface. */
data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontSynthesis: BreakMode,
    val resourceLoaderCacheKey: Any?
)
