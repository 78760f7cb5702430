/*
 * Loads the activeness advantages from the API on the background dispatcher and turns the response
 * into the domain entity with the injected converter.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAdvantagesResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity
import kotlinx.coroutines.withContext

class ActivenessAdvantagesRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: FeatureCheck,
    private val advantagesEntityMapper:
        Converter<ActivenessAdvantagesResponse, ActivenessAdvantagesEntity>,
) : BaseRepository(authorizationRepository), ActivenessAdvantagesRepo {

    override suspend fun getActivenessAdvantages(): ActivenessAdvantagesEntity =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            // Whatever apiCall returns goes straight to the converter, so callers only ever get
            // the mapped entity and never the response type.
            apiCall { api.fetchActivenessAdvantages() }
                .let(advantagesEntityMapper::convert)
        }
}
