/*
 * RecyclerView list adapter for citizenship rows. The DiffUtil callback treats two rows as the
 * same item when their ids match, and it redraws a row only when the data-class equality changes.
 * Rows of view type 1 are inflated from item_flag into a FlagViewHolder, which gets the shared
 * click listener and the flag lookup map.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import java.util.HashMap

internal class FlagsAdapter(
        private val listener: BaseViewHolder.ViewHolderListener<CitizenshipModel>,
        private val flagsMap: HashMap<String, Int>) : BaseListAdapter<CitizenshipModel>(DIFF_CALLBACK) {

    companion object {
        //  Statics
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CitizenshipModel>() {
            // Equal ids with different fields count as the same item whose contents changed, so
            // DiffUtil rebinds the row in place rather than removing and reinserting it.
            override fun areItemsTheSame(oldItem: CitizenshipModel,
                                         newItem: CitizenshipModel) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CitizenshipModel, newItem: CitizenshipModel) =
                    oldItem == newItem
        }
    }

    /**
     * View type 1 marks a CitizenshipModel row; other items fall back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CitizenshipModel -> 1
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CitizenshipModel> =
            when (viewType) {
                // The same flagsMap instance is handed to every view holder.
                1 -> FlagViewHolder(ViewBinder.inflate(this, parent, R.layout.item_flag), listener, flagsMap)
                else -> super.onCreateViewHolder(parent, viewType)
            }
}
