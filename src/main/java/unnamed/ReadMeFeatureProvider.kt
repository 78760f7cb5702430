package unnamed

import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import kotlinx.serialization.SerializationException

internal class ReadMeFeatureProvider(
    config: RemoteConfig
) : Feature<ReadMeFeatureModel>(ID, config) {

    /**
     * Remote JSON that fails to decode yields a default model, so callers never see the
     * SerializationException.
     */
    override fun value(): ReadMeFeatureModel {
        return try {
            json.decodeFromString(ReadMeFeatureModel.serializer(), rawValue)
        } catch (e: SerializationException) {
            ReadMeFeatureModel()
        }
    }

    private companion object {
        private const val ID = "readme_feature"
    }
}
