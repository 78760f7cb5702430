/*
 * Binds the schedule edit and interval edit layouts to typed fields. Each view is looked up by id
 * once, when the binding is made, and callers then read the fields instead of searching the view
 * tree again.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of schedule_edit: the week's work intervals. */
class ScheduleEditBinding private constructor(
    val root: View,
    val toolbar: Toolbar,
    val contentLayout: View,
    val intervalsList: RecyclerView,
    val shimmer: ShimmerBinding,
    val errorView: RetryErrorView
) {
    companion object {
        /**
         * The constructor is private, so bind is the only way to get an instance. Each field is
         * found by id under the given root. The shimmer layout is wrapped in its own
         * ShimmerBinding, so it is reached as shimmer.shimmerLayout.
         */
        fun bind(view: View) = ScheduleEditBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.contentLayout),
            view.findViewById(R.id.intervals_list),
            ShimmerBinding(view.findViewById(R.id.shimmer)),
            view.findViewById(R.id.error_view)
        )
    }

    /** The list's placeholder while it loads. */
    class ShimmerBinding(val shimmerLayout: ShimmerFrameLayout)
}

/** View binding of interval_edit: a day's interval and its two hour buttons. */
class IntervalEditBinding private constructor(
    val root: View,
    val toolbar: Toolbar,
    val startButton: android.widget.TextView,
    val endButton: android.widget.TextView,
    val saveButton: View,
    val dayOffButton: View
) {
    companion object {
        /**
         * The toolbar and the four buttons are found under the given root here. The start and end
         * hour buttons are kept as TextViews so their text can be set.
         */
        fun bind(view: View) = IntervalEditBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.start_button),
            view.findViewById(R.id.end_button),
            view.findViewById(R.id.save_button),
            view.findViewById(R.id.day_off_button)
        )
    }
}
