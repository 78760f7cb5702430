/*
 * Shows free slots on a Google map with three bottom sheets (slot list, filter, slot details) and
 * passes user actions to FreeSlotsViewModel. The view model pushes one-off events through
 * liveEvents, which observeViewModel dispatches to small view-updating helpers; the days strip is
 * also fed from slotsStateFlow. Markers and camera moves need the map from onMapReady, since
 * addMarker and moveCamera do nothing while googleMap is null. Location fixes come from
 * locationApi once onResume has asked for the location permission, and the first fix after the map
 * is ready triggers initWithLocation. Open/closed flags written by the sheet callbacks decide what
 * back navigation and restoreSheets do.
 */
package com.evtevex.rider.freeSlotsImpl.presentation.screen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evtevex.rider.R
import com.evtevex.rider.ui.editText.SelectableTextInputEditText
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import unnamed.AnimateCameraToMyPosition
import unnamed.BaseFragment2
import unnamed.BottomSpaceDecoration
import unnamed.CancelItemAdapter
import unnamed.ConfirmDialog2
import unnamed.ClearSlotInfo
import unnamed.Coordinate
import unnamed.DayTabItem
import unnamed.DimensionUtils
import unnamed.DisplayItem
import unnamed.DividerDecoration
import unnamed.FilterDataEntity
import unnamed.FreeSlot
import unnamed.FreeSlotAdapter
import unnamed.FreeSlotModel
import unnamed.FreeSlotsBinding
import unnamed.FreeSlotsFeatureComponent
import unnamed.FreeSlotsViewModel
import unnamed.HideError
import unnamed.HideErrorView
import unnamed.HideSlotList
import unnamed.HorizontalSpaceDecoration
import unnamed.LocationApi
import unnamed.OpenSlotInfo
import unnamed.PermissionUtil
import unnamed.PlaceMyPosition
import unnamed.ScheduleItemAdapter
import unnamed.SetFilterButtonsEnabled
import unnamed.SetInfoActionEnabled
import unnamed.SetSlotActionEnabled
import unnamed.ShowCancelSlotDialog
import unnamed.ShowDays
import unnamed.ShowErrorWithRetry
import unnamed.ShowFilter
import unnamed.ShowLoadError
import unnamed.ShowMapLoading
import unnamed.ShowMarkers
import unnamed.ShowMessage
import unnamed.ShowNoSlot
import unnamed.ShowSlotInfoLoading
import unnamed.ShowSlotList
import unnamed.ShowSlots
import unnamed.ShowSlotsLoading
import unnamed.ShowTakeSlotDialog
import unnamed.ShowToast
import unnamed.SimpleTextWatcher
import unnamed.TimeAdapter
import unnamed.UpdateDistance
import unnamed.UpdateMyPosition
import unnamed.UpdateSlotInfo
import unnamed.UpdateTimeFilter
import unnamed.hideKeyboard
import unnamed.lazyStringOrEmpty
import unnamed.setProgressVisible
import unnamed.setVisibleAnimated
import unnamed.showToastRes
import unnamed.toLatLng

