/*
 * Reads the remote-config string under a fixed key, logs it, and decodes it as JSON into
 * ReportsFeatureModel. If decoding fails, it returns a default ReportsFeatureModel().
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel

class ReportsFeatureOption(config: FirebaseRemoteConfig) :
        ConfigStringProperty<ReportsFeatureModel>(
                "new_reports_feature_3_9_22_4",
                config
        ) {

    override fun value(): ReportsFeatureModel {
        val value = string
        Logger.debug(logOption, value)
        // An empty or malformed string throws inside decodeFromString and falls back to the
        // default model, so decode errors do not reach callers.
        return try {
            Json.decodeFromString(ReportsFeatureModel.serializer(), value)
        } catch (exc: Exception) {
            ReportsFeatureModel()
        }
    }

    companion object {

        private const val logOption = "new_reports_feature_3_9_22_4"
    }
}
