package unnamed

import android.view.View
import android.widget.TextView

/** The client's address on the order details, with the entrance, floor, flat and intercom the client gave. */
class CustomerAddressWithDetailsViewHolder(itemView: View) : BaseViewHolder<CustomerDetailedAddressModel>(itemView) {
    private val address: TextView = itemView.findViewById(R.id.address)
    private val details: TextView = itemView.findViewById(R.id.details)

    override fun bind(item: CustomerDetailedAddressModel, position: Int) {
        super.bind(item, position)
        address.text = item.address.address
        val location = item.customerLocation
        val text = listOfNotNull(location.entrance, location.floor, location.flat, location.intercom)
            .filter { it.isNotEmpty() }
            .joinToString(", ")
        details.text = text
        details.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
