/*
 * Supplies the activeness help model by reading a remote config string, logging the raw text and
 * decoding it as JSON.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.ActivenessHelpModel
import kotlinx.serialization.SerializationException

internal class ActivenessHelpValue(config: FirebaseRemoteConfig):
    ConfigStringProperty<ActivenessHelpModel>(REMOTE_CONFIG_NAME, config) {

    override fun value(): ActivenessHelpModel {
        val configValue = string
        Logger.debug(REMOTE_CONFIG_NAME, configValue)
        return try {
            Json.decodeFromString(ActivenessHelpModel.serializer(), configValue)
        } catch (e: SerializationException) {
            ActivenessHelpModel()
        }
    }

    companion object {
        private const val REMOTE_CONFIG_NAME = "new_activeness_value_3_13_0"
    }
}
