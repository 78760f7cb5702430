/*
 * Reads a Remote Config string under a fixed key, logs it, and parses it as JSON into a
 * TipsCardModel, returning a default TipsCardModel() whenever parsing throws.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.TipsCardModel

internal class TipsCardFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<TipsCardModel>(
    "tips_card_feature_3_9_17", config
) {

    override fun value(): TipsCardModel {
        val string = getString()
        Logger.debug("tips_card_feature_3_9_17", string)
        return try {
            Json.decodeFromString(TipsCardModel.serializer(), string)
        } catch (e: Exception) {
            TipsCardModel()
        }
    }

    companion object
}
