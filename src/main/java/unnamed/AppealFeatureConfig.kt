/*
 * Reads the remote config string stored under the appeal feature key, logs it, and parses it as
 * JSON into an AppealFeatureModel, falling back to a default model.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import kotlinx.serialization.SerializationException

internal class AppealFeatureConfig(config: FirebaseRemoteConfig) :
    ConfigStringProperty<AppealFeatureModel>(FEATURE_KEY, config) {
    companion object {
        private const val FEATURE_KEY: String = "appeal_feature"
    }

    override fun value(): AppealFeatureModel {
        val string: String = string
        Logger.debug(FEATURE_KEY, string)
        return try {
            Json.decodeFromString(AppealFeatureModel.serializer(), string)
        } catch (ex: SerializationException) {
            AppealFeatureModel()
        }
    }
}
