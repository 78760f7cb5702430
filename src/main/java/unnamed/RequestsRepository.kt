package unnamed

/**
 * Completed and pending request lists.
 */
interface RequestsRepository {

    suspend fun getCompletedRequests(): List<IncentivePast>

    suspend fun getPendingRequests(): List<IncentiveActual>
}
