/*
 * Implements CourierRouter by gating navigation on the remote config flag. The courier id comes
 * from preferences with the courier prefix removed. Both route methods return null, and
 * startActivityIfEnabled launches the intent only when navigation is not disabled.
 */
package unnamed

import android.content.Context
import android.content.Intent

class CourierNavigator(
    private val preferencesProvider: Preferences,
    private val remoteConfig: RemoteConfig2,
    private val appContext: Context
) : CourierRouter {

    companion object {
        private const val COURIER_PREFIX = "courier."
        private const val KEY_COURIER_ID = "courier_id"
    }

    fun getCourierId(): String? {
        var temp = ""
        var id: String? = preferencesProvider.getString(KEY_COURIER_ID, temp)
        // replace drops every occurrence of the prefix, so "courier.42" becomes "42"; a null id
        // stays null through the safe call.
        val t = id?.replace(COURIER_PREFIX, "")
        return t
    }

    // Reads the courier id only while navigation is enabled; always yields null.
    fun resolveCourierRoute(defIfMissing: Int? = null): Nothing? {
        if (!remoteConfig.isCourierNavigationDisabled()) {
            getCourierId()
        }
        return null
    }

    /**
     * Both overrides delegate to resolveCourierRoute and so return null; they differ only in the
     * argument passed.
     */
    override fun openCourierRoute(): Nothing? = resolveCourierRoute(DefaultValues2.routeId)
    override fun openCourierRouteDefault(): Nothing? = resolveCourierRoute()

    override fun startActivityIfEnabled(context: Context, intent: Intent?) {
        // When navigation is disabled or the intent is null, the call silently does nothing.
        if (!remoteConfig.isCourierNavigationDisabled()) {
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }
}
