/*
 * Supplies a ReadMeFeatureModel decoded as JSON from the remote-config string property registered
 * under this class's ID.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import kotlinx.serialization.SerializationException

internal class ReadMeFeatureProvider(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<ReadMeFeatureModel>(ID, config) {

    override fun value(): ReadMeFeatureModel {
        return try {
            Json.decodeFromString(ReadMeFeatureModel.serializer(), string)
        } catch (e: SerializationException) {
            ReadMeFeatureModel()
        }
    }

    private companion object {
        private const val ID = "readme_feature"
    }
}
