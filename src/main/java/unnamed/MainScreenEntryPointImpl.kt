package unnamed

import android.content.Context
import android.content.Intent
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity

/**
 * The main screen is the dashboard: opened as SplashActivity opens it (over an open dashboard, not
 * a second one), on its orders (the order list, which sends a courier off shift on to the shift),
 * or on one of its screens: the dashboard opens nothing from an intent without its extras. The start stories' self-employment action opens the
 * profile, where self-employment is applied for; their add-card action the payments.
 */
class MainScreenEntryPointImpl : MainScreenEntryPoint {

    override fun mainScreenIntent(context: Context): Intent =
        Intent(context, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(SCREEN, ScreenType.order_list.name)

    override fun dispatchIntent(context: Context): Intent =
        DashboardActivity.createProfileIntent(context, null).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /** The covid data is a MiscActivity screen (the dashboard has none); the others are the dashboard's. */
    override fun screenIntent(context: Context, screen: ScreenType): Intent = when (screen) {
        ScreenType.covid_data -> MiscActivity.createCovidDataIntent(context)!!
        else -> mainScreenIntent(context).putExtra(SCREEN, screen.name)
    }

    private companion object {
        const val SCREEN = "com.evtevex.riderextra_screen"
    }
}
