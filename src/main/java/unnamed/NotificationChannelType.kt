package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.evtevex.rider.R

/**
 * The app's notification channels. The constant's name is the channel id; channelName is the
 * name the user sees in the system settings.
 */
enum class NotificationChannelType(val channelName: Int, private val soundId: Int?) {
    /** Service and account messages, with the system's default sound. */
    SERVICE(R.string.notification_channel_service, null),

    /** New orders, with the app's own sound. */
    NEW_ORDER_WITH_NEW_SOUND(R.string.notification_channel_new_order, R.raw.new_order);

    /** The channel's own sound, or null for the system default. */
    fun getSoundUri(context: Context): Uri? = soundId?.let {
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$it")
    }
}
