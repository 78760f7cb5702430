/*
 * Parcelable holder for an optional points count, null unless given.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivenessModel(
    var points: Int? = null,
) : Parcelable
