/*
 * Runs a foreground service that monitors one AltBeacon region per BeaconInfo, received either in
 * the start intent or in a package-scoped broadcast from sendFindIntent. Region enter and exit
 * callbacks look up the matching active beacon and append timestamped FIND or LOST entries to
 * eventsByBeacon. A stop broadcast, a start intent without a beacon, or a one-hour timer each lead
 * to stopIfIdle, which acts only once. onDestroy then stops monitoring and unregisters the
 * receiver. It then hands each beacon's events, sorted by timestamp, to trackManager.showEventLog.
 */
package com.evtevex.rider.beaconsImpl.service

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.Region
import unnamed.BeaconInfo
import unnamed.BeaconsComponent
import unnamed.DrawableIds
import unnamed.NotificationChannelType
import unnamed.NetworkMonitorService
import unnamed.NotificationChannelManager
import unnamed.R
import unnamed.ServiceLocator2
import unnamed.TrackManager
import unnamed.asRegion
import unnamed.startSafetyForegroundService

class DCBeaconService : NetworkMonitorService(), MonitorNotifier {
    companion object {

        /**
         * An already shown notification with this id is reused for startForeground. Otherwise the
         * service posts its own under id 2, and stopIfIdle compares against this id to decide
         * whether to remove the notification.
         */
        private const val FOREGROUND_SERVICE_NOTIFICATION_ID = 1

        /**
         * The same action string is sent by both broadcast helpers and filtered by the receiver
         * registered in onCreate.
         */
        const val SERVICE_ACTION_INTENT = "com.evtevex.rider.common.DCBeaconService"

        const val EXTRA_BEACON_INFO = "EXTRA_BEACON_INFO"
        const val EXTRA_SERVICE_ACTION = "EXTRA_SERVICE_ACTION"

        /**
         * Starts the service, or re-sends to a running one, with the beacon in the extra that
         * onStartCommand reads.
         */
        fun startService(context: Context, beaconInfo: BeaconInfo) {
            val intent = Intent(context, DCBeaconService::class.java)
            intent.putExtra(EXTRA_BEACON_INFO, beaconInfo)
            context.startSafetyForegroundService(intent)
        }

        /**
         * Reaches only a running service, because the receiver exists only between onCreate and
         * onDestroy. setPackage keeps the broadcast inside this app.
         */
        fun sendFindIntent(context: Context, beaconInfo: BeaconInfo) {
            val intent = Intent(SERVICE_ACTION_INTENT)
            intent.setPackage(context.packageName)
            intent.putExtra(EXTRA_SERVICE_ACTION, SERVICE_ACTION_EVENT)
            intent.putExtra(EXTRA_BEACON_INFO, beaconInfo)
            context.sendBroadcast(intent)
        }

        fun sendStopIntent(context: Context) {
            val intent = Intent(SERVICE_ACTION_INTENT)
            intent.setPackage(context.packageName)
            intent.putExtra(EXTRA_SERVICE_ACTION, SERVICE_ACTION_STOP)
            context.sendBroadcast(intent)
        }

        /**
         * Both codes are non-zero, so an intent without the action extra reads as 0 and matches
         * neither.
         */
        private const val SERVICE_ACTION_STOP = 1
        private const val SERVICE_ACTION_EVENT = 2
    }

    @Inject
    lateinit var beaconManager: BeaconManager

    @Inject
    lateinit var trackManager: TrackManager

    private val receiver: BroadcastReceiver = EventReceiver()
    /**
     * This is the id last passed to startForeground, and it stays null until the first non-null
     * start intent.
     */
    private var foregroundId: Int? = null
    /**
     * Guards stopIfIdle, because the timer, the receiver and onStartCommand can all call it, and
     * stopForeground/stopSelf must run once.
     */
    private var stopRequested = false
    private var timeLimitJob: Job? = null

