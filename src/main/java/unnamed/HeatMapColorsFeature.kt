package unnamed

import com.evtevex.rider.common.businesslayer.models.HeatMapValueModel
import kotlinx.serialization.SerializationException

class HeatMapColorsFeature(config: RemoteConfig) : ConfigStringProperty<HeatMapValueModel>(
    "heatmap_color_values_3_9_25_0",
    config
) {

    override fun value(): HeatMapValueModel {
        val string = this.string
        Logger.debug("heatmap_color_values_3_9_25_0", string)
        // Only SerializationException falls back to the five default colors. Other exceptions
        // reach the caller.
        return try {
            Feature.json.decodeFromString(HeatMapValueModel.serializer(), string)
        } catch (e: SerializationException) {
            HeatMapValueModel(defaultColors)
        }
    }

    companion object {
        private val defaultColors = listOf(
            "#66ffe401",
            "#80ffa801",
            "#80ff7701",
            "#80ff4A01",
            "#80ff0401"
        )
    }
}
