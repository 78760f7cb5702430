/*
 * Binds a list of QuestionModel items to RecyclerView rows, each a QuestionViewHolder inflated
 * from one layout and given the shared AnswerCallback. List updates are diffed by
 * ItemDiffCallback: the same id means the same row, and full equality decides whether it must be
 * rebound.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ItemAdapter(
    private val listener: AnswerCallback
) : BaseListAdapter<QuestionModel>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<QuestionModel> {
        // viewType is not read, so every row gets the same layout and holder type.
        return QuestionViewHolder(
            ViewBinder.inflate(
                adapter = this,
                parent = parent,
                layoutRes = R.layout.item_question
            ),
            listener
        )
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<QuestionModel>() {
        override fun areItemsTheSame(
            oldItem: QuestionModel,
            newItem: QuestionModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: QuestionModel,
            newItem: QuestionModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {

        /**
         * One stateless instance is shared by every ItemAdapter.
         */
        private val DIFF_CALLBACK = ItemDiffCallback()
    }
}
