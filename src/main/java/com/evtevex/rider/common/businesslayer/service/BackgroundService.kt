/*
 * Keeps a foreground service running with an ongoing notification and a timed partial wake lock,
 * and feeds periodic location fixes to LocationManager2. Fixes pass from the LocationApi flow
 * through handleLocation, which stops the service once the user is logged out or the shift time is
 * invalid, to processLocation, which saves the fix or reports a mock one. Push orders are polled
 * every 30 seconds when remote config enables it. Companion broadcasts reach
 * ServiceControlReceiver to stop the service, start or stop sound playback, or restart location
 * updates.
 */
package com.evtevex.rider.common.businesslayer.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AuthorisationManager
import unnamed.BatteryReceiver
import unnamed.ComponentApplication
import unnamed.CoroutineDispatchers
import unnamed.DateFormatter
import unnamed.GoalSource
import unnamed.LargeIconRes
import unnamed.LocationApi
import unnamed.LocationManager2
import unnamed.Logger
import unnamed.Mediators
import unnamed.NetworkMonitorService
import unnamed.NotificationChannelManager
import unnamed.NotificationChannelType
import unnamed.PushOrdersApi
import unnamed.R
import unnamed.RemoteConfig2
import unnamed.ServiceComponent
import unnamed.ServiceLocator2
import unnamed.ShiftManager
import unnamed.SmallIconRes
import unnamed.SoundPlayer
import unnamed.TrackManager
import unnamed.getDependencyFromContext

class BackgroundService : NetworkMonitorService() {

    companion object {
        private const val TAG = "BackgroundService"
        /**
         * Action shared by every send* broadcast and by the IntentFilter paired with
         * ServiceControlReceiver.
         */
        private const val ACTION_SERVICE = "com.evtevex.rider.common.BackgroundService"
        /**
         * Int command extra; a missing one reads as 0, which matches no branch in
         * ServiceControlReceiver and is ignored.
         */
        private const val EXTRA_SERVICE_ACTION = "EXTRA_SERVICE_ACTION"
        private const val EXTRA_SERVICE_ACTION_STOP = 1
        private const val EXTRA_SERVICE_ACTION_START_TIMER = 2
        private const val EXTRA_SERVICE_ACTION_STOP_TIMER = 3
        private const val EXTRA_SERVICE_ACTION_CONNECT = 4
        /**
         * Only a true value makes sendForceGeoLocation send the last known location.
         */
        private const val EXTRA_FORCE = "com.evtevex.riderextra_force"
        /**
         * startForeground rejects id 0, and reusing one id makes each call replace the same
         * notification.
         */
        private const val NOTIFICATION_ID = 1
        private const val WAKELOCK_TAG = "com.evtevex.rider.common:WAKELOCK"
        private val MIN_UPDATE_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(10)

        /**
         * The helpers only broadcast; the command is acted on by a ServiceControlReceiver
         * registered for ACTION_SERVICE.
         */
        fun sendStop(context: Context) {
            val intent = Intent(ACTION_SERVICE)
            intent.putExtra(EXTRA_SERVICE_ACTION, EXTRA_SERVICE_ACTION_STOP)
            context.sendBroadcast(intent)
        }

        fun sendStartTimer(context: Context) {
            val intent = Intent(ACTION_SERVICE)
            intent.putExtra(EXTRA_SERVICE_ACTION, EXTRA_SERVICE_ACTION_START_TIMER)
            context.sendBroadcast(intent)
        }

        fun sendStopTimer(context: Context) {
            val intent = Intent(ACTION_SERVICE)
            intent.putExtra(EXTRA_SERVICE_ACTION, EXTRA_SERVICE_ACTION_STOP_TIMER)
            context.sendBroadcast(intent)
        }

        fun sendConnect(context: Context) {
            val intent = Intent(ACTION_SERVICE)
            intent.putExtra(EXTRA_SERVICE_ACTION, EXTRA_SERVICE_ACTION_CONNECT)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Filled by the inject call in onCreate; reading any injected field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationApi: LocationApi

    @Inject
    lateinit var authorisationManager: AuthorisationManager

    @Inject
    lateinit var remoteConfig: RemoteConfig2

    @Inject
    lateinit var pushOrdersApi: PushOrdersApi

    @Inject
    lateinit var mediators: Mediators

    /**
     * Kept so a new start command can cancel the previous polling loop first.
     */
    private var pushOrdersJob: Job? = null

    private var locationUpdatesJob: Job? = null

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Only ever set to true, so this instance clears locations and stops itself at most once.
     */
    private var stopping: Boolean = false

    /**
     * Each acquire holds the lock at most 10 minutes, after which the system releases it even
     * without releaseWakeLock.
     */
    private val wakeLockTimeoutMillis = TimeUnit.MINUTES.toMillis(10)

    /**
     * The same receiver instances go to registerReceivers in onCreate and unregisterReceivers in
     * onDestroy, since unregistering needs the registered object.
     */
    private val receiverFilters = mapOf(
        BatteryReceiver() to IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        ServiceControlReceiver() to IntentFilter(ACTION_SERVICE)
    )

    private val connectivityCallback: ConnectivityManager.NetworkCallback = ConnectivityCallback()

    /**
     * Nested rather than inner, so it holds no reference to the service; each available network
     * triggers executeNext on LocationManager2.
     */
    private class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            ServiceLocator2.get(LocationManager2::class.java).executeNext()
        }
    }

