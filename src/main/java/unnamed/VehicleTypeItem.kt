package unnamed

import androidx.annotation.StringRes

/** A vehicle type in the sheet's list: its title and whether it is the one selected. */
data class VehicleTypeItem(
    @StringRes val title: Int,
    val selected: Boolean
)
