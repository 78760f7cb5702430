/*
 * Reads a remote-config string under a fixed key and decodes it as JSON into heat-map color
 * values, logging the raw string first.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.HeatMapValueModel
import kotlinx.serialization.SerializationException

class HeatMapColorsFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<HeatMapValueModel>(
    "heatmap_color_values_3_9_25_0",
    config
) {

    override fun value(): HeatMapValueModel {
        val string = this.string
        Logger.debug("heatmap_color_values_3_9_25_0", string)
        return try {
            Json.decodeFromString(HeatMapValueModel.serializer(), string)
        } catch (e: SerializationException) {
            HeatMapValueModel(defaultColors)
        }
    }

    companion object {
        /**
         * The five color strings used when the config value does not decode.
         */
        private val defaultColors = listOf(
            "#66ffe401",
            "#80ffa801",
            "#80ff7701",
            "#80ff4A01",
            "#80ff0401"
        )
    }
}
