/*
 * Binds a title and a count into a list row, formatting the count with the plain and thousands
 * unit strings read once when the holder is created.
 */
package unnamed

import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode

class ItemCountViewHolder(
    itemView: View,
    listener: BaseViewHolder.ViewHolderListener<ItemCount>
) : BaseViewHolder<ItemCount>(itemView, listener) {

    private val binding = ItemCountBinding.bind(itemView)
    private val formatThousands = getHolderString(R.string.information_count_units_thousands)
    private val formatUnits = getHolderString(R.string.information_count_units)

    override fun bind(item: ItemCount, position: Int) {
        super.bind(item, position)
        binding.apply {
            titleView.text = item.text
            countView.text = formatCount(item.count)
        }
    }

    /**
     * For example, 999 uses the plain units format; 5000 gives "5"; 1234 gives 1.234, which
     * HALF_UP rounds to "1.23"; 1500 gives "1.50" because the scale keeps trailing zeros. Negative
     * counts also take the plain branch.
     */
    private fun formatCount(count: Int): String {
        return if (count < 1000) {
            String.format(formatUnits, count)
        } else {
            val amount: String =
                if (count % 1000 == 0) {
                    (count / 1000).toString()
                } else {
                    BigDecimal((count.div(1000.0)).toString()).setScale(2, RoundingMode.HALF_UP)
                        .toString()
                }
            String.format(formatThousands, amount)
        }
    }
}
