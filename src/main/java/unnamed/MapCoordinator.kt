/*
 * Runs a map screen: it hands the ready GoogleMap to the presenter, opens an external map app,
 * loads and confirms orders through ordersApi, and finishes the activity when an order load fails.
 * onStart collects location updates on a Main scope under parentJob when fine location is granted.
 * Each non-null fix reaches presenter.onLocationUpdated through LocationCollector. onDestroy
 * cancels parentJob and releases the tracker.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import androidx.core.content.ContextCompat
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.concurrent.TimeUnit

class MapCoordinator(
    fragment: AppSystem<*>,
    presenter: MapPresenter,
    val ordersApi: OrderRepository,

    stateManager: StateManager,
    locationManager: LocationManager2,
    trackManager: TrackManager,
    channelManager: NotificationChannelManager,
    authorisationManager: AuthorisationManager,
    shiftManager: ShiftManager,
    notificationManager: ToastNotifier

) : BaseFragment<MapPresenter>(
    fragment,
    presenter,
    stateManager,
    locationManager,
    trackManager,
    channelManager,
    authorisationManager,
    shiftManager,
    notificationManager), MapPresenter.View {


    /**
     * A SupervisorJob keeps one failed child from cancelling the others; cancelling it in
     * onDestroy ends every coroutine in coroutineScope.
     */
    private val parentJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + parentJob)

    /**
     * This is null when activity is null at construction, and then start, stop and release are all
     * skipped.
     */
    private val locationTracker: LocationApi? =
        activity?.let { getDependencyFromContext(it, LocationApi::class) }


    override fun initMap() {
        val mapFragment = system().childFragmentManager.findFragmentById(ViewIds.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(MapReadyCallback())
    }


    /**
     * The English locale keeps a dot as the decimal mark: 52.5, 13.4 and tag A1 give
     * geo:0,0?q=52.500000,13.400000(A1).
     */
    override fun openMapApp(destinationLat: Double, destinationLng: Double, orderTag: String) {
        try {
            val mapIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)", destinationLat, destinationLng, orderTag))
            )
            startIntent(mapIntent)

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showResourceMessage(R.string.map_app_not_found)
        }
    }


    override fun confirmOrder(orderId: String) {
        // GlobalScope is not under parentJob, so onDestroy does not cancel this call.
        GlobalScope.launch(Dispatchers.Main) { ordersApi.markOrderDone(orderId) }
    }

    override fun loadOrder(orderId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null entity goes to the presenter as is; only a thrown exception shows the
                // error and finishes the activity.
                val orderEntity: OrderEntity? = ordersApi.getOrderByTag(orderId)
                presenter.showOrder(orderEntity)
            }catch (ex: Exception){
                showResourceMessage(R.string.order_load_error)
                close()
            }
        }
    }

    override fun close() {
        activity?.finish()
    }

    /** make sure location tracking is active*/
    override fun onStart() {
        startLocationUpdates()
    }

    override fun onStop() {
        locationTracker?.stopLocationUpdates()
    }

    /**
     * Null fixes are dropped, so the presenter only receives real locations.
     */
    fun onLocationReceived(location: Location?){
        if(location != null ) {
            presenter.onLocationUpdated(location)
        }
    }


    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // One minute, which is 60000 ms, between requested fixes.
        val interval = TimeUnit.MINUTES.toMillis(1)

        locationTracker?.let {
            // Without an attached activity the permission cannot be checked, so it logs and
            // requests nothing.
            val context = system().activity ?: run {
                Logger.debug("MapFragment","Lost Context")
                return
            }

            if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                // Collection runs on Main until parentJob is cancelled; onStop only asks the
                // tracker to stop updates.
                coroutineScope.launch {
                    it
                        .requestLocation(interval, false)
                        .collect(LocationCollector(this@MapCoordinator))
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Collection is cancelled before the tracker is released.
        parentJob.cancel()
        locationTracker?.release()
    }


    inner class MapReadyCallback: OnMapReadyCallback {
        override fun onMapReady(map: GoogleMap) {
            presenter.showMap(map)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderFetchError) {
        // A null error means success; any error shows the load message and finishes the activity.
        if(event.error == null){
            presenter.showOrder(event.order)
        }else{
            showResourceMessage(R.string.order_load_error)
            close()
        }
    }
}
