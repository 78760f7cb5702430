package unnamed

import android.view.View
import android.view.ViewGroup

class CardSwitchViewHolder(
    itemView: View,
    private val listener: CardSwitchViewHolder.Listener
) : AdapterDelegate.BaseViewHolder<SwitchWithIconModel>(itemView) {

    private val rootView = itemView
    private val binding = CardSwitchBinding.bind(itemView)

    override fun bind(item: SwitchWithIconModel, position: Int) {
        val cardView = binding.root
        val resources = cardView.context
        // Values are in dp and converted per device density. For example, at density 2.0 a 12dp
        // radius is 24px and an 8dp margin is 16px.
        val topCornerRadius = DimensionUtils.dpToPx(resources, 12F)
        val bottomCornerRadius = DimensionUtils.dpToPx(resources, 12F)
        val margin = DimensionUtils.dpToPx(resources, 8F).toInt()
        // Only TOP and FULL round the top corners with a top margin, and only BOTTOM and FULL do
        // the same at the bottom. MIDDLE stays square, so stacked items read as one card.
        when (item.viewType) {
            GroupPosition.TOP -> {
                setCardCornersSize(cardView, topCornerRadius, 0F)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = margin
                    cardView.layoutParams = this
                }
            }
            GroupPosition.MIDDLE -> {
                setCardCornersSize(cardView, 0F, 0F)
            }
            GroupPosition.BOTTOM -> {
                setCardCornersSize(cardView, 0F, bottomCornerRadius)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = margin
                    cardView.layoutParams = this
                }
            }
            GroupPosition.FULL -> {
                setCardCornersSize(cardView, topCornerRadius, bottomCornerRadius)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = margin
                    bottomMargin = margin
                    cardView.layoutParams = this
                }
            }
            else -> {}
        }

        with(binding.switchView) {
            val iconDrawable = iz0.e(context, item.iconId)
            setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
            setText(item.titleId)
            isChecked = item.isChecked

            // Replaced on each bind so the callback reports the currently bound item's type.
            setOnCheckedChangeListener { _, isChecked ->
                listener.onItemChecked(item.type, isChecked)
            }
        }
    }

    companion object

    interface Listener {
        fun onItemChecked(itemType: ItemType, isChecked: Boolean)
    }
}
