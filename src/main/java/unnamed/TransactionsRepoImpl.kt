/*
 * Implements TipsService over TipsApi. Each call is wrapped by suspendBody and by BaseRepository's
 * apiCall. getTipsStatus calls the getDmrCardUrl endpoint. fetchTips fetches a TipsResponse for
 * the start and end strings.
 */
package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import kotlin.coroutines.Continuation

internal class TransactionsRepoImpl(private val api: TipsApi,
                           authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), TipsService {

    /**
     * The Continuation is typed Unit, so callers get no data back from this endpoint call.
     */
    override fun getTipsStatus(continuation: Continuation<in Unit>): Any? = suspendBody(continuation) { apiCall {
        api.getDmrCardUrl()
    } }


    /**
     * Both dates go to the API unchanged, wrapped by apiCall from BaseRepository.
     */
    override fun fetchTips(start: String, end: String, continuation: Continuation<in TipsResponse>): Any? = suspendBody(continuation) {
        apiCall {
            api.getTips(start, end)
        }
    }

}
