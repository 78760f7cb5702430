/*
 * Registers Android notification channels, one for each NotificationChannelType entry, each with
 * high importance and an optional custom sound, and can cancel all posted notifications. Below
 * Oreo all channel work is skipped. When the owning component becomes visible, every channel is
 * registered. hasChannel also creates a missing channel on demand, so callers can check for a
 * channel and create it in a single call. Each channel is registered under its enum name as the
 * id, with a localized label taken from channelName.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

/**
 * Реализация [BaseManager] отвечающая за созданию каналов нотификации пушей
 **/
class NotificationChannelManager(
    private val context: Context
) : BaseManager() {

    override fun onVisibilityChanged(context: Context, visible: Boolean) {
        super.onVisibilityChanged(context, visible)
        if (visible) {
            createAllChannels()
        }
    }

    fun hasChannel(channel: NotificationChannelType): Boolean {
        // Channels exist only from Oreo on, so older systems pass this check without any lookup.
        if (isBeforeOreo()) return true

        return getNotificationManager()?.run {
            // A missing channel is created on the spot, and createChannel never returns null. The
            // result is therefore true whenever a NotificationManager is available and false only
            // when none is found.
            val notificationChannel = getNotificationChannel(channel.name) ?: createChannel(channel)

            notificationChannel != null
        } ?: false
    }

    /**
     * This is an extension on NotificationManager so it can be called inside its run blocks. It
     * registers the channel and also returns it to the caller.
     */
    fun NotificationManager.createChannel(channel: NotificationChannelType): NotificationChannel {
        val userVisibleName = context.getString(channel.channelName)
        val uriSound = channel.getSoundUri(context)

        val notificationChannel = buildChannel(channel.name, userVisibleName, uriSound)
        createNotificationChannel(notificationChannel)
        return notificationChannel
    }

    fun buildChannel(
        channelId: String,
        channelName: String,
        uriSound: Uri?
    ): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_HIGH
        return NotificationChannel(channelId, channelName, importance).apply {
            // Without a sound URI the channel keeps the system default notification sound.
            if (uriSound != null) {
                setSound(uriSound, getNotificationAudioAttributes())
            }
        }
    }

    private fun getNotificationAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
    }

    fun NotificationManager.createChannels(channelTypes: Array<NotificationChannelType>) {
        for (channelType in channelTypes) {
            createChannel(channelType)
        }
    }

    fun getNotificationManager(): NotificationManager? {
        // Below Nougat the service is looked up by its string key and cast. Newer levels use the
        // class-based overload.
        return if (isBeforeNougat()) {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        } else {
            context.getSystemService(NotificationManager::class.java)
        }
    }

    fun createAllChannels() {
        if (isBeforeOreo()) return
        getNotificationManager()?.run {
            createChannels(NotificationChannelType.values())
        }
    }

    fun cancelAllNotifications() {
        getNotificationManager()?.run {
            cancelAll()
        }
    }

    companion object {
        fun isBeforeNougat(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        fun isBeforeOreo(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    }

}
