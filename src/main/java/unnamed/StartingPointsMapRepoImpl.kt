package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.workPreferencesImpl.data.dto.StartingPointResponse
import kotlinx.coroutines.withContext

/**
 * Implements ItemDataSource on top of ScheduleRestApi, running each request on
 * CoroutineDispatchers.backgroundDispatcher inside the inherited callWithAuthorization.
 */
internal class StartingPointsMapRepoImpl(
    private val api: ScheduleRestApi,
    authorizationRepository: AuthorizationRepository,
    private val mapper: Mapper2<StartingPointResponse, StartingPoint>
) : BaseRepository(authorizationRepository), ItemDataSource {

    /**
     * Removes pointId from the preferred starting points through a delete request and completes
     * with Unit.
     */
    override fun loadPreviousPage(pointId: Int, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(CoroutineDispatchers.backgroundDispatcher) {
        callWithAuthorization { api.deleteStartingPointPreffered(pointId) }
    } }

    /**
     * Adds pointId to the preferred starting points through a post request, mirroring
     * loadPreviousPage.
     */
    override fun loadNextPage(pointId: Int, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(CoroutineDispatchers.backgroundDispatcher) {
        callWithAuthorization { api.postStartingPointPreffered(pointId) }
    } }

    /**
     * Fetches every starting point and converts each response with mapper in the order received,
     * so an empty response yields an empty list.
     */
    override fun getItems(continuation: Continuation<in List<StartingPoint>>): Any? = suspendBody(continuation) { withContext(CoroutineDispatchers.backgroundDispatcher) {
        callWithAuthorization { api.getStartingPoints() }.map { mapper.map(it) }
    } }
}
