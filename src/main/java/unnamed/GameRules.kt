package unnamed

/**
 * A payment row as its details sheet shows it: the row's time as its category, its title, amount
 * and description; a penalty also its id and whether it can be appealed (it has an id).
 */
object GameRules {
    interface Detail {
        val category: String
        val title: String
        val value: String
        val description: String
    }

    interface Penalty : Detail {
        val canAppeal: Boolean
        val penaltyId: Int
    }
}
