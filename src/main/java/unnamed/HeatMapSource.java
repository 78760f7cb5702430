/*
 * Suspend-style source of heat map items; the result list is delivered through the Kotlin
 * continuation.
 */
package unnamed;

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HeatMapSource {

    Object getHeatMapItems(Continuation<? super List<HeatMapItemResponse>> continuation);

}
