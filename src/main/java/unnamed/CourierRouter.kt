package unnamed

import android.content.Context
import android.content.Intent

/**
 * The courier's route opener (CourierNavigator): opens the route, or starts an activity, unless
 * the remote config turns courier navigation off.
 */
interface CourierRouter {
    fun openCourierRoute(): Nothing?

    fun openCourierRouteDefault(): Nothing?

    fun startActivityIfEnabled(context: Context, intent: Intent?)
}
