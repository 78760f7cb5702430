package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The closed order the details screen shows, by its id.
 */
@Parcelize
data class ClosedDetailsModel(val orderId: String) : Parcelable
