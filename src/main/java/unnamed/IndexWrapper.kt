/*
 * An inline `Int` wrapper with two shared instances holding 0 and 1.
 */
package unnamed

@JvmInline
value class IndexWrapper @PublishedApi internal constructor(@PublishedApi internal val i: Int) {
    companion object {
        val start: IndexWrapper = IndexWrapper(0)
        val end: IndexWrapper = IndexWrapper(1)
    }
}
