package unnamed

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The appeal's lateness texts, as `AppealModule` reads them from the remote config. No key of the
 * code names the setting, so, like the other unkeyed readers, it answers the model's defaults.
 */
class AppealDelayConfig(config: FirebaseRemoteConfig) : ValueHolder5<AppealDelayBasedModel> {
    override fun value(): AppealDelayBasedModel = AppealDelayBasedModel()
}
