package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The paged lists' paginator (activeness history, messages, reports): items come in pages by
 * offset, a page shorter than the page size ends the list, one page loads at a time, and a loading
 * or error row follows the items while a page loads or after it failed.
 */
class Paginator : ActivenessPaginator {

    enum class LoadState {
        SUCCESS,
        LOADING,
        ERROR
    }

    private var items: MutableList<Any>? = null
    private var endReached = false
    private var loadState: LoadState = LoadState.LOADING
    private val loadingItem = PageResult.builder().setLoading(true)
    private val errorItem: PageResult.Builder =
        PageResult.builder().setTitleRes(StringIds3.pageErrorTitle).setSubtitleRes(StringIds3.pageErrorSubtitle)

    private var pageSize: Int = 10
    private var prefetchDistance: Int = 5

    override fun setErrorItemStyle(@DrawableRes imageResId: Int, @StringRes titleResId: Int, @StringRes subtitleResId: Int) {
        errorItem.setImageRes(imageResId).setTitleRes(titleResId).setSubtitleRes(subtitleResId)
    }

    override fun onError(errorFunction: (place: PageResult?, list: List<Any>?) -> Unit) {
        loadState = LoadState.ERROR
        errorFunction.invoke(getPlaceholder(true), getItemsIfAny())
    }

    override fun reset() {
        items = null
        endReached = false
        loadState = LoadState.SUCCESS
    }

    override fun requestLoad(
        index: Int?,
        loadFunction: (place: PageResult?, list: List<Any>?, nextPageNo: Int, pageSize: Int) -> Unit
    ) {
        // A null index means the end of the list; the next page is asked for when fewer than
        // prefetchDistance items follow the index.
        val loadedCount = items?.size ?: 0
        val offset = index ?: loadedCount
        if (endReached || loadedCount - offset >= getPrefetchDistance()) return
        if (loadState != LoadState.SUCCESS) return
        loadState = LoadState.LOADING
        loadFunction.invoke(getPlaceholder(false), getItemsIfAny(), loadedCount, getPageSize())
    }

    override fun onItemsLoaded(items: List<Any>, successFunction: (list: List<Any>) -> Unit) {
        loadState = LoadState.SUCCESS
        endReached = items.size < getPageSize()
        this.items?.addAll(items) ?: run { this.items = items.toMutableList() }
        successFunction.invoke(buildItemList())
    }

    override fun reloadFrom(
        index: Int?,
        loadFunction: (place: PageResult?, list: List<Any>?, nextPageNo: Int, pageSize: Int) -> Unit
    ) {
        loadState = LoadState.SUCCESS
        requestLoad(index, loadFunction)
    }

    /**
     * The loaded items with the loading or error row, or null while none is loaded.
     */
    fun getAll(): List<Any>? = items?.let { buildItemList() }

    /**
     * The loaded items that match, with the loading or error row, or null while none is loaded.
     */
    fun filter(predicate: (Any) -> Boolean): List<Any>? = getAll()?.filter(predicate)

    private fun getItemsIfAny(): List<Any>? = items?.takeIf { it.isNotEmpty() }?.let { buildItemList() }

    private fun buildItemList(): List<Any> = ArrayList<Any>(items.orEmpty()).apply {
        when (loadState) {
            LoadState.LOADING -> add(loadingItem)
            LoadState.ERROR -> add(errorItem)
            LoadState.SUCCESS -> Unit
        }
    }

    // With nothing loaded, the loading or error state fills the screen instead of a row.
    private fun getPlaceholder(isError: Boolean): PageResult? =
        if (items.isNullOrEmpty()) (if (isError) errorItem else loadingItem).build() else null

    override fun setPageSize(newSize: Int) {
        pageSize = newSize
    }

    override fun setPrefetchDistance(newDistance: Int) {
        prefetchDistance = newDistance
    }

    override fun getPageSize(): Int = pageSize

    override fun getPrefetchDistance(): Int = prefetchDistance
}
