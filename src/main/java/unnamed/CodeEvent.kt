/*
 * Defines two singleton events, cancel and confirm, under one sealed type.
 */
package unnamed

sealed class CodeEvent {
    object Cancel : CodeEvent()
    object Confirm : CodeEvent()
}
