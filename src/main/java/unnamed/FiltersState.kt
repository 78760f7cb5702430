package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The free float filters the courier set (null: not set): the slot's length in hours from
 * (minPrice) and to (maxPrice), the zone's distance in km (slotsCount) and only the slots already
 * taken (isChecked). Sent as SlotFiltersRequest(durationFrom, durationTo, distance, onlyActivated).
 */
@Parcelize
data class FiltersState(
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var slotsCount: Int? = null,
    var isChecked: Boolean = false
) : Parcelable
