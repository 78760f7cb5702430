package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/** View binding of item_cancel: one of the courier's slots and its give-up button. */
class FreeSlotItemBinding private constructor(
    @JvmField val root: View,
    @JvmField val titleView: TextView,
    @JvmField val cancelButton: View
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = FreeSlotItemBinding(view, view.findViewById(R.id.titleView), view.findViewById(R.id.cancelButton))
    }
}
