package unnamed

import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel
import kotlinx.serialization.SerializationException

internal class SelfEmployedFeature(config: RemoteConfig): Feature<SelfEmployedFeatureModel>(
    key = KEY,
    remoteConfig = config
) {
    /**
     * Malformed JSON falls back to the default model; other exceptions still propagate.
     */
    override fun value(): SelfEmployedFeatureModel = try {
        Feature.json.decodeFromString(SelfEmployedFeatureModel.serializer(), rawValue())
    } catch (e: SerializationException) {
        SelfEmployedFeatureModel()
    }

    companion object {
        private const val KEY = "self_employed"
    }
}
