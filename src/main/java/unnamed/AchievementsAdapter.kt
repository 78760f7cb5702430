/*
 * Shows achievements in a RecyclerView list, one row per item with an icon, a title and a
 * description. The icon is found at runtime from the achievement's code and level. Rows whose
 * status is "locked" are tinted and made unclickable. Diffing treats two items as the same only
 * when they are the same object instance, and as unchanged when their codes match. A click goes
 * through handleItemClick, which looks up the row's item in currentList and passes it to
 * onItemClick if one is set.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

class AchievementsAdapter :
    BaseListAdapter<ShortAchievementModel>(DIFF_CALLBACK) {

    /**
     * Set by the caller; while it is null, clicks on rows do nothing.
     */
    var onItemClick: ((ShortAchievementModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShortAchievementModel> =
        AchievementViewHolder(inflate(parent, R.layout.item_achievement))

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShortAchievementModel>() {
            override fun areItemsTheSame(oldItem: ShortAchievementModel, newItem: ShortAchievementModel): Boolean {
                // Identity check, so a freshly loaded list of equal but new model objects is
                // diffed as removals plus insertions rather than as updates.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: ShortAchievementModel, newItem: ShortAchievementModel): Boolean {
                return oldItem.code == newItem.code
            }
        }
    }

    inner class AchievementViewHolder(itemView: View) : BaseViewHolder<ShortAchievementModel>(itemView) {

        private val binding = ItemAchievementBinding.bind(itemView)
        /**
         * For code "STREAK" and level 2 this yields "activeness_ic_achievements_streak_lvl_2",
         * because bind lowercases the code first.
         */
        private val iconNameFormat = "activeness_ic_achievements_%s_lvl_%s"
        private val resourceType = "drawable"

        init {
            itemView.setOnClickListener { handleItemClick(this@AchievementsAdapter, this, it) }
        }

        override fun bind(item: ShortAchievementModel, position: Int) {
            // The icon drawable is looked up by a name built from the achievement code and level
            val iconName = String.format(iconNameFormat, item.code.lowercase(), item.level)
            val context = itemView.context
            val resources = itemView.resources
            // getIdentifier returns 0 when no drawable with that name exists in the app package.
            val achivementImage =
                resources.getIdentifier(
                    iconName,
                    resourceType,
                    context.packageName
                )
            // The check is case-sensitive. Both branches set the tint and clickability because
            // view holders are reused, so a recycled row must not keep a previous item's locked
            // state.
            if (item.status.equals("locked")){
                binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.color_black_15))
                itemView.isClickable = false
            } else {
                binding.icon.clearColorFilter()
                itemView.isClickable = true
            }

            binding.icon.setImageResource(achivementImage)
            binding.title.text = item.title
            binding.description.text = item.description
        }

        private fun handleItemClick(adapter: AchievementsAdapter, viewHolder: AchievementViewHolder, view: View) {
            adapter.onItemClick?.let {
                // The position is read at click time, so the item passed is whatever currently
                // sits in that row.
                it(adapter.currentList[viewHolder.adapterPosition])
            }
        }
    }
}
