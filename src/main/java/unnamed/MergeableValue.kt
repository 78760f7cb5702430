package unnamed

/**
 * A style value that may be unspecified (ui-text's foreground style: a brush or color [content],
 * none when unspecified), as ModifierMergeKt merges two of them.
 */
interface MergeableValue {
    val content: Any?

    /** This value, or the one [other] gives where this one is [Unspecified]. */
    fun withFallback(other: () -> MergeableValue): MergeableValue =
        if (this != Unspecified) this else other()

    /** No value. */
    object Unspecified : MergeableValue {
        override val content: Any? get() = null
    }
}
