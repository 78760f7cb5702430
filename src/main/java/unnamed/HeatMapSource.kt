package unnamed

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse

/**
 * The heat map's cells as the backend gives them (a suspend function: its Java form took the
 * continuation).
 */
interface HeatMapSource {

    suspend fun getHeatMapItems(): List<HeatMapItemResponse>

}
