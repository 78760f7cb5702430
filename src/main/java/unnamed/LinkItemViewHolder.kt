/*
 * Binds a message item to a card view. It rounds the card corners, shows the title, styles any web
 * links in the message text, and forwards card clicks to the listener together with the item.
 * After the message view is laid out, the card is enabled only when its last line is ellipsized or
 * the text holds a link.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

class LinkItemViewHolder(itemView: View, private val listener: Listener) :
    BaseViewHolder<RestaurantMessageItem>(itemView) {
    private val binding: CardLinkBinding

    override fun bind(item: RestaurantMessageItem, position: Int) {
        // The top-left corner is 2dp and the other three corners are 16dp, each converted to
        // pixels for the current display density.
        binding.root.shapeAppearanceModel = binding.root.shapeAppearanceModel.toBuilder().apply {
            val context = binding.root.context
            setTopLeftCornerSize(DimensionUtils.dpToPx(context, 2f))
            setTopRightCornerSize(DimensionUtils.dpToPx(context, 16f))
            setBottomRightCornerSize(DimensionUtils.dpToPx(context, 16f))
            setBottomLeftCornerSize(DimensionUtils.dpToPx(context, 16f))
        }.build()
        binding.title.text = item.title
        val linkPair = linkify(item.message)
        val spannable = linkPair.first
        val containsLinks = linkPair.second
        binding.message.text = spannable
        binding.root.setOnClickListener { listener.onLinkClick(item) }
        // Posting defers the check until the text has been laid out; if the layout is still null,
        // the text counts as not ellipsized.
        binding.message.post {
            // The card is clickable only when the text is cut off or contains links
            val layout = binding.message.layout
            val isEllipsized =
                layout != null && layout.getEllipsisCount(binding.message.lineCount - 1) > 0
            binding.root.isEnabled = isEllipsized || containsLinks
        }
    }

    fun linkify(s: String): Pair<Spannable, Boolean> {
        val pattern = Regex("(http|https)://([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])")
        val findAll = pattern.findAll(s)
        val spannable: Spannable = SpannableString.valueOf(s)
        // findAll returns a lazy sequence, so count() runs the regex once here and the loop below
        // runs it a second time.
        val containsLinks = findAll.count() > 0
        for (matchResult in findAll) {
            val color = ContextCompat.getColor(binding.root.context, R.color.text_main)
            // The match range is inclusive, so the span end is last + 1; a match over indices
            // 4..22 is styled from 4 to 23.
            spannable.setSpan(
                ForegroundColorSpan(color),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                UnderlineSpan(),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable to containsLinks
    }

    interface Listener {
        fun onLinkClick(item: RestaurantMessageItem)
    }

    companion object {}

    init {
        binding = CardLinkBinding.bind(itemView)
    }
}
