/*
 * Four screen events without data, each a singleton compared by identity.
 */
package unnamed

sealed class ScreenEvent2 {
    object BackEvent: ScreenEvent2()
    object CloseEvent: ScreenEvent2()
    object RetryEvent: ScreenEvent2()
    object RefreshEvent: ScreenEvent2()
}
