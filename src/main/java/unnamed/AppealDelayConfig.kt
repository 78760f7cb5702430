package unnamed

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The appeal's lateness texts, as `AppealModule` reads them from the remote config (the model's
 * defaults when unset).
 */
class AppealDelayConfig(config: FirebaseRemoteConfig) :
    KeyedModel<AppealDelayBasedModel>("appeal_delay_texts", AppealDelayBasedModel.serializer(), AppealDelayBasedModel(), config)
