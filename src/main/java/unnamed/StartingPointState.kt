package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * What the starting points screens (the map and the favourite points) are told to show. Not
 * sealed: [ShowErrorFavorite] and [UpdateMarker] are Java classes of it.
 */
abstract class StartingPointState {

    /** The list and the map's markers, after a search or a point's change. */
    class ShowListState(val data: List<StartingPointModel>, val markers: List<StartingPointMarker>) : StartingPointState()

    /** How many points the courier has chosen. */
    class ShowItemCount(val count: Int) : StartingPointState()

    class ShowMessageState(val message: Int) : StartingPointState()

    class ShowPointDetailsState(val point: StartingPointModel, val marker: StartingPointMarker) : StartingPointState()

    class ShowPointsState(val points: List<StartingPointModel>) : StartingPointState()

    /** The progress on a point's favourite action, with the action's new label when it ends. */
    class ShowProgressState(val progress: Boolean, val message: Int? = null) : StartingPointState()

    class ShowMarkersState(val markers: List<StartingPointMarker>) : StartingPointState()

    class ShowUserMarkerState(val latLng: LatLng) : StartingPointState()

    class ShowLoadingState(val isLoading: Boolean) : StartingPointState()

    class ShowCameraState(val latLng: LatLng, val zoom: Float) : StartingPointState()

    class ShowCameraZoomState(val latLng: LatLng, val zoom: Float) : StartingPointState()

    /** The points could not be loaded: the screens show the error view with its retry. */
    object ShowEmptyState : StartingPointState()
}
