package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

/**
 * A week's days as pages: each page lists the day's slots (with their cancel buttons, reported to
 * [listener]); the tab titles are set by the schedule view.
 */
class ScheduleDayAdapter(
    private val context: Context,
    private val items: List<ActivenessDay>,
    private val listener: HourRestAdapter.Listener,
) : PagerAdapter() {

    private val pages = mutableMapOf<Int, RecyclerView>()

    override fun getCount() = items.size

    fun getItem(position: Int): ActivenessDay = items[position]

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = RecyclerView(context)
        page.layoutManager = LinearLayoutManager(context)
        page.adapter = DelegateAdapter(HourRestAdapter(context, listener)).also {
            it.setItems(items[position].items.orEmpty())
        }
        pages[position] = page
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        pages.remove(position)
    }

    /** Binds the page of [position] anew from its day (a page kept by the pager may be stale). */
    fun recycleAt(position: Int) {
        (pages[position]?.adapter as DelegateAdapter?)?.setItems(items[position].items.orEmpty())
    }
}
