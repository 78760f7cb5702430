package unnamed

/**
 * The row AddressViewHolder binds (its SlotClosureItem; the built one is the schedule's slot closure
 * row): an address with its title and details, whether it shows and whether it is selected.
 */
data class AddressItem(val info: AddressInfo)

data class AddressInfo(
    val title: String,
    val address: String,
    val addressDetails: String,
    val isVisible: Boolean,
    val isSelected: Boolean
)
