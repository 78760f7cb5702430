/*
 * Turns one heat map cell response into a display model on the background dispatcher. The cell's
 * H3 index yields its center point and boundary polygon through H3Core, while the cell value is
 * mapped separately into a surge reward and a color.
 */
package unnamed

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse
import com.google.android.gms.maps.model.LatLng
import com.uber.h3core.H3Core
import kotlinx.coroutines.withContext

class HeatMapItemModelMapper(
    private val colorMapper: HeatMapColorMapper,
    private val surgeRewardMapper: SurgeRewardMapper,
    private val h3Core: H3Core
) : SuspendMapper<HeatMapItemResponse, HeatMapItemModel> {

    override suspend fun map(value: HeatMapItemResponse): HeatMapItemModel = withContext(
        CoroutineDispatchers.backgroundDispatcher
    ) {
        // Center and boundary both come from the same index, so the point always lies inside the
        // drawn cell.
        return@withContext HeatMapItemModel(
            value.index,
            h3Core.h3ToGeo(value.index).let { LatLng(it.lat, it.lng) },
            h3Core.h3ToGeoBoundary(value.index).map { LatLng(it.lat, it.lng) },
            surgeRewardMapper.mapReward(value.value),
            colorMapper.toColor(value.value)
        )
    }
}
