/*
 * Binds one text-and-icon row that is drawn as part of a grouped card block. CardPosition decides
 * which ends get 12dp rounded corners and where the 8dp outer margins go. For example, three rows
 * marked TOP, MIDDLE and BOTTOM get these margins: 8dp above the first row, nothing between the
 * rows, and 8dp below the last. Tapping the row reports the item's type to the listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class CardItemViewHolder(itemView: View, private val listener: ShareActions) :
    BaseViewHolder<ItemModel.TextWithIconModel>(itemView) {
    private val binding: CardItemBinding = CardItemBinding.bind(itemView)

    override fun bind(data: ItemModel.TextWithIconModel, position: Int) {
        with(binding.root) {
            val size = context.dpToPx(12f)

            // Every branch sets both margins because recycled holders keep the margins of the item
            // they showed before.
            when (data.viewType) {
                CardPosition.TOP -> {
                    setCardCornersSize(size, 0f)
                    // The parent must supply MarginLayoutParams, or this cast throws. Assigning
                    // layoutParams back asks the view to be laid out again with the new margins.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply {
                            topMargin = context.dpToPx(8f).toInt()
                            bottomMargin = 0
                        }
                }
                CardPosition.MIDDLE -> {
                    setCardCornersSize(0f, 0f)
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply {
                            topMargin = 0
                            bottomMargin = 0
                        }
                }
                CardPosition.BOTTOM -> {
                    setCardCornersSize(0f, size)
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply {
                            topMargin = 0
                            bottomMargin = context.dpToPx(8f).toInt()
                        }
                }
                CardPosition.FULL -> {
                    setCardCornersSize(size, size)
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply {
                            topMargin = context.dpToPx(8f).toInt()
                            bottomMargin = context.dpToPx(8f).toInt()
                        }
                }
            }

            // The listener is set again on every bind, so a recycled row reports its current
            // item's type.
            setOnClickListener { listener.onMenuItemSelected(data.type) }
            binding.leftIcon.setImageResource(data.iconId)
            binding.titleView.setText(data.titleId)
        }
    }

    companion object
}
