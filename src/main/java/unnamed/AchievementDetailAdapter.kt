package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * An achievement's pages (AchievementDetailsFragment's pager), one a group of its levels, each
 * shown by AchievementDetailFragment with the achievement.
 */
class AchievementDetailAdapter(private val context: Fragment) : FragmentStateAdapter(context) {

    private var detail = ActivenessAchievementDetailModel()

    fun setData(detail: ActivenessAchievementDetailModel) {
        this.detail = detail
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = detail.achievement.screens.size

    override fun createFragment(position: Int): Fragment =
        AchievementDetailFragment.newInstance(detail, detail.achievement.screens[position])
}
