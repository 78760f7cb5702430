/*
 * Repository that sends the work-interval read and write calls to ScheduleRestApi, each wrapped in
 * BaseRepository's doRequest, which is built with the authorization repository.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals

internal class EditingScheduleRepoImpl(
    private val api: ScheduleRestApi,
    authRepository: AuthorizationRepository
) : BaseRepository(authRepository), WorkIntervalsRepository {

    override suspend fun getWorkIntervals() = doRequest {
        api.getWorkIntervals()
    }

    override suspend fun sendWorkIntervals(workIntervals: WorkIntervals) = doRequest {
        api.sendWorkIntervals(workIntervals)
    }

}
