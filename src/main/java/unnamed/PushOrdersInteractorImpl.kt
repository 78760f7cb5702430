/*
 * Loads pending order notifications from the repository and posts a system notification for each
 * one that has text. Each order is reported back as received, with the current UTC time. After all
 * orders have been handled, a new-order push bundle is broadcast. Failures are swallowed at every
 * step, apart from cancellation, so one bad order does not block the rest.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.evtevex.rider.commonModels.push.PushBundle
import java.time.ZoneId
import kotlinx.coroutines.CancellationException

class PushOrdersInteractorImpl(
    private val repo: PushOrdersRepository,
    private val timeManager: TimeManager,
    private val channelManager: NotificationChannelManager,
    private val context: Context,
) : PushOrdersInteractor {

    /**
     * Passed to setVibrate only when the channel supplies its own sound; otherwise the system
     * default vibration applies.
     */
    private val vibrationPattern = longArrayOf(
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

    override suspend fun receiveOrderNotifications() {
        // A failing load is dropped (the service polls again); a failing notification does not
        // stop the remaining orders or the broadcast. Cancellation is passed on.
        try {
            val orders = repo.getOrderNotifications()

            orders.forEach { order ->
                try {
                    notifyIfNeeded(order)
                } catch (e: Exception) {
                }
                // Runs for every order, whether or not a notification was shown or its display
                // threw.
                pushReceived(order)
            }
            // Sent once per call, even when the list is empty, with a bundle built from two empty
            // strings.
            context.sendBroadcast(
                Intent("ACTION_PUSH_BUNDLE").putExtra(
                    "KEY_PUSH_BUNDLE",
                    PushBundle.Order.New("", ""),
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    private suspend fun pushReceived(order: NotificationItem) {
        try {
            // The time comes from the injected TimeManager rather than the system clock and is
            // expressed in UTC.
            repo.pushReceived(
                id = order.id.toString(),
                time = DateTimeUtils.toOffsetDateTime(timeManager.currentTimeMillis(), ZoneId.of("UTC"))
            )
        } catch (e: Exception) {
        }
    }

    private fun notifyIfNeeded(
        order: NotificationItem
    ) {
        when {
            // One non-blank field is enough. For example, an empty title with the body "x" is
            // still shown; when both fields are blank, nothing is shown.
            order.title.isNotBlank() || order.body.isNotBlank() -> {
                showNotification(
                    title = order.title,
                    message = order.body,
                )
            }
        }
    }

    private fun showNotification(
        title: String?,
        message: String?,
        channelType: NotificationChannelType = NotificationChannelType.NEW_ORDER_WITH_NEW_SOUND,
    ) {
        // With no notification service available the method returns silently, so nothing is shown.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return

        channelManager.hasChannel(channelType)

        val sound = channelType.getSoundUri(context)
        val nb = NotificationCompat
            .Builder(context, channelType.name)
            .setSmallIcon(SmallIconRes.smallIcon)
            .setColor(ResourcesCompat.getColor(context.resources, R.color.primary, null))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentText(message)

        // Without a custom sound, the default sound, vibration and lights are used; otherwise the
        // light blinks red for 3000 ms on and 3000 ms off.
        if (sound == null) {
            nb.setDefaults(NotificationCompat.DEFAULT_ALL)
        } else {
            nb.setSound(sound)
                .setVibrate(vibrationPattern)
                .setLights(Color.RED, 3000, 3000)
        }
        // Every notification uses the same id, so a newer order replaces an earlier one that is
        // still displayed.
        notificationManager.notify(101, nb.build())
    }
}
