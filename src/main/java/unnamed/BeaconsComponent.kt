package unnamed

import android.content.Context
import com.evtevex.rider.beaconsImpl.service.DCBeaconService
import org.altbeacon.beacon.BeaconManager

/** The beacon service's graph: the app's beacon manager and the analytics it logs the events to. */
class BeaconsComponent private constructor(private val appContext: Context) {

    fun inject(service: DCBeaconService) {
        service.beaconManager = BeaconManager.getInstanceForApplication(appContext)
        service.trackManager = ServiceLocator2.get(TrackManager::class.java)
    }

    companion object {
        fun get(context: Context): BeaconsComponent = BeaconsComponent(context.applicationContext)
    }
}
