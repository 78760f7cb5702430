/*
 * Drives the shift screen: it shows the view model's event, loading and button-state streams, and
 * sends user actions and activity results back to the view model. On create it either listens for
 * a vehicle-type fragment result (remote config on) or restores the readme flag and chosen vehicle
 * from saved state or arguments (off). onViewCreated sets up the views and adapter, stores the
 * binding, and only then attaches observers, because they capture that binding. Events in
 * handleViewState open dialogs or start launchers, and each launcher's result handler calls back
 * into the view model. All dialogs share one `dialog` slot, and the clock-in button is disabled in
 * onPause and re-enabled one second after onResume.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse
import com.evtevex.rider.commonModels.order.entity.Address
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ShiftEvent.*
import unnamed.ShiftEvent.EmptyState
import unnamed.ShiftEvent.ShowMessageEvent

/**
 * Serves as the callback target for the status adapter, achievement view holders and the stub
 * view, so their clicks reach the view model through this fragment.
 */
internal class ShiftFragment : BaseFragment2<ShiftViewModel>(R.layout.fragment_shift),
    ShiftAdapter.Listener,
    AchievementViewHolder.Listener,
    StubView2.StubListener {

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Assigned only in onViewCreated; onPause, onResume's delayed job and the event handlers read
     * it, so they need the view to exist.
     */
    private lateinit var binding: ShiftBinding
    /**
     * Single slot shared by every dialog this fragment builds; each builder checks isShowing
     * first, so a new request is dropped while one is visible rather than stacking a second
     * dialog.
     */
    var dialog: Dialog? = null

    /**
     * Resolved on first access; the subtitle doubles as the clock-in button label whenever no
     * progress is shown.
     */
    private val titleProperty = lazyString(R.string.shift_title)
    private val subtitleProperty = lazyString(R.string.shift_subtitle)

    private lateinit var colorSpan: ForegroundColorSpan

    /**
     * Mirrors isWantToWorkValue from the latest button state pushed by the view model.
     */
    private var clockedIn = false;

    /**
     * Launchers are created as fields so they are registered during construction, since the
     * Activity Result API rejects registration once the fragment reaches STARTED.
     */
    private val agreementLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAgreementResult(it)
        }

    private val vehicleTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVehicleTypeResult(it)
        }

    /**
     * Fed by PromptForOffer; its result passes whether a token came back as the last argument to
     * onNewSelfieToken.
     */
    private val authTokenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTokenResult(it)
        }

    /**
     * Fed by OfferCheckState; its result handler always passes false as the last argument, even
     * when a token is present.
     */
    private val refreshTokenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRefreshTokenResult(it)
        }

    @Inject
    lateinit var activenessApi: ActivenessApi2

    @Inject
    lateinit var helper: NavigationHelper2

    override fun onAttachContext(appContext: Context) {
        ShiftComponent.from(appContext).inject(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (viewModel.isRemoteConfigEnabled) {
            // Receives the choice from the VehicleTypeDialog shown for ShowVehiclesEvent when
            // remote config is on; the bundle is expected to carry a vehicle under
            // "result_key_vehicle_type".
            setFragmentResultListener("ShiftFragment") { _, bundle ->
                val vehicleType: VehicleType? =
                    bundle.getParcelable("result_key_vehicle_type")
                viewModel.selectedVehicle = vehicleType
                viewModel.onVehicleChosen(requireActivity(), vehicleType!!)
            }
        } else {
            // Saved state wins over arguments, so on first creation the arguments seed the readme
            // flag and vehicle, and after recreation the values from onSaveInstanceState do.
            val savedState = savedInstanceState ?: arguments

            savedState?.let {
                viewModel.readmeAccepted = it.getBoolean(
                    "is_readme_shown",
                    false
                )
                viewModel.selectedVehicle = it.getParcelable("chosen_vehicle_type")
            }
        }
        // Routes navigation commands into the R.id.container of the parent fragment manager.
        navigatorHolder.subscribe(ContainerNavigator(parentFragmentManager, R.id.container))
    }

    /**
     * Maps each one-shot view-model event to a UI action; the binding is the one captured in
     * observeViewModel.
     */
    private fun handleViewState(binding: ShiftBinding, event: ShiftEvent) {

        when (event) {

            is StartShiftFailed -> {
                val isFakeOrder = event.fake

                context?.run {
                    // If a dialog is already visible the event is discarded entirely; nothing is
                    // queued.
                    if (dialog?.isShowing != true) {
                        dialog = AlertDialog.Builder(this).apply {
                            setCancelable(true)
                            setMessage(getString(if (isFakeOrder) R.string.start_shift_error_fake else R.string.start_shift_error))

                            setPositiveButton(android.R.string.ok, ::onErrorDialogDismiss)
                        }.create()
                    } else {
                        return
                    }
                } ?: return

                dialog?.show()
            }

            // Non-cancelable, so the only way out is OK, which dismisses and then tries to open
            // location settings.
            ShowLocationTrackingError -> {
                if (dialog?.isShowing == true) {
                    return
                }

                context?.run {
                    dialog = AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.location_settings_prompt)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            onLocationSettingsConfirmed(this)
                        }
                        .create()
                } ?: return

                dialog?.show()

                return
            }
            is OpenReadMeEvent -> {
                context?.let {
                    agreementLauncher.launch(viewModel.getUrlIntent(it, event.agreement))
                }
            }

            is ShowVehiclesEvent -> {
                // Same flag as in onCreate: the dialog fragment path reports back through the
                // fragment result listener, the activity path through vehicleTypeLauncher and
                // onVehicleTypeResult.
                if (viewModel.isRemoteConfigEnabled) {
                    activity?.let {
                        val dialogFragment =
                            it.getDependency(VehicleTypeDialog::class)
                        dialogFragment.newInstance(event.vehicleTypes)
                            .show(it.supportFragmentManager, dialogFragment.tag)
                    }
                } else {
                    context?.let {
                        vehicleTypeLauncher.launch(
                            viewModel.getVehicleIntent(
                                it,
                                event.vehicleTypes
                            )
                        )
                    }
                }
            }

            is ShowOfferButtonsEvent -> binding.stubView.root.setModel(event.model)

            is OpenRouteRequested -> {
                viewModel.openRoute(event.route)
            }

            is ShowStatusItemsEvent -> {
                // Relies on the ShiftAdapter installed in onViewCreated.
                with(this.binding.recyclerView.adapter as ShiftAdapter) {
                    submitList(event.items)
                }
            }

            // An empty state is not displayed; it continues the shift start flow instead.
            EmptyState -> viewModel.proceedWithStart(requireActivity())
            is ShowMessageEvent -> {
                showErrorDialog(event.message)
            }
            is ShowResourceEvent -> showErrorDialog(getString(event.resId))
            HideLoadingEvent -> this.binding.stubView.content.setVisibleAnimated(false)
            RequestLocationPermission -> requestLocationPermission()
            is ShowOfferEvent -> {
                context?.let {
                    val intent = viewModel.getOfferIntent(it, event.action)
                    intent?.let {
                        startActivity(it)
                    }
                }
            }
            // PromptForOffer and OfferCheckState build the same token intent and differ only in
            // tracking flag (true vs false) and in which launcher receives the result.
            PromptForOffer -> {
                context?.let {
                    val intent = viewModel.getVehicleIntentWithKey(
                        context = it,
                        bundleKey = "result_key_token_token",
                        isTrackingEnabled = true
                    )
                    intent?.let {
                        authTokenLauncher.launch(it)
                    }
                }
            }
            OfferCheckState -> {
                context?.let {
                    val intent = viewModel.getVehicleIntentWithKey(
                        context = it,
                        bundleKey = "result_key_token_token",
                        isTrackingEnabled = false
                    )
                    intent?.let {
                        refreshTokenLauncher.launch(it)
                    }
                }
            }
        }
    }

    /**
     * Dismisses the shared dialog first, then opens system location settings only while the
     * fragment is attached and some activity can handle the intent.
     */
    private fun onLocationSettingsConfirmed(context: Context) {
        dialog!!.dismiss()

        if (isAdded) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            if (PhoneIntents.isIntentResolvable(context, intent)) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * While loading, both content and loading layouts are hidden and the swipe spinner shows; e.g.
     * isLoading=false makes both visible and stops the spinner. The isRefreshing check avoids
     * resetting the spinner to the value it already has.
     */
    private fun applyRefreshState(binding: ShiftBinding, refreshState: LoadingState?) {
        refreshState?.let {
            binding.contentLayout.setVisibleAnimated(!it.isLoading, false)
            binding.loadingLayout.setVisibleAnimated(!it.isLoading, false)
            if (binding.swipeRefresh.isRefreshing != it.isLoading) {
                binding.swipeRefresh.isRefreshing = it.isLoading
            }
        }
    }

    /**
     * While in progress, the spinner shows, the label is cleared and the button is hidden.
     * Otherwise the label is restored and visibility follows isClickAllowedByRiderStateValue.
     */
    private fun applyProgressState(binding: ShiftBinding, buttonState: StartShiftBtnState?) {

        buttonState?.let {
            binding.btnProgress.isVisible = it.isProgressValue
            binding.ordersButtonClockIn.text = if (it.isProgressValue) {
                null
            } else {
                subtitleProperty.value
            }

            clockedIn = it.isWantToWorkValue
            binding.ordersButtonClockIn.text =
                if (it.isProgressValue) null else subtitleProperty.value
            binding.ordersButtonClockIn.setVisibleAnimated(if (it.isProgressValue) false else it.isClickAllowedByRiderStateValue)
        }
    }

    private fun onRefreshRequested() {
        viewModel.loadData(
            source = TriggerSource.REFRESH.name,
            context = requireContext()
        )
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not fragment
     * removal.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ShiftViewModel {
        return ViewModelProvider(this, viewModelFactory)[ShiftViewModel::class.java]
    }

    /**
     * Only RESULT_OK with a vehicle extra continues the flow; cancellation or a missing extra is
     * ignored silently.
     */
    private fun onVehicleTypeResult(result: ActivityResult) {

        if (result.resultCode == Activity.RESULT_OK) {
            result.data
                ?.getParcelableExtra<VehicleType>("result_key_vehicle_type")
                ?.let {
                    viewModel.onVehicleChosen(requireActivity(), it)
                }
        }
    }

    private fun onAgreementResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onReadmeOk(requireActivity())
        }
    }

    /**
     * The flag reflects whether the extra was present: no token gives onNewSelfieToken(null,
     * activity, false).
     */
    private fun onTokenResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val token = result.data?.getStringExtra("result_key_token_token")
            viewModel.onNewSelfieToken(token, requireActivity(), token != null)
        }
    }

    private fun onRefreshTokenResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val token = result.data?.getStringExtra("result_key_token_token")
            viewModel.onNewSelfieToken(token, requireActivity(), false)
        }
    }

    override fun onMessageDismissed(message: MessageResponse) {
        viewModel.onHideMessageClicked(message)
    }


    /**
     * Item taps are intentionally ignored; only dismiss, read and deep-link actions do anything.
     */
    override fun onMessageItemClicked(item: MessageResponse) = Unit

    /**
     * Marks the message read, then loads its details in a lifecycleScope coroutine, which is
     * cancelled if the fragment is destroyed before loading ends.
     */
    override fun onReadClicked(message: MessageResponse) {
        viewModel.readMessage(message.id, true)
        lifecycleScope.launch {
            viewModel.openMessage(MessageDetailsLoader().load(message))
        }
    }

    override fun onNavigateClicked() {
        activity?.let {
            viewModel.openShiftAction(it)
        }
    }

    override fun onActionClick() {
        viewModel.onRetryClicked()
    }

    /**
     * The timer can fire after detach, so the context check prevents requireContext from throwing.
     */
    override fun onTimerFinished() {
        if (context != null) {
            viewModel.loadData(
                source = TriggerSource.TIMER.name,
                context = requireContext()
            )
        }
    }

    override fun onItemSelected(item: ActivenessModel) {
        val presentation = activenessApi
        (activity as BaseActivity?)?.let { activity ->
            activity.replaceFragment(presentation.getFragment(), presentation.getTitle(), true)
        }
    }

    /**
     * Returns an empty string when the fragment is detached.
     */
    override fun getRationaleText(permissions: List<String>): String {
        return context?.getString(R.string.rationale_text) ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers a reload tagged RESUME, in addition to the refresh of courier
        // settings in onStart.
        viewModel.loadData(
            source = TriggerSource.RESUME.name,
            context = requireContext()
        )

        // Re-enable the clock-in button a second after resuming
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.ordersButtonClockIn.isEnabled = true
        }
    }

    /**
     * Order matters: the shift state is reset before observers attach, the binding field is set
     * before observeViewModel reads it, and the spinner starts on until the first loading state
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ShiftBinding.bind(view)

        viewModel.resetShiftState()
        // Taps within 1000 ms of the previous one are ignored, so a double tap starts the shift
        // once.
        binding.ordersButtonClockIn.setDebouncedClickListener(1000L) {
            activity?.let { activity ->
                viewModel.onStartShiftClicked(activity)
            }
        }

        binding.toolbar.title = titleProperty.value
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.swipeRefresh.isRefreshing = true
        // Without an animator, each submitList swaps rows instantly.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = ShiftAdapter(this, this)
        binding.stubView.content.setListener(this)
        this.binding = binding

        colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary))

        observeViewModel()
        activity?.addLifecycleObserver(lifecycle)
    }

    /**
     * Records a route to the starting point, then opens a map for the address in a separate
     * activity.
     */
    override fun onAddressSelected(address: Address) {
        viewModel.openRoute(
            CourierOrder(
                CourierOrder.TargetType.to_starting_point,
                address.address
            )
        )
        activity?.let {
            startActivity(
                PhoneIntents.buildAddressMapIntent(
                    it, address, R.string.address_map_title, null
                )
            )
        }
    }

    /**
     * Keys match those read in onCreate's non-remote-config branch.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("is_readme_shown", viewModel.readmeAccepted)
        outState.putParcelable("chosen_vehicle_type", viewModel.selectedVehicle)
    }

    override fun onStart() {
        super.onStart()
        viewModel.refreshCourierSettings()
    }

    override fun onPause() {
        // Disabled before super so no tap slips through while pausing; onResume re-enables it
        // after a delay.
        binding.ordersButtonClockIn.isEnabled = false
        super.onPause()
    }

    /**
     * Dismisses through the shared field rather than the passed interface, which also clears
     * whatever dialog currently occupies the slot.
     */
    private fun onErrorDialogDismiss(dialog: DialogInterface, which: Int) {
        this.dialog?.dismiss()
    }

    private fun onLocationDialogDismiss(dialog: DialogInterface, which: Int) {
        this.dialog?.dismiss()
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added on the next onViewCreated.
     */
    private fun observeViewModel() {
        val binding = this.binding
        viewModel.events.observe(viewLifecycleOwner) { handleViewState(binding, it) }
        viewModel.loadingState.observe(viewLifecycleOwner) { applyRefreshState(binding, it) }
        viewModel.shiftState.observe(viewLifecycleOwner) { applyProgressState(binding, it) }
    }

    /**
     * Follows the same single-dialog rule: returns silently when detached or when a dialog is
     * already showing.
     */
    private fun showErrorDialog(message: String) {

        context?.run {
            if (dialog?.isShowing != true) {
                dialog = AlertDialog.Builder(this).apply {
                    setCancelable(true)
                    setMessage(message)
                    setPositiveButton(android.R.string.ok, ::onLocationDialogDismiss)
                }.create()
            } else {
                return
            }
        } ?: return

        dialog?.show()
    }

    /**
     * Asks for fine location with a rationale; the callback hands control back to the view model
     * to re-check location.
     */
    private fun requestLocationPermission() {
        requestPermissionsWithRationale(
            permissionUtil,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            viewModel.onLocationCheck()
        }
    }

    override fun onItemClick(position: Int) = Unit

    override fun onReloadRequested() {
        viewModel.openWorkPreferences()
    }

    companion object {

        /**
         * Only the .name string of these values reaches loadData as its source.
         */
        enum class TriggerSource {
            CREATE,
            RESUME,
            REFRESH,
            TIMER
        }
    }

    /**
     * Opens the deep link first, then marks the message read with false, unlike onReadClicked
     * which passes true.
     */
    override fun onDeepLinkClicked(model: MessageResponse, deepLink: String) {
        viewModel?.openLink(activity, deepLink)
        viewModel?.readMessage(model.id, false)
    }
}
