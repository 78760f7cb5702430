/*
 * Feeds a mixed list of tip items, day headers, a connect-tips row and a new-tips banner into one
 * RecyclerView, mapping each model class to a view type and a holder. It also serves
 * StickyHeaderDecoration: it gives the header layout, binds header data and finds the header that
 * owns any position. bindHeaderData binds both the pinned header and the header rows in the list,
 * so both show the same text. One DiffCallback instance, shared through the companion, decides
 * list updates.
 */
package unnamed

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Locale

class TipsHeaderAdapter(private val listener: TipsAdapterListener) : BaseListAdapter<Any>(diffCallback, listener), StickyHeaderDecoration.IStickyHeaderListener {

    enum class ViewType {
        HEADER, ITEM, CONNECT_TIPS, NEW_TIPS_BANNER
    }

    override fun getHeaderLayout(i: Int): Int {
        return R.layout.lib_ui_item_tips_header
    }

    /**
     * The position must hold a TipsHeaderModel, or the cast throws. If adding a day gives today,
     * the header's day was yesterday. Any other day shows its day number and short month name in
     * the Russian locale. trimIndent removes the raw string's margins and blank lines, leaving one
     * line.
     */
    override fun bindHeaderData(header: View, i: Int) {
        header.apply {
            val item = getItem(i) as TipsHeaderModel
            val date = Calendar.getInstance()
            date.timeInMillis = item.timeMillis
            val dateTip: String = when {
                DateUtils.isToday(date.timeInMillis) -> context.getString(R.string.tips_today)
                DateUtils.isToday(date.timeInMillis + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.tips_yesterday)
                else -> """
                    ${date[Calendar.DAY_OF_MONTH]} ${date.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale("ru"))}
                """.trimIndent()
            }
            findViewById<TextView>(R.id.tips_header_date).text = dateTip
            findViewById<TextView>(R.id.tips_header_amount).text =
                header.context.getString(R.string.tips_header_amount, item.amount.toString())
            val count = item.tipsCount
            val tipsCount = findViewById<TextView>(R.id.tips_header_count)
            tipsCount.visibility = View.VISIBLE
            tipsCount.text = tipsCount.context.getString(R.string.tips_header_count, count)
        }
    }

    /**
     * Other models fall back to the base adapter's view type.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return when (item) {
            is TipItemModel -> ViewType.ITEM.ordinal
            is TipsHeaderModel -> ViewType.HEADER.ordinal
            is ConnectTipsModel -> ViewType.CONNECT_TIPS.ordinal
            is ActivenessItem -> ViewType.NEW_TIPS_BANNER.ordinal
            else -> super.getItemViewType(i)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<Any> {
        return when (i) {
            ViewType.HEADER.ordinal -> TipsHeaderViewHolder(inflate(parent, R.layout.lib_ui_item_tips_header), ::bindHeaderData) as BaseViewHolder<Any>
            ViewType.ITEM.ordinal -> TipItemViewHolder(inflate(parent, R.layout.lib_ui_item_tips_item)) as BaseViewHolder<Any>
            ViewType.CONNECT_TIPS.ordinal -> ConnectTipsViewHolder(inflate(parent, R.layout.item_connect_tips), listener) as BaseViewHolder<Any>
            ViewType.NEW_TIPS_BANNER.ordinal -> ConnectButtonViewHolder(inflate(parent, R.layout.item_new_tips_banner), listener) as BaseViewHolder<Any>
            else -> super.onCreateViewHolder(parent, i)
        }
    }

    override fun isHeader(position: Int): Boolean {
        // The NO_POSITION check is needed because the decoration may ask about a position that
        // does not exist.
        return position != RecyclerView.NO_POSITION && getItemViewType(position) == ViewType.HEADER.ordinal
    }

    /**
     * Walks back from startPos to the nearest header at or above it, or returns NO_POSITION if
     * there is none. With headers at 0 and 4, startPos 6 gives 4; startPos -1 gives NO_POSITION.
     */
    override fun getHeaderPositionForItem(startPos: Int): Int {
        var pos = startPos
        while (!isHeader(pos)) {
            pos--
            if (pos < 0) {
                pos = RecyclerView.NO_POSITION
                break
            }
        }
        return pos
    }

    interface TipsAdapterListener : ConnectTipsViewHolder.ItemClickListener, AchievementViewHolder.Listener,
        ConnectButtonViewHolder.OnConnectClickListener

    private class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items match only when they are equal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Connect-tips rows always count as unchanged, so they are not rebound. Any other pair
            // of types, such as ActivenessItem, always counts as changed.
            return oldItem is TipItemModel && newItem is TipItemModel && oldItem == newItem ||
                    oldItem is TipsHeaderModel && newItem is TipsHeaderModel && oldItem == newItem ||
                    oldItem is ConnectTipsModel && newItem is ConnectTipsModel
        }
    }

    companion object {
        private val diffCallback: DiffCallback = DiffCallback()
    }
}
