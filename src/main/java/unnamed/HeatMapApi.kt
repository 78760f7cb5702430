package unnamed

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse
import retrofit2.Response
import retrofit2.http.GET

/** The heat map on the backend: each H3 cell's heat value. */
interface HeatMapApi {

    @GET("/api/v1/free-float/heatmap")
    suspend fun getHeatMapItems(): Response<List<HeatMapItemResponse>>
}
