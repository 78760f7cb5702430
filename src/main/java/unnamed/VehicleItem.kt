package unnamed

import androidx.annotation.StringRes

/**
 * A row of the vehicle type sheet: the type's name and whether it is the one picked.
 */
data class VehicleItem(@StringRes val type: Int, val isSelected: Boolean)
