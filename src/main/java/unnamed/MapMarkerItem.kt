package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Data for one map marker: its id, LatLng position and title.
 */
interface MapMarkerItem : ClusterItem {
    val markerId: String

    override val position: LatLng

    override val title: String
}
