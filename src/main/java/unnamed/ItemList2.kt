package unnamed

/**
 * Without items given, the list starts empty.
 */
class ItemList2<T>(
    val items: List<T> = ArrayList()
) : ListItemModel()
