package unnamed

import java.io.Serializable

/**
 * Implemented by the activity that hosts the dashboard; its screens ask it to open another screen
 * and to show or hide the farewell toast.
 */
interface DashboardListener {

    fun openScreen(screen: ScreenType)

    fun navigateToScreen(screen: ScreenType, argument: Serializable?)

    fun showYandexToast()

    fun hideYandexToast()
}
