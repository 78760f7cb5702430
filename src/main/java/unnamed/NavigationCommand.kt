package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** What opening a confirmation gives its caller: a screen to open, or the sheet's result. */
sealed class NavigationCommand {
    /** The screen to open; it hands its result back as a fragment result. */
    class ScreenCommand(val screen: Screen) : NavigationCommand()

    /** The sheet is shown; [flow] gives true once the code is confirmed. */
    class ConfirmationNavigationCommand(val flow: SharedFlow<Boolean>) : NavigationCommand()
}
