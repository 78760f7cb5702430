package unnamed

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse

internal class HeatmapRepoImpl(
    private val api: HeatMapApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), HeatMapSource {

    /**
     * The request is wrapped in BaseRepository's safeCall.
     */
    override suspend fun getHeatMapItems(): List<HeatMapItemResponse> {
        return safeCall { api.getHeatMapItems() }
    }
}
