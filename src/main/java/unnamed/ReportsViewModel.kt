/*
 * Drives a paged list of reports. The paginator decides which page to load and calls back into
 * updateContent, which posts its result to state and then fetches that page through the
 * interactor. Fetched stats are mapped and handed back to the paginator, and its merged list is
 * posted with an empty flag. Failures go to handleError with loadInitialPage as the retry action,
 * and the paginator is sized and reset in init before any page request.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.features.reports_impl.data.network.dto.ReportResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Mapper3 as Mapper
import unnamed.ReportsContentState as ContentState

class ReportsViewModel(
        private val interactor: ReportsInteractor,
        private val reportMapper: Mapper<ReportResponse, ReportData>,
        private val offsetPaginator: ActivenessPaginator,
        private val stubModelMapper: Mapper<PageResult, BannerConfig>,
        private val dispatchers: CoroutineDispatchers,
        private val globalRouter: GlobalRouter,
        private val localRouter: LocalRouter) : ViewModelBase() {

    companion object {
        const val PAGE_SIZE = 5
    }
    val state: MutableLiveData<AbstractEmptyBase> = OrderedLiveData()

    init {
        offsetPaginator.setPageSize(PAGE_SIZE)
        offsetPaginator.reset()
    }

    fun navigateBack(childFragmentManager: FragmentManager) {
        // Pops the local stack while the child fragment manager has entries; with none, the global
        // router handles back.
        if (childFragmentManager.backStackEntryCount > 0) localRouter.back() else globalRouter.back()
    }

    fun navigate(screen: Screen) {
        localRouter.navigateTo(screen)
    }

    fun loadInitialPage() {
        // Gives the paginator a callback that posts mapped stub content for a page result and, for
        // items, posts the list with isEmpty false and isLoading true.
        offsetPaginator.onError { pageResult, items ->
            if (pageResult != null) {
                state.postValue(ShowContent(stubModelMapper.map(pageResult)))
            }
            if (items != null) {
                state.postValue(ShowList(items))
                state.postValue(ContentState(isEmpty = false, isLoading = true))
            }
        }
    }

    // Publishes the paginator's result, then requests the given page from the server
    private fun updateContent(pageResult: PageResult?, items: List<Any>?, page: Int, pageSize: Int) {
        pageResult?.let {
            state.postValue(ShowContent(stubModelMapper.map(it)))
        }
        items?.let {
            state.postValue(ShowList(it))
            state.postValue(ContentState(isEmpty = it.isEmpty()))
        }
        fetchReports(page, pageSize)
    }

    fun loadPage(page: Int) {
        // Passes updateContent as the paginator's callback, so a fetch only starts once the
        // paginator supplies the page and size.
        offsetPaginator.requestLoad(page, ::updateContent)
    }

    fun refreshPages() {
        offsetPaginator.reloadFrom(null) { pageResult, items, page, pageSize ->
            updateContent(pageResult, items, page, pageSize)
        }
    }

    private fun fetchReports(page: Int, pageSize: Int) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            try {
                // The interactor takes the page size first, then the page number.
                val response = interactor.getReports(pageSize, page)

                val reports = response.stats.map { reportMapper.map(it) }
                onLoadSuccess(reports)
            } catch (throwable: Exception) {
                withContext(dispatchers.backgroundDispatcher) {
                    handleError(throwable) { loadInitialPage() }
                }
            }
        }
    }

    private suspend fun onLoadSuccess(data: List<ReportData>) {
        withContext(dispatchers.backgroundDispatcher) {
            // Runs on the background dispatcher, which is why state is updated with postValue
            // rather than setValue.
            offsetPaginator.onItemsLoaded(data.toMutableList()) { updatedItems ->
                state.postValue(ShowList(updatedItems))
                state.postValue(ContentState(isEmpty = updatedItems.isEmpty()))
            }
        }
    }
}
