package unnamed

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse

interface AutoAcceptFeature {

    fun getAutoAcceptFeature(): AutoAcceptFeatureResponse

    /**
     * Suspending: the call completes once the setting is sent.
     */
    suspend fun setAutoAcceptEnabled(isEnabled: Boolean)
}
