package unnamed

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Sends an intent to the app's own receivers: the local broadcasts the screens register for
 * (DimensionUtils.register, registerLocalReceiver, the tips' card receiver).
 */
object BroadcastSender {
    @JvmStatic
    fun send(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
