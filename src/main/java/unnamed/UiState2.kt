/*
 * Two stateless UI states whose text and hash both come from the class's simple name.
 */
package unnamed

 sealed class UiState2 {
    object Idle : UiState2()
    object Done : UiState2()

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return this::class.simpleName!!
    }
}
