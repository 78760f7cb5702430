package unnamed

/**
 * A delivery zone's row heading its slots in the free float list: its address (title) and its
 * radius in metres (position), which the courier map draws around it.
 */
data class SlotAddress(
    val id: Long,
    val title: String,
    val distance: Int,
    val position: Int
)
