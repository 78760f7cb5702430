/*
 * Recycler adapter for tip status items that maps banner items and all other items to two layouts.
 * Clicks from both holders go to one ItemListener. DiffUtil keys items by id() and compares their
 * contents by equality.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class TipsAdapter(val listener: ItemListener) : BaseListAdapter<StatusItem>(DIFF_CALLBACK) {

    /**
     * Задает тип айтема
     */
    override fun getItemViewType(position: Int): Int {
        // Banner is tested first because every item here is a StatusItem, so the broader branch
        // would also take banners.
        return when (getItem(position)) {
            is StatusItem.Banner -> ItemType.NEW_TIPS_BANNER.ordinal
            is StatusItem -> ItemType.SECTION.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<StatusItem> {
        // Type numbers are the ItemType ordinals from getItemViewType, so the two methods must use
        // the same enum.
        return when (type) {
            ItemType.SECTION.ordinal -> StatusViewHolder(
                inflate(parent, R.layout.item_tips_section),
                listener
            )
            ItemType.NEW_TIPS_BANNER.ordinal -> BannerViewHolder(
                inflate(parent, R.layout.item_new_tips_banner),
                listener
            )
            else -> super.onCreateViewHolder(parent, type)
        }
    }

    /**
     * Интерфейс для обработки кликов по элементам списка:
     *  @see ItemType
     */
    interface ItemListener : StatusViewHolder.ItemClickListener

    /**
     * Используется для задания списка кастомных лейаутов
     */
    internal enum class ItemType {
        /**
         * Reordering these constants changes the view-type numbers, but both methods follow the
         * same ordinals.
         */
        SECTION,
        NEW_TIPS_BANNER,
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StatusItem>() {
            override fun areItemsTheSame(oldItem: StatusItem, newItem: StatusItem): Boolean {
                // Equal id() means the same row, so DiffUtil animates a change instead of a remove
                // and insert.
                return oldItem.id() == newItem.id()
            }

            override fun areContentsTheSame(oldItem: StatusItem, newItem: StatusItem): Boolean {
                // Contents are compared with equals; a mismatch rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