    /**
     * Parent of every job launched in scope; cancelling it in onDestroy ends both the polling loop
     * and the location collector.
     */
    private val scopeJob = Job()
    private val scope = CoroutineScope(CoroutineDispatchers.defaultSpec + scopeJob)

    override fun onCreate() {
        Logger.debug(TAG, "onCreate")
        // Injection comes first because startForegroundNotification reads mediators and connect
        // reads remoteConfig and locationApi.
        ServiceComponent.Companion.create((this.application as ComponentApplication).scrollableSource).inject(this)
        startForegroundNotification()
        acquireWakeLock()
        connect()
        registerReceivers(receiverFilters, connectivityCallback)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.debug(TAG, "onStartCommand")
        // A null intent skips all per-start work; otherwise the notification and wake lock are
        // renewed, a forced location may be sent and push polling restarts.
        intent?.let {
            startForegroundNotification()
            acquireWakeLock()
            sendForceGeoLocation(intent)
            receivePushOrders()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        Logger.debug(TAG, "onDestroy")
        // Location updates stop before receivers are unregistered; the wake lock and notification
        // go next, and cancelling scopeJob ends every coroutine job.
        stopLocationUpdates()
        unregisterReceivers(receiverFilters, connectivityCallback)
        releaseWakeLock()
        stopForeground(true)
        scopeJob.cancel()
        pushOrdersJob?.cancel()
        super.onDestroy()
    }

    private fun connect() {
        Logger.debug(TAG, "connect")
        startLocationUpdates()
    }

    private fun startForegroundNotification() {
        Logger.debug(TAG, "startForeground")
        // Tapping opens the auth mediator's intent on a fresh back stack; FLAG_CANCEL_CURRENT
        // replaces an earlier PendingIntent with request code 0, and FLAG_IMMUTABLE supplies the
        // mutability flag newer Android versions require.
        val intent = mediators.authMediator().createIntent(baseContext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent =
            TaskStackBuilder.create(this).addNextIntent(intent)
                .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val text = getString(R.string.shift_active_notification)
        startForeground(NOTIFICATION_ID, buildNotification(text, NotificationChannelType.SERVICE, pendingIntent))
    }

    private fun buildNotification(text: String, channelType: NotificationChannelType, pendingIntent: PendingIntent?): Notification {
        ServiceLocator2.get(NotificationChannelManager::class.java).hasChannel(channelType)
        return NotificationCompat
            .Builder(baseContext, channelType.name)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(SmallIconRes.smallIcon)
            .setLargeIcon(ResourcesCompat.getDrawable(resources, LargeIconRes.largeIcon, null)?.toBitmap())
            .setContentTitle(text)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
    }


    private fun receivePushOrders() {
        if (remoteConfig.isPushOrdersEnabled) {
            // Cancelling first keeps one loop per instance across repeated start commands; with
            // the flag off, nothing is cancelled or launched.
            pushOrdersJob?.cancel()
            pushOrdersJob = scope.launch {
                // Fetches once immediately, then every 30 seconds until the job is cancelled.
                pushOrdersApi.fetchOrders()
                while (true) {
                    delay(TimeUnit.SECONDS.toMillis(30L))
                    pushOrdersApi.fetchOrders()
                }
            }
        }
    }

    /**
     * Needs EXTRA_FORCE true and fine-location permission; the last known fix then goes straight
     * to processLocation with force true, skipping handleLocation's login and shift checks, and a
     * null fix is dropped.
     */
    @SuppressLint("MissingPermission")
    private fun sendForceGeoLocation(intent: Intent?) {
        Logger.debug(TAG, "sendForceGeoLocation")
        intent?.let {
            val isFromPush = it.getBooleanExtra(EXTRA_FORCE, false)
            if (isFromPush && hasLocationPermission()) {
                locationApi.getLastLocation { location ->
                    location?.let { processLocation(it, true) }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Remote config gives seconds, e.g. 15 becomes 15,000 ms between requested updates.
        val delayMillis = TimeUnit.SECONDS.toMillis(remoteConfig.locationUpdateIntervalSeconds)

        // Without permission nothing is cancelled or launched, so an earlier collector keeps
        // running.
        if (hasLocationPermission()) {
            locationUpdatesJob?.cancel()
            locationUpdatesJob = scope.launch {
                locationApi.requestLocation(delayMillis, true).collect {
                    handleLocation(it)
                }
            }
        }
    }

    private fun stopLocationUpdates() {
        Logger.debug(TAG, "stopLocationUpdates")
        // Stops delivery in LocationApi; the collecting coroutine itself ends when onDestroy
        // cancels scopeJob.
        locationApi.stopLocationUpdates()
    }

    private fun handleLocation(location: Location?) {
        // Order matters: logged out or invalid shift time stops the service even for a null fix,
        // and only then is a null fix skipped.
        if (!authorisationManager.isLoggedIn()) {
            Logger.debug(TAG, "unAuthorized -> stopServiceSoft")
            stopServiceSoft()
            return
        }

        val shiftManager = ServiceLocator2.get(ShiftManager::class.java)
        if (!shiftManager.isTimeValid()) {
            Logger.debug(TAG, "timeExpired -> stopServiceSoft")
            stopServiceSoft()
            return
        }

        if (location == null) {
            Logger.debug(TAG, "location == null")
            return
        }

        processLocation(location, false)
    }

    /**
     * A mock fix is reported instead of saved only when isMockLocationAllowed returns true; any
     * other fix, mock or not, is saved with the given force flag.
     */
    private fun processLocation(location: Location, force: Boolean) {
        val dateString = DateFormatter.formatIsoDateTime(Date(location.time))
        Logger.debug(TAG, "onLocationResult location ($dateString) force: $force")

        if (location.isFromMockProvider && isMockLocationAllowed()) {
            reportMockLocation(location)
        } else {
            val locationManager = ServiceLocator2.get(LocationManager2::class.java)
            locationManager.saveLocation(location.toGeoPoint(), force)
        }
    }

    // Tracks a mock location event at most once per MIN_UPDATE_INTERVAL_MILLIS
    private fun reportMockLocation(location: Location) {
        // Fake location time updates on every call, but tracking needs a gap above 10 minutes:
        // with the last event at 0, a call at 9 minutes (540,000 ms) tracks nothing, while one at
        // 11 minutes (660,000 ms) tracks and moves the event time to now.
        val trackManager = ServiceLocator2.get(TrackManager::class.java)
        val locationManager = ServiceLocator2.get(LocationManager2::class.java)
        val fakeTime = System.currentTimeMillis()
        locationManager.setLastFakeLocationTime(fakeTime)
        val difference = System.currentTimeMillis() - locationManager.getLastFakeEventTime()
        if (difference > MIN_UPDATE_INTERVAL_MILLIS) {
            locationManager.setLastFakeEventTime(fakeTime)
            trackManager.trackLocation(location.latitude, location.longitude, location.accuracy, location.provider!!)
            trackManager.trackLocationDelay(
                DateFormatter.formatIsoDateTime(Date(fakeTime)),
                DateFormatter.formatIsoDateTime(Date(locationManager.getLastLocation().time)),
                DateFormatter.formatIsoDateTime(
                    Date(locationManager.createLocationPayload().sendTime)
                )
            )
        }
    }

    private fun stopServiceSoft() {
        Logger.debug(TAG, "try stopServiceSoft")
        // Later calls, such as one per fix arriving after logout, return at once.
        if (!stopping) {
            stopping = true
            Logger.debug(TAG, "stopSelf")
            val locationManager = ServiceLocator2.get(LocationManager2::class.java)
            locationManager.clearAll()
            stopForeground(true)
            stopSelf()
        }
    }

    /**
     * Optional values become null when absent or not finite, e.g. hasSpeed true with speed NaN
     * gives speed null.
     */
    private fun Location.toGeoPoint(): GeoPoint {
        return GeoPoint(
            lat = latitude,
            lng = longitude,
            accuracy = accuracy,
            time = time,
            provider = provider,
            altitude = if (hasAltitude()) altitude.takeIf { it.isFinite() } else null,
            verticalAccuracyMeters = getVerticalAccuracy(this),
            bearing = if (hasBearing()) bearing.takeIf { it.isFinite() } else null,
            speed = if (hasSpeed()) speed.takeIf { it.isFinite() } else null,
            bearingAccuracyDegrees = getBearingAccuracy(this),
            speedAccuracyMetersPerSecond = getSpeedAccuracy(this)
        )
    }

    /**
     * Each accuracy getter returns null below API 26, where these Location accessors don't exist,
     * and null when the value is absent or not finite.
     */
    private fun getVerticalAccuracy(location: Location): Float? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (location.hasVerticalAccuracy() && location.verticalAccuracyMeters.isFinite()) {
                location.verticalAccuracyMeters
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun getBearingAccuracy(location: Location): Float? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (location.hasBearingAccuracy() && location.bearingAccuracyDegrees.isFinite()) {
                location.bearingAccuracyDegrees
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun getSpeedAccuracy(location: Location): Float? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (location.hasSpeedAccuracy() && location.speedAccuracyMetersPerSecond.isFinite()) {
                location.speedAccuracyMetersPerSecond
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * True only when GoalSource reports not available and the remote privileged list reports no
     * privilege for the current courier id.
     */
    private fun isMockLocationAllowed(): Boolean {
        val hasAvailablePackages = baseContext.getDependencyFromContext(GoalSource::class).isAvailable()
        val privilegedList = remoteConfig.privilegedList
        val hasNoPrivilege = privilegedList.hasNoPrivilege(authorisationManager.getCourierId())
        return !hasAvailablePackages && hasNoPrivilege
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun acquireWakeLock() {
        Logger.debug(TAG, "lock")
        // The lock is created once and reused; every call, including each onStartCommand, acquires
        // it again with the 10-minute timeout.
        if (wakeLock == null) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG)
        }
        wakeLock?.acquire(wakeLockTimeoutMillis)
    }

    private fun releaseWakeLock() {
        Logger.debug(TAG, "unlock")
        wakeLock?.apply {
            // Releasing an unheld wake lock throws, so release is skipped if the timeout already
            // freed it; clearing the field makes the next acquire create a new lock.
            if (isHeld) {
                release()
            }
            wakeLock = null
        }
    }

    /**
     * Reached only from the START_TIMER and STOP_TIMER broadcasts, which start and stop
     * SoundPlayer playback.
     */
    private fun startTimer() {
        ServiceLocator2.get(SoundPlayer::class.java).startPlayback()
    }

    private fun stopTimer() {
        ServiceLocator2.get(SoundPlayer::class.java).stopPlayback()
    }

    /**
     * Inner so each branch can call members of the running service; codes outside 1 to 4 match no
     * branch and are ignored.
     */
    private inner class ServiceControlReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug(TAG, "ServiceControlReceiver onReceive")
            when (intent.getIntExtra(EXTRA_SERVICE_ACTION, 0)) {
                EXTRA_SERVICE_ACTION_STOP -> {
                    Logger.debug(TAG, "--> ACTION_STOP_SERVICE")
                    stopServiceSoft()
                }
                EXTRA_SERVICE_ACTION_START_TIMER -> startTimer()
                EXTRA_SERVICE_ACTION_STOP_TIMER -> stopTimer()
                EXTRA_SERVICE_ACTION_CONNECT -> connect()
            }
        }
    }
}
