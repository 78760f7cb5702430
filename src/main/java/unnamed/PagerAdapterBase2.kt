/*
 * Adapts a fixed list to a ViewPager, using each page's root view as the page object.
 * instantiateItem asks the subclass for a holder, attaches its view, records the position, item
 * and holder in a map keyed by that view, then binds it. destroyItem drops the entry and detaches
 * the view. recycleAt finds a holder by position so it can be recycled.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter as PagerAdapterBase
import java.util.WeakHashMap

abstract class PagerAdapterBase2<T>(context: Context, protected val items: List<T>) :
    PagerAdapterBase() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Weak keys let an entry disappear once nothing else references its page view.
     */
    private val holdersByView: MutableMap<View, PageEntry> = WeakHashMap()

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This identity check works because instantiateItem returns the view itself as the page
        // object.
        return view === `object`
    }

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewHolder = createViewHolder(container, position)
        container.addView(viewHolder.itemView)
        // The holder is widened to BaseViewHolder<Any?> so that entries for any item type fit in
        // one map.
        val pageEntry = PageEntry(position, getItem(position) as Any, viewHolder as BaseViewHolder<Any?>)
        holdersByView[viewHolder.itemView] = pageEntry
        viewHolder.bind(getItem(position), position)
        return viewHolder.itemView
    }

    fun recycleAt(position: Int) {
        // Only the first entry with a matching position is recycled; if none matches, nothing
        // happens.
        for (pageEntry in holdersByView.values)
            if (pageEntry.position == position) {
                pageEntry.holder.recycle()
                break
            }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        holdersByView.remove(`object`)
        container.removeView(`object` as View)
    }


    protected fun getItem(position: Int): T = items[position]

    protected abstract fun createViewHolder(container: ViewGroup, position: Int): BaseViewHolder<T>

    protected fun inflateView(@LayoutRes layoutId: Int, container: ViewGroup): View {
        // attachToRoot is false because instantiateItem adds the view to the container itself.
        return inflater.inflate(layoutId, container, false)
    }

    internal class PageEntry(val position: Int, val item: Any, val holder: BaseViewHolder<Any?>)

    companion object
}
