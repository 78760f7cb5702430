/*
 * Binds one switch row with an icon, drawn as a card that may be a segment of a larger grouped
 * card. The item's CardPosition decides which corners are rounded and which outer margins are set,
 * so adjacent rows TOP, MIDDLE and BOTTOM join into one card with rounded ends. The switch shows
 * the item's icon, title and checked state. Toggles are reported to the OnItemCheckedListener with
 * the item's type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources

class CardSwitchViewHolder(
    itemView: View,
    private val listener: CardSwitchViewHolder.OnItemCheckedListener
) : BaseViewHolder<ItemModel.SwitchWithIconModel>(itemView) {

    private val rootView = itemView
    private val binding = CardSwitchBinding.bind(itemView)

    override fun bind(item: ItemModel.SwitchWithIconModel, position: Int) {
        val cardView = binding.cardView
        val resources = cardView.context
        // Top and bottom radius are both 12dp converted to pixels, and the outer margin is 8dp.
        val topCornerRadius = DimensionUtils.dpToPx(resources, 12F)
        val bottomCornerRadius = DimensionUtils.dpToPx(resources, 12F)
        val margin = DimensionUtils.dpToPx(resources, 8F).toInt()
        // Each case passes the top radius, then the bottom radius. For example, MIDDLE gets 0/0
        // corners and no margins, while FULL gets 12dp on both ends and 8dp above and below.
        when (item.viewType) {
            CardPosition.TOP -> {
                cardView.setCardCornersSize(topCornerRadius, 0F)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = margin
                    bottomMargin = 0
                    // The params are assigned back so the card is laid out again with the new
                    // margins.
                    cardView.layoutParams = this
                }
            }
            CardPosition.MIDDLE -> {
                cardView.setCardCornersSize(0F, 0F)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                    bottomMargin = 0
                    cardView.layoutParams = this
                }
            }
            CardPosition.BOTTOM -> {
                cardView.setCardCornersSize(0F, bottomCornerRadius)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                    bottomMargin = margin
                    cardView.layoutParams = this
                }
            }
            CardPosition.FULL -> {
                cardView.setCardCornersSize(topCornerRadius, bottomCornerRadius)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = margin
                    bottomMargin = margin
                    cardView.layoutParams = this
                }
            }
        }

        with(binding.switchView) {
            val iconDrawable = AppCompatResources.getDrawable(context, item.iconId)
            setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
            setText(item.titleId)
            // The old listener is removed before isChecked is set, so restoring a recycled view's
            // state does not report a toggle for the wrong item.
            setOnCheckedChangeListener(null)
            isChecked = item.isChecked

            // The new listener captures the current item's type, so toggles go to the item now
            // bound.
            setOnCheckedChangeListener { _, isChecked ->
                listener.onMenuItemToggled(item.type, isChecked)
            }
        }
    }

    companion object

    /**
     * Callers get the toggled row's ItemType and its new checked state.
     */
    interface OnItemCheckedListener {
        fun onMenuItemToggled(itemType: ItemType, isChecked: Boolean)
    }
}
