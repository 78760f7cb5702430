package unnamed

import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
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

    /** The new vehicle type picker (a dialog in place of the vehicle types screen). */
    val isFeatureEnabled: Boolean

    /** How long after an entry the new history allows an appeal (the appeal feature's). */
    val deltaTimeConfig: AppealFeatureModel
}
