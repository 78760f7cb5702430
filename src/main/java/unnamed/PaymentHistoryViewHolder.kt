/*
 * Fills one payment history row with the entry's time as hours and minutes, its title, an icon
 * chosen by the sign of the amount, and the amount text. Each icon is a vector resource drawn into
 * a bitmap at the row's icon dimensions before it is shown.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

class PaymentHistoryViewHolder(
    itemView: View,
    listener: BaseViewHolder.FragmentListener<PaymentHistoryItem>
) : BaseViewHolder<PaymentHistoryItem>(itemView, listener) {

    private val binding : PaymentHistoryItemBinding = PaymentHistoryItemBinding.bind(itemView)

    override fun bind(item: PaymentHistoryItem, position: Int) {
        super.bind(item, position)

        with(binding) {
            tvTime.text = DateFormatter.hourMinuteFormatter.format(item.date.toInstant())
            ivOperationIcon.setBackgroundResource(R.drawable.background_payment_history_operation_icon)
            tvTitle.text = item.title

            // The amount's sign picks the icon: zero and positive amounts share one icon, and
            // negative amounts get the debiting icon.
            val operationType = item.amount
            val drawable = when {
                operationType >= 0 -> loadDrawable(R.drawable.icon_create_task_on_map)
                else -> loadDrawable(R.drawable.icon_payment_history_debiting)
            }

            ivOperationIcon.setImageDrawable(drawable)

            // For example, 0 shows "0", 150 goes into the payment_history_positive_amount string
            // as "150", and -150 shows "–150" with an en dash in place of the hyphen-minus.
            when {
                operationType == 0 -> tvAmount.text = operationType.toString()
                operationType > 0 -> tvAmount.text = itemView.resources.getString(
                    R.string.payment_history_positive_amount, operationType.toString()
                )
                else -> tvAmount.text = operationType.toString().replace("-", "–")
            }
        }
    }

    /**
     * drawableResId must resolve to a VectorDrawable, since the cast below throws on any other
     * drawable or on null.
     */
    private fun loadDrawable(drawableResId: Int): Drawable {
        val res = itemView.resources
        val iconPaid = ResourcesCompat.getDrawable(res, drawableResId, null)
        val widthDefault = res.getDimensionPixelSize(R.dimen.payment_history_icon_width)
        val heightDefault = res.getDimensionPixelSize(R.dimen.payment_history_icon_height)
        return BitmapDrawable(
            res,
            (iconPaid as VectorDrawable).toBitmap(widthDefault, heightDefault)
        )
    }
}
