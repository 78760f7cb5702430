package unnamed

import android.content.Context
import android.os.Build

/**
 * The app's alarms. A shift that starts drops every alarm the app has set.
 */
class AlarmManager {

    fun cancelAlarms(context: Context) {
        val alarms = context.getSystemService(android.app.AlarmManager::class.java) ?: return
        // cancelAll exists from API 34; older systems keep what was set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            alarms.cancelAll()
        }
    }
}
