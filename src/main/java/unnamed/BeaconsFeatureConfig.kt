/*
 * Decodes the JSON string stored under a fixed remote config key into a beacons model.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.BeaconsFeatureModel

internal class BeaconsFeatureConfig(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<BeaconsFeatureModel>(
    "beacons_values_3_14_0",
    config
) {
    override fun value(): BeaconsFeatureModel {
        val rawValue = string
        return try {
            Json.decodeFromString(
                BeaconsFeatureModel.serializer(),
                rawValue
            )
        } catch (e: Exception) {
            // Any decoding failure, such as malformed JSON, yields a default-constructed model
            // instead of throwing.
            return BeaconsFeatureModel()
        }
    }

    companion object
}
