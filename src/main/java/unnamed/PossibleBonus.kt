package unnamed

// A possible bonus of a stored order (table_possible_bonus); id 0 lets SQLite assign one.
data class PossibleBonus(
    val id: Int = 0,
    val orderId: String,
    val type: String,
    val sum: Int,
    val description: String
)
