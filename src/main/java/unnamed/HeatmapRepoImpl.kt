/*
 * Fetches heat map items for HeatMapSource by running api.getHeatMapItems() through safeCall
 * inside suspendBody with the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse

internal class HeatmapRepoImpl(
    private val api: HeatMapApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), HeatMapSource {

    override fun getHeatMapItems(continuation: Continuation<in List<HeatMapItemResponse>>): Any? = suspendBody(continuation) {
        return@suspendBody safeCall { api.getHeatMapItems() }
    }
}
