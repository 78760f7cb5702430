/*
 * Shows one badge per achievement level in a RecyclerView list. The adapter holds one achievement
 * code. Each bound row builds its icon's drawable name from that code and the row's level, looks
 * the drawable up at bind time, and shows it with the level's title and description.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import java.util.Locale

class AchievementBadgeAdapter(private val PCode: String) :
    BaseListAdapter<AchievementLevelModel>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match only when they are the same object instance. Their contents count as equal
         * when the levels are equal, so a changed title or description on an equal level is not
         * redrawn.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AchievementLevelModel>() {
            override fun areItemsTheSame(
                oldItem: AchievementLevelModel,
                newItem: AchievementLevelModel
            ): Boolean = oldItem === newItem

            override fun areContentsTheSame(
                oldItem: AchievementLevelModel,
                newItem: AchievementLevelModel
            ): Boolean {
                return oldItem.level == newItem.level
            }
        }
    }

    inner class BadgeViewHolder(itemView: View) :
        BaseViewHolder<AchievementLevelModel>(itemView) {
        private val PBinding = AchievementBadgeBinding.bind(itemView)
        /**
         * With code "Gold" and level 2 the name is activeness_ic_achievements_gold_lvl_2. The code
         * is lowercased with Locale.ROOT so the device locale cannot change its letters.
         */
        private val iconNameFormat = "activeness_ic_achievements_%s_lvl_%s"
        private val iconResourceType = "drawable"
        override fun bind(item: AchievementLevelModel, position: Int) {
            with(this) {
                with(PBinding) {
                    // Icon resource name is built from the achievement code and the level.
                    val levelName = String.format(
                        iconNameFormat,
                        PCode.lowercase(Locale.ROOT),
                        item.level
                    )
                    // getIdentifier returns 0 when no drawable with this name exists in the app
                    // package.
                    val resId = itemView.resources.getIdentifier(
                        levelName,
                        iconResourceType,
                        itemView.context.packageName
                    )
                    icon.setImageResource(resId)
                    title.text = item.title
                    description.text = item.description
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AchievementLevelModel> {
        return BadgeViewHolder(
            this.inflate(
                parent,
                LayoutResIds.item_activeness_achievement_level
            )
        )
    }
}
