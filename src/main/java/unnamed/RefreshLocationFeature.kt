/*
 * Reads the refresh-location setting from Firebase Remote Config as a JSON string, logs it, and
 * decodes it into a RefreshLocationModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.RefreshLocationModel
import kotlinx.serialization.SerializationException

class RefreshLocationFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<RefreshLocationModel>(
    REFRESH_LOCATION_FLAG,
    config
) {

    override fun value(): RefreshLocationModel {
        val string = getString()
        Logger.debug(REFRESH_LOCATION_FLAG, string)
        try {
            return Json.decodeFromString(RefreshLocationModel.Companion.serializer(), string)
        } catch (e: SerializationException) {
            return RefreshLocationModel()
        }
    }

    companion object {
        const val REFRESH_LOCATION_FLAG = "refresh_location_feature"
    }
}
