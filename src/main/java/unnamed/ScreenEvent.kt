/*
 * Closed set of nine singleton screen events built on BaseEvent, so a when over ScreenEvent can be
 * exhaustive without an else branch.
 */
package unnamed

sealed class ScreenEvent : BaseEvent() {
    object Event1 : ScreenEvent()
    object Event2 : ScreenEvent()
    object Event3 : ScreenEvent()
    object Event8 : ScreenEvent()
    object Event6 : ScreenEvent()
    object Event7 : ScreenEvent()
    object Event5 : ScreenEvent()
    object Event4 : ScreenEvent()
    object Event9 : ScreenEvent()
}
