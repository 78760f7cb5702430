package unnamed

import com.evtevex.rider.common.businesslayer.models.BeaconsFeatureModel

internal class BeaconsFeatureConfig(
    config: ConfigStorage
) : BaseFlagImpl<BeaconsFeatureModel>(
    key = "beacons_values_3_14_0",
    configStorage = config
) {
    override fun value(): BeaconsFeatureModel {
        val rawValue = string
        return try {
            PreferenceConfigEntry.json().decodeFromString(
                BeaconsFeatureModel.serializer(),
                rawValue
            )
        } catch (e: Exception) {
            // Unparseable stored JSON falls back to a default model instead of failing the flag
            // read.
            return BeaconsFeatureModel()
        }
    }

    companion object
}
