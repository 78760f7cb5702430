package unnamed

import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel
import kotlinx.serialization.SerializationException

class NotificationsFeatureFlag(
    config: ConfigStorage
) : FeatureFlag<NotificationsFeatureModel>(KEY, config) {

    /**
     * A config string that fails to decode falls back to a default-constructed model. Exceptions
     * other than SerializationException still propagate.
     */
    override fun value(): NotificationsFeatureModel {
        return try {
            Serialization.instance.decodeFromString(NotificationsFeatureModel.serializer(), getString())
        } catch (ex: SerializationException) {
            NotificationsFeatureModel()
        }
    }

    companion object {
        private const val KEY = "notification_feature_3_9_22_0"
    }
}
