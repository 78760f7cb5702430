/*
 * A WorkManager job that checks whether location tracking is healthy and reports delays through
 * trackerManager. It reads stored timestamps from preferences and compares each one with a time
 * window taken from remote config. resolveStoppingTime records when BackgroundService was first
 * seen stopped and clears that record while the service runs. The fields are injected in init, so
 * they are ready before doWork runs. Every return path in doWork yields success, so a failed check
 * never makes WorkManager retry.
 */
package com.evtevex.rider.common.monitoring

import android.app.ActivityManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import java.util.Date
import javax.inject.Inject
import unnamed.CoreDependencies
import unnamed.CourierScreen
import unnamed.DaggerAppComponent
import unnamed.DateFormatter
import unnamed.NetworkApi
import unnamed.OtpContract
import unnamed.Preferences
import unnamed.RemoteConfig2
import unnamed.ScreenComponent
import unnamed.ServiceLocator2
import unnamed.TimeProvider
import unnamed.getDependencyFromContext

/**
 * Проверяет, что [BackgroundService] запущен, а локации вовремя получаются и отправляются.
 * Если нет, сообщает об этом в [trackerManager].
 */
class MonitoringLocationWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    /**
     * Holds the stored timestamps and flags; a missing key reads as 0 or false.
     */
    @Inject lateinit var preferencesProvider: Preferences
    @Inject lateinit var remoteConfig: RemoteConfig2
    @Inject lateinit var trackerManager: CourierScreen

    /**
     * Builds the component from DependencyProvider and injects the three lateinit fields; without
     * this, doWork would throw UninitializedPropertyAccessException.
     */
    init {
        DaggerAppComponent.factory()
            .create(DependencyProvider(context))
            .inject(this)
    }

    override fun doWork(): Result {
        // When this flag is set, all checks are skipped.
        if (preferencesProvider.getBoolean("background_service_was_stopped", false)) return Result.success()

        // Compared with differences from currentTimeMillis, so it is treated as milliseconds.
        val timeDelta = remoteConfig.getLocationProblemsTimeDelta().timeDelta
        val now = System.currentTimeMillis()
        val timeWhenPermissionsWasGranted = preferencesProvider.getLong("start_location_tracking_time", 0)
        val timeWhenLastLocationReceived = preferencesProvider.getLong("last_location_received_time", 0)
        val timeWhenLastLocationSent = preferencesProvider.getLong("last_location_sent_time", 0)
        val timeWhenLastFakeLocationDetected = preferencesProvider.getLong("last_fake_location_time", 0)

        // Grace period after tracking starts; with a delta of 600000 and tracking started 300000
        // ms ago, nothing is checked.
        val shouldMonitorLocation =
            now - timeWhenPermissionsWasGranted >= timeDelta

        if (shouldMonitorLocation) {
            val hasBeenLongTimeSinceLastLocationReceived =
                now - timeWhenLastLocationReceived >= timeDelta

            val hasBeenLongTimeSinceLastLocationSent =
                now - timeWhenLastLocationSent >= timeDelta

            // Runs on every monitored pass, even without a delay, so the stored stopping time is
            // kept in step with the service state.
            val (isServiceRunning, timeWhenServiceStopped) = resolveStoppingTime(now)

            if (
                hasBeenLongTimeSinceLastLocationReceived
                || hasBeenLongTimeSinceLastLocationSent
            ) {
                // True when a fake location was detected within the last timeDelta.
                val hasBeenLongTimeSinceLastFakeCheck =
                    now - timeWhenLastFakeLocationDetected < timeDelta

                // A stopped service is reported instead of fake, collecting or sending delays.
                if (!isServiceRunning) {
                    trackerManager.trackStoppingDelay(
                        DateFormatter.formatIsoDateTime(Date(now)),
                        DateFormatter.formatIsoDateTime(Date(timeWhenServiceStopped))
                    )
                } else {
                    // A recent fake location is reported alone; the return skips the collecting
                    // and sending reports.
                    if (hasBeenLongTimeSinceLastFakeCheck) {
                        trackerManager.trackFakeLocation(
                            DateFormatter.formatIsoDateTime(Date(now)),
                            DateFormatter.formatIsoDateTime(Date(timeWhenLastFakeLocationDetected))
                        )

                        return Result.success()
                    }

                    if (hasBeenLongTimeSinceLastLocationReceived) {
                        BackgroundService.sendConnect(applicationContext)

                        trackerManager.trackCollectingDelay(
                            DateFormatter.formatIsoDateTime(Date(now)),
                            DateFormatter.formatIsoDateTime(Date(timeWhenLastLocationReceived))
                        )

                    }

                    // Checked separately from collection, so a single run can report both delays.
                    if (hasBeenLongTimeSinceLastLocationSent) trackerManager.trackSendingDelay(
                        DateFormatter.formatIsoDateTime(Date(now)),
                        DateFormatter.formatIsoDateTime(Date(timeWhenLastLocationSent))
                    )
                }
            }
        }

        return Result.success()
    }

    /**
     * Returns whether the service is running, plus its stopping time. 0 means unset: when the
     * service runs, the stored value is reset to 0. On the first stopped check, the stored value
     * is 0, so now is saved and returned. Later stopped checks return that first time, so reports
     * show when the stop began.
     */
    fun resolveStoppingTime(now: Long): Pair<Boolean, Long> {
        val isServiceRunning = isServiceRunning()
        val timeWhenServiceStopped: Long

        if (isServiceRunning) {
            preferencesProvider.putLong("background_service_stopping_time", 0)
            timeWhenServiceStopped = 0L
        } else {
            timeWhenServiceStopped = preferencesProvider
                .getLong("background_service_stopping_time", 0)
                .takeIf { it != 0L }
                ?: run {
                    preferencesProvider.putLong(
                        "background_service_stopping_time",
                        now
                    )

                    now
                }
        }

        return isServiceRunning to timeWhenServiceStopped
    }

    /**
     * Matches running services by class name; a null list counts as not running.
     */
    fun isServiceRunning(): Boolean {
        val manager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val services =
            manager.getRunningServices(Int.MAX_VALUE) ?: return false

        return services.count { BackgroundService::class.java.name == it.service.className } > 0
    }

    /**
     * Gives the Dagger factory its dependencies, resolved from the app context or ServiceLocator2.
     */
    class DependencyProvider(private val appContext: Context) : CoreDependencies {
        override fun getContext(): Context = appContext

        override fun getEntryPoint(): ScreenComponent =
            getDependencyFromContext(appContext, ScreenComponent::class) as ScreenComponent

        override fun getStorage(): NetworkApi = getDependencyFromContext(appContext, NetworkApi::class)

        override fun getRepository(): OtpContract = ServiceLocator2.get(OtpContract::class.java)

        override fun getScheduler(): TimeProvider = getDependencyFromContext(appContext, TimeProvider::class)
    }
}
