/*
 * Shows starting points on a map as clustered markers, with a searchable list in one bottom sheet
 * and a details sheet for the chosen point. The fragment passes its lifecycle calls on to the
 * embedded map view and asks for the map asynchronously. Once the map is ready, it asks the view
 * model to move to the current location. Each state the view model publishes goes through
 * onViewStateChanged to one render method, while marker taps, list taps, search text and buttons
 * call back into the view model. The selected marker is shared by the cluster listeners, the
 * details sheet and back handling, and it is dropped whenever clusters are rebuilt or the marker
 * leaves the visible area.
 */
package unnamed

import unnamed.StartingPointState.ShowCameraState
import unnamed.StartingPointState.ShowCameraZoomState
import unnamed.StartingPointState.ShowEmptyState
import unnamed.StartingPointState.ShowItemCount
import unnamed.StartingPointState.ShowListState
import unnamed.StartingPointState.ShowLoadingState
import unnamed.StartingPointState.ShowMarkersState
import unnamed.StartingPointState.ShowMessageState
import unnamed.StartingPointState.ShowPointDetailsState
import unnamed.StartingPointState.ShowPointsState
import unnamed.StartingPointState.ShowProgressState
import unnamed.StartingPointState.ShowUserMarkerState

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class StartingPointMapFragment :
    BaseFragment2<StartingPointMapViewModel>(R.layout.fragment_starting_point_map),
    OnMapReadyCallback,
    AnimatedClusterRenderer.Listener {

    /**
     * Assigned in setupViews and filled by updateList whenever a list or cluster state arrives.
     */
    lateinit var adapter: FavoritePointAdapter

    /**
     * Stays null until onMapReady delivers a map; every use goes through a null check, so camera
     * and marker calls made earlier are ignored.
     */
    @JvmField
    var map: GoogleMap? = null

    /**
     * Created only by onLocationUpdate. While it is null, onLocationReceived keeps moving the
     * camera to each fix, and updateLocationMarker and onLocationSelected have no marker to move.
     */
    @JvmField
    var locationMarker: Marker? = null

    /**
     * The marker whose details are shown. highlightMarker and updateMarker set it; updateClusters,
     * clearSelection and onBackPressed clear it. The camera idle listener reads it to close
     * details that scrolled out of view.
     */
    @JvmField
    var selectedMarker: StartingPointMarker? = null

    @Inject
    lateinit var permissionUtl: PermissionUtil

    @Inject
    lateinit var locationApi: LocationApi

    lateinit var binding: MapScreenBinding

    /**
     * Created only in setupClusters, once the map exists; cluster updates that arrive while it is
     * null are skipped.
     */
    @JvmField
    var clusterManager: ClusterManager<StartingPointMarker>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity progress stays hidden while this fragment exists; onDestroy shows it again.
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)
        // Location updates were already stopped in onPause; this frees the location API for good.
        locationApi.release()
    }

    override fun onDestroyView() {
        // binding is only assigned in onViewCreated. The check keeps onDestroyView from failing
        // when no view was ever created.
        if (::binding.isInitialized) {
            binding.mapView.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the request in onResume, so location updates run only between resume and
        // pause.
        locationApi.stopLocationUpdates()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The fetchLocation lambda is handed to requestPermissionsWithRationale for fine location,
        // using getRationaleText for the explanation, so location collection starts through that
        // call on each resume.
        requestPermissionsWithRationale(permissionUtl, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchLocation()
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MapScreenBinding.bind(view)
        // The map view must get onCreate with the saved state before getMapAsync; the map then
        // arrives later in onMapReady on this fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        observeViewModel()
        setupViews()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        // The reference is stored even when null, so later calls keep skipping map work.
        this.map = map
        if (map != null) {
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isCompassEnabled = false
            // Limits how far the user can zoom out to level 8.5.
            map.setMinZoomPreference(8.5f)
        }
        // Called even when the map is null; the camera states that follow reach moveCameraTo,
        // which does nothing without a map.
        viewModel.moveToCurrentLocation()
    }

    override fun onAttachContext(appContext: Context) {
        // Fills permissionUtl and locationApi, which onResume, onPause and onDestroy rely on.
        WorkPreferencesComponent.get(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): StartingPointMapViewModel {
        // Scoped to this fragment, so the view model survives configuration changes of the
        // fragment.
        return ViewModelProvider(this, viewModelFactory)[StartingPointMapViewModel::class.java]
    }

    override fun onBackPressed(): Boolean {
        // Collapses the details sheet only when a marker is selected, which handles the press. The
        // selection is always cleared.
        val selected = selectedMarker
        selected?.let { collapseSheet() }
        selectedMarker = null
        return selected != null
    }

    override fun getRationaleText(permissions: List<String>): String =
        context?.getString(R.string.location_permission_description).orEmpty()

    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // Requests a fix every 30 seconds (30,000 ms).
        val interval = TimeUnit.SECONDS.toMillis(30L)
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val flow = locationApi.requestLocation(interval, false)
            flow.collect { onLocationReceived(it) }
        }
    }

    private fun setFavoriteIcon(isFavorite: Boolean) {
        val icon = if (isFavorite) R.drawable.ic_toolbar_favorite_full else R.drawable.ic_toolbar_favorite
        binding.lStartingPoint.favoriteIcon.setImageResource(icon)
    }

    private fun onLocationReceived(location: Location?) {
        if (location != null) {
            // Each fix is reported to the view model through onMapClicked, the same entry point a
            // map tap would use.
            viewModel.onMapClicked(LatLng(location.latitude, location.longitude))
            // The camera follows fixes only while the map exists and no location marker has been
            // added yet; after the first ShowCameraState adds one, fixes stop moving the camera.
            if (locationMarker == null && map != null) {
                viewModel.moveCamera(LatLng(location.latitude, location.longitude))
            }
        }
    }

    private fun onLocationSelected(latLng: LatLng, zoom: Float) {
        // Moves the existing marker only and never adds one.
        locationMarker?.position = latLng
        moveCameraTo(latLng, zoom)
    }

    private fun onLocationUpdate(latLng: LatLng, zoom: Float) {
        // Adds a marker and keeps it as locationMarker, which also makes onLocationReceived stop
        // moving the camera.
        locationMarker = addLocationMarker(latLng, R.drawable.ic_map_location)
        moveCameraTo(latLng, zoom)
    }

    private fun bindStartingPoint(startingPoint: StartingPointModel, marker: StartingPointMarker) {
        // The view model learns of the selection before the sheet is filled in.
        viewModel.applyPointSelection(startingPoint)

        with(binding.lStartingPoint) {

            nameView.text = startingPoint.name
            addressView.text = startingPoint.address
            val template = root.context.getString(R.string.area_starting_point_template)
            // Fills the area template with the point's area value.
            areaView.text = String.format(template, startingPoint.area)
            // The subtitle is shown only when the description is neither null nor empty.
            subtitleView.setVisibleAnimated(!startingPoint.description.isNullOrEmpty())
            subtitleView.text = startingPoint.description

            // Selecting zooms to level 15.5 on this marker and highlights it.
            selectButton.setOnClickListener { zoomToMarker(marker, CAMERA_ZOOM_START) }
            closeButton.setOnClickListener {
                // Close acts only in selection mode, where it toggles the marker in the view
                // model.
                if (viewModel.isSelectionMode) {
                    viewModel.onMarkerToggle(marker)
                }
            }

            actionButton.text = if (startingPoint.isFavorite) {
                getString(R.string.favorite_remove)
            } else {
                getString(R.string.favorite_add)
            }

            // Opens external navigation at the marker position, then saves the point.
            navigateButton.setOnClickListener {
                openNavigation(marker.position.latitude, marker.position.longitude)
                viewModel.saveStartingPoint(startingPoint)
            }

            setFavoriteIcon(startingPoint.isFavorite)
            // The details sheet opens and cannot be swiped away, while the list sheet is hidden.
            setStartingPointSheetState(BottomSheetBehavior.STATE_EXPANDED)
            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    private fun setupViews() {
        // The activity progress shows until a ShowLoadingState turns it off.
        setLoadingVisible(true)

        with(binding) {
            backButton.setOnClickListener { navigateBack() }
            confirmButton.setOnClickListener { viewModel.openDirections() }
            skipButton.setOnClickListener { viewModel.animateToCurrentLocation() }
        }

        with(binding.lStartingPoint) {

            backToSearchButton.setOnClickListener {
                // Going back to search drops the highlight, hides the details and brings the list
                // back collapsed.
                clearSelection()
                setStartingPointSheetState(BottomSheetBehavior.STATE_HIDDEN)
                setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }

        // The details sheet starts hidden until a point is chosen.
        setStartingPointSheetState(BottomSheetBehavior.STATE_HIDDEN)
        BottomSheetBehavior.from(binding.lBottomSheet.root).addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Each time the list sheet settles collapsed, the points are reloaded.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        viewModel.refreshPoints()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // no op
                }
            }
        )

        adapter = FavoritePointAdapter(object : SelectableItemViewHolder.SelectionListener {
            override fun onItemSelected(point: StartingPointModel) {
                // A new, unselected marker is built from the list item; highlightMarker then
                // selects the cluster item equal to it.
                val marker = StartingPointMarker(point, false)
                zoomToMarker(marker, CAMERA_ZOOM_START)
            }

            override fun onItemClick(point: StartingPointModel) {
                // A plain click toggles the point in the view model rather than zooming.
                viewModel.togglePoint(point)
            }

            override fun isSelectionMode(): Boolean = viewModel.isSelectionMode
        })
        with(binding.lBottomSheet.listView) {
            this.adapter = this@StartingPointMapFragment.adapter
            this.layoutManager = LinearLayoutManager(
                this@StartingPointMapFragment.context,
                RecyclerView.VERTICAL,
                false
            )
            // The divider is added only when the drawable resolves.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.also {
                addItemDecoration(SelectionDividerDecoration(it))
            }
        }
        with(binding.lBottomSheet.searchView) {
            // Focusing the search field expands the list sheet.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Filtering runs only after typing pauses for 300 ms, and the listener is bound to the
            // fragment lifecycle.
            setQueryTextChangeListener(
                DebouncingQueryTextListener(
                    lifecycle = this@StartingPointMapFragment.lifecycle,
                    debounceMillis = 300L,
                    onDebouncingQueryTextChange = { viewModel.filterPoints(it) }
                )
            )
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Observed with the view lifecycle, so states stop arriving once the view is destroyed.
        viewState.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
    }

    private fun onViewStateChanged(viewState: StartingPointState) {
        when (viewState) {
            is ShowListState -> updateClusters(viewState.data, viewState.markers)
            is ShowItemCount -> showItemCount(viewState.count)
            is ShowMessageState -> showMessageRes(viewState.message)
            is ShowPointDetailsState -> bindStartingPoint(viewState.point, viewState.marker)
            is ShowPointsState -> updateList(viewState.points)
            is ShowErrorFavorite -> showMessageResLong(viewState.message)
            is ShowProgressState -> setEmptyState(viewState.progress, viewState.message)
            is UpdateMarker -> updateMarker(viewState.oldMarker, viewState.newMarker)
            is ShowMarkersState -> setupClusters(viewState.markers)
            is ShowUserMarkerState -> updateLocationMarker(viewState.latLng)
            // ShowEmptyState is matched by identity, not by type.
            ShowEmptyState -> showError()
            is ShowLoadingState -> setLoadingVisible(viewState.isLoading)
            is ShowCameraState -> onLocationUpdate(viewState.latLng, viewState.zoom)
            is ShowCameraZoomState -> onLocationSelected(viewState.latLng, viewState.zoom)
        }
    }

    private fun setLoadingVisible(loading: Boolean) {
        activity?.setProgressVisible(loading)
    }

    private fun setStartingPointSheetState(state: Int) {
        BottomSheetBehavior.from(binding.lStartingPoint.root).apply {
            // isHideable is set before the state so that a hidden target is allowed, while any
            // other target leaves the sheet unable to be swiped away.
            isHideable = state == BottomSheetBehavior.STATE_HIDDEN
            this.state = state
        }
    }

    private fun setBottomSheetState(state: Int) {
        BottomSheetBehavior.from(binding.lBottomSheet.root).apply {
            isHideable = state == BottomSheetBehavior.STATE_HIDDEN
            this.state = state
        }
    }

    private fun collapseSheet() {
        // Collapses the details sheet without touching the selection.
        setStartingPointSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun updateList(points: List<StartingPointModel>) = with(binding.lBottomSheet) {
        // The empty view and the list swap visibility by whether there are any points.
        emptyView.setVisibleAnimated(points.isEmpty())
        listContainer.setVisibleAnimated(points.isNotEmpty())
        adapter.submitList(points)
    }

    private fun addLocationMarker(position: LatLng, @DrawableRes icon: Int): Marker? {
        // Returns null when the map is not ready yet.
        return map?.addMarker(MarkerOptions().position(position).icon(createMarkerIcon(icon)))
    }

    private fun updateLocationMarker(position: LatLng) {
        // Does nothing until onLocationUpdate has created the marker.
        locationMarker?.position = position
    }

    private fun moveCameraTo(position: LatLng, zoom: Float) {
        // Jumps the camera at once, without animation.
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, zoom)))
    }

    // Toggles the progress on the favorite action of the starting point sheet
    private fun setEmptyState(isLoading: Boolean, @StringRes message: Int?) {
        // A null message leaves the action button text unchanged.
        with(binding.lStartingPoint) {
            progressView.setVisibleAnimated(isLoading)
            favoriteIcon.setVisibleAnimated(!isLoading)
            message?.let { actionButton.text = getString(it) }
        }
    }

    private fun updateClusters(points: List<StartingPointModel>, markers: List<StartingPointMarker>) {
        // The list and the clusters are replaced together; the selection is dropped because the
        // old items are gone.
        updateList(points)
        clusterManager?.apply {
            clearItems()
            addItems(markers)
            cluster()
            selectedMarker = null
            (renderer as AnimatedClusterRenderer).cancelAnimation()
        }
    }

    private fun updateMarker(oldMarker: StartingPointMarker, newMarker: StartingPointMarker) {
        // Swaps the old item for the new one in the clusters, keeps it as the selection and
        // animates it.
        setFavoriteIcon(newMarker.startingPointModel.isFavorite)
        clusterManager?.apply {
            removeItem(oldMarker)
            addItem(newMarker)
            cluster()
            selectedMarker = newMarker
            (renderer as AnimatedClusterRenderer).animateItem(newMarker)
        }
    }

    private fun setupClusters(markers: List<StartingPointMarker>) {
        // A local copy lets the listeners below use a non-null map.
        val map = map
        if (map != null) {
            val manager = ClusterManager<StartingPointMarker>(context, map)
            clusterManager = manager
            manager.renderer = AnimatedClusterRenderer(requireContext(), map, manager, this)
            manager.setOnClusterClickListener {
                // A cluster tap multiplies the zoom by 1.2, for example 10 becomes 12, and
                // consumes the click.
                moveCameraTo(it.position, map.cameraPosition.zoom * CAMERA_ZOOM_CLUSTER)
                true
            }
            manager.setOnClusterItemClickListener {
                // Item taps do nothing until the view model is ready, but they are still consumed.
                if (viewModel.isReady) {
                    zoomToMarker(it, map.cameraPosition.zoom)
                }
                true
            }
            map.setOnCameraIdleListener {
                // Lets the cluster manager recluster for the new camera position before the
                // selection check.
                manager.onCameraIdle()
                val selected = selectedMarker
                // Collapse the details once the selected marker leaves the visible area
                if (selected != null && !map.projection.visibleRegion.latLngBounds.contains(selected.position)) {
                    collapseSheet()
                    clearSelection()
                }
            }
            map.setOnCameraMoveListener { }
            // Marker taps go to the cluster manager, which drives the two click listeners above.
            map.setOnMarkerClickListener(clusterManager)
            manager.addItems(markers)
            manager.cluster()
        }
    }

    private fun clearSelection() {
        clusterManager?.apply {
            // Clears the selected flag on every cluster item, not only on the last selection.
            algorithm.items.forEach { it.selected = false }
            selectedMarker = null
            (renderer as AnimatedClusterRenderer).cancelAnimation()
        }
    }

    private fun highlightMarker(marker: StartingPointMarker) {
        // Nothing changes when the same point is already selected, so its animation is not
        // restarted.
        val isSamePoint = selectedMarker?.startingPointModel?.id == marker.startingPointModel.id
        if (isSamePoint && marker.selected) {
            return
        }
        clusterManager?.let { manager ->
            manager.algorithm.items.forEach {
                it.selected = false
                if (it == marker) {
                    it.selected = true
                    (manager.renderer as AnimatedClusterRenderer).restartAnimation(it)
                    selectedMarker = it
                }
            }
        }
    }

    private fun zoomToMarker(marker: StartingPointMarker, zoom: Float) {
        // The camera moves first, the view model is told next, and the highlight comes last.
        moveCameraTo(marker.position, zoom)
        viewModel.onMarkerClick(marker)
        highlightMarker(marker)
    }

    private fun showItemCount(count: Int) {
        // The count is hidden at zero, but its text is still set.
        binding.countView.setVisibleAnimated(count != 0)
        binding.countView.text = count.toString()
    }

    private fun showError() {
        val errorView = binding.errorView
        errorView.setVisibleAnimated(true)
        // Retry hides the error view and asks the view model to reload.
        errorView.setOnRepeatClickListener {
            errorView.setVisibleAnimated(false)
            viewModel.reload()
        }
    }

    private fun openNavigation(latitude: Double, longitude: Double) {
        // Builds a navigation URI from the marker coordinates.
        val uri = Uri.parse("google.navigation:q=$latitude,$longitude&mode=w")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // A chooser opens only when some app can handle the intent; otherwise a message is shown.
        if (context != null && intent.resolveActivity(context!!.packageManager) != null) {
            activity?.startActivity(Intent.createChooser(intent, context?.getString(R.string.select_navigator)))
        } else {
            showMessageRes(R.string.error_no_application)
        }
    }

    private fun createMarkerIcon(@DrawableRes resId: Int): BitmapDescriptor {
        // The drawable is drawn into a bitmap of its intrinsic size because the marker icon is
        // built from a bitmap.
        val bitmapDrawable = ResourcesCompat.getDrawable(resources, resId, null)
        val bitmap = Bitmap.createBitmap(
            bitmapDrawable?.intrinsicWidth ?: 0,
            bitmapDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        bitmapDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        bitmapDrawable?.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    companion object {
        /**
         * The zoom level used when a point is chosen from the details sheet or the list.
         */
        private const val CAMERA_ZOOM_START = 15.5f
        /**
         * The factor a cluster tap multiplies the current zoom by.
         */
        private const val CAMERA_ZOOM_CLUSTER = 1.2f
    }
}
