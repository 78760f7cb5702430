package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/** A free hour's row: the hour, as the slots' rows write theirs. */
class HourRestViewHolder(itemView: View) : BaseViewHolder<HourRestItem>(itemView) {
    private val timeView: TextView by lazyFindView(R.id.time)

    override fun bind(item: HourRestItem, position: Int) {
        super.bind(item, position)
        timeView.text = String.format(getString(R.string.pattern_full_hour), item.hour)
    }
}
