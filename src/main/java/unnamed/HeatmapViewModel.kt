/*
 * Drives a map screen of heat-map regions and sends every change to the view as a HeatmapViewState
 * event through one LiveData. loadHeatMap fetches items from the interactor, keeps those with a
 * positive value, maps them to models and stores them. It then redraws. Each redraw filters the
 * stored items against the current visible bounds on a background dispatcher and emits polygons
 * and markers on the main thread. A new redraw cancels the one before it, and failures inside a
 * redraw go to handleError through ExceptionHandler.
 */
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

class HeatmapViewModel(
    private val interactor: HeatMapContract,
    private val heatmapModelMapper: SuspendMapper<HeatMapItemResponse, HeatMapItemModel>
) : ViewModelBase() {

    /**
     * Items from the latest successful load, replaced as a whole. Every redraw reads this list, so
     * it must be set before redrawPolygons runs.
     */
    private var polygonItems = listOf<HeatMapItemModel>()

    /**
     * The visible map area. While it is null, a redraw emits nothing at all.
     */
    @VisibleForTesting
    var bounds: LatLngBounds? = null

    private val state = StateLiveData<HeatmapViewState>()

    @VisibleForTesting
    var userLocation: LatLng? = null

    @VisibleForTesting
    var redrawJob: Job? = null

    /**
     * The zoom used each time a marker is placed with a zoom level.
     */
    private val defaultZoom = 13f

    fun getState(): LiveData<HeatmapViewState> = state

    fun reload() {
        // Tracking is reset first. The marker is recentred only when a location is known, and the
        // data then reloads either way.
        interactor.resetTracking()

        getCurrentLocation()?.let {
            state.emit(HeatmapViewState.ShowMarkerAt(it, defaultZoom))
        }

        loadHeatMap()
    }

    fun loadHeatMap() {
        state.emit(HeatmapViewState.UpdateVisibility(true))
        createResult {
            // Items with a value of 0 or less are dropped before mapping, so the mapper never sees
            // them.
            interactor.getHeatMap()
                .filter { it.value > 0 }
                .map { heatmapModelMapper.map(it) }
        }.success {
            setPolygonItems(it)
            redrawPolygons()
            state.emit(HeatmapViewState.UpdateVisibility(false))
        }.onFinished {
            // Error is emitted only when the completion flag is false. UpdateVisibility(false)
            // follows either way.
            if (!it) {
                state.emit(HeatmapViewState.ShowErrorAndRetry)
            }
            state.emit(HeatmapViewState.UpdateVisibility(false))
        }
    }

    fun loadFilters() {
        val filterStates = interactor.getColors()
        state.emit(HeatmapViewState.ShowBottomSheet(filterStates))
    }

    @VisibleForTesting
    fun setPolygonItems(list: List<HeatMapItemModel>) {
        polygonItems = list
    }

    /** The courier closes the heat map. */
    fun onCloseClick() {
        interactor.stopTracking()
    }

    fun onVisible() {
        interactor.startTracking()
    }

    fun retry() {
        loadHeatMap()
    }

    fun centerOnUserLocation() {
        getCurrentLocation()?.let { loc ->
            state.emit(HeatmapViewState.SetMarkerAt(loc, defaultZoom))
        }
    }

    fun onBoundsChanged(bounds: LatLngBounds) {
        this.bounds = bounds
        redrawPolygons()
    }

    fun onLocationPicked(location: LatLng) {
        // With no known location yet, the marker is placed with zoom. Otherwise the existing
        // marker is only moved. userLocation is assigned afterwards so that this check sees the
        // earlier state.
        if (getCurrentLocation() == null) {
            state.emit(HeatmapViewState.SetMarkerAt(location, defaultZoom))
        } else {
            state.emit(HeatmapViewState.MoveMarker(location))
        }
        userLocation = location
    }

    fun moveTo(location: LatLng) {
        state.emit(HeatmapViewState.ShowMarkerAt(location, defaultZoom))
        loadHeatMap()
    }

    @VisibleForTesting
    fun getCurrentLocation(): LatLng? {
        // A picked location wins. The interactor's last location is used only while nothing has
        // been picked, and a null from both gives null.
        return userLocation ?: interactor.getLastLocation()?.let { LatLng(it.lat, it.lng) }
    }

    @VisibleForTesting
    fun cancelRedraw() {
        redrawJob?.cancel()
    }

    @VisibleForTesting
    fun redrawPolygons() {
        // Only the newest bounds may emit. Without this cancel, a slower job for older bounds
        // could overwrite the fresh result.
        cancelRedraw()
        // A job cancelled by the next redraw does not reach the handler, because coroutine
        // exception handlers ignore cancellation.
        redrawJob = viewModelScope.launch(createExceptionHandler()) {
            bounds?.let { bounds ->
                withContext(Dispatchers.Default) {
                    val filteredResult = filterByBounds(bounds)
                    val polygonOptionsList = filteredResult.map { createPolygonOptions(it) }
                    // items are not listed while the interactor reports itself unavailable
                    val showInfoText = !interactor.remoteEnabled
                    // Emission switches back to Main. The filtering and polygon building above run
                    // on Default.
                    withContext(Dispatchers.Main) {
                        state.emit(HeatmapViewState.DrawPolygons(polygonOptionsList))
                        // When remoteEnabled is true, polygons are still drawn but the marker list
                        // is sent empty.
                        state.emit(HeatmapViewState.UpdateMarkers(if (showInfoText) emptyList() else filteredResult))
                        // The progress shows when no polygon is in view.
                        state.emit(HeatmapViewState.SetProgressVisible(polygonOptionsList.isEmpty()))
                    }
                }
            }
        }
    }

    private fun createExceptionHandler() = ExceptionHandler(this)

    @VisibleForTesting
    fun filterByBounds(bounds: LatLngBounds): List<HeatMapItemModel> {
        // An item is kept only if it touches the bounds and its surgeReward is above 0. For
        // example, a visible item with surgeReward 0 is dropped.
        return polygonItems
            .filter { intersects(bounds, it) }
            .filter { it.surgeReward > 0 }
    }

    private fun intersects(bounds: LatLngBounds, heatmapItem: HeatMapItemModel): Boolean {
        // An item counts as visible if its centre or any one of its boundary vertices lies inside
        // the bounds.
        if (bounds.contains(heatmapItem.center)) return true
        return heatmapItem.boundary.any {
            it.let { bounds.contains(it) }
        }
    }

    @VisibleForTesting
    fun createPolygonOptions(heatmapItem: HeatMapItemModel): PolygonOptions {
        // The polygon has no outline and is filled with the item's own colour.
        return PolygonOptions()
            .addAll(heatmapItem.boundary)
            .strokeWidth(0f)
            .fillColor(heatmapItem.color)
    }

    private fun handleError(e: Throwable) {
        handleError(e as Exception)
    }

    /**
     * This element is keyed as CoroutineExceptionHandler, so launch uses it for uncaught failures
     * in redraw jobs.
     */
    class ExceptionHandler(private val viewModel: HeatmapViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.handleError(exception)
        }
    }
}
