/*
 * Receives Firebase push messages, tracks and acts on any decoded push bundle, and posts a grouped
 * system notification. Dependencies are injected and a partial wake lock is created in onCreate;
 * the lateinit fields must be set before any message or token callback runs. Each message goes to
 * the OTP manager first, then to handlePushMessage. That method reports receipt in the background,
 * decodes the bundle, updates state and sends a local broadcast. It then builds a notification
 * unless the bundle is a delivery-time update or both title and text are empty, taking ids from a
 * counter kept in preferences.
 */
package com.evtevex.rider.notificationservice

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DeeplinkActivity
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.commonModels.push.PushBundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import unnamed.AuthorisationManager
import unnamed.BroadcastSender
import unnamed.NotificationChannelType
import unnamed.CoroutineDispatchers2
import unnamed.CourierScreen
import unnamed.NotificationChannelManager
import unnamed.NotificationComponent
import unnamed.NotificationInteractor
import unnamed.OtpContract
import unnamed.Preferences
import unnamed.ServiceLocator2
import unnamed.TimeManager
import unnamed.TrackManager

@ExperimentalSerializationApi
class NotificationService : FirebaseMessagingService() {

    /**
     * Partial wake lock built in onCreate and held only while one message is being handled.
     */
    var wakeLock: PowerManager.WakeLock? = null

    lateinit var verifyManager: OtpContract
    lateinit var timeManager: TimeManager
    lateinit var interactor: NotificationInteractor
    lateinit var preferences: Preferences

    /**
     * Upper bound on how long the wake lock stays held if release is never reached: 10 minutes, or
     * 600000 ms.
     */
    private val wakeLockTimeout = TimeUnit.MINUTES.toMillis(10)

    private val nextNotificationId: Int
        get() {
            // Returns the stored id and saves id + 1 for the next call: stored 5 returns 5 and
            // saves 6, and stored Int.MAX_VALUE returns 1 and saves 2. The default of 1 keeps ids
            // above 0, the id the group summary uses, as long as only this getter writes the key.
            val lastId = preferences.getInt("last_notification_id", 1)
            // start over from 1 instead of overflowing
            val lastIdChecked = if (lastId == Int.MAX_VALUE) 1 else lastId
            preferences.putInt("last_notification_id", lastIdChecked + 1)
            return lastIdChecked
        }

    private fun handlePushMessage(remoteMessage: RemoteMessage) {
        // Logged-out state is only reported to tracking; the message is still processed below.
        val isLoggedIn = ServiceLocator2.get<AuthorisationManager>().isLoggedIn()
        if (!isLoggedIn) {
            ServiceLocator2.get<TrackManager>().trackPushError(CourierScreen.ErrorReason.unauthorized)
        }

        val data = remoteMessage.data
        val title = data["title"]
        val text = data["text"]
        val bundle = data["bundle"]

        // The uid, when present, is acknowledged before any parsing, so receipt is reported even
        // if the bundle fails to decode.
        val messageUid: String? = data["messageUid"]

        messageUid?.let {
            sendPushReceived(it)
        }

        // Stays null when the bundle is missing, empty or fails to decode. runCatching swallows
        // any exception from decoding, dispatching or broadcasting, so a failing step skips the
        // steps after it without stopping the notification path.
        var pushBundle: PushBundle? = null
        bundle
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                runCatching {
                    pushBundle = PushBundle.json.decodeFromString<PushBundle>(it)
                    pushBundle?.let { parsed ->
                        dispatchPushBundle(parsed)
                        broadcastPushBundle(parsed)
                    }
                }
            }

        // A null bundle still notifies; only a decoded UpdateDeliveryTime returns here, after it
        // was already tracked and broadcast.
        if (pushBundle.shouldNotify().not()) {
            return
        }

        // Title and text that are both null or empty count as a parsing error, and nothing is
        // posted.
        if (hasContent(title, text).not()) {
            ServiceLocator2.get<TrackManager>()
                .trackPushError(CourierScreen.ErrorReason.parsing_error)
            return
        }

        // The raw bundle string, not the decoded object, is handed to the deep link intent,
        // including when decoding failed.
        val intent = DeeplinkActivity.createIntent(this, bundle)

