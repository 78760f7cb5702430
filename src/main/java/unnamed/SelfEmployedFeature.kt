/*
 * Reads the inherited config string under the self_employed key and decodes it as JSON into a
 * SelfEmployedFeatureModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel
import kotlinx.serialization.SerializationException

internal class SelfEmployedFeature(config: FirebaseRemoteConfig): ConfigStringProperty<SelfEmployedFeatureModel>(
    KEY,
    config
) {
    /**
     * Malformed or mismatched JSON yields a default-constructed model instead of throwing, while
     * other exception types still propagate.
     */
    override fun value(): SelfEmployedFeatureModel = try {
        Json.decodeFromString(SelfEmployedFeatureModel.serializer(), string)
    } catch (e: SerializationException) {
        SelfEmployedFeatureModel()
    }

    companion object {
        private const val KEY = "self_employed"
    }
}
