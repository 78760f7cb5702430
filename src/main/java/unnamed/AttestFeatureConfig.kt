package unnamed

import com.evtevex.rider.common.businesslayer.models.AttestModel
import kotlinx.serialization.SerializationException

class AttestFeatureConfig(configStorage: ConfigStorage) : PreferenceConfigEntry<AttestModel>(
    key = "attest_feature",
    configStorage = configStorage
) {

    companion object

    /**
     * Malformed JSON under "attest_feature" falls back to a default AttestModel. Only
     * SerializationException is caught, and other errors propagate.
     */
    override fun value(): AttestModel {
        return try {
            json.decodeFromString(AttestModel.serializer(), rawValue())
        } catch (e: SerializationException) {
            AttestModel()
        }
    }
}
