package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * The message history's rows: a message ([StoryViewHolder]), and the paginator's loading or error
 * row, whose binding asks [retryListener] for the next page.
 */
class MessageHistoryAdapter(
    private val listener: Listener,
    private val retryListener: AchievementViewHolder.Listener
) : BaseListAdapter<Any>(DIFF_CALLBACK, retryListener) {

    interface Listener : BaseViewHolder.ViewHolderListener<MessageDetails>

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is MessageDetails) TYPE_MESSAGE else super.getItemViewType(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_MESSAGE -> StoryViewHolder(inflate(parent, R.layout.story_item), object : StoryViewHolder.Listener {
            override fun onItemClick(item: MessageDetails) = listener.onItemClick(item)

            // A bound row asks for the next page as the list nears its end.
            override fun onItemBind(position: Int) = retryListener.onItemClick(position)
        }) as BaseViewHolder<Any>
        else -> super.onCreateViewHolder(parent, viewType)
    }

    companion object {
        private const val TYPE_MESSAGE = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                oldItem === newItem || oldItem is MessageDetails && newItem is MessageDetails && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
