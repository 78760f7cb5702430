/*
 * A view state that flags whether content is empty or errored.
 */
package unnamed

data class ContentState(
    val isEmpty: Boolean = true,
    val isError: Boolean = false,
): ViewState()
