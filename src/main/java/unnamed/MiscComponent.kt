package unnamed

import android.content.Context
import com.evtevex.rider.businesslayer.activities.MiscActivity

/**
 * MiscActivity's graph: fills its injected fields from the app's graph (the remote config the
 * settings give, the navigation API's global router).
 */
class MiscComponent(private val context: Context) {

    fun inject(activity: MiscActivity) {
        activity.remoteConfig = context.getDependencyFromContext(ScreenComponent::class).getScreenFlow()
        activity.globalRouter = context.getDependencyFromContext(DatabaseHelper::class).globalRouter
    }

    companion object {
        private var component: MiscComponent? = null

        @JvmStatic
        fun get(context: Context): MiscComponent =
            component ?: MiscComponent(context).also { component = it }

        @JvmStatic
        fun clear() {
            component = null
        }
    }
}
