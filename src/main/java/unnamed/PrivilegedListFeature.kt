/*
 * Parses a remote-config string as JSON into a PrivilegedListModel. If the text cannot be decoded,
 * it falls back to a default-constructed model.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.PrivilegedListModel

import kotlinx.serialization.SerializationException

class PrivilegedListFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<PrivilegedListModel>(KEY, config) {
    companion object {
        internal const val KEY = "privileged_list_feature"
    }

    override fun value(): PrivilegedListModel {
        return try {
            Json.decodeFromString(PrivilegedListModel.serializer(), getString())
        } catch (e: SerializationException) {
            PrivilegedListModel()
        }
    }
}
