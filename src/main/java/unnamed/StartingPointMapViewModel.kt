/*
 * Drives a map screen of starting points by assigning a series of state objects to the inherited
 * `state`, such as camera moves, marker sets, filtered lists, messages and progress. Map clicks
 * set `center`, which is then used for distances and directions. When no click has set it,
 * `center` falls back to the interactor's last location. Favorite toggling runs through
 * `createResult`, whose callbacks restore the `isReady` and `isSelectionMode` flags cleared before
 * the call, while `startingPoints` and `selectedCount` are shared with the base class.
 */
package unnamed

import unnamed.StartingPointState.ShowCameraState
import unnamed.StartingPointState.ShowCameraZoomState
import unnamed.StartingPointState.ShowListState
import unnamed.StartingPointState.ShowMarkersState
import unnamed.StartingPointState.ShowMessageState
import unnamed.StartingPointState.ShowPointDetailsState
import unnamed.StartingPointState.ShowPointsState
import unnamed.StartingPointState.ShowProgressState
import unnamed.StartingPointState.ShowUserMarkerState

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class StartingPointMapViewModel(
    private val router: GlobalRouter,
    private val interactor: StartingPointInteractor,
    mapper: StartingPointMapper
) : StartingPointViewModel(interactor, mapper) {

    /**
     * Set to false while a favorite toggle is in flight and back to true in both its success and
     * finished callbacks.
     */
    var isReady = true
    private val zoomLevel = 13f

    /**
     * The getter prefers a stored position and otherwise builds one from the interactor's last
     * location, so it can still be null when neither exists.
     */
    override var center: LatLng? = null
        get() = field ?: interactor.getLastLocation()?.let { LatLng(it.lat, it.lng) }

    override val isSelectedOnly = false

    private fun showLocationState(isFavorite: Boolean) {
        val message = when {
            isFavorite -> R.string.lbl_favorite_save_success
            else -> R.string.lbl_favorite_remove_success
        }
        state.value = ShowMessageState(message)
    }

    /**
     * Markers are assigned before the point list, and only then is the interactor told how many
     * points were shown.
     */
    override fun renderPoints(listStartingPoint: List<StartingPointModel>) {
        state.value = ShowMarkersState(
            listStartingPoint.map { StartingPointMarker(it) }
        )
        state.value = ShowPointsState(listStartingPoint)
        interactor.onPointsShown(listStartingPoint.size)
    }

    /**
     * Rebuilds from all of `startingPoints`, copying only the item whose id matches `point`, so
     * that entry becomes a new instance while the others keep their identity.
     */
    override fun renderPoint(point: StartingPointModel) {
        state.value = ShowListState(
            data = startingPoints.map {
                when (point.id == it.id) {
                    true -> it.copy()
                    false -> it
                }
            },
            markers = startingPoints.map { StartingPointMarker(it) }
        )
    }

    /**
     * Besides moving the camera to zoom 13, this reloads the points.
     */
    fun moveCamera(latLng: LatLng) {
        state.value = ShowCameraState(latLng, zoomLevel)
        loadStartingPoints()
    }

    /**
     * Goes through `moveCamera`, so it reloads points; `animateToCurrentLocation` only zooms. Both
     * do nothing while `center` is null.
     */
    fun moveToCurrentLocation() {
        center?.let { center ->
            moveCamera(center)
        }
    }

    fun animateToCurrentLocation() {
        center?.let { location ->
            state.value = ShowCameraZoomState(location, zoomLevel)
        }
    }

    /**
     * With an existing center, the click places a user marker and recalculates distances if points
     * are loaded; with none, it only zooms there. Either way the clicked spot becomes the new
     * center.
     */
    fun onMapClicked(latLng: LatLng) {
        center?.let {
            state.value = ShowUserMarkerState(latLng)
            if (startingPoints.isNotEmpty()) updateDistance(latLng)
        } ?: run { state.value = ShowCameraZoomState(latLng, zoomLevel) }
        center = latLng
    }

    /**
     * Requires at least one selected point, and with selections but a null center nothing happens.
     */
    fun openDirections() {
        when (selectedCount) {
            0 -> state.value = ShowMessageState(R.string.lbl_favorite_no_point)
            else -> center?.let {
                router.navigateTo(FavoritePointFragment.newInstance(it.latitude, it.longitude))
            }
        }
    }

    /**
     * A null or empty query shows every point; otherwise a case-insensitive match on name, address
     * or area is kept, with a null area never matching, so "park" keeps a point named "Central
     * Park".
     */
    fun filterPoints(text: String?) = text.orEmpty().let { query ->
        val data = when {
            query.isEmpty() -> startingPoints
            else -> startingPoints.filter {
                it.name.contains(query, ignoreCase = true) ||
                        it.address.contains(query, ignoreCase = true) ||
                        it.area?.contains(query, ignoreCase = true) == true
            }
        }
        state.value = ShowListState(
            data = data,
            markers = data.map { StartingPointMarker(it) }
        )
    }

    fun onMarkerClick(marker: StartingPointMarker) {
        val selectedPoint = startingPoints.firstOrNull { it.id == marker.startingPointModel.id }
        selectedPoint?.let {
            state.value = ShowPointDetailsState(selectedPoint, marker)
        }
    }

    fun onMarkerToggle(marker: StartingPointMarker) {
        val point = marker.startingPointModel
        // When exactly one point is selected and this point is already a favorite, only a message
        // is shown and nothing changes.
        if (selectedCount == 1 && point.isFavorite) {
            state.value = ShowMessageState(R.string.lbl_favorite_no_less_one)
            return
        }
        isSelectionMode = false
        isReady = false
        state.value = ShowProgressState(true)
        createResult {
            when (point.isFavorite) {
                true -> interactor.removeFromFavorite(point.id)
                else -> interactor.addToFavorite(point.id)
            }
        }.success {
            // The flag is flipped on the stored point found by id, not on the marker's model,
            // before the marker, list, count, message and selection are updated.
            startingPoints.find { point.id == it.id }?.run {
                isFavorite = !isFavorite
                state.value = UpdateMarker(marker, StartingPointMarker(this, true))
                state.value = ShowPointsState(startingPoints.map {
                    when (id == it.id) {
                        true -> it.copy()
                        false -> it
                    }
                })
                updateSelectedCount()
                showLocationState(isFavorite)
                val messageId = when {
                    isFavorite -> R.string.progress_save
                    else -> R.string.progress_remove
                }
                state.value = ShowProgressState(false, message = messageId)
                applyPointSelection(this)
            }
            // The same progress and flag reset also happens in `onFinished`, which adds an error
            // state when the call failed.
            state.value = ShowProgressState(false)
            isSelectionMode = true
            isReady = true
        }.onFinished { success ->
            if (!success) {
                state.value = ShowErrorFavorite(R.string.error_loading_data)
            }
            state.value = ShowProgressState(false)
            isSelectionMode = true
            isReady = true
        }
    }

    /**
     * The meter distance is converted with `toInt` before it is passed on.
     */
    fun saveStartingPoint(item: StartingPointModel) = interactor.saveStartingPoint(item.id, item.distanceInMeters.toInt())

    fun updateStartingPoint(item: StartingPointModel) = interactor.updateStartingPoint(item.id, item.distanceInMeters.toInt(), selectedCount)

    fun refreshPoints() = interactor.refreshPoints(selectedCount)

    /**
     * Points are changed in place with `apply`, so if an exception is swallowed midway, the
     * earlier points keep their new distances while no list state is emitted.
     */
    fun updateDistance(latLng: LatLng) {
        viewModelScope.launch {
            try {
                startingPoints = startingPoints.map {
                    val distance = calculateDistance(latLng, it.pointLatLng)
                    it.apply {
                        distanceToPoint = formatDistance(distance.toLong())
                        distanceInMeters = distance
                    }
                }
                state.value = ShowPointsState(startingPoints)
            } catch (e: Exception) {
                // failures while recalculating distances are ignored
            }
        }
    }
}
