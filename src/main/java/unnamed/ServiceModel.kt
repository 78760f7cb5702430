package unnamed

import com.evtevex.rider.common.businesslayer.models.HeatMapValueModel

/**
 * The heat map's colour scheme: heat value
 * 1 takes the first of the remote config's colours, each higher value the next, the last colour
 * the values beyond.
 */
class ServiceModel(private val heatMapValues: HeatMapValueModel) {
    fun toHexColor(value: Int): String =
        heatMapValues.colors[(value - 1).coerceIn(0, heatMapValues.colors.size - 1)]
}