class FreeSlotsFragment : BaseFragment2<FreeSlotsViewModel>(R.layout.free_slots),
    OnMapReadyCallback {

    /**
     * Assigned in onViewCreated; only onDestroyView checks whether it is initialized, the other
     * lifecycle forwards use it directly.
     */
    private lateinit var binding: FreeSlotsBinding

    /**
     * Nullable because they are built in the setup methods after the view exists; slotAdapter is
     * replaced by a new instance on every ShowDays event.
     */
    private var slotAdapter: ScheduleItemAdapter? = null
    private var slotListAdapter: FreeSlotAdapter? = null
    private var infoListAdapter: TimeAdapter? = null
    private var extraSlotAdapter: CancelItemAdapter? = null

    private var googleMap: GoogleMap? = null
    /**
     * Set only by placeOrigin. While it is null, onLocationReceived keeps calling initWithLocation
     * on each fix once the map is ready.
     */
    private var userMarker: Marker? = null
    /**
     * Markers from the last updateMarkers call, kept so the next call or showMapLoader can remove
     * them from the map.
     */
    private var markers = emptyList<Marker>()

    /**
     * True while the header group is hidden, i.e. after the slot sheet expanded; onSlide uses it
     * to choose between fading the days list out or back in.
     */
    private var filterCollapsed: Boolean = false
    /**
     * These three flags are written only by the bottom sheet callbacks; navigateBack reads them in
     * the order slot, filter, detail.
     */
    private var slotSheetOpen: Boolean = false
    private var filterSheetOpen: Boolean = false
    private var detailSheetOpen: Boolean = false

    lateinit var permissionUtl: PermissionUtil
    lateinit var locationApi: LocationApi

    /**
     * Set by showFilterVisibility's caller showFilterValues from whether the slot sheet was open,
     * so restoreSheets can return the slot sheet to collapsed or expanded after the filter closes.
     */
    private var collapseSlotSheetOnRestore = true

    /**
     * Fixed texts that setupDurationField wraps around the typed digits; loaded lazily because
     * resources are not available at construction.
     */
    private val durationFromPrefix: String by lazyStringOrEmpty(R.string.free_time_label)

    private val durationToPrefix: String by lazyStringOrEmpty(R.string.free_to_label)

    private val durationSuffix: String by lazyStringOrEmpty(R.string.free_time_unit)

    private val distanceSuffix: String by lazyStringOrEmpty(R.string.free_distance_unit)

    /**
     * Stores the map, then installs the marker click handling and tells the view model location
     * can be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.setMinZoomPreference(8.5f)
        this.googleMap?.setOnMarkerClickListener { marker ->
            if (marker.tag is Long) {
                moveCamera(marker.position, DEFAULT_MARKER_ZOOM)
                viewModel.onSlotIdSelected(marker.tag as Long)
            }
            // Returning true consumes the tap, so the map does not run its default marker behavior
            // on top of the camera move above.
            true
        }
        // Called here rather than in onViewCreated so the view model acts only after the map
        // exists for markers and camera moves.
        viewModel.onLocationAvailable(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-level progress indicator is hidden while this fragment exists and shown
        // again in onDestroy.
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)

        // Paired with stopLocationUpdates in onPause; release happens once, when the fragment
        // itself is destroyed.
        locationApi.release()
    }

    override fun onDestroyView() {
        // onDestroyView can run without onViewCreated having bound the view, so the binding is
        // checked first.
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
        // Stops updates while paused; onResume asks for the permission again and its callback
        // restarts collection through fetchLocation.
        locationApi.stopLocationUpdates()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Runs on every resume, so the permission request and fetchLocation start again each time
        // the fragment returns to the foreground.
        requestPermissionsWithRationale(permissionUtl, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { fetchLocation() }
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
        binding = FreeSlotsBinding.bind(view)
        // MapView needs its onCreate with the saved state before getMapAsync; the other lifecycle
        // overrides forward the remaining calls.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // observe
        observeViewModel()

        // actions
        binding.backButton.setOnClickListener { onBackClick() }
        binding.currentLocationButton.setOnClickListener { onCurrentLocationClick() }
        binding.lListSlot.actionButton.setOnClickListener { onListActionClick() }

        // setup
        setupSlotList()
        setupInfoLists()
        setupBottomSheets()
        setupEditTextFields()
        setupFilterButtons()
        observeState()
    }

    override fun onAttachContext(appContext: Context) {
        FreeSlotsFeatureComponent.get(appContext).inject(this)
    }

    override fun createViewModel(factory: ViewModelProvider.Factory): FreeSlotsViewModel =
        ViewModelProvider(this, factory).get(FreeSlotsViewModel::class.java)

    /**
     * Falls back to an empty rationale when the fragment is not attached to a context.
     */
    override fun getRationaleText(permissions: List<String>): String =
        context?.getString(R.string.location_permission_rationale) ?: ""

    /**
     * Back closes the innermost UI first: an expanded slot sheet collapses, an open filter sheet
     * is replaced by the slot sheet, an open detail sheet clears the active slot; only with none
     * open does the default back run.
     */
    override fun navigateBack() {
        when {
            slotSheetOpen -> setSlotSheetOpen(state = BottomSheetBehavior.STATE_COLLAPSED)
            filterSheetOpen -> restoreSheets()
            detailSheetOpen -> viewModel.clearActiveSlot()
            else -> super.navigateBack()
        }
    }

    // region init
    @SuppressLint("SwitchIntDef")
    private fun setupBottomSheets() {
        // Filter and detail sheets start hidden; the slot list sheet keeps the state from its
        // layout.
        setFilterSheetOpen(state = BottomSheetBehavior.STATE_HIDDEN)
        setInfoSheetOpen(state = BottomSheetBehavior.STATE_HIDDEN)

        val listBehavior = BottomSheetBehavior.from(binding.lListSlot.root)
        listBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The days list fades with the drag: with offset 0.3 and the header shown, alpha
                // becomes 0.7; when the header is hidden, alpha follows the offset so it fades
                // back in. Offsets of exactly 0 and 1 are skipped, and showFilterVisibility resets
                // alpha to 1 at the end.
                if (!filterCollapsed && slideOffset > 0 && slideOffset < 1) {
                    binding.daysList.alpha = 1 - slideOffset
                }
                if (filterCollapsed && slideOffset > 0 && slideOffset < 1) {
                    binding.daysList.alpha = slideOffset
                }
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanded hides the list header, header group and back button; collapsed brings
                // them back; hidden hides the days list. Each settles slotSheetOpen for
                // navigateBack.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.lListSlot.headerView.setVisibleAnimated(visible = false)
                        showFilterVisibility(visible = false)
                        binding.backButton.setVisibleAnimated(visible = false)
                        slotSheetOpen = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.lListSlot.headerView.setVisibleAnimated(visible = true, animated = true)
                        showFilterVisibility(visible = true)
                        binding.backButton.setVisibleAnimated(visible = true)
                        slotSheetOpen = false
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.daysList.setVisibleAnimated(visible = false)
                        binding.backButton.setVisibleAnimated(visible = true)
                        slotSheetOpen = false
                    }
                }
            }
        })

        // With skipCollapsed the filter sheet moves straight between expanded and hidden.
        BottomSheetBehavior.from(binding.lFilter.root).skipCollapsed = true
        val behavior = BottomSheetBehavior.from(binding.lFilter.root)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        filterSheetOpen = true
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Any hide of the filter sheet, including a drag, brings the slot sheet
                        // back through restoreSheets.
                        restoreSheets()
                        filterSheetOpen = false
                    }
                }
            }

        })

        val behaviorInfo = BottomSheetBehavior.from(binding.lInfo.root)
        behaviorInfo.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed counts as open as well, so back still clears the active slot while the
                // detail sheet is only partly shown.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        detailSheetOpen = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        detailSheetOpen = true
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        detailSheetOpen = false
                    }
                }
            }
        })
    }

    /**
     * Each field parses its digits and reports them, or null when empty, to applyFilter under its
     * own named argument.
     */
    private fun setupEditTextFields() {
        binding.lFilter.apply {
            setupDurationField(
                input = etDurationFrom,
                prefix = durationFromPrefix,
                suffix = durationSuffix,
                onChanged = { viewModel.applyFilter(durationFrom = it) }
            )

            setupDurationField(
                input = etDurationTo,
                prefix = durationToPrefix,
                suffix = durationSuffix,
                onChanged = { viewModel.applyFilter(durationTo = it) }
            )

            // The distance field has no prefix, so only the suffix is kept after the digits.
            setupDurationField(
                input = etDistance,
                prefix = "",
                suffix = distanceSuffix,
                onChanged = { viewModel.applyFilter(distance = it) }
            )

            // Clearing the form fires the text watchers, so after resetFilters each duration field
            // also reports null through applyFilter.
            labelOne.setOnClickListener {
                viewModel.resetFilters()
                resetFilterForm()
            }

            // Closes the keyboard, then after a 200 ms delay swaps the filter sheet back for the
            // slot sheet; launchWhenStarted holds the coroutine while the fragment is below
            // STARTED.
            primaryButton.setOnClickListener { view ->
                context?.hideKeyboard(view)
                lifecycleScope.launchWhenStarted {
                    delay(200)
                    restoreSheets()
                }
            }

            // Same as the primary button, but also tells the view model the filter changed once
            // the sheets are restored.
            secondaryButton.setOnClickListener { view ->
                context?.hideKeyboard(view)
                lifecycleScope.launchWhenStarted {
                    delay(200)
                    restoreSheets()
                    viewModel.onFilterChanged()
                }
            }
        }
    }

    private fun setupFilterButtons() {
        binding.lFilter.apply {
            // labelTwo picks the start hour and labelThree the end hour through the same picker.
            labelTwo.setOnClickListener {
                showTimePicker(true)
            }
            labelThree.setOnClickListener {
                showTimePicker(false)
            }
        }
    }

    /**
     * Builds the slot list sheet's adapter with its callbacks to the view model, or to
     * openNavigation for routes.
     */
    private fun setupSlotList() {
        hideError()
        slotListAdapter = FreeSlotAdapter(
            onClearSelection = { viewModel.deselectSlot() },
            onSlotSelected = { viewModel.selectSlot(it) },
            onNavigate = { lat, lng -> openNavigation(lat, lng) },
            onSlotCancelled = { viewModel.onCancelSlot(it.slot) },
            onExpandChanged = { viewModel.setReversed(it) },
            onSelectedDistanceChanged = { viewModel.updateDistances(it) }
        )

        binding.lListSlot.slotList.adapter = slotListAdapter
        binding.lListSlot.slotList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // 84 dp converted to pixels for the bottom space decoration; toInt truncates the fraction.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            84f,
            resources.displayMetrics
        )
        binding.lListSlot.slotList.addItemDecoration(BottomSpaceDecoration(px.toInt()))
    }

    /**
     * Runs for every ShowDays event and installs a fresh adapter. Day taps and the reset action
     * are ignored while the view model's allowRefresh is false.
     */
    private fun setupSlotsList(slots: List<DisplayItem>) {
        slotAdapter = ScheduleItemAdapter(object : ScheduleItemAdapter.Listener {
            override fun onReset(position: Int) {
                if (viewModel.allowRefresh) {
                    viewModel.resetFilters()
                }
            }

            override fun onFilterClick() = viewModel.openSlotFilter()

            override fun onItemSelected(item: DayTabItem, position: Int) {
                if (viewModel.allowRefresh) {
                    viewModel.selectDay(item)
                }
            }
        })

        binding.daysList.adapter = slotAdapter
        binding.daysList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics
        )
        binding.daysList.addItemDecoration(HorizontalSpaceDecoration(px.toInt()))
        // Seeds the new adapter with the event's days; later updates come from slotsStateFlow
        // through observeState.
        slotAdapter?.submitList(slots)
    }

    /**
     * Sets up the detail sheet's two lists: open times to pick and already selected slots to
     * cancel.
     */
    private fun setupInfoLists() {
        // open
        val openRecycler = binding.lInfo.timeList
        infoListAdapter = TimeAdapter(
            onTimeChose = { viewModel.pickSlot(it) },
            onTimeUnchose = { viewModel.unpickSlot() },
        )
        // Vertical scrolling is turned off on both lists, so they do not scroll by themselves
        // inside the sheet.
        openRecycler.layoutManager = object : LinearLayoutManager(openRecycler.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        openRecycler.adapter = infoListAdapter
        // Dividers are added only when the line_dec drawable resolves.
        ContextCompat.getDrawable(openRecycler.context, R.drawable.line_dec)?.let { decor ->
            openRecycler.addItemDecoration(DividerDecoration(decor, 0))
        }

        // extra
        extraSlotAdapter = CancelItemAdapter(
            onCancelClick = { viewModel.onCancelSlot(it) }
        )
        binding.lInfo.extraList.let { recycler ->
            recycler.layoutManager =
                object : LinearLayoutManager(recycler.context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            recycler.adapter = extraSlotAdapter
            ContextCompat.getDrawable(recycler.context, R.drawable.line_dec)?.let { decor ->
                recycler.addItemDecoration(DividerDecoration(decor, 0))
            }
        }
    }
    // endregion

    // region observe
    private fun observeViewModel() {
        // Each event type maps to one helper; the entries without "is" match single objects rather
        // than classes.
        viewModel.liveEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AnimateCameraToMyPosition -> updateOrigin(event.latLng, event.zoom)
                is PlaceMyPosition -> placeOrigin(event.coordinate, event.zoom)
                is ShowMapLoading -> showMapLoader(event.isLoading)
                is ShowSlotInfoLoading -> setLoadingInfoList(event.isLoading)
                ShowLoadError -> showLoadError()
                HideError -> hideError()
                is ShowDays -> setupSlotsList(event.days)
                is ShowMarkers -> updateMarkers(event.slots)
                is ShowSlots -> slotListAdapter?.submitList(event.items)
                is UpdateMyPosition -> updateMarkerPosition(event.coordinate)
                is SetSlotActionEnabled -> setSlotActionEnabled(event.enabled)
                is ShowSlotsLoading -> setSlotsLoading(event.isLoading)
                is ShowNoSlot -> setSlotsVisible(event.isVisible)
                is HideErrorView -> hideErrorView()
                is ShowErrorWithRetry -> showErrorWithRetry(event.messageRes, event.btnTextRes)
                is ShowToast -> showToastRes(event.message)
                is ShowMessage -> showMessageRes(event.message)
                HideSlotList -> hideSlotList()
                ShowSlotList -> showSlotList()
                is ShowFilter -> showFilterValues(event.filter)
                is SetFilterButtonsEnabled -> setFilterButtonsEnabled(event.enabled)
                is UpdateTimeFilter -> setDurationValues(event.timeFrom, event.timeTo)
                ClearSlotInfo -> clearSlotLists()
                is OpenSlotInfo -> showSlotInfo(event.slot, event.currentDate)
                is UpdateDistance -> showDistance(event.slot)
                is UpdateSlotInfo -> setSubmitItems(event.slot)
                is SetInfoActionEnabled -> setInfoActionEnabled(event.enabled)
                is ShowCancelSlotDialog -> showConfirmAction(
                    event.title,
                    event.message,
                    event.btnPositive,
                    event.btnNegative,
                    event.slot
                )
                is ShowTakeSlotDialog -> showConfirmDialog(
                    event.title,
                    event.description,
                    event.btnPositive,
                    event.btnNegative
                )
            }
        }
    }

    private fun observeState() {
        // Runs on the fragment's lifecycleScope and is suspended while the fragment is below
        // STARTED; each emitted list goes to whichever days adapter is current.
        lifecycleScope.launchWhenStarted {
            viewModel.slotsStateFlow.collect { slots ->
                slotAdapter?.submitList(slots)
            }
        }
    }
    // endregion

    // region action
    private fun onCurrentLocationClick() {
        viewModel.centerOnLocation()
    }

    private fun onListActionClick() {
        viewModel.showTakeSlotMessage(requireContext())
    }

    private fun onBackClick() {
        // Calls the base navigation directly, so the back button leaves the screen without the
        // sheet handling in navigateBack.
        super.navigateBack()
    }

    private fun onRouteClick(oe: FreeSlotModel) {
        // Routes to the zone's own coordinate.
        openNavigation(oe.zoneInfo.coordinate.lat, oe.zoneInfo.coordinate.lng)
    }

    private fun onInfoCloseClick() {
        viewModel.clearActiveSlot()
    }

    private fun onInfoActionClick() {
        viewModel.showTakeSlotMessage(requireContext())
    }
    // endregion

    // region navigation
    private fun placeOrigin(coordinate: Coordinate, zoom: Float) {
        // Adds a new origin marker and remembers it; updateOrigin and updateMarkerPosition later
        // move this same marker.
        val latLng = coordinate.toLatLng()
        addMarker(latLng, R.drawable.ic_origin).also {
            userMarker = it
        }
        moveCamera(latLng, zoom)
    }

    /**
     * When no origin marker exists yet only the camera moves.
     */
    private fun updateOrigin(coordinate: Coordinate, zoom: Float) {
        val latLng = coordinate.toLatLng()
        userMarker?.position = latLng
        moveCamera(latLng, zoom)
    }

    /**
     * Builds a navigation intent for the coordinate with walking mode, and shows a message instead
     * when no installed app can handle it.
     */
    private fun openNavigation(lat: Double, lng: Double) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("google.navigation:q=$lat,$lng&mode=w")
        )
        if (context?.let { intent.resolveActivity(it.packageManager) } != null) {
            activity?.startActivity(
                Intent.createChooser(
                    intent,
                    context?.getString(R.string.free_app_chooser_title)
                )
            )
        } else {
            showMessageRes(R.string.free_route_unavailable)
        }
    }

    /**
     * Shows or hides the header group, records the state in filterCollapsed, and always leaves the
     * days list visible at full alpha, undoing any fade from onSlide.
     */
    private fun showFilterVisibility(visible: Boolean) {
        binding.headerGroup.setVisibleAnimated(visible = visible)
        filterCollapsed = !visible
        binding.daysList.setVisibleAnimated(visible = true)
        binding.daysList.alpha = 1f
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // Thirty seconds in milliseconds, passed as the request timeout.
        val requestTimeout = TimeUnit.SECONDS.toMillis(30)
        // Collected on the view's lifecycle scope, so collection ends with the view; each onResume
        // launches another collection.
        viewLifecycleOwner.lifecycleScope.launch {
            locationApi.requestLocation(requestTimeout, false)
                .collect { location -> onLocationReceived(location) }
        }
    }

    /**
     * Null fixes are dropped. Each fix updates the view model; while no origin marker exists and
     * the map is ready it also initializes with that point. Example: a fix before onMapReady only
     * updates the coordinate, the next fix after it triggers initWithLocation.
     */
    private fun onLocationReceived(location: Location?) {
        if (location != null) {
            viewModel.onCoordinateChanged(Coordinate(location.latitude, location.longitude))
            if (userMarker == null && googleMap != null) {
                val qi = Coordinate(location.latitude, location.longitude)
                viewModel.initWithLocation(qi, requireContext())
            }
        }
    }

    /**
     * The title is a ready string while subtitle and buttons are resource ids; confirming
     * activates through the view model, then dismisses.
     */
    private fun showConfirmDialog(title: String, sub: Int, btnPositive: Int, btnNegative: Int) {
        val context = requireContext()
        ConfirmDialog2.Builder()
            .setContext(context)
            .setInflater(LayoutInflater.from(context))
            .setTitle(title)
            .setSubtitle(context.resources.getString(sub))
            .setPositiveButton(
                ConfirmDialog2.ButtonInfo(
                    text = context.getString(btnPositive),
                    onClick = { dialog ->
                        viewModel.onActivateClicked()
                        dialog.dismiss()
                    }
                )
            )
            .setNegativeButton(
                ConfirmDialog2.ButtonInfo(
                    text = context.getString(btnNegative),
                    onClick = { dialog -> dialog.cancel() }
                )
            )
            .build()
            .show()
    }

    /**
     * The picker opens at 12:00 in 24-hour mode; only the chosen hour is used, minutes and seconds
     * are dropped.
     */
    private fun showTimePicker(isFrom: Boolean) {
        if (context != null) {
            val timePicker = TimePickerDialog
                .newInstance(
                    { _, hourOfDay, _, _ ->
                        onTimeSelected(isFrom, hourOfDay)
                    },
                    12,
                    0,
                    true
                )
            // Falls back to the dark theme when the context is gone at this point.
            timePicker.setThemeDark(context?.let { context ->
                DimensionUtils.isDarkTheme(context)
            } ?: true)
            timePicker.vibrate(false)
            timePicker.show(parentFragmentManager, TimePickerDialog::class.simpleName)
        }
    }

    /**
     * The hour (0 to 23) becomes the filter's start or end value.
     */
    private fun onTimeSelected(isFrom: Boolean, hourOfDay: Int) {
        if (isFrom) {
            viewModel.applyFilter(startDate = hourOfDay)
        } else {
            viewModel.applyFilter(endDate = hourOfDay)
        }
    }

    /**
     * Nests two templates: value 9 is first formatted as "9" into the time template, and that
     * result goes into the from or to title. A null value puts an empty string into the title
     * template.
     */
    private fun formatTimeTitle(fromTime: Boolean, value: Int?): String {
        val timePattern = requireContext().getString(R.string.template_from_time_title)
        val todPattern = requireContext().getString(R.string.template_to_time_title)
        val timeToPattern = requireContext().getString(R.string.free_slots_template_time)
        val time = value?.let {
            String.format(timeToPattern, it.toString())
        } ?: ""
        return if (fromTime) {
            String.format(timePattern, time)
        } else {
            String.format(todPattern, time)
        }
    }

    // endregion

    private fun showMapLoader(it: Boolean) {
        // When loading starts the slot markers are removed from the map; the list itself is left
        // for the next updateMarkers.
        binding.mapLoader.setVisibleAnimated(visible = it)
        if (it) {
            markers.forEach {
                it.remove()
            }
        }
    }

    /**
     * Replaces all slot markers: green when the slot has no selected time slots, blue otherwise.
     * Each marker's tag is the zoneId that the click handler in onMapReady reads. If the map is
     * not ready addMarker gives null and no marker is kept.
     */
    private fun updateMarkers(slots: List<FreeSlotModel>) {
        // remove previously added markers
        markers.forEach { marker -> marker.remove() }

        val newMarkers = mutableListOf<Marker>()
        slots.forEach { oe ->
            val resId = if (oe.selectedTimeSlots.isEmpty()) {
                R.drawable.ic_marker_green
            } else {
                R.drawable.ic_marker_blue
            }

            addMarker(oe.zoneInfo.coordinate.toLatLng(), drawableId = resId)?.also { marker ->
                marker.tag = oe.zoneInfo.zoneId
                newMarkers.add(marker)
            }
        }
        markers = newMarkers
    }

    private fun setInfoActionEnabled(enabled: Boolean) {
        binding.lInfo.actionButton.isEnabled = enabled
    }

    /**
     * The detail action button is disabled in both branches; loading hides the lists and address
     * and blanks the button, finishing puts the retry text on it.
     */
    private fun setLoadingInfoList(loading: Boolean) {
        binding.lInfo.loadingView.container.setVisibleAnimated(visible = loading, animated = loading)
        binding.lInfo.actionButton.isEnabled = false
        binding.lInfo.progressView.setVisibleAnimated(visible = loading)
        infoListAdapter?.clearSelection()
        if (loading) {
            binding.lInfo.apply {
                extraList.setVisibleAnimated(visible = false)
                timeList.setVisibleAnimated(visible = false)
                addressView.setVisibleAnimated(visible = false)
                actionButton.text = ""
                progressView.start()
            }
        } else {
            binding.lInfo.apply {
                actionButton.text = root.context.getString(R.string.free_loading_retry)
                progressView.stop()
            }
        }
    }

    private fun setSlotsVisible(visible: Boolean) {
        binding.lListSlot.emptyView.setVisibleAnimated(visible = visible)
    }

    /**
     * Rewrites the start and end labels with the hours coming from the view model.
     */
    private fun setDurationValues(timeFrom: Int?, timeTo: Int?) {
        binding.lFilter.apply {
            labelTwo.text = formatTimeTitle(fromTime = true, timeFrom)
            labelThree.text = formatTimeTitle(fromTime = false, timeTo)
        }
    }

    /**
     * Moves the origin marker without touching the camera, unlike updateOrigin.
     */
    private fun updateMarkerPosition(coordinate: Coordinate) {
        val latLng = coordinate.toLatLng()
        userMarker?.position = latLng
    }

    /**
     * Refreshes only the distance line of an open detail sheet.
     */
    private fun showDistance(oe: FreeSlotModel) {
        binding.lInfo.distanceView.text = String.format(
            requireContext().getString(R.string.template_only_distance),
            oe.zoneInfo.distance
        )
    }

    /**
     * Same pattern as setLoadingInfoList for the slot list sheet; starting a load also hides the
     * empty and error views.
     */
    private fun setSlotsLoading(loading: Boolean) {
        binding.lListSlot.let { layout ->
            layout.loadingView.container.setVisibleAnimated(visible = loading, animated = loading)
            layout.slotList.setVisibleAnimated(visible = !loading, animated = !loading)
            layout.actionButton.isEnabled = false
            layout.progressView.setVisibleAnimated(visible = loading)
            if (loading) {
                layout.emptyView.setVisibleAnimated(visible = false)
                layout.errorView.setVisibleAnimated(visible = false)
                layout.actionButton.text = ""
                layout.progressView.start()
            } else {
                layout.actionButton.text = requireContext().getString(R.string.free_loading_retry)
                layout.progressView.stop()
            }
        }
    }

    /**
     * Empties both detail lists, hides the detail sheet and collapses the slot sheet, whose
     * callback then shows the header again.
     */
    private fun clearSlotLists() {
        infoListAdapter?.submitList(emptyList())
        infoListAdapter?.clearSelection()
        extraSlotAdapter?.submitList(emptyList())

        setInfoSheetOpen(state = BottomSheetBehavior.STATE_HIDDEN)
        setSlotSheetOpen(state = BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun hideSlotList() {
        slotListAdapter?.setHideIfEmpty(true)
        binding.lListSlot.slotList.setVisibleAnimated(visible = false)
    }

    /**
     * Hideable is set before the state so the sheet can enter STATE_HIDDEN, and so it cannot be
     * dragged away after being collapsed or expanded.
     */
    private fun setSlotSheetOpen(state: Int) {
        val behavior = BottomSheetBehavior.from(binding.lListSlot.root)
        behavior.isHideable = (state == BottomSheetBehavior.STATE_HIDDEN)
        behavior.state = state
    }

    private fun setInfoSheetOpen(state: Int) {
        val behavior = BottomSheetBehavior.from(binding.lInfo.root)
        behavior.isHideable = (state == BottomSheetBehavior.STATE_HIDDEN)
        behavior.state = state
    }

    /**
     * Hideable is not touched here, so the filter sheet keeps the setting from its layout.
     */
    private fun setFilterSheetOpen(state: Int) {
        val behavior = BottomSheetBehavior.from(binding.lFilter.root)
        behavior.state = state
    }

    private fun setSlotActionEnabled(enabled: Boolean) {
        binding.lListSlot.actionButton.isEnabled = enabled
    }

    private fun setFilterButtonsEnabled(enabled: Boolean) {
        binding.lFilter.apply {
            secondaryButton.isEnabled = enabled
            labelOne.isEnabled = enabled
        }
    }

    /**
     * The detail action starts disabled on every refresh. Lists and the address follow the slot:
     * an empty openTimeSlots hides both the time list and the address view.
     */
    private fun setSubmitItems(oe: FreeSlotModel) {
        setInfoActionEnabled(false)
        infoListAdapter?.submitList(oe.openTimeSlots)
        extraSlotAdapter?.submitList(oe.selectedTimeSlots)

        binding.lInfo.apply {
            extraList.setVisibleAnimated(
                visible = oe.selectedTimeSlots.isNotEmpty(),
                animated = oe.selectedTimeSlots.isNotEmpty()
            )
            timeList.setVisibleAnimated(
                visible = oe.openTimeSlots.isNotEmpty(),
                animated = oe.openTimeSlots.isNotEmpty()
            )
            addressView.setVisibleAnimated(
                visible = oe.openTimeSlots.isNotEmpty(),
                animated = oe.openTimeSlots.isNotEmpty()
            )
        }
    }

    /**
     * Hides the filter sheet and returns the slot sheet to the state recorded in
     * collapseSlotSheetOnRestore.
     */
    private fun restoreSheets() {
        setFilterSheetOpen(state = BottomSheetBehavior.STATE_HIDDEN)
        if (collapseSlotSheetOnRestore) {
            setSlotSheetOpen(state = BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            setSlotSheetOpen(state = BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun hideErrorView() {
        binding.lListSlot.errorView.setVisibleAnimated(visible = false)
    }

    private fun showSlotList() {
        binding.lListSlot.slotList.setVisibleAnimated(visible = true)
    }

    /**
     * Retry from this error view resets the filters rather than repeating the last request.
     */
    private fun showErrorWithRetry(messageRes: Int, btnTextRes: Int) {
        binding.lListSlot.apply {
            errorView.setVisibleAnimated(visible = true)
            errorView.setErrorMessage(requireContext().getString(messageRes))
            errorView.setBtnText(requireContext().getString(btnTextRes))
            errorView.setOnRepeatClickListener {
                viewModel.resetFilters()
            }
        }
    }

    private fun hideError() {
        binding.lListSlot.errorView.setVisibleAnimated(visible = false)
    }

    /**
     * Retry here fetches the slots again, and the error is also shown as a message.
     */
    private fun showLoadError() {
        binding.lListSlot.apply {
            errorView.setVisibleAnimated(visible = true)
            errorView.setErrorMessage(requireContext().getString(R.string.free_slots_load_error))
            errorView.setOnRepeatClickListener {
                viewModel.fetchFreeSlots()
            }
        }
        showMessageRes(R.string.free_slots_load_error)
    }

    /**
     * Returns null while the map is not ready.
     */
    private fun addMarker(latLng: LatLng, drawableId: Int): Marker? {
        val markerIcon = createMarkerIcon(drawableId)
        return googleMap?.addMarker(MarkerOptions().position(latLng).icon(markerIcon))
    }

    /**
     * Jumps the camera without animation.
     */
    private fun moveCamera(latLng: LatLng, zoom: Float) {
        val cameraPosition = CameraPosition.fromLatLngZoom(latLng, zoom)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Renders the drawable into a bitmap at its intrinsic size, because the marker icon is built
     * from a bitmap.
     */
    private fun createMarkerIcon(drawableId: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(resources, drawableId, null)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable?.intrinsicWidth ?: 0,
            vectorDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Each setText below fires the field's watcher, which may put the prefix back and reports
     * null; the watchers already disable the secondary button, and the last line keeps it
     * disabled.
     */
    private fun resetFilterForm() {
        binding.lFilter.apply {
            labelTwo.text = formatTimeTitle(fromTime = true, null)
            labelThree.text = formatTimeTitle(fromTime = false, null)
            etDurationFrom.setText("")
            etDurationTo.setText("")
            etDistance.setText("")
            secondaryButton.isEnabled = false
        }
    }

    private fun showFilterValues(filter: FilterDataEntity) {
        // Remembers whether the slot sheet was open: open gives false here, so restoreSheets
        // expands it again later.
        collapseSlotSheetOnRestore = !slotSheetOpen
        setSlotSheetOpen(state = BottomSheetBehavior.STATE_HIDDEN)
        setFilterSheetOpen(state = BottomSheetBehavior.STATE_EXPANDED)
        binding.lFilter.apply {
            labelTwo.text = formatTimeTitle(fromTime = true, filter.timeFrom)
            labelThree.text = formatTimeTitle(fromTime = false, filter.timeTo)
            // These setText calls run the watchers, so 30 becomes prefix + "30" + suffix and is
            // reported back as 30; a null value gives the text "null", has no digits, and leaves
            // only the prefix with null reported.
            etDurationFrom.setText(filter.durationFrom.toString())
            etDurationTo.setText(filter.durationTo.toString())
            etDistance.setText(filter.distance.toString())
        }
    }

    /**
     * The positive button is red and cancels the given slot through the view model before
     * dismissing.
     */
    private fun showConfirmAction(title: Int, sub: Int, btnPositive: Int, btnNegative: Int, qi: FreeSlot) {
        val context = requireContext()
        ConfirmDialog2.Builder()
            .setContext(context)
            .setInflater(LayoutInflater.from(context))
            .setTitle(context.resources.getString(title))
            .setSubtitle(context.resources.getString(sub))
            .setPositiveButton(ConfirmDialog2.ButtonInfo(context.getString(btnPositive), colorButton = ConfirmDialog2.ButtonColor.RED, onClick = { dialog ->
                viewModel.cancelSlot(qi)
                dialog.dismiss()
            }))
            .setNegativeButton(ConfirmDialog2.ButtonInfo(text = context.getString(btnNegative), onClick = { dialog -> dialog.cancel() }))
            .build()
            .show()
    }

    /**
     * Fills the detail sheet from the slot; the second argument is shown in the address view.
     */
    private fun showSlotInfo(oe: FreeSlotModel, address: String) {
        setSlotSheetOpen(state = BottomSheetBehavior.STATE_HIDDEN)
        setInfoSheetOpen(state = BottomSheetBehavior.STATE_EXPANDED)

        setSubmitItems(oe)
        binding.lInfo.apply {
            titleView.text = oe.zoneInfo.name
            subtitleView.text = oe.zoneInfo.address
            // The description is hidden when the area is null or empty.
            descriptionView.setVisibleAnimated(visible = !oe.zoneInfo.area.isNullOrEmpty())
            descriptionView.text = oe.zoneInfo.area
            addressView.text = address
            distanceView.text = String.format(
                root.context.getString(R.string.template_only_distance),
                oe.zoneInfo.distance
            )
            // actions
            routeButton.setOnClickListener { onRouteClick(oe) }
            closeButton.setOnClickListener { onInfoCloseClick() }
            actionButton.setOnClickListener { onInfoActionClick() }
        }

        setSlotSheetOpen(BottomSheetBehavior.STATE_HIDDEN)
        setInfoSheetOpen(BottomSheetBehavior.STATE_EXPANDED)
        // Centers the camera on the zone at the same zoom used for marker taps.
        moveCamera(oe.zoneInfo.coordinate.toLatLng(), DEFAULT_MARKER_ZOOM)
    }

    /**
     * Keeps the field in the form prefix + digits + suffix and reports the parsed number on each
     * change.
     */
    private fun setupDurationField(
        input: SelectableTextInputEditText,
        prefix: String,
        suffix: String,
        onChanged: (Int?) -> Unit
    ) {
        input.setSelection(input.length())
        input.setOnSelectionListener { _, selectionEnd ->
            fixSelection(selectionEnd, input, prefix, suffix)
        }
        input.addTextChangedListener(object : SimpleTextWatcher() {
            // formatInput's setText fires afterTextChanged again; this flag makes that nested call
            // do nothing, so it does not recurse.
            var isFormatting = false

            override fun afterTextChanged(s: Editable) {
                if (!isFormatting) {
                    isFormatting = true
                    formatInput(s.toString(), input, prefix, suffix) { onChanged(it) }
                    isFormatting = false
                }
            }
        })
    }

    // keeps the cursor between the fixed prefix and suffix
    private fun fixSelection(position: Int, input: TextInputEditText, prefix: String, suffix: String) {
        // Example with a prefix of 4 and a suffix of 3 characters and text length 9: positions 4
        // to 6 are kept, position 2 or 8 becomes 6. While the text is shorter than prefix and
        // suffix together (only the prefix shown), a cursor inside the prefix moves to the end.
        if (input.length() < prefix.length + suffix.length) {
            if (position < prefix.length) {
                input.setSelection(input.length())
            }
        } else if (position >= prefix.length && position <= input.length() - suffix.length) {
            input.setSelection(position)
        } else {
            input.setSelection(input.length() - suffix.length)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun formatInput(
        text: String,
        input: TextInputEditText,
        prefix: String,
        suffix: String,
        onChanged: (Int?) -> Unit
    ) {
        // Keeps only the digits. Typing 5 after the prefix gives prefix + "5", which differs from
        // prefix + "5" + suffix and is rewritten; deleting the last digit leaves no digits and the
        // text becomes the prefix alone.
        val digits = Regex("\\D").replace(text, "")
        val formatted = prefix + digits + suffix
        if (digits.isEmpty() && text != prefix) {
            input.setText(prefix)
        } else if (digits.isNotEmpty() && text != formatted) {
            input.setText(formatted)
        }
        // The secondary button follows the field that changed last: empty disables it and reports
        // null, otherwise it is enabled and the number is reported.
        if (digits.isEmpty()) {
            binding.lFilter.secondaryButton.isEnabled = false
            onChanged(null)
        } else {
            binding.lFilter.secondaryButton.isEnabled = true
            onChanged(digits.toInt())
        }
    }

    companion object {
        /**
         * Zoom used when a marker is tapped and when a slot's details open.
         */
        private const val DEFAULT_MARKER_ZOOM = 15.5f
    }
}
