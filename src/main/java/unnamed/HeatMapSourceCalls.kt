package unnamed

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface HeatMapSource, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun HeatMapSource.getHeatMapItems(): List<HeatMapItemResponse> =
    suspendCoroutineUninterceptedOrReturn { getHeatMapItems(it) }
