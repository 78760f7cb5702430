package unnamed

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.builtins.nullable

/**
 * The auto-accept feature's settings as `AutoAcceptModule` reads them from the remote config: none
 * when unset or malformed.
 */
class AutoAcceptFeatureConfigEntry(config: FirebaseRemoteConfig) : Feature<AutoAcceptFeatureResponse>,
    KeyedModel<AutoAcceptFeatureResponse?>("auto_accept_feature", AutoAcceptFeatureResponse.serializer().nullable, null, config)
