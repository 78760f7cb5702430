package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A list paged by offset: it keeps the loaded items, asks for the next page when the list nears
 * its end, and hands its loading or error row (a [PageResult]) on with the items.
 */
interface ActivenessPaginator {
    fun setErrorItemStyle(
        @DrawableRes imageResId: Int,
        @StringRes titleResId: Int = StringIds3.pageErrorTitle,
        @StringRes subtitleResId: Int = StringIds3.pageErrorSubtitle
    )

    fun onError(errorFunction: (place: PageResult?, list: List<Any>?) -> Unit)

    fun reset()

    fun requestLoad(index: Int?, loadFunction: (place: PageResult?, list: List<Any>?, nextPageNo: Int, pageSize: Int) -> Unit)

    fun onItemsLoaded(items: List<Any>, successFunction: (list: List<Any>) -> Unit)

    fun reloadFrom(index: Int?, loadFunction: (place: PageResult?, list: List<Any>?, nextPageNo: Int, pageSize: Int) -> Unit)

    fun setPageSize(newSize: Int)

    fun setPrefetchDistance(newDistance: Int)

    fun getPageSize(): Int

    fun getPrefetchDistance(): Int
}
