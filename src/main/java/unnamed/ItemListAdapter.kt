/*
 * Adapter for a fixed list of past incentive items. The list from the constructor is submitted
 * once at creation, and every row is an incentive view holder wired to the same listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ItemListAdapter(
    private val PListData: List<IncentivePastModel>,
    private val PViewHolderListerner: BaseViewHolder.ViewHolderListener<IncentivePastModel>
) : BaseListAdapter<IncentivePastModel>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals, so an item is treated as unchanged only when it is equal to its
         * old version.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IncentivePastModel>() {
            override fun areItemsTheSame(
                oldItem: IncentivePastModel,
                newItem: IncentivePastModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: IncentivePastModel,
                newItem: IncentivePastModel
            ): Boolean = oldItem == newItem
        }
    }

    init {
        submitList(
            PListData
        )
    }

    /**
     * The count is always the size of the constructor list.
     */
    override fun getItemCount(): Int = PListData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IncentivePastModel> {
        return IncentivePastViewHolder(
            ItemViewBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_incentive_past,
                    parent,
                    false
                )
            ),
            PViewHolderListerner
        )
    }
}
