/*
 * Reads this property's remote-config string, logs it and decodes it as JSON into
 * VisionFeatureModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel

class VisionFeatureConfig(config: FirebaseRemoteConfig) : ConfigStringProperty<VisionFeatureModel>("vision_feature_3_9_17_0", config) {

    override fun value(): VisionFeatureModel {
        val stringValue: String = string
        Logger.debug("vision_feature_3_9_17_0", stringValue)
        // Any decoding failure, such as malformed JSON, yields a default VisionFeatureModel
        // instead of throwing.
        return try {
            Json.decodeFromString(VisionFeatureModel.serializer(), stringValue)
        } catch (e: Exception) {
            VisionFeatureModel()
        }
    }

    companion object

}
