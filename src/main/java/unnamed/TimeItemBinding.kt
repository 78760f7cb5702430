package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtevex.rider.R

/** View binding of item_time_slot: an open slot's time and its choice mark. */
class TimeItemBinding private constructor(val root: View, val title: TextView, val icon: ImageView) {
    companion object {
        fun bind(view: View) = TimeItemBinding(view, view.findViewById(R.id.title), view.findViewById(R.id.icon))
    }
}