    /**
     * Maps each beacon to its (event name, timestamp) list. The list is created on the first
     * region callback and read once in flushEvents.
     */
    private val eventsByBeacon: HashMap<BeaconInfo, EventsInfo> = HashMap()
    /**
     * Beacons being monitored; addBeacon uses it to skip duplicates and region callbacks use it to
     * map a Region back to its BeaconInfo.
     */
    private val activeBeacons: MutableSet<BeaconInfo> = mutableSetOf()

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because every later step uses beaconManager or trackManager.
        BeaconsComponent.get(applicationContext).inject(this)
        registerReceiver()
        startTimeLimit()
    }

    /**
     * Scanning and the receiver stop before flushEvents, so no events are added while the logs are
     * reported.
     */
    override fun onDestroy() {
        timeLimitJob?.cancel()
        stopMonitoring()
        activeBeacons.clear()

        unregisterReceiver()
        beaconManager.shutdownIfIdle()
        flushEvents()
        super.onDestroy()
    }

    /**
     * A null intent is ignored. START_REDELIVER_INTENT asks the system to redeliver the last
     * intent if the process is restarted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            //reuse the notification if one with the foreground id is already shown by somebody else
            val (notification, foregroundId) = findActiveNotification()?.let { it to FOREGROUND_SERVICE_NOTIFICATION_ID }
                ?: createServiceNotification() to 2
            val beaconInfo: BeaconInfo? = intent.getParcelableExtra(EXTRA_BEACON_INFO)

            this.foregroundId = foregroundId
            // startForeground runs for every non-null intent, even one without a beacon, before
            // the service may stop itself.
            startForeground(foregroundId, notification)

            if (beaconInfo != null) {
                // Configuration is repeated on each start with a beacon, and every run replaces
                // the parser list.
                configureBeaconManager(notification, foregroundId)
                addBeacon(beaconInfo)
            } else {
                stopIfIdle()
            }
        }
        return START_REDELIVER_INTENT
    }

    /**
     * duplicate of [didEnterRegion]. rethink architecture
     */
    override fun didExitRegion(region: Region) {
        // Regions whose id1/id2/id3 match no active beacon are ignored. A match gets a LOST entry.
        activeBeacons.find {
            it.uuid == region.id1.toString() &&
                    it.major == region.id2.toInt() &&
                    it.minor == region.id3.toInt()
        }?.also { beaconInfo ->
            if (eventsByBeacon[beaconInfo] == null) {
                eventsByBeacon[beaconInfo] = EventsInfo()
            }
            // The timestamp is local time to the second with no zone. Because the fields are
            // zero-padded from largest to smallest, text order equals time order: 10:04:59 sorts
            // before 10:05:00.
            eventsByBeacon[beaconInfo]?.eventsMap?.add(
                BeaconEvent.LOST.event to
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            )
        }
    }

    /**
     * Mirrors didExitRegion but records a FIND entry.
     */
    override fun didEnterRegion(region: Region) {
        activeBeacons.find {
            it.uuid == region.id1.toString() &&
                    it.major == region.id2.toInt() &&
                    it.minor == region.id3.toInt()
        }?.also { beaconInfo ->
            if (eventsByBeacon[beaconInfo] == null) {
                eventsByBeacon[beaconInfo] = EventsInfo()
            }
            eventsByBeacon[beaconInfo]?.eventsMap?.add(
                BeaconEvent.FIND.event to
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            )
            if (activeBeacons.isEmpty()) {
                stopIfIdle()
            }
        }
    }

    /**
     * State changes are not recorded; only enter and exit produce events.
     */
    override fun didDetermineStateForRegion(errorCode: Int, region: Region) {

    }

    /**
     * The library scans under the same notification the service is in the foreground with. A 700
     * ms background scan period with 0 ms between periods gives continuous scanning.
     */
    private fun configureBeaconManager(notification: Notification, notificationId: Int) {
        beaconManager.apply {
            enableForegroundServiceScanning(notification, notificationId)
            beaconParsers.clear()
            beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
            setEnableScheduledScanJobs(false)
            setBackgroundBetweenScanPeriod(0L)
            setBackgroundScanPeriod(700L)
            addMonitorNotifier(this@DCBeaconService)
        }
    }

    /**
     * Duplicate BeaconInfo values, as judged by their equals/hashCode, do not start monitoring a
     * second time.
     */
    private fun addBeacon(beaconInfo: BeaconInfo) {
        if (!activeBeacons.contains(beaconInfo)) {
            activeBeacons.add(beaconInfo)
            beaconManager.startMonitoring(beaconInfo.asRegion())
        }
    }

    /**
     * Each beacon's entries are sorted by timestamp string and turned into "event\ntimestamp"
     * lines before being handed to showEventLog.
     */
    private fun flushEvents() {
        eventsByBeacon.forEach { (beaconInfo, events) ->
            trackManager.showEventLog(beaconInfo, events.eventsMap
                .sortedWith(EventComparator())
                .map {
                    "${it.first}\n${it.second}"
                })
        }
    }

    /**
     * activeNotifications lists this app's shown notifications, so a notification posted elsewhere
     * in the app with id 1 is reused instead of adding another.
     */
    private fun findActiveNotification(): Notification? {
        return (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .activeNotifications
            .firstOrNull { it.id == FOREGROUND_SERVICE_NOTIFICATION_ID }
            ?.notification
    }

    /**
     * Builds an ongoing notification with priority -2 (PRIORITY_MIN) on the SERVICE channel,
     * titled with the app name.
     */
    private fun createServiceNotification(): Notification {

        val channelManager = ServiceLocator2.get(NotificationChannelManager::class.java)
        val channel = NotificationChannelType.SERVICE
        channelManager.hasChannel(channel)

        return NotificationCompat.Builder(baseContext, channel.name)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableIds.notificationIcon)
            .setColor(ResourcesCompat.getColor(resources, R.color.notification, null))
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .setPriority(-2)
            .setCategory("service")
            .setShowWhen(true)
            .build()
    }

    /**
     * Notifiers are removed first, so no enter or exit callbacks arrive while each monitored and
     * ranged region is stopped.
     */
    private fun stopMonitoring() {
        beaconManager.apply {
            removeAllMonitorNotifiers()
            monitoredRegions.forEach {
                stopMonitoring(it)
            }
            rangedRegions.forEach {
                stopRangingBeacons(it)
            }
        }
    }

    /**
     * The notification is removed only when the service posted it under id 2 or never went
     * foreground. A reused id-1 notification stays, for example foregroundId 1 gives
     * stopForeground(false).
     */
    private fun stopIfIdle() {
        if (!stopRequested) {
            stopRequested = true
            stopForeground(foregroundId == null || foregroundId != FOREGROUND_SERVICE_NOTIFICATION_ID)
            stopSelf()
        }
    }

    /**
     * On API 33 and above, registration requires an export flag; RECEIVER_NOT_EXPORTED limits
     * delivery to this app's broadcasts.
     */
    private fun registerReceiver() = runSafely {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, IntentFilter(SERVICE_ACTION_INTENT), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, IntentFilter(SERVICE_ACTION_INTENT))
        }
    }

    private fun unregisterReceiver() = runSafely {
        unregisterReceiver(receiver)
    }

    /**
     * 1000 * 60 * 60 = 3,600,000 ms, so the service stops itself one hour after creation unless
     * onDestroy cancels the job first.
     */
    private fun startTimeLimit() {
        timeLimitJob = GlobalScope.launch {
            delay(1000L * 60 * 60)
            stopIfIdle()
        }
    }

    /**
     * Compares only the second element of each pair, the timestamp, as text; the casts assume
     * every element is a Pair of Strings.
     */
    private class EventComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            @Suppress("UNCHECKED_CAST")
            return compareValues((o1 as Pair<String, String>).second, (o2 as Pair<String, String>).second)
        }

    }

    /**
     * Dispatches on the action extra: STOP ends the service, and EVENT adds the carried beacon
     * when present.
     */
    inner class EventReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(EXTRA_SERVICE_ACTION, 0)) {
                SERVICE_ACTION_STOP -> stopIfIdle()
                SERVICE_ACTION_EVENT -> {
                    val beaconInfo: BeaconInfo? = intent.getParcelableExtra(EXTRA_BEACON_INFO)
                    beaconInfo?.let {
                        addBeacon(it)
                    }
                }
            }
        }
    }

    /**
     * A value class wrapping a mutable list, so entries added through eventsMap change the list
     * stored in eventsByBeacon.
     */
    @JvmInline
    value class EventsInfo(val eventsMap: MutableList<Pair<String, String>> = mutableListOf())

    /**
     * These strings become the first line of each entry passed to showEventLog.
     */
    enum class BeaconEvent(val event: String) {
        FIND("BEACON_FIND"),
        LOST("BEACON_LOST")
    }
}
