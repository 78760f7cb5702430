/*
 * Decodes the sentry_feature remote config string as JSON into a SentryModel; if decoding fails,
 * it returns a default SentryModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.SentryModel
import kotlinx.serialization.SerializationException

class SentryFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<SentryModel>("sentry_feature", config) {
    override fun value(): SentryModel = try {
        Json.decodeFromString(SentryModel.serializer(), string)
    } catch (e: SerializationException) {
        SentryModel()
    }

    companion object
}
