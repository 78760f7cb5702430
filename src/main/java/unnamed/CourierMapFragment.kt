/*
 * Shows a courier's position on a map. When a slot address is given, it also shows the slot with
 * its radius circle and a button that opens walking navigation. Arguments go from the newInstance
 * bundle, or from saved state, into the view model in onCreate, and onSaveInstanceState writes
 * them back under the same keys. The MapView is driven by the fragment's lifecycle callbacks, and
 * onMapReady stores the map and places the courier marker. After that, view-model states move that
 * marker and the camera. Location fixes from locationApi, requested on resume and on icon taps, go
 * to viewModel.onLocationChanged, and leaving sends the courier coordinates to the target
 * fragment.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CourierMapFragment : BaseFragment2<CourierMapViewModel>(R.layout.map_sheet),
    OnMapReadyCallback {

    companion object {
        /**
         * The keys written here must match those read in onCreate and written in
         * onSaveInstanceState. A null slotAddress makes onViewCreated pick courier mode.
         */
        fun newInstance(
            courierLatitude: Double,
            courierLongitude: Double,
            courierAddress: String,
            slotAddress: String?,
            slotRadius: Int
        ): Fragment {
            return CourierMapFragment().apply {
                val args = Bundle()
                args.putDouble("courier_latitude", courierLatitude)
                args.putDouble("courier_longitude", courierLongitude)
                args.putString("courier_address", courierAddress)
                args.putString("slot_address", slotAddress)
                args.putInt("SLOT_RADIUS", slotRadius)
                arguments = args
            }
        }
    }

    @Inject
    lateinit var permissionUtl: PermissionUtil

    @Inject
    lateinit var locationApi: LocationApi

    /**
     * Null until onMapReady. Every map helper goes through map?., so a call made before then draws
     * nothing and moves no camera.
     */
    private var map: GoogleMap? = null
    private lateinit var binding: MapSheetBinding
    /**
     * Only the courier marker is kept, so a Loaded state can move it. The slot marker added in
     * fitBoundsTo is not stored.
     */
    private var marker: Marker? = null
    /**
     * Set only by tapping the icon. The next Loaded state with a marker animates the camera to it
     * and clears the flag, so fixes asked for from onResume move the marker but not the camera.
     */
    private var centerOnNextUpdate = false

    override fun onAttachContext(appContext: Context) {
        Component.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): CourierMapViewModel {
        return ViewModelProvider(this, viewModelFactory).get(CourierMapViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared again in onDestroyView.
        setKeepScreenOn(true)
        (savedInstanceState ?: arguments)?.let { bundle ->
            viewModel.run {
                courierLatitude = bundle.getDouble("courier_latitude")
                courierLongitude = bundle.getDouble("courier_longitude")
                courierAddress = bundle.getString("courier_address", "")
                slotAddress = bundle.getString("slot_address")
                slotRadius = bundle.getInt("SLOT_RADIUS")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        binding = MapSheetBinding.bind(view)
        binding.logoImage.setOnClickListener { navigateBack() }
        // The MapView needs the saved state in onCreate before getMapAsync, which calls onMapReady
        // later.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // Any non-null slotAddress, even an empty one, selects slot mode. Only null shows the
        // courier address.
        viewModel.slotAddress?.also { showSlotAddress() } ?: showCourierAddress()
        binding.iconImage.setOnClickListener {
            centerOnNextUpdate = true
            getLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationApi.release()
    }

    override fun onDestroyView() {
        // The MapView is destroyed before super.onDestroyView, while binding still refers to this
        // view.
        binding.mapView.onDestroy()
        super.onDestroyView()
        setKeepScreenOn(false)
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on every pause. onResume asks again for permission and for a fresh fix.
        locationApi.stopLocationUpdates()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // getLocation is handed to the permission helper as the block to run for fine location, so
        // each resume can request one fix.
        requestPermissionsWithRationale(permissionUtl, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLocation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys are the same as in newInstance, so onCreate reads saved state and arguments
        // alike.
        with(viewModel) {
            outState.putDouble("courier_latitude", courierLatitude)
            outState.putDouble("courier_longitude", courierLongitude)
            outState.putString("courier_address", courierAddress)
            outState.putString("slot_address", slotAddress)
            outState.putInt("SLOT_RADIUS", slotRadius)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CourierMapState.Progress -> {
                    binding.progressBar.setVisibleAnimated(state.visible)
                }
                is CourierMapState.Loaded -> {
                    // In slot mode the title keeps the slot address. Only courier mode shows the
                    // updated courier address.
                    if (viewModel.slotAddress == null) {
                        binding.titleText.text = viewModel.courierAddress
                    }
                    // Before onMapReady the marker is null, so Loaded only updates the title.
                    marker?.let {
                        it.position = LatLng(viewModel.courierLatitude, viewModel.courierLongitude)
                        if (centerOnNextUpdate) {
                            moveCamera(it.position)
                            centerOnNextUpdate = false
                        }
                    }
                }
                is CourierMapState.SlotSelected -> fitBoundsTo(state.latLng)
                is CourierMapState.CourierSelected -> moveCamera(
                    LatLng(
                        viewModel.courierLatitude,
                        viewModel.courierLongitude
                    )
                )
                is CourierMapState.LocationError -> showLocationError()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The map is stored first so that addMarker and the other helpers stop being no-ops.
        this.map = map
        viewModel.refresh()
        val latLng = LatLng(viewModel.courierLatitude, viewModel.courierLongitude)
        // The marker is placed at the view model's current courier coordinates and later moved by
        // Loaded states.
        marker = addMarker(latLng, R.drawable.ic_courier_map_courier_marker)
    }

    private fun showCourierAddress() {
        binding.run {
            subtitleText.setText(R.string.courier_map_courier_subtitle)
            titleText.text = viewModel.courierAddress
            iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.context, R.drawable.ic_courier_map_locate))
        }
    }

    private fun showSlotAddress() {
        binding.run {
            subtitleText.setText(R.string.courier_map_slot_subtitle)
            titleText.text = viewModel.slotAddress
            iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.context, R.drawable.ic_courier_map_slot))
            actionButton.setVisibleAnimated(true)
            actionButton.setOnClickListener { openNavigation() }
        }
    }

    /**
     * Each call adds another slot marker and circle. The camera then frames the courier and the
     * slot together inside 50 dp of padding.
     */
    private fun fitBoundsTo(point: LatLng) {
        addMarker(point, R.drawable.ic_courier_map_slot_marker)
        addCircle(point, viewModel.slotRadius)
        map?.run {
            val bounds = LatLngBounds.Builder()
                .include(LatLng(viewModel.courierLatitude, viewModel.courierLongitude))
                .include(point)
                .build()
            // The padding keeps both markers off the map edges.
            val padding = DimensionUtils.dpToPx(requireContext(), 50f).toInt()
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
        // Keep the camera no closer than the default zoom level after fitting both points
        if ((map?.cameraPosition?.zoom ?: 0f) > 13f) {
            map?.animateCamera(CameraUpdateFactory.zoomTo(13f))
        }
    }

    /**
     * Called from the icon tap and from the permission block in onResume.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        // A fix is requested with a 30 second timeout
        val timeoutTime = TimeUnit.SECONDS.toMillis(30L)
        // The request is cancelled when the view lifecycle ends. A null location (no fix in time)
        // is dropped in updateLocation.
        viewLifecycleOwner.lifecycleScope.launch {
            updateLocation(locationApi.getCurrentLocation(timeoutTime))
        }
    }

    /**
     * Returns an empty string when the fragment has no context.
     */
    override fun getRationaleText(permissions: List<String>) =
        context?.run {
            getString(R.string.courier_map_location_rationale)
        }.orEmpty()

    private fun showLocationError() {
        showMessageRes(R.string.courier_map_location_error)
        moveCamera(LatLng(viewModel.courierLatitude, viewModel.courierLongitude))
    }

    private fun updateLocation(location: Location?) {
        location?.let { viewModel.onLocationChanged(it) }
    }

    /**
     * The URI is built from the slot coordinates with walking mode. For example, a slot at 55.75,
     * 37.61 gives google.navigation:q=55.75,37.61&mode=w.
     */
    private fun openNavigation() {
        val gmmIntentUri = Uri.parse(
            "google.navigation:q=${viewModel.slotLatitude},${viewModel.slotLongitude}&mode=w"
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // A chooser is shown only if some app resolves the intent. With no app, or no context, a
        // message is shown instead.
        if (context?.let { mapIntent.resolveActivity(it.packageManager) } != null) {
            activity?.startActivity(Intent.createChooser(mapIntent, context?.getString(R.string.courier_map_navigation_chooser)))
        } else {
            showMessageRes(R.string.courier_map_no_navigation_app)
        }
    }

    /**
     * The radius goes to CircleOptions in metres, so a slotRadius of 200 draws a 200 m circle.
     * Without a context, the stroke width falls back to 0 and both colours to 0.
     */
    private fun addCircle(latLng: LatLng, radius: Int) {
        map?.run {
            val options = CircleOptions()
                .center(latLng)
                .radius(radius.toDouble())
                .strokeWidth(context?.let { DimensionUtils.dpToPx(it, 1f) } ?: 0f)
                .strokeColor(context?.let { ContextCompat.getColor(it, R.color.courier_map_slot_stroke) } ?: 0)
                .fillColor(context?.let { ContextCompat.getColor(it, R.color.courier_map_slot_fill) } ?: 0)
            addCircle(options)
        }
    }

    /**
     * Returns null while the map is not ready. onMapReady relies on this order to get a real
     * marker.
     */
    private fun addMarker(latLng: LatLng, @DrawableRes resource: Int): Marker? {
        return map?.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(createMarkerIcon(resource))
        )
    }

    /**
     * Always zoom level 13, animated, which is the same level fitBoundsTo caps its zoom at.
     */
    private fun moveCamera(latLng: LatLng) {
        map?.run {
            val newLatLngZoom = CameraPosition.fromLatLngZoom(latLng, 13f)
            animateCamera(CameraUpdateFactory.newCameraPosition(newLatLngZoom))
        }
    }

    /**
     * The drawable is rasterised at its intrinsic size into an ARGB_8888 bitmap, because the
     * marker icon is built from a bitmap.
     */
    private fun createMarkerIcon(@DrawableRes resource: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(resources, resource, null)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable?.intrinsicWidth ?: 0,
            vectorDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable?.run {
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The keyboard is hidden and the result is sent before super.navigateBack leaves the screen.
     */
    override fun navigateBack() {
        context?.also { context -> context.hideKeyboard(binding.root) }
        sendResultToTarget()
        super.navigateBack()
    }

    /**
     * Does nothing without a target fragment. Otherwise it reports RESULT_OK with the courier
     * coordinates under the same keys the arguments use.
     */
    private fun sendResultToTarget() {
        val fragment = targetFragment ?: return
        val code = targetRequestCode
        val intent = Intent().apply {
            putExtra("courier_latitude", viewModel.courierLatitude)
            putExtra("courier_longitude", viewModel.courierLongitude)
        }
        fragment.onActivityResult(code, Activity.RESULT_OK, intent)
    }
}
