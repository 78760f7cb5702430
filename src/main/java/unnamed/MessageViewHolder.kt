package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse

/**
 * A message's row: its title and short text; the row opens it, "read" marks it read and opens
 * its details, its first button's link opens the link, and the close button hides it.
 */
class MessageViewHolder(itemView: View, private val listener: Listener) : BaseViewHolder<MessageResponse>(itemView) {

    private val binding = ItemMessageBinding.bind(itemView)

    override fun bind(item: MessageResponse, position: Int) {
        binding.titleView.text = item.title
        binding.textView.text = item.textShort
        binding.root.setOnClickListener { listener.onMessageItemClicked(item) }
        binding.readButton.setOnClickListener { listener.onReadClicked(item) }
        binding.dismissButton.setOnClickListener { listener.onMessageDismissed(item) }
        val link = item.buttons?.firstOrNull()
        binding.linkButton.isVisible = link != null
        binding.linkButton.text = link?.title
        binding.linkButton.setOnClickListener { link?.let { listener.onDeepLinkClicked(item, it.link) } }
    }

    interface Listener {
        fun onMessageDismissed(message: MessageResponse)

        fun onMessageItemClicked(item: MessageResponse)

        fun onReadClicked(message: MessageResponse)

        fun onDeepLinkClicked(model: MessageResponse, deepLink: String)
    }
}