        val pendingIntent = TaskStackBuilder.create(this).run {
            addNextIntent(intent)
            // FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent before creating this
            // one; FLAG_IMMUTABLE stops receivers from altering the wrapped intent.
            getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val channel = NotificationChannelType.NEW_ORDER_WITH_NEW_SOUND
        showNotification(title, text, pendingIntent, channel)
        // Group summaries are posted only above Marshmallow, where notification bundling exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            showGroupSummary(channel)
        }
    }

    /**
     * Chooses by subtype. Order, pickup, delivery-time and pause pushes are only tracked, while
     * card, onboarding and activeness pushes also change stored state through the interactor. Any
     * other subtype does nothing here.
     */
    private fun dispatchPushBundle(bundle: PushBundle) {
        if (bundle is PushBundle.Order.New) {
            ServiceLocator2.get<TrackManager>().trackNewOrderPush(bundle.orderId)
        } else if (bundle is PushBundle.ReadyToPickUp) {
            ServiceLocator2.get<TrackManager>().trackReadyToPickUpPush(bundle.orderId)
        } else if (bundle is PushBundle.UpdateDeliveryTime) {
            ServiceLocator2.get<TrackManager>().trackDeliveryTimeUpdatePush(bundle.orderId, bundle.atClient, bundle.atVendor, bundle.pickup)
        } else if (bundle is PushBundle.ChangeState.PauseActivated) {
            ServiceLocator2.get<TrackManager>().trackPauseActivatedPush()
        } else if (bundle is PushBundle.ChangeState.PauseDeactivated) {
            ServiceLocator2.get<TrackManager>().trackPauseDeactivatedPush()
        } else if (bundle is PushBundle.CardAdded){
            // The in-process flag is cleared before the new card id is saved.
            interactor.setCourierCardInProcess(false)
            interactor.saveCourierCardId(bundle.dmrCardId)
            ServiceLocator2.get<TrackManager>().trackCardAddedPush()
        } else if (bundle is PushBundle.OnboardingAccountCreated) {
            interactor.setOnboardingAccountCreated(true)
        } else if(bundle is PushBundle.ActivenessUpdate) {
            interactor.resetActiveness()
        }
    }

    /**
     * Activeness points and card-added pushes go out as their own actions; every other bundle
     * travels whole in ACTION_PUSH_BUNDLE under KEY_PUSH_BUNDLE.
     */
    private fun broadcastPushBundle(bundle: PushBundle) {
        if (bundle is PushBundle.Activeness) {
            BroadcastSender.send(applicationContext, Intent("action_activeness_points").putExtra("points", bundle.points))

        } else if (bundle is PushBundle.CardAdded){
            BroadcastSender.send(applicationContext, Intent("action_card_added"))
        } else {
            BroadcastSender.send(
                applicationContext, Intent("ACTION_PUSH_BUNDLE").putExtra("KEY_PUSH_BUNDLE", bundle)
            )
        }
    }

    private fun showNotification(title: String?, text: String?, pendingIntent: PendingIntent?, channel: NotificationChannelType) {
        // If no NotificationManager is returned, the notification is skipped.
        val notification = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?

        if (notification == null) return

        ServiceLocator2.get<NotificationChannelManager>().hasChannel(channel)
        val sound = channel.getSoundUri(this)

        // The channel's name is used as the channel id, and the shared group key lets the summary
        // from showGroupSummary collect these notifications.
        val notificationBuilder = NotificationCompat.Builder(this, channel.name)
            .setSmallIcon(R.drawable.ic_new_ostrich)
            .setColor(ResourcesCompat.getColor(resources, R.color.black, null))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentText(text)
            .setGroup("notification_group")
            .setContentIntent(pendingIntent)

        // Without a channel sound, the system defaults for sound, vibration and lights apply. With
        // one, the custom sound, vibrationPattern and a red light blinking 3000 ms on and 3000 ms
        // off are set.
        when (sound) {
            null -> notificationBuilder
                .setDefaults(NotificationCompat.DEFAULT_ALL)
            else -> notificationBuilder
                .setSound(sound)
                .setVibrate(vibrationPattern)
                .setLights(Color.RED, 3000, 3000)
        }

        // Each notification takes a fresh id, so it is added rather than replacing the previous
        // one.
        val nextId = nextNotificationId
        notification.notify(nextId, notificationBuilder.build())
    }

    private fun showGroupSummary(channel: NotificationChannelType) {
        val notification = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager?) ?: return
        val builder = NotificationCompat.Builder(this, channel.name)
            .setSmallIcon(R.drawable.ic_new_ostrich)
            .setColor(ResourcesCompat.getColor(resources, R.color.black, null))
            .setGroup("notification_group")
            .setGroupSummary(true)
        // The fixed id 0 means each call replaces the single summary instead of adding another.
        notification.notify(0, builder.build())
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must run before any message or token callback, since those callbacks read the
        // lateinit fields filled here.
        NotificationComponent.create((applicationContext as AppWithFacade).component).inject(this)

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.evtevex.rider:WAKELOCK")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The lock is taken with a timeout, so it expires after wakeLockTimeout even if handling
        // throws before the release below.
        wakeLock?.acquire(wakeLockTimeout)
        super.onMessageReceived(remoteMessage)

        // The OTP manager sees every message before normal push handling.
        verifyManager.showPushNotification(this, remoteMessage)
        handlePushMessage(remoteMessage)

        // Release is called only when the lock is held, because releasing a lock the timeout
        // already freed would throw.
        wakeLock
            ?.takeIf { it.isHeld }
            ?.release()
    }

    override fun onNewToken(token: String) {
        // The token is registered before the SMS permission request.
        ServiceLocator2.get<AuthorisationManager>().registerPushToken(token)
        verifyManager.requestSmsPermission(this)
    }

    private fun hasContent(title: String?, text: String?): Boolean = !TextUtils.isEmpty(title) || !TextUtils.isEmpty(text)

    /**
     * Defined on a nullable receiver, so a null bundle yields true; only UpdateDeliveryTime yields
     * false.
     */
    private fun PushBundle?.shouldNotify(): Boolean {
        return this !is PushBundle.UpdateDeliveryTime
    }

    private fun sendPushReceived(messageUid: String) {
        // Runs on the background dispatcher with the current time; any exception is caught and
        // dropped.
        GlobalScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
            try {
                interactor.pushReceived(messageUid, timeManager.currentTimeMillis())
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * Durations in milliseconds that alternate wait and vibrate, starting with a wait, as
         * setVibrate expects.
         */
        val vibrationPattern = longArrayOf(
            1000,
            200,
            800,
            200,
            600,
            200,
            400,
            200,
            200,
            1000,
            100,
            200,
            50,
            200,
            50,
            200,
            50,
            200,
            500,
            1000,
            200,
            800,
            200,
            600,
            200,
            400,
            200,
            200,
            1000
        )
    }
}
