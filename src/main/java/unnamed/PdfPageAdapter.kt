/*
 * Binds answer models to rows built by ItemViewHolder14 from the ANSWER layout, each sharing the
 * one click listener. Diffing treats two items as the same row when their answer values match. It
 * treats a row as unchanged only when the whole models are equal, so any other field change
 * rebinds that row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class PdfPageAdapter(
    private val listener: ItemViewHolder14.OnItemClickListener,
) : BaseListAdapter<AnswerModel>(PdfPageDiffCallback) {

    companion object {
        private val PdfPageDiffCallback = object : DiffUtil.ItemCallback<AnswerModel>() {
            override fun areItemsTheSame(
                oldItem: AnswerModel,
                newItem: AnswerModel,
            ): Boolean = oldItem.answer == newItem.answer

            override fun areContentsTheSame(
                oldItem: AnswerModel,
                newItem: AnswerModel,
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AnswerModel> {
        val viewHolder = ItemViewHolder14(inflate(parent, LayoutIds2.ANSWER), listener)
        return viewHolder
    }
}
