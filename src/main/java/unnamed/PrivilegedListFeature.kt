package unnamed

import com.evtevex.rider.common.businesslayer.models.PrivilegedListModel

import kotlinx.serialization.SerializationException

class PrivilegedListFeature(config: RemoteConfig) : Feature<PrivilegedListModel>(KEY, config) {
    companion object {
        internal const val KEY = "privileged_list_feature"
    }

    /**
     * Malformed JSON yields a default model instead of failing; only SerializationException is
     * caught, so other errors still propagate.
     */
    override fun value(): PrivilegedListModel {
        return try {
            jsonFormat().decodeFromString(PrivilegedListModel.serializer(), getString())
        } catch (e: SerializationException) {
            PrivilegedListModel()
        }
    }
}
