/*
 * Wraps a StartingPointModel as a map marker whose id and title are both the model's address and
 * whose position is the model's coordinates.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class StartingPointMarker(val startingPointModel: StartingPointModel, var selected: Boolean = false) : MapMarkerItem {

    override fun getMarkerId(): String =
        startingPointModel.address

    override fun getPosition(): LatLng = startingPointModel.pointLatLng

    override fun getTitle(): String = startingPointModel.address

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Equality ignores selected and address and compares only model ids. hashCode combines
        // that same id with the class name, so equal markers get equal hashes.
        return startingPointModel.id == (other as StartingPointMarker).startingPointModel.id
    }

    override fun hashCode(): Int {
        var result = startingPointModel.id
        result = 31 * result + javaClass.name.hashCode()
        return result
    }

}
