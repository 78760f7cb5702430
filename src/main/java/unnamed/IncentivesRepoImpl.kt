/*
 * Loads the current and past incentive lists from IncentivesApi and converts each element of the
 * wrapper's incentives list with its matching mapper. Both methods take an explicit Continuation
 * and return Any?, which follows the Kotlin suspend calling convention, and suspendBody runs the
 * block. authorizationRepository is only handed on to BaseRepository.
 */
package unnamed

import com.evtevex.rider.incentives.response.IncentiveActualResponse
import com.evtevex.rider.incentivesImpl.data.dto.IncentivePastResponse
import com.evtevex.rider.incentivesImpl.data.dto.IncentivesActualResponseWrapper
import com.evtevex.rider.incentivesImpl.data.dto.IncentivesPastResponseWrapper
import kotlin.coroutines.Continuation

internal class IncentivesRepoImpl(
    private val api: IncentivesApi,
    authorizationRepository: FeatureCheck,
    private val incentiveActualMapper: Mapper3<IncentiveActualResponse, IncentiveActual>,
    private val incentivePastMapper: Mapper3<IncentivePastResponse, IncentivePast>
) : BaseRepository(authorizationRepository), ListDataSource {

    override fun fetchItems(continuation: Continuation<in List<IncentiveActual>>): Any? = suspendBody(continuation) {
        // The request runs inside safeCall from BaseRepository, the same as fetchPastIncentives.
        val response: IncentivesActualResponseWrapper = safeCall {
            api.getActualIncentives()
        }
        // map keeps the server's order, and an empty incentives list yields an empty result.
        response.incentives.map { incentiveActualMapper.map(it) }
    }

    override fun fetchPastIncentives(continuation: Continuation<in List<IncentivePast>>): Any? = suspendBody(continuation) {
        val response: IncentivesPastResponseWrapper = safeCall {
            api.getPastIncentives()
        }
        // Past items use their own mapper because their response type differs from the current
        // ones.
        response.incentives.map { incentivePastMapper.map(it) }
    }
}
