/*
 * Holds a parcelable list of day reports, empty by default.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivenessReportsCalendarModel(val days: List<ActivenessDayReportModel> = listOf()) : Parcelable
