/*
 * Reads the remote-config entry "attest_feature" as a JSON string and decodes it into an
 * AttestModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.AttestModel
import kotlinx.serialization.SerializationException

class AttestFeatureConfig(configStorage: FirebaseRemoteConfig) : ConfigStringProperty<AttestModel>(
    "attest_feature",
    configStorage
) {

    /**
     * Only SerializationException is caught: malformed or mismatched JSON yields a default
     * AttestModel() instead of failing.
     */
    override fun value(): AttestModel {
        return try {
            Json.decodeFromString(AttestModel.serializer(), string)
        } catch (e: SerializationException) {
            AttestModel()
        }
    }

    companion object
}
