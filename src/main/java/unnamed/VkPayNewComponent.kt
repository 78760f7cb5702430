/*
 * Builds a new wallet graph on each create call and forwards each screen's inject to the graph
 * method for that screen type.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity

/**
 * The payment wallet screens' access to their graph, [VkPayComponent], built over the app's
 * tracker and network API.
 */
class VkPayNewComponent private constructor(private val component: VkPayComponentDefinition) {

    fun inject(activity: VkPayNewActivity) = component.injectActivity(activity)

    fun inject(fragment: VkPayUnlinkFragment) = component.injectNxFragment(fragment)

    fun inject(fragment: SettingsFragment) = component.injectLyFragment(fragment)

    companion object {
        fun create(context: Context): VkPayNewComponent {
            // The dependencies capture the application context, not the passed one, so the graph
            // holds no screen context.
            val appContext = context.applicationContext
            return VkPayNewComponent(VkPayComponent.builder().build(object : VkPayDependencies {
                // Both dependencies are looked up each time they are asked for, not at create
                // time.
                override fun trackManager(): TrackManager = ServiceLocator2.get(TrackManager::class.java)

                override fun networkApi(): NetworkApi = appContext.getDependencyFromContext(NetworkApi::class)
            }))
        }
    }
}
