/*
 * Feeds a SelectLayout with one week tab per ProductSelectionState. Each tab is inflated fresh,
 * sized to tabWidth and bound to its item. A tab reports its position to WeekTabSelectionListener
 * only when it becomes checked, not when it is unchecked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.core.presentationlayer.widgets.SelectLayout
import com.evtevex.rider.R
import com.evtevex.rider.presentationlayer.widgets.WeekTabWidget

class WeekTabAdapter(
    val inflater: LayoutInflater,
    val items: List<ProductSelectionState>,
    var tabWidth: Int,
    val listener: WeekTabSelectionListener
) : SelectLayout.Adapter {

    override fun getCount(): Int = items.size

    override fun getView(position: Int, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.item_week_tab, container, false) as WeekTabWidget
        // tabWidth is read only at inflation, so changing it later affects only tabs created
        // afterwards.
        view.layoutParams.width = tabWidth
        view.bindSchedule(items[position])
        view.setListener { checked ->
            if (checked) listener.onTabSelected(position)
        }
        return view
    }

    interface WeekTabSelectionListener {
        fun onTabSelected(position: Int)
    }
}
