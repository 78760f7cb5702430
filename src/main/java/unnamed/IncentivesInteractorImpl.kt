package unnamed

import kotlinx.coroutines.withContext

class IncentivesInteractorImpl(
    private val repo: ListDataSource
) : RequestsRepository {
    /**
     * Both fetches switch to backgroundDispatcher, so callers may suspend here from the main
     * thread.
     */
    override suspend fun getPendingRequests(): List<IncentiveActual> {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.fetchItems()
        }
    }

    override suspend fun getCompletedRequests(): List<IncentivePast> {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.fetchPastIncentives()
        }
    }
}
