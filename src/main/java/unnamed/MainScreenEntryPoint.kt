package unnamed

import android.content.Context
import android.content.Intent

/**
 * The app's main screen as the entry screens open it: the login screen once the courier is logged
 * in, and the start stories when they end.
 */
interface MainScreenEntryPoint {
    fun mainScreenIntent(context: Context): Intent

    fun dispatchIntent(context: Context): Intent

    /** One of the main screen's screens; without one, the payments, where a card is bound. */
    fun screenIntent(context: Context, screen: ScreenType = ScreenType.payments): Intent
}
