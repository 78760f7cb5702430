package unnamed

/**
 * Value holder for whether progress is shown. Equality and hash depend only on show. (Kotlin: a
 * Java class may not extend the sealed BaseHolder.)
 */
data class ProgressState2(val show: Boolean) : BaseStateHolder() {
    override fun toString(): String = "ProgressState(isShow=$show)"
}
