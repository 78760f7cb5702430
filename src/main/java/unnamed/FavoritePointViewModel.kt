package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * The courier's favourite starting points as a list, with their distance from the position the
 * screen was opened with.
 */
class FavoritePointViewModel(
    private val interactor: StartingPointInteractor,
    mapper: StartingPointMapper
) : StartingPointViewModel(interactor, mapper) {

    /** The position the screen was opened with, else the last known one. */
    override var center: LatLng? = null
        get() = field ?: interactor.getLastLocation()?.let { LatLng(it.lat, it.lng) }

    override val isSelectedOnly = true

    val courierLocation: LatLng?
        get() = center

    init {
        // The points are mapped when the server has answered, so a position set on creation is
        // taken into account.
        reload()
    }

    fun setCourierLocation(location: LatLng) {
        center = location
    }

    override fun renderPoints(points: List<StartingPointModel>) {
        state.value = StartingPointState.ShowPointsState(points)
    }

    override fun renderPoint(point: StartingPointModel) {
        // The changed point gets a new instance, so the list redraws its row.
        state.value = StartingPointState.ShowPointsState(startingPoints.map { if (it.id == point.id) it.copy() else it })
    }
}
