/*
 * Implements RequestsRepository by running each of its two queries on
 * CoroutineDispatchers.backgroundDispatcher through withContext: pending requests come from
 * repo.fetchItems and completed requests from repo.fetchPastIncentives.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class IncentivesInteractorImpl(
    private val repo: ListDataSource
) : RequestsRepository {
    override fun getPendingRequests(continuation: Continuation<in List<IncentiveActual>>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.fetchItems()
        }
    }

    override fun getCompletedRequests(continuation: Continuation<in List<IncentivePast>>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.fetchPastIncentives()
        }
    }
}
