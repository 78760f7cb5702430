/*
 * Pager adapter that builds one fresh fragment per page: main user info, history and reports,
 * chosen by the page position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    fragment: Fragment,
    private val includeHistoryTab: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * The count is 3 when includeHistoryTab is set, otherwise 2.
     */
    override fun getItemCount(): Int =
        if (includeHistoryTab) 3 else 2

    /**
     * Positions follow TabPosition ordinals: 0 main (the courier's level), 1 history, 2 reports;
     * anything else falls back to main.
     */
    override fun createFragment(position: Int): Fragment = when {
        position == TabPosition.HISTORY_POSITION.ordinal -> HistoryFragment2.newInstance()
        position == TabPosition.MAIN_POSITION.ordinal -> ActivenessUserInfoFragment.newInstance()
        position == TabPosition.REPORTS_POSITION.ordinal -> ActivenessReportsFragment.newInstance()
        else -> ActivenessUserInfoFragment.newInstance()
    }

    /**
     * Ordinals are the page positions, so reordering these constants changes which fragment each
     * page gets.
     */
    enum class TabPosition {
        MAIN_POSITION, HISTORY_POSITION, REPORTS_POSITION
    }

    companion object
}
