/*
 * Screen states: loading, a list of advantages with the selected page index, or an error whose
 * message may be null.
 */
package unnamed

sealed class EventState {

    object Loading : EventState()

    data class EventItems(
        val advantages: List<Advantage>,
        val selectedPage: Int
    ) : EventState()

    data class Error(
        val error: String?
    ) : EventState()
}
