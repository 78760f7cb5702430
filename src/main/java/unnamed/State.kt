/*
 * Screen states: idle, loaded items, or an error with an optional message.
 */
package unnamed

sealed class State {
    object IdleState : State()
    data class EventItems(val levels: List<Item>) : State()
    data class Error(val error: String?) : State()
}
