package unnamed

import android.content.Context
import android.content.Intent

/** The payment wallet's screens: the intent that opens them (linking or unlinking the courier's wallet). */
interface VkPayApi {
    fun createIntent(context: Context): Intent
}
