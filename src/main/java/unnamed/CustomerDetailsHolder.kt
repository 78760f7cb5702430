/*
 * Fills the four text views of a closed order's customer page from a CustomerItem. The views are
 * found lazily, on their first use in bind.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The customer's page of a closed order: name, delivery address with its entrance, floor and
 * flat, phone and payment type.
 */
class CustomerDetailsHolder(view: View) : BaseViewHolder<CustomerItem>(view) {

    private val name by lazyFindView<TextView>(R.id.details_name)
    private val address by lazyFindView<TextView>(R.id.details_address)
    private val phone by lazyFindView<TextView>(R.id.details_phone)
    private val payment by lazyFindView<TextView>(R.id.details_payment)

    fun bind(item: CustomerItem) {
        name.text = item.user.fullName
        // listOfNotNull drops each location part that is null. With floor "3" and no entrance or
        // flat, the text is the address, a comma, then the floor pattern formatted with "3". An
        // empty string is kept, and it leaves a blank item between commas.
        address.text = listOfNotNull(
            item.address.address,
            item.location.entrance?.let { getString(R.string.caption_entrance_pattern).format(it) },
            item.location.floor?.let { getString(R.string.caption_floor_pattern).format(it) },
            item.location.flat?.let { getString(R.string.caption_flat_pattern).format(it) }
        ).joinToString(", ")
        phone.text = item.phone.orEmpty()
        // A null phone and an empty phone both hide the row; the text is still set to empty first,
        // so a reused holder keeps no old number.
        phone.setVisibleAnimated(!item.phone.isNullOrEmpty())
        // The when is used as an expression and covers the three payment types, so a new enum
        // value stops compilation here until it is mapped.
        payment.text = getString(
            when (item.paymentType) {
                OrderEntity.PaymentTypeEntity.CARD_ON_DELIVERY -> R.string.caption_payment_card_on_delivery
                OrderEntity.PaymentTypeEntity.CASH_ON_DELIVERY -> R.string.caption_payment_cash_on_delivery
                OrderEntity.PaymentTypeEntity.CARD_ONLINE -> R.string.caption_payment_card_online
            }
        )
    }
}
