package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The advantages' pages (AdvantagesFragment's pager), a level a page, each shown by
 * AdvantagesFragment2.
 */
class AdvantagesPagerAdapter(private val context: Fragment) : FragmentStateAdapter(context) {

    private var items: List<Advantage> = emptyList()

    fun setData(items: List<Advantage>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = AdvantagesFragment2.newInstance(items[position])
}
