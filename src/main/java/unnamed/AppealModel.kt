package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The penalty appealed against, by its id in the courier's history. */
@Parcelize
data class AppealModel(val penaltyId: Int) : Parcelable
