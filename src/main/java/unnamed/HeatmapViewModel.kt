package unnamed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the last loaded heatmap items and redraws the ones inside the current map bounds whenever
 * the items or the bounds change.
 */
class HeatmapViewModel(
    private val interactor: HeatmapInteractor,
    private val heatmapModelMapper: Mapper<HeatMapItemResponse, HeatMapItemModel>
) : ViewModelBase() {

    private var polygonItems = listOf<HeatMapItemModel>()

    @VisibleForTesting
    var bounds: LatLngBounds? = null

    private val state = StateLiveData<HeatmapState>()

    @VisibleForTesting
    var userLocation: LatLng? = null

    @VisibleForTesting
    var redrawJob: Job? = null

    private val defaultZoom = 13f

    fun getState(): LiveData<HeatmapState> = state

    fun reload() {
        interactor.reset()

        getCurrentLocation()?.let {
            state.emit(HeatmapState.MoveCamera(it, defaultZoom))
        }

        loadHeatMap()
    }

    fun loadHeatMap() {
        state.emit(HeatmapState.Loading(true))
        // Zero and negative values are dropped before mapping. On success the new items replace
        // the previous set and are redrawn at once.
        createResult {
            interactor.getHeatMap()
                .filter { it.value > 0 }
                .map { heatmapModelMapper.map(it) }
        }.onSuccess {
            setPolygonItems(it)
            redrawPolygons()
            state.emit(HeatmapState.Loading(false))
        }.onComplete {
            // Error is emitted only when the completion flag is false. Loading(false) follows
            // either way.
            if (!it) {
                state.emit(HeatmapState.Error)
            }
            state.emit(HeatmapState.Loading(false))
        }
    }

    fun loadFilters() {
        interactor.prepareFilters()
        val filterStates = interactor.getFilters()
        state.emit(HeatmapState.Filters(filterStates))
    }

    @VisibleForTesting
    fun setPolygonItems(list: List<HeatMapItemModel>) {
        polygonItems = list
    }

    fun onVisible() {
        interactor.onVisible()
    }

    fun retry() {
        loadHeatMap()
    }

    fun centerOnUserLocation() {
        getCurrentLocation()?.let { loc ->
            state.emit(HeatmapState.CenterOnLocation(loc, defaultZoom))
        }
    }

    fun onBoundsChanged(bounds: LatLngBounds) {
        this.bounds = bounds
        redrawPolygons()
    }

    fun onLocationPicked(location: LatLng) {
        // This check runs before userLocation is assigned. The first pick, with no location known,
        // centers the camera; later picks only mark the spot.
        if (getCurrentLocation() == null) {
            state.emit(HeatmapState.CenterOnLocation(location, defaultZoom))
        } else {
            state.emit(HeatmapState.PickedLocation(location))
        }
        userLocation = location
    }

    fun moveTo(location: LatLng) {
        state.emit(HeatmapState.MoveCamera(location, defaultZoom))
        loadHeatMap()
    }

    @VisibleForTesting
    fun getCurrentLocation(): LatLng? {
        // A picked location takes priority over the interactor's location.
        return userLocation ?: interactor.getLocation()?.toLatLng()
    }

    @VisibleForTesting
    fun cancelRedraw() {
        redrawJob?.cancel()
    }

    @VisibleForTesting
    fun redrawPolygons() {
        // Does nothing until onBoundsChanged has set bounds. Filtering and polygon building run on
        // Default, and the results are emitted on Main.
        redrawJob = viewModelScope.launch(createExceptionHandler()) {
            bounds?.let { bounds ->
                withContext(Dispatchers.Default) {
                    val filteredResult = filterByBounds(bounds)
                    val polygonOptionsList = filteredResult.map { createPolygonOptions(it) }
                    // items are not listed while the interactor reports itself unavailable
                    val showInfoText = !interactor.isAvailable()
                    withContext(Dispatchers.Main) {
                        state.emit(HeatmapState.Polygons(polygonOptionsList))
                        state.emit(HeatmapState.Items(if (showInfoText) emptyList() else filteredResult))
                        // Drawing is flagged empty when no polygon is in view.
                        state.emit(HeatmapState.Drawing(dataPool = polygonOptionsList.isEmpty()))
                    }
                }
            }
        }
    }

    private fun createExceptionHandler() = ExceptionHandler(this)

    @VisibleForTesting
    fun filterByBounds(bounds: LatLngBounds): List<HeatMapItemModel> {
        // An item is kept when its center or any boundary vertex lies in bounds and its
        // surgeReward is positive.
        return polygonItems
            .filter { intersects(bounds, it) }
            .filter { it.surgeReward > 0 }
    }

    private fun intersects(bounds: LatLngBounds, heatmapItem: HeatMapItemModel): Boolean {
        if (bounds.contains(heatmapItem.center)) return true
        return heatmapItem.boundary.any {
            it.let { bounds.contains(it) }
        }
    }

    @VisibleForTesting
    fun createPolygonOptions(heatmapItem: HeatMapItemModel): PolygonOptions {
        // A zero stroke width draws the fill only.
        return PolygonOptions()
            .addAll(heatmapItem.boundary)
            .strokeWidth(0f)
            .fillColor(heatmapItem.color)
    }

    private fun handleError(e: Throwable) {
        onError(e as Exception)
    }

    /**
     * It is keyed as CoroutineExceptionHandler so launch picks it up. Uncaught failures from a
     * redraw go to onError.
     */
    class ExceptionHandler(private val viewModel: HeatmapViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.handleError(exception)
        }
    }
}
