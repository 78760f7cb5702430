package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * What the app store says of an update to the app: whether one is available, and whether it may
 * wait (flexible) or must be installed before the app goes on (immediate). A high-priority update
 * that may be installed at once is immediate.
 */
class ModelUpdate(info: AppUpdateInfo) {

    enum class UpdateType { none, flexible, immediate }

    val isAvailable: Boolean = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

    val versionCode: Int = info.availableVersionCode()

    val status: Int = info.installStatus()

    val updateType: UpdateType = when {
        !isAvailable -> UpdateType.none
        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && info.updatePriority() >= HIGH_PRIORITY -> UpdateType.immediate
        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> UpdateType.flexible
        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> UpdateType.immediate
        else -> UpdateType.none
    }

    private companion object {
        const val HIGH_PRIORITY = 4
    }
}
