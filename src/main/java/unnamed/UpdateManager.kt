/*
 * Drives in-app updates through the Play Core AppUpdateManager, keeping the shared state in one
 * UpdateStateHolder. Each time the app comes to the foreground, onVisibilityChanged registers
 * UpdateListener and requests update info. A result is stored and announced with an UpdateEvent,
 * and startUpdateFlow launches from that stored info. UpdateListener records install states as
 * they arrive. When the lifecycle relay reports the background, completeUpdateIfDownloaded
 * finishes an update already downloaded, and InstallListener records the outcome.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Build
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateManager(
    private val context: Context,
    private val updateManager: AppUpdateManager,
    private val applicationLifecycleRelay: ApplicationLifecycleRelay
) :
        BaseManager() {

    private val updateStateHolder = UpdateStateHolder()
    private val updateListener = UpdateListener()
    private val installListener = InstallListener()
    private val scope = CoroutineScope(CoroutineDispatchers.backgroundDispatcher)

    /**
     * Collection starts in the constructor on the background dispatcher, so handleStatus runs off
     * the main thread.
     */
    init {
        scope.launch {
            applicationLifecycleRelay.applicationStates().collect {
                handleStatus(it)
            }
        }
    }

    private fun handleStatus(event: AppLifecycleEvent) {
        when (event) {
            is AppLifecycleEvent.ApplicationOnBackground -> {
                checkDownloadedUpdate()
            }

            is AppLifecycleEvent.ApplicationOnForeground -> {
                // onUpdateCancelled is empty, so the foreground event currently changes nothing
                // here.
                onUpdateCancelled()
            }

            else -> {}
        }
    }

    companion object {

        private const val TAG = "UpdateManager"

        /**
         * Below API 25 this is false, which makes each new holder start with immediateOnly set to
         * true.
         */
        fun isSupported(): Boolean {
            return Build.VERSION.SDK_INT >= 25
        }
    }

    /**
     * Only a current update of type flexible sets immediateOnly to true; with no current update or
     * any other type, nothing changes.
     */
    fun allowFlexibleUpdate() {
        updateStateHolder.currentUpdate?.let { update ->
            when (update.updateType) {
                ModelUpdate.UpdateType.flexible -> updateStateHolder.immediateOnly = true
                else -> {
                    // do noting
                }
            }
        }
    }

    /**
     * Replaces both the raw info and its model before posting UpdateEvent, so receivers reading
     * getCurrentUpdate see the new update.
     */
    fun onUpdateResult(info: AppUpdateInfo) {
        updateStateHolder.appUpdateInfo = info
        updateStateHolder.currentUpdate = ModelUpdate(info)
        getManager(BusPresenter::class.java).postEvent(UpdateEvent())
    }

    /**
     * Types other than flexible and immediate return without starting; no flow starts either until
     * a successful info fetch has stored appUpdateInfo.
     */
    fun startUpdateFlow(activity: Activity, model: ModelUpdate, requestCode: Int) {
        val updateType = when (model.updateType) {
            ModelUpdate.UpdateType.flexible -> AppUpdateType.FLEXIBLE
            ModelUpdate.UpdateType.immediate -> AppUpdateType.IMMEDIATE
            else -> return /* NOP */
        }
        try {
            updateStateHolder.appUpdateInfo?.let {
                updateManager.startUpdateFlowForResult(
                    it,
                    updateType,
                    activity,
                    requestCode
                )
            }
        } catch (exception: IntentSender.SendIntentException) {
            // A failed launch is logged and not rethrown.
            Logger.error(TAG, exception.message, exception)
        }
    }

    override fun onVisibilityChanged(context: Context, isForeground: Boolean) {
        super.onVisibilityChanged(context, isForeground)
        // Runs on every foreground transition, registering the listener and fetching update info
        // again each time.
        if (isForeground) {
            registerUpdateListeners()
        }
    }

    fun completeUpdateIfDownloaded() {
        // Proceeds only after a DOWNLOADED status has been set, either by onStateUpdate or by a
        // failed completion.
        if (updateStateHolder.installStatus != InstallStatus.DOWNLOADED)
            return

        // Tracks DOWNLOADED with no error before completing; InstallListener later tracks
        // INSTALLED, or -1 with the exception.
        getManager(TrackManager::class.java).trackModelUploadFailed(updateStateHolder.currentUpdate, InstallStatus.DOWNLOADED, null)
        updateManager.completeUpdate()
                .addOnSuccessListener(installListener)
                .addOnFailureListener(installListener)
    }

    fun registerUpdateListeners() {
        updateManager.registerListener(updateListener)
        updateManager.appUpdateInfo
                .addOnSuccessListener(updateListener)
                .addOnFailureListener(updateListener)
    }

    fun isImmediateOnlyEnabled(): Boolean {
        return updateStateHolder.immediateOnly
    }

    fun checkDownloadedUpdate() {
        completeUpdateIfDownloaded()
    }

    fun onUpdateCancelled() {
        // NOP
    }

    fun setInstallStatus(installStatus: Int) {
        updateStateHolder.installStatus = installStatus
    }

    fun getCurrentUpdate(): ModelUpdate? = updateStateHolder.currentUpdate

    class UpdateStateHolder {

        var currentUpdate: ModelUpdate? = null

        /** Информация об обновлении */
        var appUpdateInfo: AppUpdateInfo? = null

        /**
         * Starts at 0 and is set only by setInstallStatus, so completion waits for a reported
         * DOWNLOADED state.
         */
        var installStatus: Int = 0

        var immediateOnly = !isSupported()
    }

    private inner class UpdateListener : InstallStateUpdatedListener,
            OnFailureListener,
            OnSuccessListener<AppUpdateInfo> {

        override fun onStateUpdate(installState: InstallState) {
            Logger.debug(TAG, String.format("onStateUpdate: %s", installState))
            setInstallStatus(installState.installStatus())
            // A finished download shows a toast only for flexible updates.
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // Обновление скачалось
                if (updateStateHolder.currentUpdate?.updateType == ModelUpdate.UpdateType.flexible) {
                    getManager(BusPresenter::class.java).showToast(
                            context,
                            StringRes.label_update_downloaded
                    )
                }
            }
        }

        override fun onSuccess(result: AppUpdateInfo) {
            Logger.debug(
                    TAG,
                    String.format("UpdateListener - Result: %s", result)
            )
            onUpdateResult(result)
        }

        override fun onFailure(exception: Exception) {
            Logger.debug(
                    TAG,
                    String.format("UpdateListener - Exception: %s", exception.message)
            )
            Logger.error(TAG, exception.message, exception)
        }
    }

    private inner class InstallListener : OnSuccessListener<Void>, OnFailureListener {

        override fun onSuccess(result: Void?) {
            Logger.debug(
                    TAG,
                    String.format("InstallListener - Result: %s", result)
            )
            setInstallStatus(InstallStatus.INSTALLED)
            getManager(TrackManager::class.java).trackModelUploadFailed(updateStateHolder.currentUpdate, InstallStatus.INSTALLED, null)
        }

        override fun onFailure(exception: Exception) {
            Logger.debug(
                    TAG,
                    String.format("InstallListener - Exception: %s", exception.message)
            )
            Logger.error(TAG, exception.message, exception)
            // A failed completion sets the status back to DOWNLOADED, so the next background event
            // tries completeUpdate again.
            setInstallStatus(InstallStatus.DOWNLOADED)
            getManager(TrackManager::class.java).trackModelUploadFailed(updateStateHolder.currentUpdate, -1, exception)
        }
    }
}
