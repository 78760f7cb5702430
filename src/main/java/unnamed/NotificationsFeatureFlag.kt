/*
 * Decodes the Remote Config string stored under KEY into a NotificationsFeatureModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel
import kotlinx.serialization.SerializationException

class NotificationsFeatureFlag(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<NotificationsFeatureModel>(KEY, config) {

    override fun value(): NotificationsFeatureModel {
        return try {
            Json.decodeFromString(NotificationsFeatureModel.serializer(), getString())
        } catch (ex: SerializationException) {
            NotificationsFeatureModel()
        }
    }

    companion object {
        private const val KEY = "notification_feature_3_9_22_0"
    }
}
