package unnamed

/** The order composition card's plurals: its products' count and their sum. */
object PluralIds {
    @JvmField val itemsCount = R.plurals.order_composition_items
}
