package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a screen hands its result back: the fragment result's key and the value's key in it. */
@Parcelize
data class ResultKeys(val screenResultKey: String, val resultKey: String) : Parcelable

/** The interval editor of one day of the schedule edit (IntervalEditFragment). */
object IntervalScreenFactory {
    const val INTERVAL_TO_EDIT = "INTERVAL_TO_EDIT"
    const val ALL_INTERVALS = "ALL_INTERVALS"
    const val RESULT_KEYS = "RESULT_KEYS"

    fun create(intervalToEdit: DayModel2, allIntervals: List<DayModel2>, resultKeys: ResultKeys): Screen =
        object : Screen(true, "IntervalEditFragment") {
            override fun createFragment() = IntervalEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INTERVAL_TO_EDIT, intervalToEdit)
                    putParcelableArrayList(ALL_INTERVALS, ArrayList(allIntervals))
                    putParcelable(RESULT_KEYS, resultKeys)
                }
            }
        }
}
