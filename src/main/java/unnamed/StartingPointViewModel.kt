/*
 * Loads starting points, counts the favourites and toggles favourites through the interactor,
 * sending each result to the view as StartingPointState values. Subclasses supply the map center,
 * the favourites-only filter and the drawing. A toggle flips the stored model's flag only after
 * the interactor call succeeds.
 */
package unnamed

import unnamed.StartingPointState.ShowEmptyState
import unnamed.StartingPointState.ShowItemCount
import unnamed.StartingPointState.ShowLoadingState
import unnamed.StartingPointState.ShowMessageState
import unnamed.StartingPointState.ShowPointsState

import com.google.android.gms.maps.model.LatLng

abstract class StartingPointViewModel(
    private val interactor: StartingPointInteractor,
    private val mapper: StartingPointMapper
) : ViewModelBase() {

    var startingPoints: List<StartingPointModel> = emptyList()
    var selectedCount = 0
        private set
    /** Off while a favourite change is on its way, so no other can start. */
    var isSelectionMode = true

    val state = StateLiveData<StartingPointState>()

    val viewState: StateLiveData<StartingPointState>
        get() = state

    fun updateSelectedCount() {
        // Counts points whose isFavorite is set, so three points with two favourites gives 2.
        selectedCount = startingPoints.filter { it.isFavorite }.count()
        state.value = ShowItemCount(selectedCount)
    }

    fun reload() {
        loadStartingPoints()
    }

    fun loadStartingPoints() {
        state.value = ShowLoadingState(true)
        createResult {
            interactor.fetchStartingPoints()
                .map { mapper.map(it, center) }
        }.success { listStartingPoint ->
            val result = (if (isSelectedOnly) listStartingPoint.filter { it.isFavorite }
            else listStartingPoint)
            // Stored before counting and rendering, because updateSelectedCount reads this list.
            this.startingPoints = result
            updateSelectedCount()
            renderPoints(this.startingPoints)
            state.value = ShowLoadingState(false)
        }.failure { success ->
            if (!success) {
                state.value = ShowEmptyState
            }
            state.value = ShowLoadingState(false)
        }
    }

    fun togglePoint(item: StartingPointModel) {
        // Unselecting the last favourite is refused. The view gets a warning and the list again,
        // with a copy of the tapped point, so it can redraw that point as selected.
        if (selectedCount == 1 && item.isFavorite) {
            state.value = ShowMessageState(R.string.last_point_unselect_warning)
            state.value =
                ShowPointsState(startingPoints.map {
                    var toUpdate = it
                    if (item.id == it.id) {
                        toUpdate = toUpdate.copy()
                    }
                    toUpdate
                })
            return
        }

        // Stays off until the request ends, whether it succeeds or fails.
        isSelectionMode = false
        createResult {
            if (item.isFavorite) {
                interactor.removeFromFavorite(item.id)
            } else {
                interactor.addToFavorite(item.id)
            }
        }.success {
            startingPoints.find { it.id == item.id }?.apply {
                isFavorite = !isFavorite
            }?.let {
                renderPoint(it)
                // This runs before updateSelectedCount, so the interactor gets the count from
                // before this toggle.
                applyPointSelection(it)
                updateSelectedCount()
                postLoadingVisible(it.isFavorite)
            }
            isSelectionMode = true
        }.failureWithException { success, throwable ->
            state.value = ShowPointsState(startingPoints.map {
                var toUpdate = it
                if (item.id == it.id) {
                    toUpdate = toUpdate.copy()
                }
                toUpdate
            })
            isSelectionMode = true
            if (!success) {
                state.value = ShowErrorFavorite(R.string.favorite_update_error)
            }
            interactor.logError(throwable::class.java.simpleName, throwable.message ?: "null")
        }
    }

    /**
     * The distance is cut to whole meters by toInt, so 152.9 becomes 152.
     */
    fun applyPointSelection(point: StartingPointModel) {
        if (point.isFavorite) {
            interactor.selectPoint(
                point.id, point.distanceInMeters.toInt(),
                selectedCount
            )
        } else {
            interactor.deselectPoint(point.id, selectedCount)
        }
    }

    abstract val isSelectedOnly: Boolean

    abstract fun renderPoint(point: StartingPointModel)
    abstract fun renderPoints(points: List<StartingPointModel>)
    abstract val center: LatLng?

    private fun postLoadingVisible(visible: Boolean) {
        val endCheckVisibility = if (visible) R.string.point_selected else R.string.point_unselected
        state.value = ShowMessageState(endCheckVisibility)
    }

    companion object
}
