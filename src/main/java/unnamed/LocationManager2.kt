/*
 * Keeps the courier's location state: each new fix is saved to preferences and to a local queue,
 * and queued fixes are then uploaded to the server one at a time. The last send time or send error
 * is written back to preferences. A status flow rebuilds three flags every five seconds from those
 * stored timestamps and the remote threshold: stale fix, overdue send and recent mock fix.
 * saveLocation queues an insert and then starts a sync; syncLocation cancels any running upload
 * under a mutex before it launches a new one, and onSyncResult records the outcome and broadcasts
 * a status intent. It also starts and stops the background tracking service, schedules a periodic
 * monitoring worker and lists installed apps that request mock location.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import com.evtevex.core.datalayer.exceptions.DataLayerException
import com.evtevex.core.datalayer.exceptions.UnhandledException
import com.evtevex.rider.common.businesslayer.service.BackgroundService
import com.evtevex.rider.common.monitoring.MonitoringLocationWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.exceptions.TokenExpiredException
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.QueryDispatcher.QueryMode as SearchMode

/**
 * As a DataObserver it gets preference changes through onItemsChanged. init registers a broadcast
 * receiver and a preference listener; onCleared unregisters the receiver and cancels
 * coroutineScope.
 */
class LocationManager2 constructor(
    private val appContext: Context,
    private val preferences: Preferences,
    private val locationRoomRepository: LocationRepository,
    private val apiRepository: RiderApi,
    private val errorHandler: ErrorHandler
) : BaseManager(), DataObserver {

    /**
     * Used only when background send is enabled, to run the service start on the main thread after
     * startLocationTracking returns.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the first value read by isTrackingEnabled; nothing in this class resets it, so later
     * settings changes do not reach it.
     */
    private var cachedFlag: Boolean? = null
    /**
     * The upload job that is running now; it is replaced under syncMutex and set to null only when
     * an upload ends without an exception.
     */
    private var syncJob: Job? = null
    /**
     * Makes the cancel-then-launch step in syncLocation atomic, so one upload job at most runs at
     * a time.
     */
    private val syncMutex = Mutex()
    /**
     * Backs only the status flow. Uploads run in GlobalScope, so cancelling this scope does not
     * stop them.
     */
    private val coroutineScope = CoroutineScope(CoroutineDispatchers2.backgroundDispatcher)

    /**
     * Emits right away and then every DEFAULT_DELAY. distinctUntilChanged drops equal flag sets,
     * and stateIn with Eagerly starts collecting at construction, with an initial value computed
     * on the constructing thread.
     */
    private val locationStatus = flow {
        emit(createLocationStatus())
        // This loop ends only when coroutineScope is cancelled in onCleared.
        while (true) {
            delay(DEFAULT_DELAY)
            emit(createLocationStatus())
        }
    }.distinctUntilChanged().stateIn(coroutineScope, SharingStarted.Eagerly, createLocationStatus())

    private val locationReceiver: BroadcastReceiver = AppStateReceiver()

    init {
        // Same action that sendStatusBroadcast sends, so every save and every sync result reaches
        // locationReceiver.
        appContext.registerReceiver(locationReceiver, IntentFilter(ACTION_LOCATION_STATUS_UPDATED))

        preferences.registerListener(this)
    }

    /**
     * Any change to the "api_token" entry empties the queue. The break makes a batch with several
     * matching items clear it only once.
     */
    override fun onItemsChanged(items: Collection<StoredEntry>) {
        for (item in items) {
            if (TextUtils.equals(item.key, "api_token")) {
                clearQueue()
                break
            }
        }
    }

    /**
     * Looked up through the context on each call, so every flag check reads the current remote
     * config.
     */
    private fun getSettings(): RemoteConfig2 {
        return appContext.getDependencyFromContext<ScreenComponent>().getScreenFlow()
    }

    private fun isTrackingEnabled(): Boolean {
        if (cachedFlag == null) {
            cachedFlag = getSettings().isTrackingEnabled()
        }
        return cachedFlag!!
    }

    /**
     * Builds a diagnostic snapshot from stored values. With no stored fix, the coordinates come
     * from the 0.0/0.0 fallback of getLastLocation.
     */
    fun createLocationPayload(): LocationPayload {
        val location = getLastLocation()
        val lastSendTime = getLastSendTime()
        val lastSendErrorMessage = getLastSendErrorMessage()
        val lastSendErrorTime = getLastSendErrorTime()
        val locationLat = location.lat
        val locationLon = location.lng
        val androidOsVersion = Build.VERSION.RELEASE
        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
        val isDisabledBatteryOptimization = isBatteryOptimizationIgnored()
        // The !! throws if no courier id is stored, so this method is meant for a logged-in
        // session.
        val courierId = getManager(AuthorisationManager::class.java).getCourierId()!!
        val isMockLocationRecent = isFakeLocationRecent()
        return LocationPayload(
            collectTime = location.time,
            sendTime = lastSendTime,
            lastSendErrorMessage = lastSendErrorMessage,
            lastSendErrorTime = lastSendErrorTime,
            lat = locationLat,
            lon = locationLon,
            appVersion = "3.27.12",
            androidOsVersion = androidOsVersion,
            deviceName = deviceName,
            disabledBatteryOptimization = isDisabledBatteryOptimization,
            courierId = courierId,
            mockLocation = isMockLocationRecent
        )
    }

    private fun isBatteryOptimizationIgnored(): Boolean {
        val powerManager = appContext.getSystemService(PowerManager::class.java)
        // Reports true when PowerManager is unavailable.
        return powerManager?.isIgnoringBatteryOptimizations(appContext.packageName) ?: true
    }

    fun getServerTimeMillis(): Long {
        // Server time comes from the injected time source, not the device clock; saveLocation and
        // updateItemDelay depend on it.
        return appContext.getDependencyFromContext<TimeProvider>().getTimeSource().serverTimeMillis()
    }

    override fun onCleared() {
        super.onCleared()
        appContext.unregisterReceiver(locationReceiver)
        coroutineScope.cancel()
    }

    private fun createLocationStatus(): ParcelableFlags {
        // Positional arguments: stale, send needed, mock recent, in that order.
        return ParcelableFlags(
            isLocationStale(),
            isLocationSendNeeded(),
            isFakeLocationRecent()
        )
    }

    fun getLocationStatus() = locationStatus

    /**
     * For the first threshold after tracking starts this returns false. With a 60 s threshold:
     * tracking started 30 s ago gives false; started 10 min ago with a fix 90 s old gives 90000 >
     * 60000, so true. A start time of 0 never holds off the check.
     */
    private fun isLocationStale(): Boolean {
        val staleDelayMillis = TimeUnit.SECONDS.toMillis(getSettings().getLocationThresholdSeconds())
        val startLocationTrackingTime = getStartTrackingTime()
        if (System.currentTimeMillis() - startLocationTrackingTime < staleDelayMillis) return false
        val lastLocationCollectedTime = getLastLocationReceivedTime()
        Log.d(
            TAG,
            "last location collected: " + DateFormatter.formatIsoDateTime(Date(lastLocationCollectedTime))
        )
        return System.currentTimeMillis() - lastLocationCollectedTime > staleDelayMillis
    }

    /**
     * The window is twice the threshold. With 60 s, a mock fix 100 s ago gives 100000 < 120000, so
     * true; a time of 0 (never set) gives false.
     */
    private fun isFakeLocationRecent(): Boolean {
        val staleDelayMillis = TimeUnit.SECONDS.toMillis(getSettings().getLocationThresholdSeconds())
        val isFakeLocationDetected = getLastFakeLocationTime()
        return System.currentTimeMillis() - isFakeLocationDetected < staleDelayMillis * 2
    }

    /**
     * Same grace rule as isLocationStale, but it checks the last successful send instead of the
     * last fix.
     */
    private fun isLocationSendNeeded(): Boolean {
        val failedDelayMillis = TimeUnit.SECONDS.toMillis(getSettings().getLocationThresholdSeconds())
        val startLocationTrackingTime = getStartTrackingTime()
        if (System.currentTimeMillis() - startLocationTrackingTime < failedDelayMillis) return false
        val lastSendTime = getLastSendTime()
        Log.d(
            TAG,
            "last location sent: " + DateFormatter.formatIsoDateTime(Date(lastSendTime))
        )
        return System.currentTimeMillis() - lastSendTime > failedDelayMillis
    }

    /**
     * Called after every saveLocation and every onSyncResult.
     */
    fun sendStatusBroadcast() {
        appContext.sendBroadcast(Intent(ACTION_LOCATION_STATUS_UPDATED))
    }

    private fun getStartTrackingTime(): Long {
        // A value of 0 means the time was never recorded; the status checks treat it as very old.
        return preferences.getLong(KEY_START_TRACKING_TIME, 0)
    }

    fun setStartTrackingTime(timeMillis: Long) {
        Log.d(TAG, "setStartLocationTrackingTime")
        preferences.setLong(KEY_START_TRACKING_TIME, timeMillis)
    }

    fun getLastSendTime(): Long {
        return preferences.getLong(KEY_LAST_SEND_TIME, 0)
    }

    fun getLastSendErrorMessage(): String? {
        return preferences.getString(KEY_LAST_SEND_ERROR, "")
    }

    fun getLastSendErrorTime(): Long {
        return preferences.getLong(KEY_LAST_SEND_ERROR_TIME, 0)
    }

    /**
     * Written by saveLocation from the fix's own time, not from the time the fix was received.
     */
    fun getLastLocationReceivedTime(): Long {
        return preferences.getLong(KEY_LAST_LOCATION_TIME, 0)
    }

    fun getLastFakeLocationTime(): Long {
        return preferences.getLong(KEY_LAST_FAKE_LOCATION_TIME, 0)
    }

    /**
     * Read by isFakeLocationRecent; the status flow sees the change on its next five second poll.
     */
    fun setLastFakeLocationTime(timeMillis: Long) {
        preferences.setLong(KEY_LAST_FAKE_LOCATION_TIME, timeMillis)
    }

    /**
     * Stored and returned only; nothing in this class reads it.
     */
    fun getLastFakeEventTime(): Long {
        return preferences.getLong(KEY_LAST_FAKE_EVENT_TIME, 0)
    }

    fun setLastFakeEventTime(timeMillis: Long) {
        preferences.setLong(KEY_LAST_FAKE_EVENT_TIME, timeMillis)
    }

    // Locations queued after the last shift sync (at most 15) go first; the rest go second.
    private fun splitByReceivedTime(locations: List<LocationModel>): Pair<List<LocationModel>, List<LocationModel>> {
        val shiftManager = getManager(ShiftManager::class.java)
        // Uses the current shift's start time. With no start time it uses two hours before now.
        val shiftStartTime =
            shiftManager.getCurrentShift().startTime?.let { DateFormatter.parseDateTimeToMillis(it) }
                ?: (System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2))
        val earlyLocations = mutableListOf<LocationModel>()
        val lateLocations = mutableListOf<LocationModel>()
        for (location in locations) {
            // A location without systemTimestamp counts as 0, so it always lands in the second
            // list.
            val queuedTime = location.systemTimestamp?.let { DateFormatter.parseDateTimeToMillis(it) } ?: 0L
            // Strictly later than shift start; a location queued exactly at shift start goes to
            // the second list.
            if (queuedTime > shiftStartTime) {
                earlyLocations.add(location)
            } else {
                lateLocations.add(location)
            }
        }
        // Example: 20 locations after shift start means the first 15 are returned to send and the
        // other 5 are moved to the second list.
        if (earlyLocations.size > MAX_LOCATIONS_TO_SEND) {
            lateLocations.addAll(earlyLocations.subList(MAX_LOCATIONS_TO_SEND, earlyLocations.size))
            return earlyLocations.subList(0, MAX_LOCATIONS_TO_SEND) to lateLocations
        }
        return earlyLocations to lateLocations
    }

    /**
     * A missing value or JSON that fails to decode gives 0.0/0.0, which callers cannot tell apart
     * from a real point.
     */
    fun getLastLocation(): GeoPoint {
        val json = preferences.getString(KEY_LAST_LOCATION, null)
        val geoPoint = json?.let { try { Json.decodeFromString<GeoPoint>(it) } catch (ignore: SerializationException) { null } }
        return geoPoint ?: GeoPoint(0.0, 0.0)
    }

    fun saveLocation(location: GeoPoint, isMock: Boolean) {
        Log.d(
            TAG,
            location.lat.toString() + " " + location.lng
        )
        // Preferences are updated before the queue insert, so the status flags and the payload see
        // the fix even if the insert fails.
        preferences.setLong(KEY_LAST_LOCATION_TIME, location.time)
        preferences.setString(KEY_LAST_LOCATION, Json.encodeToString(location))
        val collectTime = System.currentTimeMillis()
        val monitorManager = getManager(StateManager::class.java)
        val batteryLevel = monitorManager.batteryLevel
        // Carries the mock flag, the battery level from StateManager, the device collect time and
        // the server time.
        val locationModel = LocationModel(
            0,
            location,
            isMock,
            batteryLevel,
            collectTime,
            getServerTimeMillis()
        )
        putToQueue(locationModel)
        sendStatusBroadcast()
    }

    /**
     * The insert runs in a child job and its errors are dropped. When tracking is enabled the sync
     * waits for the insert, so the new fix goes in this upload. Otherwise the sync may read the
     * queue first, and the fix then waits for a later sync.
     */
    private fun putToQueue(locationModel: LocationModel) {
        GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
            val job = launch {
                try {
                    locationRoomRepository
                        .query()
                        .insert(locationModel)
                        .execute()
                } catch (ignore: Exception) {
                }
            }
            if (isTrackingEnabled()) {
                job.join()
            }
            // Passes this launch's scope, so the upload job becomes its child.
            syncLocation(this)
        }
    }

    /**
     * Errors while clearing are dropped, and the queue then keeps its items.
     */
    fun clearQueue() {
        GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
            try {
                locationRoomRepository
                    .query()
                    .clear()
                    .execute()
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Starts an upload of whatever is already queued without adding a fix.
     */
    fun executeNext() {
        GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) { syncLocation(this) }
    }

    /**
     * cancelAndJoin waits for the earlier upload to stop before the new one is launched, so the
     * latest call wins. A job that has already finished returns at once.
     */
    private suspend fun syncLocation(scope: CoroutineScope) {
        syncMutex.withLock {
            syncJob?.cancelAndJoin()
            syncJob = scope.launch {
                try {
                    executeSyncLocation()
                    syncJob = null
                } catch (ignore: Exception) {
                    // Exceptions rethrown from the send loop, such as auth errors, end here and
                    // are recorded as send errors.
                    onSyncResult(false, null, ignore)
                }
            }
        }
    }

    /**
     * A null select result is recorded as a failure with no message.
     */
    private suspend fun executeSyncLocation() {
        val locations = locationRoomRepository.query()
            .select(SearchMode.ALL)
            .execute()
            .value() ?: run {
            onSyncResult(false, null, null)
            return
        }
        val (cacheLocations, notSentLocations) = splitByReceivedTime(locations)
        // Locations in the second list are deleted without ever being sent.
        if (notSentLocations.isNotEmpty()) {
            locationRoomRepository.query()
                .delete(notSentLocations)
                .execute()
        }
        // Becomes true if any single location is sent, even if others fail later in the loop.
        var isSuccess = false
        var errorMessage: String? = null
        val screenComponent = ServiceLocator2.get(TrackManager::class.java)
        for (location in cacheLocations) {
            try {
                updateItemDelay(location)
                // The call that sends one location to the server.
                apiRepository.updateSettings(location)
                isSuccess = true
            } catch (sendError: Exception) {
                // Every send failure is reported here, cancellations included; logSendError
                // filters them afterwards.
                ErrorReporter.getInstance().recordException(sendError)
                logSendError(screenComponent, sendError)
                // Branches are tested in order, so UnhandledException is matched before
                // DataLayerException. Auth errors rethrow without touching the item, so it stays
                // queued.
                when (sendError) {
                    is UnauthorizedException, is TokenExpiredException -> {
                        throw sendError
                    }
                    is UnhandledException -> {
                        addErrorToItem(location, sendError)
                        throw sendError
                    }
                    is DataLayerException -> errorMessage = sendError.message
                    is CancellationException -> break
                    else -> {
                        // The item keeps an attempt record and stays queued; the rethrow stops
                        // this sync.
                        addErrorToItem(location, sendError)
                        throw sendError
                    }
                }
            }
            // Reached only after a successful send or a DataLayerException.
            locationRoomRepository.query().delete(location).execute()
        }
        // If one item fails with a DataLayerException and a later one succeeds, isSuccess wins and
        // errorMessage is not stored. With nothing to send, a null error message is stored with
        // the current time.
        onSyncResult(isSuccess, errorMessage, null)
    }

    /**
     * Reports a delay only for items without earlier attempts, so retries report nothing. Example:
     * calculated time 150000 ms behind server time with no maxLocationDiff gives 150000 > 60000,
     * so it is reported.
     */
    private fun updateItemDelay(location: LocationModel) {
        location.calculatedDateTime?.let {
            DateFormatter.parseDateTimeToMillis(it)
        }?.let { timestampMillis ->
            val maxSendHttpThreshold = getSettings().getLocationDiff().maxLocationDiff
            // Read fresh from settings, not from cachedFlag.
            val trackingEnabled = getSettings().isTrackingEnabled()
            val systemTimeDiffHistoryLimit = maxSendHttpThreshold ?: TimeUnit.MINUTES.toMillis(1)
            val diff = getServerTimeMillis() - timestampMillis
            if (diff > systemTimeDiffHistoryLimit && location.attempts.isNullOrEmpty()) {
                ServiceLocator2.get(TrackManager::class.java)
                    .trackTimeDifference(diff.toString(), trackingEnabled)
            }
        }
    }

    /**
     * Skips cancellations and auth errors. The HTTP code is set only for ApiErrorException.
     */
    private fun logSendError(screenComponent: CourierScreen, sendError: Exception) {
        if (sendError is CancellationException) return
        if (sendError is UnauthorizedException || sendError is TokenExpiredException) return
        val time = System.currentTimeMillis()
        val timeString = DateFormatter.formatIsoDateTime(Date(time))
        val collectTime = DateFormatter.formatIsoDateTime(Date(getLastLocationReceivedTime()))
        val sendTime = DateFormatter.formatIsoDateTime(Date(getLastSendTime()))
        val errorType = sendError::class.java.simpleName
        val errorApi = (sendError as? ApiErrorException)?.getApiError()?.httpCode
        screenComponent.trackLocationDelayError(
            timeString,
            collectTime,
            sendTime,
            errorType,
            sendError.message,
            errorApi
        )
    }

    /**
     * Appends the time, toString and message of the failure, creating the list on first use, and
     * writes the item back so the attempt is kept for later syncs.
     */
    private fun addErrorToItem(item: LocationModel, sendError: Throwable) {
        val attemptException = LocationAttempt()
        attemptException.timestamp =
            DateFormatter.formatIsoDateTime(
                Date(
                    System.currentTimeMillis()
                )
            )
        attemptException.exception = sendError.toString()
        attemptException.message = sendError.message
        if (item.attempts == null) {
            item.attempts = ArrayList()
        }
        item.attempts?.add(attemptException)
        locationRoomRepository
            .query()
            .update(item)
            .execute()
    }

    /**
     * Only UnauthorizedException clears the session; TokenExpiredException is only recorded. A
     * success updates only the send time, leaving earlier error fields in place. Every outcome
     * ends with a status broadcast.
     */
    private fun onSyncResult(isSuccess: Boolean, errorMessage: String?, sendError: Exception?) {
        val time = System.currentTimeMillis()
        if (sendError != null) {
            if (sendError is UnauthorizedException) {
                getManager(AuthorisationManager::class.java).clearSession()
            }
            preferences.setString(KEY_LAST_SEND_ERROR, sendError.message)
            preferences.setLong(KEY_LAST_SEND_ERROR_TIME, time)
            errorHandler.handle(sendError)
        } else if (isSuccess) {
            preferences.setLong(KEY_LAST_SEND_TIME, time)
        } else {
            preferences.setString(KEY_LAST_SEND_ERROR, errorMessage)
            preferences.setLong(KEY_LAST_SEND_ERROR_TIME, time)
        }
        sendStatusBroadcast()
    }

    fun startLocationTracking(force: Boolean) {
        // Nothing happens unless the user is logged in and a shift is active.
        if (getManager(AuthorisationManager::class.java).isLoggedIn() && ServiceLocator2.get(
                ShiftManager::class.java
            ).isShiftActive()
        ) {
            Logger.debug(TAG, "startLocationTracking")
            try {
                val intent = Intent(appContext, BackgroundService::class.java)
                intent.putExtra("com.evtevex.riderextra_force", force)
                // The posted start runs outside this try, so the catch covers only the direct
                // start and the worker enqueue.
                if (isBackgroundSendEnabled()) {
                    mainHandler.post { startServiceOnMainThread(intent) }
                } else {
                    // A failing foreground start throws before the worker below is enqueued.
                    ContextCompat.startForegroundService(appContext, intent)
                }
                // While tracking, the monitoring worker checks every 15 minutes that fixes still
                // come in and go out, and reports the gaps.
                WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
                    "MonitoringLocationWorker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(MonitoringLocationWorker::class.java, 15, TimeUnit.MINUTES).build()
                )
            } catch (ignore: IllegalStateException) {
                // ForegroundServiceStartNotAllowedException extends IllegalStateException, so a
                // refused background start is caught here.
                ignore.printStackTrace()
                Logger.error(TAG, "startLocationTracking failed", ignore)
            }
        }
    }

    /**
     * Read from settings on every call.
     */
    private fun isBackgroundSendEnabled() = getSettings().isBackgroundSendEnabled()

    fun stopLocationTracking(context: Context?) {
        // A null context does nothing.
        if (context == null) return
        Logger.debug(TAG, "stopLocationTracking")
        BackgroundService.Companion.sendStop(context)
    }

    fun clearAll() {
        // Only sets the stop flag; checkAndStartTracking sets it to false again before it restarts
        // tracking.
        preferences.setBoolean(KEY_STOP_BACKGROUND_SEND, true)
    }

    /**
     * The permission lint is suppressed, so callers must hold location permission before calling.
     */
    @SuppressLint("MissingPermission")
    suspend fun requestLocation(context: Context, maxUpdateAge: Long): Location? {
        return context.getDependencyFromContext<LocationApi>().getCurrentLocation(maxUpdateAge)
    }

    fun checkAndStartTracking(force: Boolean) {
        Logger.debug(TAG, "checkAndStartLocationTracking")
        // Starts tracking only when the service is not running already, and clears the stop flag
        // first.
        if (!ServiceChecker.isServiceRunning(appContext, BackgroundService::class.java)) {
            preferences.setBoolean(KEY_STOP_BACKGROUND_SEND, false)
            startLocationTracking(force)
        }
    }

    fun distanceBetweenPoints(
        firstPoint: GeoPoint,
        secondPoint: GeoPoint
    ): Float {
        // A null coordinate throws through the !! in distanceMeters.
        return distanceMeters(firstPoint.lat, firstPoint.lng, secondPoint.lat, secondPoint.lng)
    }

    fun distanceMeters(
        latFrom: Double?,
        lonFrom: Double?,
        latTo: Double?,
        lonTo: Double?
    ): Float {
        // distanceBetween writes the distance in meters into index 0; a one-slot array skips the
        // bearing outputs.
        val results = FloatArray(1)
        Location.distanceBetween(latFrom!!, lonFrom!!, latTo!!, lonTo!!, results)
        return results[0]
    }

    // Returns the mock location apps only when the set differs from the last reported one.
    fun getMockAppsIfChanged(context: Context): Map<String, String>? {
        // Only the package names are hashed, not the labels, so a label change alone does not
        // count as a change.
        val mockApps = findMockLocationApps(context)
        val appList = joinValues(mockApps)
        val hashCode = appList.hashCode()
        return if (hashCode == preferences.getInt(KEY_APP_NAMES_HASH, 0)) {
            null
        } else {
            // The new hash is stored before returning, so the next call with the same set returns
            // null.
            preferences.setInt(KEY_APP_NAMES_HASH, hashCode)
            mockApps
        }
    }

    /**
     * Values are joined with no separator, in HashMap iteration order.
     */
    private fun joinValues(map: Map<String, String>): String {
        val builder = StringBuilder()
        for (value in map.values) {
            builder.append(value)
        }
        return builder.toString()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("QueryPermissionsNeeded")
    private fun findMockLocationApps(context: Context): Map<String, String> {
        // Scans every installed app and requests its permissions. Packages that go away mid-scan
        // throw NameNotFoundException and are skipped. On Android 11 and later only packages
        // visible to this app are listed.
        val pm = context.packageManager
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        val appList = HashMap<String, String>()
        for (applicationInfo in packages) {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS)
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
            val requestedPermissions = packageInfo?.requestedPermissions
            if (requestedPermissions?.isNotEmpty() == true) {
                for (permission in requestedPermissions) {
                    if (permission == "android.permission.ACCESS_MOCK_LOCATION") {
                        // Keyed by label, so two apps with the same label keep only the last one
                        // found.
                        val key = pm.getApplicationLabel(applicationInfo).toString()
                        val value = applicationInfo.packageName
                        appList[key] = value
                    }
                }
            }
        }
        return appList
    }

    private fun startServiceOnMainThread(intent: Intent) {
        // Runs on the main thread when posted from startLocationTracking.
        ContextCompat.startForegroundService(appContext, intent)
    }

    companion object {

        private const val TAG = "LocationManager"

        /**
         * Shared by sendStatusBroadcast and the receiver registered in init.
         */
        private const val ACTION_LOCATION_STATUS_UPDATED = "ACTION_LOCATION_STATUS_UPDATED"

        /**
         * Preference keys; renaming one makes existing stored values unreadable.
         */
        private const val KEY_LAST_LOCATION = "last_location"
        private const val KEY_LAST_LOCATION_TIME = "last_location_received_time"
        private const val KEY_LAST_SEND_ERROR = "last_location_sent_error_message"
        private const val KEY_LAST_SEND_ERROR_TIME = "last_location_sent_error_time"
        private const val KEY_LAST_SEND_TIME = "last_location_sent_time"
        private const val KEY_LAST_FAKE_LOCATION_TIME = "last_fake_location_time"
        private const val KEY_LAST_FAKE_EVENT_TIME = "last_send_fake_location_event_time"
        private const val KEY_START_TRACKING_TIME = "start_location_tracking_time"
        private const val KEY_APP_NAMES_HASH = "app_names_hash"
        private const val KEY_STOP_BACKGROUND_SEND = "background_service_was_stopped"

        /**
         * Upper bound on sends per sync run, applied in splitByReceivedTime.
         */
        private const val MAX_LOCATIONS_TO_SEND = 15

        /**
         * 5000 ms between status recomputations.
         */
        private val DEFAULT_DELAY = TimeUnit.SECONDS.toMillis(5)

        /**
         * Exposes the status poll period to other code.
         */
        fun getDefaultDelay() = DEFAULT_DELAY
    }

}
