/*
 * Drives a paged activeness history screen and exposes its progress as LiveData states.
 * loadHistory and loadPage hand publishState to the paginator as its callback. publishState
 * publishes loading and item states, then fetchHistory requests the page from the interactor on
 * the IO dispatcher. The response is converted into day pages and flattened into one list. That
 * list is passed back to the paginator on the main dispatcher, which yields the items to publish.
 * A failed request goes to handleError together with observePages, which hooks the paginator's
 * error callback.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import kotlinx.coroutines.launch
import unnamed.ActivenessContentState as ContentState
import unnamed.ActivenessHistoryState.ItemsState
import unnamed.ActivenessHistoryState.LoadingState
import kotlinx.coroutines.withContext

class ActivenessHistoryViewModel(
    private val interactor: ActivenessInteractor,
    private val activenessPaginator: ActivenessPaginator,
    private val byDayResponseMapper: Converter<HistoryResponse, HistoryDayPage>,
    private val dispatchers: CoroutineDispatchers,
    private val trackManager: TrackManager
) : ViewModelBase() {

    /**
     * The state is held privately here and exposed read-only through history, so only this class
     * publishes states.
     */
    private val historyState = StateLiveData<ActivenessHistoryState>()

    val history: LiveData<ActivenessHistoryState>
        get() = historyState

    init {
        //настраиваем пагинатор, страница и размер страницы - по умолчанию
        activenessPaginator.reset()
    }

    /**
     * The page, including null, is passed to the paginator unchanged, along with publishState as
     * the callback that later receives the offset and limit.
     */
    fun loadHistory(page: Int? = null){
        activenessPaginator.reloadFrom(page, this::publishState)
    }

    fun loadPage(page: Int) {
        activenessPaginator.requestLoad(page, this::publishState)
    }

    /**
     * isEmpty is taken before any publishing, and null counts as empty. Example: an empty list
     * publishes ItemsState with no items and then ContentState(true). When items is null, neither
     * state is published. fetchHistory still runs on every call, even when both pageSettings and
     * items are null.
     */
    private fun publishState(pageSettings: PageResult?, items: List<*>?, offset: Int, limit: Int) {
        val isEmpty = items.isNullOrEmpty()
        if (pageSettings != null) historyState.publish(LoadingState(pageSettings))
        if (items != null) {
            historyState.publish(ItemsState(items))
            historyState.publish(ContentState(isEmpty))
        }
        fetchHistory(offset, limit)
    }

    /**
     * Registers a callback on the paginator's error hook. Unlike publishState, it starts no fetch,
     * and it always passes false and true to ContentState, whatever the items hold.
     */
    fun observePages() {
        activenessPaginator.onError { pageSettings: PageResult?, items: List<*>? ->
            if (pageSettings != null) historyState.publish(LoadingState(pageSettings))
            if (items != null) {
                historyState.publish(ItemsState(items))
                historyState.publish(ContentState(false, true))
            }
        }
    }

    fun trackScreen() = trackManager.showContactCount()

    /**
     * Switches to the main dispatcher, so the paginator update and the LiveData publishing happen
     * there rather than on the IO thread the data arrived on.
     */
    private suspend fun onLoadSuccess(data: List<Any>) {
        withContext(dispatchers.main()) {
            activenessPaginator.onItemsLoaded(data) {
                historyState.publish(ItemsState(it))
                historyState.publish(ContentState(it.isEmpty()))
            }
        }
    }

    private fun fetchHistory(offset: Int, limit: Int) {
        viewModelScope.launch {
            try {
                withContext(dispatchers.io()) {
                    // getHistory takes limit first and offset second, the reverse of this method's
                    // parameters.
                    val response = interactor.getHistory(limit, offset)
                    val data = byDayResponseMapper.convert(response).items
                    // Each day page holds its own list, so flatten merges them into one list in
                    // day order before it goes to the paginator.
                    val history = data.flatten()
                    onLoadSuccess(history)
                }
            } catch (err: Exception) {
                // This catch covers failures in the request and the mapping, and also anything
                // thrown while publishing in onLoadSuccess, because that runs inside the same
                // withContext block.
                handleError(err) { observePages() }
            }
        }
    }
}
