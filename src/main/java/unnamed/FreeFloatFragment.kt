/*
 * Shows a paged list of slots around a location and reacts to a state stream from
 * FreeFloatViewModel. On each resume it asks for fine location permission, then collects device
 * locations with a 30-second timeout and passes each one to the view model as a forced update. The
 * view model answers through stateLiveData: a FirstLoadState starts the paginator once and removes
 * the progress overlay, and later load and update states switch between the shimmer skeleton, the
 * empty view, the repeat button and the list adapter. The filters and courier map screens are
 * added on top with request codes, and their results come back in onActivityResult as new filters
 * or a new location. The flags listAtTop and appBarExpanded are shared by the scroll and app bar
 * listeners to decide when pull-to-refresh and the filters button are available.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FreeFloatViewModel.LoadState

class FreeFloatFragment : BaseFragment2<FreeFloatViewModel>(
    R.layout.fragment_free_float
) {

    /**
     * False after any scroll with a positive dy; showContent reveals the filters button only while
     * this is true.
     */
    private var listAtTop = true
    /**
     * Makes FirstLoadState start the paginator only once per fragment instance; later
     * FirstLoadState emissions do nothing.
     */
    private var firstLoad = true
    /**
     * True only when the app bar offset is exactly 0; combined with the list scroll offset to gate
     * pull-to-refresh.
     */
    private var appBarExpanded = true

    private lateinit var binding: FragmentFreeFloatBinding

    @Inject
    lateinit var permissionUtl: PermissionUtil

    @Inject
    lateinit var locationApi: LocationApi

    /**
     * Returns an empty string when the fragment has no context.
     */
    override fun getRationaleText(permissions: List<String>): String =
        context?.getString(R.string.free_float_location_rationale).orEmpty()

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): FreeFloatViewModel =
        ViewModelProvider(this, viewModelFactory)[FreeFloatViewModel::class.java]

    override fun onAttachContext(appContext: Context) {
        // Injection runs on attach, so permissionUtl and locationApi are set before onResume and
        // onPause use them.
        Component.from(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns the activity progress off while this screen exists; onDestroy turns it back on.
        activity?.let { setProgressVisible(it, false) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Full release happens only here; onPause only stops updates, so the next onResume can
        // request them again.
        locationApi.release()
        activity?.let { setProgressVisible(it, true) }
    }

    override fun onPause() {
        super.onPause()
        locationApi.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume, and location loading runs only through this
        // callback.
        requestPermissionsWithRationale(permissionUtl, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, is dropped for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_FILTERS -> {
                    // If the intent or the extra is missing, filters becomes null before the
                    // refresh.
                    viewModel.filters = data?.getParcelableExtra("filters_model")
                    binding.filtersButton.setSelectedFilters(viewModel.hasActiveFilters())
                    viewModel.refresh()
                }
                REQUEST_CODE_COURIER_INFO -> {
                    if (data != null) {
                        // The location update is posted to run in a later pass of the current
                        // thread's message loop, not inside the result callback itself.
                        Handler().post {
                            applyCourierLocation(data)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the binding and the observers exist; LiveData hands its latest value to
        // observeViewModel when it registers.
        viewModel.retry()
        binding = FragmentFreeFloatBinding.bind(view)
        setupToolbar()
        initRecyclerView()

        binding.searchButton.setOnClickListener {
            showCourierMap(viewModel.addressLatitude, viewModel.addressLongitude, viewModel.addressLine)
        }

        // The overlay consumes all touches so the content below it stays unreachable
        binding.progressOverlay.setOnTouchListener { _, _ ->
            true
        }
        // The overlay stays up until FirstLoadState or a ShowProgressState2 hides it.
        binding.progressOverlay.setVisibleAnimated(true)
        binding.filtersButton.setOnClickListener {
            showFilters()
        }
        setupRepeatButton()
        setupListeners()
        observeViewModel()
    }

    override fun navigateBack() {
        activity?.apply {
            when {
                // With one back stack entry this screen is popped, with none the activity
                // finishes, and with more nothing happens.
                supportFragmentManager.backStackEntryCount == 1 -> supportFragmentManager.popBackStack()
                supportFragmentManager.backStackEntryCount == 0 -> finish()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_24dp)
            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so states stop arriving once the view, and with it the
        // binding, is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is LoadState -> handleLoadState(state)
                is UpdateState -> handleSlotsState(state)
                is SearchingState -> {
                    binding.searchButton.setVisibleAnimated(true, true)
                    // A null message falls back to the default searching text.
                    binding.loadingText.text =
                        state.message ?: requireContext().getString(R.string.free_float_searching_text_default)
                }
                is ShowProgressState2 -> binding.progressOverlay.setVisibleAnimated(state.isShow)
                is ValidateLoadState -> {
                    // A valid result offers the cancel/refresh dialog; otherwise a
                    // location-disabled message is shown.
                    if (state.isValid) {
                        showCancelDialog()
                    } else {
                        showMessageResDuration(R.string.free_float_location_disabled, 1)
                    }
                }
                is ValidateSlotState -> showSlotConfirmDialog(state.messageRes, state.model, state.position)
                is FirstLoadState -> {
                    if (firstLoad) {
                        viewModel.subscribeToPaginator()
                        firstLoad = false
                        // The overlay set up in onViewCreated is removed here the first time only.
                        binding.progressOverlay.setVisibleAnimated(false)
                    }
                }
            }
        })
    }

    private fun handleLoadState(state: LoadState) {
        when (state) {
            is StubLoadState -> showStub(state.stub.isLoading)
            is FinishedLoadState -> {
                // Stops the refresh spinner and hides the skeleton but leaves the list and empty
                // view unchanged.
                binding.refreshLayout.isRefreshing = false
                binding.skeleton.shimmerLayout.stopShimmer()
                binding.skeleton.shimmerLayout.setVisibleAnimated(false)
            }
            is ContentLoadState -> {
                binding.refreshLayout.isRefreshing = false
                showContent(state.isEmpty, state.scrollToTop)
            }
        }
    }

    private fun handleSlotsState(state: UpdateState) {
        when (state) {
            is UpdateDataState -> {
                // A reset swaps in a new adapter so the submitted list is not diffed against the
                // old items; the cast below holds because every adapter set here comes from
                // createAdapter.
                if (state.isResetItems) {
                    binding.rvSlots.adapter = createAdapter()
                }
                (binding.rvSlots.adapter as SlotsAdapter).submitList(state.data)
            }
            is UpdatePositionState2 -> binding.rvSlots.adapter?.notifyItemChanged(state.position)
            is ResetSlotsState -> {
                // Hides the list and drops its items by installing a fresh, empty adapter.
                binding.rvSlots.setVisibleAnimated(false)
                binding.rvSlots.adapter = createAdapter()
            }
        }
    }

    /**
     * An empty result hides the list and the filters button; otherwise the button comes back only
     * if the list was last scrolled up, so it does not appear during a downward scroll.
     */
    private fun showContent(isEmpty: Boolean, scrollToTop: Boolean) {
        if (isEmpty) {
            binding.emptyView.setVisibleAnimated(true)
            binding.rvSlots.setVisibleAnimated(false)
            binding.filtersButton.setVisibleAnimated(false)
        } else {
            binding.rvSlots.setVisibleAnimated(true)
            if (listAtTop) {
                binding.filtersButton.setVisibleAnimated(true)
            }
            binding.emptyView.setVisibleAnimated(false)
            if (scrollToTop) {
                binding.rvSlots.scrollToTop()
            }
        }
    }

    /**
     * A loading stub shows the shimmer and hides the repeat button; a finished stub hides the
     * list, the filters button, the spinner and the shimmer, and shows the repeat button.
     */
    private fun showStub(isLoading: Boolean) {
        binding.emptyView.setVisibleAnimated(false)
        if (isLoading) {
            binding.repeatButton.setVisibleAnimated(false)
            binding.skeleton.shimmerLayout.setVisibleAnimated(true)
            binding.skeleton.shimmerLayout.startShimmer()
        } else {
            binding.rvSlots.setVisibleAnimated(false)
            binding.filtersButton.setVisibleAnimated(false)
            binding.refreshLayout.isRefreshing = false
            binding.skeleton.shimmerLayout.stopShimmer()
            binding.skeleton.shimmerLayout.setVisibleAnimated(false)
            binding.repeatButton.setVisibleAnimated(true)
        }
    }

    /**
     * Does nothing without a context; the transparent window background lets the inflated layout
     * supply its own shape, and refresh reloads before closing.
     */
    private fun showCancelDialog() {
        context?.apply {
            val dialog = Dialog(this)
            val view = layoutInflater.inflate(R.layout.dialog_cancel, null)
            view.run {
                findViewById<View>(R.id.cancelButton).setOnClickListener {
                    dialog.cancel()
                }
                findViewById<TextView>(R.id.refreshButton).setOnClickListener {
                    refreshData()
                    dialog.cancel()
                }
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(view)
            dialog.show()
        }
    }

    /**
     * Confirm passes the slot and its adapter position to activateSlot; cancel only dismisses.
     */
    private fun showSlotConfirmDialog(messageRes: Int, slotModel: SlotModel, position: Int) {
        context?.apply {
            AlertDialog.Builder(this, R.style.alert_dialog_theme)
                .setCancelable(true)
                .setMessage(messageRes)
                .setPositiveButton(R.string.confirm_action) { _, _ ->
                    viewModel.activateSlot(slotModel, position)
                }
                .setNegativeButton(R.string.cancel_action, null)
                .create()
                .show()
        }
    }

    private fun setupRepeatButton() {
        binding.repeatTitle.setText(R.string.free_float_repeat_label)
        // Retrying resubscribes to the paginator, the same action as the footer button.
        binding.repeatButton.setOnRepeatClickListener {
            viewModel.subscribeToPaginator()
        }
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarExpanded = verticalOffset == 0
            // Refresh is enabled only when the app bar is fully expanded and the list offset is 0;
            // ScrollListener runs the same test, so either event can change it.
            binding.refreshLayout.isEnabled = appBarExpanded && binding.rvSlots.computeVerticalScrollOffset() == 0
        })
        binding.rvSlots.addOnScrollListener(ScrollListener())
    }

    private fun showFilters() {
        val fragment =
            FiltersFragment.newInstance(viewModel.filters, viewModel.addressLatitude, viewModel.addressLongitude)
        // The request code lets the filters result be matched in onActivityResult.
        fragment.setTargetFragment(this, REQUEST_CODE_FILTERS)
        showNextFragment(fragment, "FiltersFragment")
    }

    private fun refreshData() {
        // The spinner is set here because refreshData is also called from the cancel dialog, where
        // no pull gesture started it.
        binding.refreshLayout.isRefreshing = true
        viewModel.restartLoading()
    }

    private fun initRecyclerView() {
        binding.rvSlots.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = createAdapter()
        }
    }

    /**
     * Every adapter gets new listeners, and all of them forward to this fragment's view model.
     */
    private fun createAdapter() = SlotsAdapter(createFooterListener(), createItemListener(), createSlotListener())

    private fun createItemListener() = object : BaseViewHolder.FragmentListener<SlotAddress> {
        override fun onItemClick(item: SlotAddress) {
            showCourierMap(
                viewModel.addressLatitude,
                viewModel.addressLongitude,
                viewModel.addressLine,
                item.title,
                item.position
            )
        }

        // Paging is driven by binding: each bound position asks the view model to load its page.
        override fun onItemBound(position: Int) {
            viewModel.loadPage(position)
        }
    }

    private fun createSlotListener() = object : SlotViewHolder.Listener {
        override fun onSlotClick(slot: SlotModel, position: Int) {
            viewModel.onSlotClick(slot, position)
        }
    }

    private fun createFooterListener() = object : AchievementViewHolder.Listener {
        override fun onActionClick() {
            viewModel.subscribeToPaginator()
        }

        override fun onItemClick(i: Int) {}
    }

    @SuppressLint("MissingPermission")
    private fun loadLocation() {
        // 30 seconds becomes 30000 ms.
        val locationTimeout = TimeUnit.SECONDS.toMillis(LOCATION_TIMEOUT)
        // Collection runs in the view lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            locationApi.requestLocation(locationTimeout, false).collect {
                onLocationReceived(it)
            }
        }
    }

    private fun onLocationReceived(location: Location) {
        // Device fixes are forced: the first one starts the list (FirstLoadState). Courier
        // locations from the map use the default instead.
        viewModel.updateLocation(location, force = true)
    }

    private fun showNextFragment(fragment: Fragment, tag: String) {
        // The screen is added over this one, not replacing it, and stacked under its tag so back
        // returns here.
        parentFragmentManager
            .beginTransaction()
            .add(ViewIds.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun showCourierMap(
        latitude: Double,
        longitude: Double,
        address: String,
        title: String? = null,
        position: Int = 0
    ) {
        val fragment = CourierMapFragment.newInstance(latitude, longitude, address, title, position)
        fragment.setTargetFragment(this, REQUEST_CODE_COURIER_INFO)
        showNextFragment(fragment, "CourierMapFragment")
    }

    /**
     * A zero in either coordinate means no courier location: latitude 0.0 with longitude 37.6
     * yields null. Unlike device fixes, this update is not forced.
     */
    private fun applyCourierLocation(intent: Intent) {
        val latitude = intent.getDoubleExtra("courier_latitude", 0.0)
        val longitude = intent.getDoubleExtra("courier_longitude", 0.0)
        val location =
            if (latitude == 0.0 || longitude == 0.0) null else Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        viewModel.updateLocation(location)
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Enables refresh only at the very top of the list while the app bar is expanded.
            binding.refreshLayout.isEnabled = binding.rvSlots.computeVerticalScrollOffset() == 0 && appBarExpanded
            // dy <= 0 counts as at top, so a scroll of dy = 12 hides the filters button and dy =
            // -5 or 0 shows it.
            listAtTop = dy <= 0
            binding.filtersButton.setVisibleAnimated(listAtTop, true)
        }
    }

    companion object {

        /**
         * Request codes tell the two screen results apart in onActivityResult.
         */
        private const val REQUEST_CODE_FILTERS = 0x1
        private const val REQUEST_CODE_COURIER_INFO = 0x2

        /**
         * In seconds; loadLocation converts it to milliseconds.
         */
        private const val LOCATION_TIMEOUT = 30L
    }
}
