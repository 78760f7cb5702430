package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * An achievement's pages (AchievementDetailsFragment's pager), one a group of its levels: the
 * achievement's title, the group's range and title, and its levels with what each asks.
 */
class AchievementDetailAdapter(private val context: Fragment) : RecyclerView.Adapter<AchievementDetailAdapter.PageViewHolder>() {

    private var detail = ActivenessAchievementDetailModel()

    fun setData(detail: ActivenessAchievementDetailModel) {
        this.detail = detail
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = detail.achievement.screens.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_advantage_page, parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) =
        holder.bind(detail.achievement, detail.achievement.screens[position])

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.title)
        private val points = view.findViewById<TextView>(R.id.points)
        private val description = view.findViewById<TextView>(R.id.description)
        private val details = view.findViewById<TextView>(R.id.details)

        fun bind(achievement: AchievementDetailModel, group: AchievementGroup) {
            title.text = achievement.title
            points.text = itemView.context.getString(R.string.activeness_advantage_points, group.minAmount, group.maxAmount)
            description.text = group.title
            details.text = group.levels.joinToString("\n") { "${it.level}. ${it.title} (${it.amountFrom})" }
        }
    }
}
