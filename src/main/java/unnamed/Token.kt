package unnamed

/**
 * A named mark compared by identity (kotlinx's own `Symbol` is internal to it); ThreadContext's
 * "no thread elements" state.
 */
class Token(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
