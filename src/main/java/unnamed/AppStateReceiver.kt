/*
 * Broadcast receiver that posts a new AppStateEvent to the BusPresenter from ServiceLocator2 for
 * every intent it receives.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppStateReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ServiceLocator2.get(BusPresenter::class.java).postEvent(AppStateEvent())
    }
    companion object
}
