/*
 * Binds the timetable layout and the cancel dialog included in it: each companion bind looks up
 * its children by id and hands them to a private constructor. FragmentDeliverySlotBinding.bind
 * delegates the cancel_dialog view to IntervalCancelBinding.bind.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** View binding of fragment_delivery_slot: the timetable screen. */
class FragmentDeliverySlotBinding private constructor(
    val root: FrameLayout,
    val backButton: ImageButton,
    val refreshButton: ImageButton,
    val title: TextView,
    val dayList: RecyclerView,
    val intervalList: RecyclerView,
    val cancelDialog: IntervalCancelBinding,
    val errorView: RetryErrorView
) {
    companion object {
        /**
         * Each findViewById takes its type from the matching constructor parameter, so a child of
         * another type fails with ClassCastException. A root that is not a FrameLayout fails the
         * first cast.
         */
        fun bind(view: View) = FragmentDeliverySlotBinding(
            view as FrameLayout,
            view.findViewById(R.id.back_button),
            view.findViewById(R.id.refresh_button),
            view.findViewById(R.id.title),
            view.findViewById(R.id.day_list),
            view.findViewById(R.id.interval_list),
            IntervalCancelBinding.bind(view.findViewById(R.id.cancel_dialog)),
            view.findViewById(R.id.error_view)
        )
    }
}

/** View binding of interval_cancel: the timetable's confirmation to give up a slot. */
class IntervalCancelBinding private constructor(
    val container: View,
    val message: TextView,
    val confirmButton: TextView,
    val dismissButton: TextView
) {
    companion object {
        /**
         * The lookups search only under the view passed in, so message, confirm_button and
         * dismiss_button resolve inside the dialog even if the screen holds the same ids
         * elsewhere.
         */
        fun bind(view: View) = IntervalCancelBinding(
            view,
            view.findViewById(R.id.message),
            view.findViewById(R.id.confirm_button),
            view.findViewById(R.id.dismiss_button)
        )
    }
}
