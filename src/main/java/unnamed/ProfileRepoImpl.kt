/*
 * Reads and updates the auto-accept setting. The cached feature value supplies the current state,
 * and changes go to the settings API.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse
import com.evtevex.rider.features.profile_impl.data.dto.Features
import com.evtevex.rider.features.profile_impl.data.dto.PostSettingsRequest

class ProfileRepoImpl(
    private val api: SettingsApi,
    private val autoAcceptFeature: Feature<AutoAcceptFeatureResponse>,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), AutoAcceptFeature {

    /**
     * Takes its continuation explicitly and runs the body through suspendBody. The request sets
     * only the autoAccept flag inside Features.
     */
    override fun setAutoAcceptEnabled(enabled: Boolean, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        executeRequest {
            api.postSettings(
                PostSettingsRequest(
                    features = Features(
                        autoAccept = enabled
                    )
                )
            )
        }
    }

    override fun getAutoAcceptFeature(): AutoAcceptFeatureResponse {
        // A missing value yields a default-constructed response instead of null.
        return autoAcceptFeature.value() ?: AutoAcceptFeatureResponse()
    }
}
