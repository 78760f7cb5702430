package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions

/** What the heat map shows, as HeatmapViewModel posts it to HeatmapFragment. */
sealed class HeatmapViewState {
    /** The courier's first known position: a marker there, the camera on it. */
    data class ShowMarkerAt(val latLng: LatLng, val zoom: Float) : HeatmapViewState()

    /** The camera moves to a position, and the courier's marker with it. */
    data class SetMarkerAt(val latLng: LatLng, val zoom: Float) : HeatmapViewState()

    /** The courier's marker moves; the camera stays. */
    data class MoveMarker(val latLng: LatLng) : HeatmapViewState()

    /** The cells in view, replacing those drawn before. */
    data class DrawPolygons(val polygons: List<PolygonOptions>) : HeatmapViewState()

    /** The cells in view that are listed with their markers. */
    data class UpdateMarkers(val items: List<HeatMapItemModel>) : HeatmapViewState()

    /** Whether the heat map is loading (the loading dialog shows meanwhile). */
    data class UpdateVisibility(val visible: Boolean) : HeatmapViewState()

    object ShowErrorAndRetry : HeatmapViewState()

    /** The legend: the heat colours, low to high. */
    data class ShowBottomSheet(val items: List<Int>) : HeatmapViewState()

    /** Whether no cell is in view (the progress shows meanwhile). */
    data class SetProgressVisible(val visible: Boolean) : HeatmapViewState()
}
