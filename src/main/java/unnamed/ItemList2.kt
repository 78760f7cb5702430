package unnamed

/**
 * Without items given, the list starts empty. A select that finds no row gives null items.
 */
class ItemList2<T> @JvmOverloads constructor(
    val items: List<T>? = ArrayList()
) : BaseQueryProcessor.QueryResult() {

    fun value(): List<T>? = items
}
