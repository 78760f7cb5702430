/*
 * Wraps an optional item collection with a total count and a mutable paging position and limit;
 * of() sets totalCount to 0.
 */
package unnamed

open class PageResult2<T>(
        val totalCount: Int,
        val items: Collection<T>?
) {
    var position = 0
    var limit = 0

    val isHasItems get() = items != null && !items.isEmpty()

    fun size() = items?.size ?: 0

    companion object {

        fun <T> of(items: Collection<T>): PageResult2<T> {
            return PageResult2(0, items)
        }
    }

}
