package unnamed

import kotlinx.coroutines.withContext

class IncentivesInteractorImpl(
    private val repo: ListDataSource
) : RequestsRepository {
    /**
     * Both fetches switch to backgroundDispatcher, so callers may suspend here from the main
     * thread.
     */
    override suspend fun getPendingRequests(): List<SourceModel> {
        return withContext(backgroundDispatcher) {
            repo.fetchItemsOne()
        }
    }

    override suspend fun getCompletedRequests(): List<SourceModelTwo> {
        return withContext(backgroundDispatcher) {
            repo.fetchItemsTwo()
        }
    }
}
