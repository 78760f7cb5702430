package unnamed

import com.evtevex.rider.common.businesslayer.models.SentryModel
import kotlinx.serialization.SerializationException

class SentryFeature(config: RemoteConfig) : Feature<SentryModel>("sentry_feature", config) {
    override fun value(): SentryModel = try {
        // Any SerializationException from the remote value yields a default SentryModel instead of
        // propagating.
        serializer.decodeValue(SentryModel.serializer(), rawValue)
    } catch (e: SerializationException) {
        SentryModel()
    }

    companion object
}
