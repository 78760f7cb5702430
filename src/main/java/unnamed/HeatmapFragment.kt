/*
 * Shows a map with area polygons, count markers and the user's location, drawing whatever view
 * states the view model posts. Lifecycle callbacks pass through to the map view, and the map is
 * set up asynchronously. Once it is ready, the fragment wires its listeners and asks the view
 * model to reload. Location is requested on resume after the fine-location permission is granted,
 * and fixes go to the view model. The view model answers with states that handleViewState routes
 * to drawing, camera and dialog helpers. Those helpers use the googleMap, markers, polygons and
 * currentMarker fields, which onDestroyView resets.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evtevex.rider.ui.stub.UiErrorView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import unnamed.HeatmapViewState.DrawPolygons
import unnamed.HeatmapViewState.MoveMarker
import unnamed.HeatmapViewState.SetMarkerAt
import unnamed.HeatmapViewState.SetProgressVisible
import unnamed.HeatmapViewState.ShowBottomSheet
import unnamed.HeatmapViewState.ShowErrorAndRetry
import unnamed.HeatmapViewState.ShowMarkerAt
import unnamed.HeatmapViewState.UpdateMarkers
import unnamed.HeatmapViewState.UpdateVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HeatmapFragment : BaseFragment2<HeatmapViewModel>(R.layout.fragment_heatmap), OnMapReadyCallback {
    private lateinit var binding: FragmentHeatmapBinding
    /**
     * Stays null until onMapReady and again after onDestroyView, so every map call goes through a
     * safe call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Replaced as a whole list by updateMarkers instead of being changed in place.
     */
    private var markers = emptyList<Marker>()
    private var polygons = mutableListOf<Polygon>()
    /**
     * Set only by setMarkerAt. Until then, moveMarker and showMarkerAt leave it alone, and
     * onLocationUpdate keeps asking the view model to move.
     */
    private var currentMarker: Marker? = null
    /**
     * Keyed by the number drawn on the badge. It is not cleared in onDestroyView, so badges
     * outlive a recreated view.
     */
    private var iconCache = SparseArray<BitmapDescriptor>()

    @Inject
    lateinit var permissionUtl: PermissionUtil

    @Inject
    lateinit var locationApi: LocationApi

    override fun onAttachContext(appContext: Context) {
        Component.from(appContext).inject(this)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        activity?.setProgressVisible(false)
        setKeepScreenOn(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHeatmapBinding.bind(view)
        binding.mapView.b(savedInstanceState)
        binding.mapView.getMapAsync(this)
        observeViewModel()
        bindClickListeners()
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): HeatmapViewModel = ViewModelProvider(this, viewModelFactory).get(HeatmapViewModel::class.java)

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are also stopped in onPause; stopping here too covers a destroy that
        // comes without a prior pause.
        locationApi.stopLocationUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setKeepScreenOn(false)
        // The binding is unset if the view is destroyed without onViewCreated ever having run.
        if (::binding.isInitialized) binding.mapView.c()
        googleMap = null
        markers = emptyList()
        polygons.clear()
        currentMarker = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.d()
    }

    override fun onPause() {
        super.onPause()
        locationApi.stopLocationUpdates()
        binding.mapView.e()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.f()
        // The location load only runs once the fine-location permission is granted, and this check
        // runs again on every resume.
        requestPermissionsWithRationale(permissionUtl, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadCurrentLocation()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.g()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.h()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        map?.run {
            i().run {
                a(false)
                b(false)
            }
            l(11.5f)
            // Inside run, this is the map itself, so the listener hands the same map to
            // onPolygonReady.
            m { onPolygonReady(this) }
            o { onRefreshMapClick(it) }
        }
        // Reloading here means the first states arrive when the map can already draw them.
        viewModel.reload()
    }

    override fun getRationaleText(permissions: List<String>): String =
        context?.getString(R.string.heatmapPermissionDescription) ?: ""

    private fun setProgressVisible(visible: Boolean) {
        binding.progress.progressBar.setVisibleAnimated(visible, true)
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClick()
        navigateBack()
    }

    private fun onListClick(view: View) {
        viewModel.centerOnUserLocation()
    }

    private fun onInfoClick(view: View) {
        viewModel.loadFilters()
    }

    private fun bindClickListeners() {
        binding.closeBottomSheet.setOnClickListener { onCloseClick(it) }
        binding.openListButton.setOnClickListener { onListClick(it) }
        binding.infoButton.setOnClickListener { onInfoClick(it) }
    }

    @SuppressLint("MissingPermission")
    private fun loadCurrentLocation() {
        // A 30 second interval becomes 30000 ms, the longest wait for a single fix.
        val timeout = TimeUnit.SECONDS.toMillis(INTERVAL_LOCATION_SECONDS)
        // The request is tied to the view lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            onLocationUpdate(locationApi.getCurrentLocation(timeout))
        }
    }

    /**
     * A null fix is ignored. Otherwise the view model always gets the point, and a camera move is
     * requested only while no location marker exists and the map is ready.
     */
    private fun onLocationUpdate(location: Location?) {
        location?.let {
            viewModel.onLocationPicked(LatLng(location.latitude, location.longitude))
            if (currentMarker == null && googleMap != null) viewModel.moveTo(LatLng(location.latitude, location.longitude))
        }
    }

    private fun onPolygonReady(map: GoogleMap) {
        // The bounds come from the map's h chain and go straight to the view model.
        val mapBounds: LatLngBounds = map.h().a().e
        viewModel.onBoundsChanged(mapBounds)
    }

    /**
     * The reason code is ignored; any event from this listener cancels a pending redraw.
     */
    private fun onRefreshMapClick(reason: Int) {
        viewModel.cancelRedraw()
    }

    private fun setMarkerAt(latLng: LatLng, zoom: Float) {
        currentMarker = addLocationMarker(latLng, R.drawable.ic_current_location)
        moveCamera(latLng, zoom)
    }

    private fun moveMarker(latLng: LatLng) {
        currentMarker?.position = latLng
    }

    private fun showMarkerAt(latLng: LatLng, zoom: Float) {
        currentMarker?.position = latLng
        moveCamera(latLng, zoom)
    }

    private fun moveCamera(latLng: LatLng, zoom: Float) {
        googleMap?.d(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)))
    }

    /**
     * The previous polygons are first passed to a() and dropped, then each option is added and
     * kept. With no map, the old list is left as it is.
     */
    private fun drawPolygons(polygonOptions: List<PolygonOptions>) {
        googleMap?.run {
            polygons.forEach { it.a() }
            polygons.clear()
            polygonOptions.forEach {
                polygons.add(addPolygon(it))
            }
        }
    }

    private fun applyGradient(colors: List<Int>, sheetBinding: BottomSheetHeatmapBinding) {
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray())
        // Converts 8 dp to pixels; for example, at density 2.0 the radius is 16 px.
        drawable.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
        sheetBinding.gradientShadow.background = drawable
    }

    private fun showBottomSheet(data: List<Int>) {
        // Without an attached context no sheet is shown. Otherwise a new dialog is built on every
        // call.
        context?.let { context ->
            val sheet = BottomSheetDialog(context)
            val sheetBinding = BottomSheetHeatmapBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_heatmap, null))
            applyGradient(data, sheetBinding)
            sheet.setContentView(sheetBinding.bottomSheetContainer)
            // The container's parent exists only after setContentView, so this lookup must come
            // after it.
            val behavior = BottomSheetBehavior.from(sheetBinding.bottomSheetContainer.parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheet.show()
        }
    }

    /**
     * f() is called on the previous markers before any check, so an early return leaves markers
     * holding only those old objects.
     */
    private fun updateMarkers(data: List<HeatMapItemModel>) {
        markers.forEach { it.f() }
        val list = ArrayList<Marker>()
        // markers are not shown while the map is zoomed out
        val cameraPosition = googleMap?.g()
        // Applies only when a map exists. With no map, each add returns null and is skipped, so
        // markers ends up empty.
        if (cameraPosition != null && cameraPosition.b < 13.0f) return
        data.forEach {
            // Each item's color value is used as the badge number, so items that share it share
            // one cached icon.
            list += addMarkerFromResource(it.center, it.color) ?: return@forEach
        }
        markers = list
    }

    private fun addMarkerFromResource(latLng: LatLng, id: Int): Marker? {
        val bitmapDescriptor = getCachedIcon(id) ?: return null
        // s(0.5f, 1.0f) is given fractions of the icon's width and height.
        return googleMap?.addMarker(MarkerOptions().position(latLng).icon(bitmapDescriptor).s(0.5f, 1.0f))
    }

    /**
     * A null badge is stored too, but it reads back as a miss, so creation is tried again next
     * time.
     */
    private fun getCachedIcon(id: Int) = iconCache[id] ?: createCountBadge(id).also { iconCache.put(id, it) }

    private fun createCountBadge(id: Int): BitmapDescriptor? {
        // Draws the number as 14 dp bold white text on the locator dot bitmap, with the baseline
        // 7.3 dp from the left and 23.6 dp from the top.
        return AppCompatResources.getDrawable(requireContext(), R.drawable.dot_map_locator)?.toBitmap()?.let { bitmap ->
            val paint = Paint()
            paint.textSize = requireContext().dpToPx(14f)
            paint.color = Color.WHITE
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            val canvas = Canvas(bitmap)
            canvas.drawText(getString(R.string.heatmapMarkerCount, id), requireContext().dpToPx(7.3f), requireContext().dpToPx(23.6f), paint)
            return@let BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    private fun addLocationMarker(latLng: LatLng, iconRes: Int): Marker? {
        return googleMap?.addMarker(MarkerOptions().position(latLng).icon(bitmapDescriptorFromResource(iconRes)))
    }

    private fun bitmapDescriptorFromResource(id: Int): BitmapDescriptor {
        val drawable = ResourcesCompat.getDrawable(resources, id, null)
        // The bitmap matches the drawable's own size, and the drawable is scaled to fill it.
        val bitmap = Bitmap.createBitmap(drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun updateVisibility(value: Boolean) {
        if (value) showOwnerDialog() else dismissOwnerDialog()
    }

    /**
     * Inside run, names resolve on the state first, so polygons here is the DrawPolygons payload,
     * not the fragment's field. Every check is separate, so a state of none of these types does
     * nothing.
     */
    private fun handleViewState(viewState: HeatmapViewState) {
        viewState.run {
            if (this is ShowMarkerAt) setMarkerAt(latLng, zoom)
            if (this is SetMarkerAt) showMarkerAt(latLng, zoom)
            if (this is MoveMarker) moveMarker(latLng)
            if (this is DrawPolygons) drawPolygons(polygons)
            if (this is UpdateMarkers) updateMarkers(items)
            if (this is UpdateVisibility) updateVisibility(visible)
            if (this is ShowErrorAndRetry) showErrorAndRetry()
            if (this is ShowBottomSheet) showBottomSheet(items)
            if (this is SetProgressVisible) setProgressVisible(visible)
        }
    }

    /**
     * Each call replaces the retry listener. A click restores the refresh icon, hides the error
     * view and asks the view model to retry.
     */
    private fun showErrorAndRetry() {
        val errorView: UiErrorView = binding.errorStub
        setProgressVisible(false)
        errorView.isVisible = true
        binding.stateIcon.setImageResource(R.drawable.ic_error)
        errorView.setOnRepeatClickListener {
            binding.stateIcon.setImageResource(R.drawable.ic_refresh)
            errorView.isVisible = false
            viewModel.retry()
        }
    }

    private fun observeViewModel() {
        // Observing with the view lifecycle stops delivery after onDestroyView, when binding and
        // map refer to a dead view.
        viewModel.getState().observe(viewLifecycleOwner) { viewState -> handleViewState(viewState) }
    }

    companion object {
        private const val INTERVAL_LOCATION_SECONDS = 30L
    }
 }
