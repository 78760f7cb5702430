/*
 * Loads one page of reports from ReportsNetworkApi, running the call through the execute wrapper
 * inherited from BaseRepository.
 */
package unnamed

import com.evtevex.rider.features.reports_impl.data.network.dto.ReportsResponse

internal class ReportsRepoImpl2(
    private val reportsNetworkApi: ReportsNetworkApi,
    authorizationRepository: AuthorizationRepository,
) : BaseRepository(authorizationRepository),
    ReportsRepo {

    override suspend fun getReports(page: Int, size: Int): ReportsResponse {
        return execute {
            reportsNetworkApi.getReports(page, size)
        }
    }
}
