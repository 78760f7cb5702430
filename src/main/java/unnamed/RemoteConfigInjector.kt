package unnamed

import android.content.Context
import android.preference.PreferenceManager
import com.evtevex.rider.common.data.dto.RemoteConfigResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * The remote config's component: from the application's context it builds the experiments
 * (TrackersModule's repository) and the remote config over them (FeatureFlags3 over
 * FirebaseConfigImpl, whose fallback asks the courier API's remoteConfig), and hands both to a
 * RemoteConfigProvider.
 */
class RemoteConfigInjector private constructor(private val dependencies: ContextSource) {

    fun inject(instance: RemoteConfigProvider) {
        val context = dependencies.context
        val experimentsConfig = TrackersModule().provideExperimentsConfig(context)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val firebaseConfig = FirebaseConfigImpl(
            FirebaseRemoteConfig.getInstance(),
            RemoteConfigRepoImpl(NetworkRemoteConfigApi(context)),
            sharedPreferences
        )
        FieldSetters.setPrimary(instance, experimentsConfig)
        FieldSetters.setSecondary(instance, FeatureFlags3(experimentsConfig, firebaseConfig, sharedPreferences))
    }

    /**
     * The app's network component is looked up only when the fallback asks: the remote config is
     * built at the start, before the managers that network component reads are registered.
     */
    private class NetworkRemoteConfigApi(private val context: Context) : RemoteConfigApi {
        override fun getRemoteConfig(continuation: Continuation<in Response<RemoteConfigResponse>>): Any? = suspendBody(continuation) {
            context.getDependencyFromContext<NetworkApi>().createService(RemoteConfigApi::class.java).getRemoteConfig()
        }
    }

    class Factory {
        fun create(dependencies: ContextSource): RemoteConfigInjector = RemoteConfigInjector(dependencies)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
