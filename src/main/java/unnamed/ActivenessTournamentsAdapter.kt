package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The tournaments' tabs: the active tournaments, then the past ones. */
class ActivenessTournamentsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ActiveTournamentsFragment.createInstance() else PastTournamentsFragment.newInstance()
}
