/*
 * An UpdateState that carries new items; isResetItems defaults to false.
 */
package unnamed

data class UpdateDataState(
    val data: List<Any>,
    val isResetItems: Boolean = false
) : UpdateState()
