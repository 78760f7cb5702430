/*
 * Delivers device locations from one of two back ends, Android's LocationManager or the Play
 * services fused client, picked once from remote config when the object is built. requestLocation
 * registers a long-lived listener or callback that pushes every fix into one shared flow, which
 * each caller gets back. getCurrentLocation and getLastLocation return a single fix. The listener
 * and callback are kept in fields and reused across requests; stopLocationUpdates unregisters them
 * and release drops them, so stop should come before release.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class LocationInteractorImpl(
    private val locationManager: LocationManager,
    private val fusedLocationClient: FusedLocationProviderClient,
    remoteConfig: RemoteConfig2
) : LocationApi {

    /**
     * Read only at construction, so a later config change takes effect only in a new instance.
     */
    private val useLocationManager = remoteConfig.isLocationManagerEnabled()
    /**
     * One flow serves every requestLocation caller; with no replay, fixes emitted while nobody
     * collects are dropped.
     */
    private val locationFlow = MutableSharedFlow<Location>()

    /**
     * Created lazily on the first request and reused, so repeat requests register the same object
     * with new settings.
     */
    private var locationListener: LocationListener? = null
    private var locationCallback: LocationCallback? = null

    override fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location> {
        if (useLocationManager) {
            requestLegacyUpdates(interval)
        } else {
            requestFusedUpdates(interval, hardUpdates)
        }

        return locationFlow
    }

    override suspend fun getCurrentLocation(timeout: Long): Location? {
        return if (useLocationManager) {
            var result: Location? = null
            // The listener completes both jobs on the first fix it gets, so the wait below ends as
            // soon as one location arrives.
            var firstJob: CompletableJob? = Job()
            var secondJob: CompletableJob? = Job()
            // Stores the received location and releases the waiting jobs
            val listener = createLocationListener { location ->
                result = location
                firstJob?.complete()
                secondJob?.complete()
            }

            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
                isAltitudeRequired = false
            }
            // Asks for fixes at most every MIN_REQUEST_TIME ms with no minimum distance; this
            // temporary listener is separate from the long-lived one.
            locationManager.requestLocationUpdates(
                MIN_REQUEST_TIME,
                MIN_REQUEST_DISTANCE,
                criteria,
                listener,
                Looper.getMainLooper()
            )

            try {
                // If no fix arrives within timeout ms, the timeout is caught below and result
                // stays null.
                withTimeout(timeout) {
                    secondJob?.join()
                    firstJob?.join()
                }
            } catch (e: TimeoutCancellationException) {
                // Timed out: return whatever location was received so far
            } finally {
                firstJob = null
                secondJob = null

                // Runs on success, timeout or cancellation, so the one-shot listener never
                // outlives this call.
                locationManager.removeUpdates(listener)
            }

            result
        } else {
            getLocationByFusedLocationClient(timeout)
        }
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(receiveLastLocation: (Location?) -> Unit) {
        if (useLocationManager) {
            // GPS is tried first, and the network provider is used only when GPS has no cached
            // fix.
            val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            receiveLastLocation(location)
        } else {
            // Only success is handled, so if the task fails receiveLastLocation is not called.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location -> receiveLastLocation(location) }
        }
    }

    @SuppressLint("MissingPermission")
    override fun stopLocationUpdates() {
        if (useLocationManager) {
            // Unregisters without clearing the field, so a later requestLocation reuses the same
            // instance.
            locationListener?.let(locationManager::removeUpdates)
        } else {
            locationCallback?.let(fusedLocationClient::removeLocationUpdates)
        }
    }

    /**
     * Does not unregister anything; after this, stopLocationUpdates finds no listener or callback
     * to remove.
     */
    override fun release() {
        locationListener = null
        (locationCallback as? SoftLocationCallback)?.clearCallback()
        locationCallback = null
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLocationByFusedLocationClient(timeout: Long): Location? {
        val cancellationTokenSource = CancellationTokenSource()
        return try {
            // On timeout the continuation is cancelled, which fires invokeOnCancellation and
            // cancels the Play services request through the token.
            withTimeout(timeout) {
                suspendCancellableCoroutine<Location?> { continuation ->
                    continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
                    val locationTask = fusedLocationClient
                        .getCurrentLocation(
                            PRIORITY_HIGH_ACCURACY,
                            cancellationTokenSource.token
                        )
                    locationTask.addOnCompleteListener { task ->
                        continuation.resume(
                            if (task.isSuccessful && task.result != null) {
                                task.result
                            } else {
                                null
                            }
                        )
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Cancelling again here is harmless, since the token may already be cancelled by
            // invokeOnCancellation.
            cancellationTokenSource.cancel()
            null
        }
    }

    private fun initLocationCallback(softMode: Boolean) {
        // Built only once, so the softMode of the first call decides the wrapping for all later
        // requests until release.
        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Emission suspends, so it is launched on appScope from the non-suspending
                    // callback; each fix in a batch is emitted in order.
                    appScope.launch {
                        result.locations.forEach { location -> locationFlow.emit(location) }
                    }
                }
            }.let { callback ->
                // Only a true flag keeps the plain callback; otherwise it is wrapped
                if (softMode) callback
                else SoftLocationCallback(callback)
            }
        }
    }

    private fun initLocationListener() {
        if (locationListener == null) {
            locationListener = createLocationListener {
                appScope.launch { locationFlow.emit(it) }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestFusedUpdates(interval: Long, hardUpdates: Boolean) {
        // hardUpdates true keeps the plain callback, false wraps it in SoftLocationCallback.
        initLocationCallback(hardUpdates)

        val locationRequest = LocationRequest
            .create()
            .apply {
                setSmallestDisplacement(MIN_REQUEST_DISTANCE)
                setInterval(interval)
                // Half the requested interval: for interval 10000 ms the client may deliver fixes
                // as often as every 5000 ms.
                setFastestInterval(interval / 2)
                setPriority(PRIORITY_HIGH_ACCURACY)
            }

        locationCallback?.let { callback ->
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLegacyUpdates(interval: Long) {
        initLocationListener()

        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            isAltitudeRequired = false
        }
        // The interval is passed as the minimum time between updates, and distance 0 means a fix
        // is sent even without movement.
        locationListener?.let { listener ->
            locationManager.requestLocationUpdates(
                interval,
                MIN_REQUEST_DISTANCE,
                Criteria().apply {
                    accuracy = Criteria.ACCURACY_FINE
                    isAltitudeRequired = false
                },
                listener,
                Looper.getMainLooper()
            )
        }
    }

    private fun createLocationListener(
        onLocationReceived: (Location) -> Unit
    ): LocationListener {
        return object : LocationListener {
            override fun onLocationChanged(location: Location) {
                onLocationReceived.invoke(location)
            }

            /**
             * Batched deliveries are split so callers always handle one location at a time.
             */
            override fun onLocationChanged(locations: MutableList<Location>) {
                locations.forEach { location -> onLocationReceived.invoke(location) }
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }

            override fun onFlushComplete(requestCode: Int) {
            }
        }
    }

    companion object {
        /**
         * Minimum gap in milliseconds between fixes for the one-shot request in
         * getCurrentLocation.
         */
        private const val MIN_REQUEST_TIME = 1000L
        private const val MIN_REQUEST_DISTANCE = 0f
        /**
         * Passed as the priority to the fused client for both one-shot and repeating requests.
         */
        private const val PRIORITY_HIGH_ACCURACY = 100
    }
}
