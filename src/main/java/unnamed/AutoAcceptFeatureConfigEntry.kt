package unnamed

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The auto-accept feature's settings as `AutoAcceptModule` reads them from the remote config. No
 * key of the code names the setting, so, like the other unkeyed readers, it holds none.
 */
class AutoAcceptFeatureConfigEntry(config: FirebaseRemoteConfig) : Feature<AutoAcceptFeatureResponse> {
    override fun value(): AutoAcceptFeatureResponse? = null
}
