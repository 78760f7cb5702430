package unnamed

import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel

/**
 * The remote flags the dashboard reads.
 */
interface RemoteConfig {
    fun isNewHistoryEnabled(): Boolean

    fun isLocationBusEnabled(): Boolean

    val manualStopType: TypeManualStopModel

    val isFarewellEnabled: Boolean

    val isRemoteFlagEnabled: Boolean
}
