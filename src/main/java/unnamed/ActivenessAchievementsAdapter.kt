/*
 * Shows achievement icons in a grid-like list, one holder per ShortAchievementModel, with each
 * cell a quarter of the list's width. Each icon is found by a drawable name built from the item's
 * code and level, and locked items get a grey tint over it. List updates go through DiffUtil with
 * the callback in the companion object.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

internal class ActivenessAchievementsAdapter : BaseListAdapter<ShortAchievementModel>(DIFF_CALLBACK) {

    inner class AchievementViewHolder(itemView: View) :
        BaseViewHolder<ShortAchievementModel>(itemView) {
        private val binding = ItemAchievementBinding.bind(itemView)
        private val imageNameFormat = "activeness_ic_achievements_%s_lvl_%s"
        private val resourceType = "drawable"

        override fun bind(item: ShortAchievementModel, position: Int) {
            val resources = itemView.resources
            // Builds the drawable name from the lowercased code and the level, e.g. code "RIDE" at
            // level 2 gives activeness_ic_achievements_ride_lvl_2. The name is then resolved at
            // runtime in this app's package, so a drawable with exactly that name must exist.
            val imageName = String.format(
                imageNameFormat,
                item.code.lowercase(),
                item.level
            )
            val imageResourceId = resources.getIdentifier(
                imageName,
                resourceType,
                itemView.context.packageName
            )

            if (item.status == "locked") {
                binding.icon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey_locked
                    )
                )
            } else {
                // a recycled holder may still carry the locked tint
                binding.icon.clearColorFilter()
            }
            binding.icon.setImageResource(imageResourceId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShortAchievementModel> =
        AchievementViewHolder(inflate(parent, R.layout.item_achievement)).apply {
            // Each cell is a quarter of the parent's width, e.g. 1080 px gives 270 px; integer
            // division drops any remainder.
            itemView.layoutParams.width = (parent.width / 4)
        }

    companion object {
        /**
         * Items match only when they are the same instance, and their contents count as equal
         * whenever the codes match.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShortAchievementModel>() {
            override fun areItemsTheSame(
                oldItem: ShortAchievementModel,
                newItem: ShortAchievementModel
            ): Boolean = oldItem === newItem

            override fun areContentsTheSame(
                oldItem: ShortAchievementModel,
                newItem: ShortAchievementModel
            ): Boolean = oldItem.code == newItem.code
        }
    }
}
