package unnamed

/** The client's phone row of the order details (CustomerViewHolder's layout). */
data class PhoneNumberItem(val phone: String?)
