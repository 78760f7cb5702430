/*
 * Tells whether a service class appears among the services that ActivityManager reports as
 * running.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

class ServiceChecker {

    companion object {

        fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null list from the system counts as not running.
            val runningServices =
                manager.getRunningServices(Integer.MAX_VALUE) ?: return false
            var serviceFoundCounter = 0
            for (service in runningServices) {
                // Services are matched by fully qualified class name, and one match is enough for
                // true.
                if (serviceClass.name == service.service.className) {
                    ++serviceFoundCounter
                }
            }

            return serviceFoundCounter > 0
        }
    }
}
