package unnamed

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse

/** The heat map's interactor, as HeatMapInteractor implements it and HeatmapViewModel calls it. */
interface HeatMapContract {
    val remoteEnabled: Boolean

    fun getLastLocation(): GeoPoint?

    fun getColors(): List<Int>

    suspend fun getHeatMap(): List<HeatMapItemResponse>

    fun startTracking()

    fun stopTracking()

    fun resetTracking()
}
