/*
 * Loads activeness events from the API on the background dispatcher, wrapping the request in the
 * base repository's apiCall. The injected converter then turns the response into the domain entity
 * that callers receive.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessEventsResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity
import kotlinx.coroutines.withContext

class ActivenessLevelsRepo(
    private val api: ActivenessApi3,
    authorizationRepository: FeatureCheck,
    private val levelsEntityMapper: Converter<ActivenessEventsResponse, ActivenessEventsEntity>
) : BaseRepository(authorizationRepository), ActivenessLevelsSource {

    override suspend fun getActivenessLevels(): ActivenessEventsEntity =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            apiCall { api.getActivenessEvents() }.let {
                levelsEntityMapper.convert(it)
            }
        }
}
