/*
 * Lists a mix of BaseModel rows, choosing one of three layouts by each item's class and binding
 * its text fields. getItemViewType maps the class to a type constant, onCreateViewHolder inflates
 * the layout for that constant, and each holder casts the item back to the class its type came
 * from, so a type and its holder must stay paired. Items of any other class fall through to
 * BaseListAdapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/**
 * The tariff description's rows (ItemsFragment): the comment when there is one, the tariff's title,
 * then each block's title over its text.
 */
class TariffsAdapter : BaseListAdapter<BaseModel>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TariffCommentModel -> TYPE_COMMENT
        is TariffHeaderModel -> TYPE_HEADER
        is TariffBlockModel -> TYPE_BLOCK
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> = when (viewType) {
        // Each type gets its own layout id; the holder then looks up its TextViews once, when it
        // is created, not on every bind.
        TYPE_COMMENT -> CommentViewHolder(ViewBinder.inflate(this, parent, R.layout.item_tariff_comment))
        TYPE_HEADER -> HeaderViewHolder(ViewBinder.inflate(this, parent, R.layout.item_tariff_header))
        TYPE_BLOCK -> BlockViewHolder(ViewBinder.inflate(this, parent, R.layout.item_tariff_block))
        else -> super.onCreateViewHolder(parent, viewType)
    }

    class CommentViewHolder(view: View) : BaseViewHolder<BaseModel>(view) {
        private val comment = view.findViewById<TextView>(R.id.comment)

        override fun bind(item: BaseModel, position: Int) {
            // This holder is made for TYPE_COMMENT, which getItemViewType gives to
            // TariffCommentModel; a different model reaching it would throw ClassCastException.
            comment.text = (item as TariffCommentModel).comment
        }
    }

    class HeaderViewHolder(view: View) : BaseViewHolder<BaseModel>(view) {
        private val title = view.findViewById<TextView>(R.id.title)

        override fun bind(item: BaseModel, position: Int) {
            title.text = (item as TariffHeaderModel).title
        }
    }

    class BlockViewHolder(view: View) : BaseViewHolder<BaseModel>(view) {
        private val title = view.findViewById<TextView>(R.id.title)
        private val description = view.findViewById<TextView>(R.id.description)

        override fun bind(item: BaseModel, position: Int) {
            item as TariffBlockModel
            title.text = item.title
            description.text = item.description
        }
    }

    companion object {
        private const val TYPE_COMMENT = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_BLOCK = 3

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseModel>() {
            // Items match by equality, and the models are data classes, so an item whose title or
            // text changes counts as removed and added rather than updated.
            override fun areItemsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean = oldItem == newItem

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean = oldItem == newItem
        }
    }
}
