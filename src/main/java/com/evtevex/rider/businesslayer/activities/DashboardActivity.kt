/*
 * Hosts the rider's main screen, which opens a screen named in its launch or new intent by placing
 * a fragment or sending a destination to a router, and shows shift, location and farewell state in
 * the toolbar, overlay, banner and toast views. The view model is built in onCreate only after
 * dependency injection. Its flows and LiveData are observed there, and every event is turned into
 * a view update or a navigation call. Fragments hand over their toolbar through attachToolbar, and
 * only after that can the shift and location icons be updated. The broadcast receiver and the bus
 * registration are added in onStart and removed in onStop, and the location observer is added in
 * onCreate and removed in onDestroy.
 */
package com.evtevex.rider.businesslayer.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.datalayer.objects.response.BlockData
import com.evtevex.rider.common.datalayer.objects.response.ButtonData
import com.evtevex.rider.common.datalayer.objects.response.FarewellType
import com.evtevex.rider.commonModels.status.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable
import javax.inject.Inject
import unnamed.ActivityScope
import unnamed.BottomSheetDialogBuilder
import unnamed.BreaksFeatureApi as BreaksApi
import unnamed.BusPresenter
import unnamed.ControlsState
import unnamed.DashboardBinding
import unnamed.DashboardEvent
import unnamed.DashboardListener
import unnamed.DashboardViewModel
import unnamed.DatabaseHelper
import unnamed.DependencyGraph
import unnamed.ErrorMessage
import unnamed.ErrorWrapper
import unnamed.FragmentProvider2
import unnamed.FragmentProviderContract
import unnamed.TabSource
import unnamed.GlobalNavigator
import unnamed.HistoryApi
import unnamed.HistoryFragment
import unnamed.ImageLoader
import unnamed.ItemListener
import unnamed.LifecycleAware
import unnamed.OfflineViewFactory
import unnamed.OrderListApi
import unnamed.ParcelableFlags
import unnamed.PhoneIntents
import unnamed.ProfileScreenContract
import unnamed.ProgressAware
import unnamed.ProgressView
import unnamed.RemoteConfig
import unnamed.ScheduleApi
import unnamed.ScreenType
import unnamed.SelfEmployedNotificationsFragment
import unnamed.ServiceLocator2
import unnamed.SessionApi
import unnamed.ShiftApi
import unnamed.StaticPageFragment
import unnamed.TabDelegate
import unnamed.TabFactory
import unnamed.TipsFeatureApi as TipsApi
import unnamed.ToastFactory
import unnamed.ToolbarHost
import unnamed.ViewFactory
import unnamed.YandexFragment
import unnamed.YandexOfferData
import unnamed.getDependency
import unnamed.getDrawable
import unnamed.hideKeyboard
import unnamed.setVisibleAnimated

/**
 * Flow-объекты экрана лежат в [DashboardViewModel].
 */
class DashboardActivity : BaseActivity(),
    DashboardListener, ItemListener, ToolbarHost, LifecycleAware, ProgressView,
    Toolbar.OnMenuItemClickListener, ProgressAware {

    // region vars
    private var toolbar: Toolbar? = null
    /**
     * Holds the update dialog built by showUpdateDialog, so that a second one is not stacked while
     * the first is still showing; it is reset to null when its button is pressed.
     */
    private var dialog: AlertDialog? = null

    /**
     * Assigned in onCreate right after injection; as a lateinit, reading it earlier throws.
     */
    private lateinit var viewModel: DashboardViewModel
    private lateinit var binding: DashboardBinding

    /**
     * This and the other injected fields are filled by the DependencyGraph inject call in
     * onCreate, so they must not be read before that point.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var breaksApi: BreaksApi
    @Inject lateinit var orderListApi: OrderListApi
    @Inject lateinit var sessionApi: SessionApi
    @Inject lateinit var remoteConfig: RemoteConfig
    // endregion

    override fun openScreen(screen: ScreenType) = navigateToScreen(screen, null)

    // The closed order list's button: the courier is off shift, so the shift screen opens.
    override fun onStateActionClick() = openScreen(ScreenType.shift)

    /**
     * Forwards the loading flag to the order list feature's dismissFragment together with this
     * activity's fragment manager.
     */
    override fun setLoading(loading: Boolean) {
        orderListApi.dismissFragment(supportFragmentManager, loading)
    }

    /**
     * Opens the breaks dialog in the overlay container with autoStart false; the shift menu uses
     * it for the paused state.
     */
    override fun hide() = breaksApi.showDialog(
        fragmentManager = supportFragmentManager,
        containerId = R.id.overlay_container,
        autoStart = false,
    )

    /**
     * The order matters: setContentView needs the binding, the view model factory is only
     * available after inject, and registerLocationObserver reads remoteConfig, which is also
     * injected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DependencyGraph[applicationContext].inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        viewModel.loadErrorMessages(this)
        registerLocationObserver()
        setupClickListeners()

        // Initial navigation only on a fresh start; on recreation the system restores the
        // fragments already shown.
        if (savedInstanceState == null) {
            val screen = ScreenType.fromString(intent.getStringExtra(KEY_SCREEN_TYPE))
            navigateToScreen(screen, intent.getSerializableExtra(KEY_MODEL))
        }

        // These observers start after the initial navigation, so events from the view model update
        // the screen that was just opened.
        observeViewEvents()
        observeMessages()
        observeStatus()
        observeLocationStatus()
    }

    /**
     * Undoes registerLocationObserver by reading the same remote config flag to choose between the
     * location bus and the status bus, and drops the toolbar menu.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterLocationObserver()
        clearToolbar()
        DependencyGraph.clear()
    }

    // Скрываем клавиатуру при нажатии за пределами поля ввода
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a press-down is checked, so a drag or lift inside another view does not hide the
        // keyboard a second time.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                // The touch's raw coordinates are compared with the field's global visible rect; a
                // press inside the field keeps the keyboard and focus.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    applicationContext.hideKeyboard(focusedView)
                    focusedView.clearFocus()
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true for the two handled menu ids, even when the shift branch does nothing, and
     * false otherwise so other listeners can handle the item.
     */
    override fun onMenuItemClick(v: MenuItem): Boolean = when (v.itemId) {
        R.id.menu_location_status -> {
            refreshStatus()
            true
        }

        R.id.menu_shift -> {
            // A forced status takes priority over the controls state: when forced is true, only
            // its ACTIVE or PAUSED state picks the action, and any other state does nothing.
            val forcedStatus = viewModel.status.value?.takeIf { it.forced }
            when {
                forcedStatus != null -> when (forcedStatus.value?.state) {
                    Status.ACTIVE -> breaksApi.showDialog(
                        fragmentManager = supportFragmentManager,
                        containerId = R.id.overlay_container,
                        autoStart = true,
                    )

                    Status.PAUSED -> hide()
                    else -> Unit
                }

                // Without a forced status, active controls open the breaks dialog with autoStart
                // true, and paused controls open it without auto start.
                viewModel.getControlsState().isActive() -> breaksApi.showDialog(
                    fragmentManager = supportFragmentManager,
                    containerId = R.id.overlay_container,
                    autoStart = true,
                )

                viewModel.getControlsState().isPaused() -> hide()
            }
            true
        }

        else -> false
    }

    // Обновляет иконку геолокации при получении широковещательного обновления статуса
    private val locationStatusReceiver = object : BroadcastReceiver() {
        // The intent's contents are ignored; the icon is refreshed from the view model's current
        // order list status value.
        override fun onReceive(context: Context?, intent: Intent?) {
            updateLocationIcon(locationStatus = viewModel.getOrderListStatus().value)
        }
    }

    private fun observeLocationStatus() {
        // Collects for as long as the activity scope lives, so each new status value redraws the
        // location icon.
        ActivityScope.scopeOf(this).launchCollect {
            viewModel.getOrderListStatus().collect { locationStatus ->
                updateLocationIcon(locationStatus)
            }
        }
    }

    private fun observeStatus() = with(ActivityScope.scopeOf(this)) {
        launchCollect {
            // A null event gives forced null, so updateShiftIcon falls back to the controls state;
            // status is true only for ACTIVE.
            viewModel.status.collect { event ->
                updateShiftIcon(
                    controlsState = viewModel.getControlsState(),
                    forced = event?.forced,
                    status = event?.value?.state == Status.ACTIVE,
                )
            }
        }
    }

    /**
     * LiveData bound to this activity, so events are delivered only while it is at least started.
     */
    private fun observeViewEvents() = viewModel.stateLiveData.observe(this) { event ->
        when (event) {
            is DashboardEvent.OpenOrder -> openOrder(event.order)
            DashboardEvent.HideYandexBanner -> hideYandexBanner()
            is DashboardEvent.ShowYandexBanner -> showYandexBanner(event.data, event.button)
            is DashboardEvent.ShowYandexFragment -> showYandexFragment(event.data, event.button)
            is DashboardEvent.ShowYandexDialog -> showYandexDialog(event.data, event.button)
            is DashboardEvent.UpdateYandexBannerText -> updateYandexBannerText(event.text)
            // After the overlay hides, the view model reloads to bring the screen up to date.
            DashboardEvent.Overlay.Hide -> {
                hideOverlay()
                viewModel.reload()
            }
            DashboardEvent.Overlay.Show -> showOverlay()
            is DashboardEvent.Error -> showErrorDialog(event.message)
        }
    }


    /**
     * An ErrorMessage with a null message is dropped silently; an ErrorWrapper always shows the
     * update dialog, falling back to a default text when its message is null.
     */
    private fun observeMessages() = viewModel.getFarewellData().observe(this) { message ->
        when(message) {
            is ErrorMessage -> message.message?.let { showMessage(it) }
            is ErrorWrapper -> showUpdateDialog(message.message)
        }
    }

    /**
     * Unlike onCreate, a new intent always navigates, because the activity already exists and only
     * the requested screen changes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateToScreen(
            screen = ScreenType.fromString(intent.getStringExtra(KEY_SCREEN_TYPE)),
            argument = intent.getSerializableExtra(KEY_MODEL)
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one right after onCreate.
        viewModel.reload()
    }

    override fun onStart() {
        super.onStart()

        // Registered here and unregistered in onStop, so location broadcasts update the icon only
        // while the activity is started.
        registerReceiver(
            locationStatusReceiver,
            IntentFilter("ACTION_LOCATION_STATUS_UPDATED")
        )

        showPendingDialog()
        // The BusPresenter registration is paired with the unregister in onStop.
        ServiceLocator2.get(BusPresenter::class.java).register(this)
    }

    override fun onStop() {
        // Both are unregistered before super.onStop, reversing the order used in onStart.
        ServiceLocator2.get(BusPresenter::class.java).unregister(this)
        unregisterReceiver(locationStatusReceiver)
        super.onStop()
    }

    /**
     * Writes the screen name and argument into the extras bundle, which static page and
     * self-employed notification fragments receive as arguments.
     */
    override fun navigateToScreen(screen: ScreenType, argument: Serializable?) {
        // When the intent has no extras at all, the method returns without opening anything.
        val extras = intent.extras ?: return
        extras.putString(KEY_SCREEN_TYPE, screen.name)
        extras.putSerializable(KEY_MODEL, argument)

        when(screen) {
            ScreenType.shift -> {
                // shown is Unit when a HARD farewell with a non-null blockData replaced the
                // content with the farewell fragment, and null otherwise, for example with no
                // farewell, a non-HARD type or a missing block.
                val shown = viewModel.farewell?.takeIf { it.type == FarewellType.HARD }?.let { farewell ->
                    farewell.blockData?.let { block -> showYandexFragment(block = block, button = farewell.actions) }
                }
                // Only without a blocking farewell is the shift feature's fragment shown.
                if (shown == null) {
                    val feature = getDependency<ShiftApi>()
                    replaceFragment(feature.getFragment(), feature.getTitle(), false)
                }
            }
            ScreenType.order_list -> {
                val shown = viewModel.farewell?.takeIf { it.type == FarewellType.HARD }?.let { farewell ->
                    farewell.blockData?.let { block -> showYandexFragment(block = block, button = farewell.actions) }
                }
                if (shown == null) getDependency<DatabaseHelper>().getRouter().navigate(getDependency<OrderListApi>().createScreen())
            }

            ScreenType.static_page -> replaceFragment(StaticPageFragment().withArguments(extras), "StaticPageFragment", false)
            ScreenType.notifications -> openNotifications()
            ScreenType.problems -> openProblems()
            ScreenType.payments -> openPayments()
            // The documents screen requires a Boolean argument; a null or non-Boolean argument
            // makes the cast throw.
            ScreenType.documents -> openDocuments(argument as Boolean)
            ScreenType.tips -> openTips()
            ScreenType.reports -> openReports()
            // The profile intent stores a ScreenType as the model, and openProfile reads it back
            // with a safe cast, so any other argument becomes null.
            ScreenType.profile -> openProfile(argument)
            ScreenType.free_float -> openFreeFloat()
            // Same blocking rule as shift and order list, but checked against the farewell's
            // scheduleBlock rather than blockData.
            ScreenType.schedule -> {
                val shown = viewModel.farewell?.takeIf { it.type == FarewellType.HARD }?.let { farewell ->
                    farewell.scheduleBlock?.let { block -> showYandexFragment(block = block, button = farewell.actions) }
                }
                if (shown == null) openSchedule()
            }
            ScreenType.history -> openHistory()
            ScreenType.text_problem -> openProblems()
            ScreenType.self_employed_notifications -> replaceFragment(SelfEmployedNotificationsFragment().withArguments(extras), "SelfEmployedNotificationsFragment", false)
            // Both ScreenType.none and any unlisted type close the activity.
            ScreenType.none -> finish()
            else -> finish()
        }
    }

    /**
     * Replaces the content with a fragment built from the block's title and body and the button's
     * title and link; three screens use it to block the shift, order list and schedule.
     */
    private fun showYandexFragment(block: BlockData, button: ButtonData) {
        val fragment = YandexFragment.newInstance(
            title = block.title,
            description = block.body,
            buttonText = button.title,
            link = button.link,
        )
        replaceFragment(fragment, "YandexFragment", false)
    }

    private fun openDocuments(isNeed: Boolean) {
        val feature = getDependency<TabFactory>()
        replaceFragment(feature.createFragment(isNeed), feature.getTitle(), false)
    }

    private fun openNotifications() = getDependency<DatabaseHelper>().getRouter()
        .navigate(getDependency<TabDelegate>().getRouter())

    private fun openPayments() = getDependency<DatabaseHelper>().getRouter()
        .navigate(getDependency<ImageLoader>().getPaymentsRouter())

    private fun openReports() {
        // Picks the reports component according to canWork, using the offline factory when the
        // view model says work is not possible.
        val viewComponent = if(viewModel.canWork())
            getDependency<ViewFactory>().getModule()
        else
            getDependency<OfflineViewFactory>().getModule()

        getDependency<DatabaseHelper>().getRouter()
            .navigate(viewComponent)
    }

    private fun openTips() {
        // Selects the payments tab in the bottom navigation, then replaces the router's current
        // screen with the tips screen.
        showTab(ItemListener.Item.PAYMENTS)
        getDependency<DatabaseHelper>().getRouter()
            .replace(getDependency<TipsApi>().createScreen())
    }

    private fun openProblems() {
        val feature = getDependency<FragmentProvider2>()
        replaceFragment(feature.getDefaultFragment(), feature.getTitle(), false)
    }

    private fun openProfile(type: Serializable?) = getDependency<DatabaseHelper>().getRouter()
        .navigate(getDependency<ProfileScreenContract>().getProfileComponent(type as? ScreenType))

    private fun openFreeFloat() {
        val feature = getDependency<TabSource>()
        replaceFragment(feature.createFragment(), feature.getFreeFloatTag(), true)
    }

    private fun openSchedule() = getDependency<DatabaseHelper>().getRouter()
        .navigate(getDependency<ScheduleApi>().getScheduleScreen())

    /**
     * The remote config flag chooses between the history feature's screen and the HistoryFragment
     * screen.
     */
    private fun openHistory() = getDependency<DatabaseHelper>().getRouter().navigate(
         if(remoteConfig.isNewHistoryEnabled())
             getDependency<HistoryApi>().getHistoryScreen()
         else
             HistoryFragment.createScreen()
     )

    private fun showToast(text: Int) = ToastFactory.makeToastFromResource(
        context = this,
        stringRes = text,
        duration = Toast.LENGTH_SHORT
    ).show()

    private fun showMessage(message: String) = ToastFactory.makeToastWithGravity(
        context = this,
        message = message,
        duration = Toast.LENGTH_SHORT,
        gravity = Gravity.BOTTOM
    ).show()

    /**
     * Maps each item to its bottom navigation menu id inside the activity scope.
     */
    override fun showTab(item: ItemListener.Item) {
        with(ActivityScope.scopeOf(this)) {
            launch {
                val id = when (item) {
                    ItemListener.Item.ORDERS -> R.id.orders
                    ItemListener.Item.SLOTS -> R.id.slots
                    ItemListener.Item.PAYMENTS -> R.id.payments
                    ItemListener.Item.NOTIFICATIONS -> R.id.notifications
                    ItemListener.Item.MORE -> R.id.more
                }
                val bottomNav = findViewById<BottomNavigationView>(R.id.nav_view)
                // Only sets the id when it differs from the current selection, so the tab already
                // shown is not selected again.
                if (id != bottomNav.selectedItemId) {
                    bottomNav.selectedItemId = id
                }
            }
        }
    }

    /**
     * Does nothing when no toolbar is attached; when both flags are set, firstFlag wins and the
     * error icon is shown.
     */
    private fun updateLocationIcon(locationStatus: ParcelableFlags) {
        toolbar?.let {
            it.menu.findItem(R.id.menu_location_status).icon = when {
                locationStatus.firstFlag ->
                    it.getDrawable(R.drawable.ui_ic_location_error)
                locationStatus.secondFlag ->
                    it.getDrawable(R.drawable.ui_ic_location_warning)
                else ->
                    it.getDrawable(R.drawable.ui_ic_location_normal)
            }
        }
    }

    /**
     * Returns early when no toolbar menu is attached; the shift item shows only if the controls
     * are active, paused or on break.
     */
    private fun updateShiftIcon(controlsState: ControlsState, forced: Boolean?, status: Boolean?) {
        val menu = toolbar?.menu ?: return
        val isVisible = with(controlsState) { isActive() || isPaused() || isBreak() }

        if (isVisible) {
            // без принудительного статуса иконка определяется состоянием управления сменой
            val isActive = when {
                // When forced is true, the passed status alone decides; a null forced value is
                // treated like false.
                forced == true -> status ?: false
                (controlsState.isActive() || controlsState.isPaused()) &&
                    (controlsState.isBreak() || !controlsState.isActive()) &&
                    (!controlsState.isActive() || !controlsState.isBreak()) -> false
                else -> true
            }
            // Traced without forced: active controls make the condition false, giving start_pause;
            // paused but not active makes it true, giving stop_pause; break alone makes it false,
            // giving start_pause.
            val icon = if (isActive) R.drawable.ic_start_pause else R.drawable.ic_stop_pause
            menu.findItem(R.id.menu_shift).icon = getDrawable(icon)
        }
        menu.findItem(R.id.menu_shift).isVisible = isVisible
    }

    /**
     * The toast is shown only if the banner is not visible and the farewell has not been marked as
     * shown, but the text is always updated.
     */
    private fun updateYandexBannerText(text: String) {
        if(binding.clYandexBanner.visibility != View.VISIBLE &&
            !viewModel.farewellShown) {
            binding.yandexToast.setVisibleAnimated(true)
        }

        binding.tvYandexToast.text = text
    }

    private fun refreshStatus() {
        viewModel.refresh()
        viewModel.requestLocation()
    }

    /**
     * The toolbar is stored even when null. With an active shift the menu is inflated and both
     * icons are drawn from the current values; otherwise clearToolbar empties it and sets the
     * field back to null.
     */
    override fun attachToolbar(v: Toolbar?) {
        toolbar = v
        if (v != null) if (viewModel.isShiftActive()) {
            v.inflateMenu(R.menu.menu_orders)
            updateLocationIcon(locationStatus = viewModel.getOrderListStatus().value)
            v.setOnMenuItemClickListener(this)
            val event = viewModel.status.value
            val controlsState: ControlsState = viewModel.getControlsState()
            val isForced = event?.forced
            val status = event?.value?.state == Status.ACTIVE
            updateShiftIcon(controlsState, isForced, status)
        } else clearToolbar()
    }

    /**
     * With the field set to null, later calls to updateLocationIcon and updateShiftIcon do nothing
     * until a toolbar is attached again.
     */
    private fun clearToolbar() {
        toolbar?.menu?.clear()
        toolbar = null
    }

    private fun showOverlay() = binding.overlay.setVisibleAnimated(true, true)
    private fun hideOverlay() = binding.overlay.setVisibleAnimated(false, true)

    companion object {
        // The screen is stored by ScreenType.name and read back with ScreenType.fromString, so the
        // two must stay matched.
        private const val KEY_SCREEN_TYPE = "com.evtevex.riderextra_screen"
        // Holds the Serializable argument for navigateToScreen; createProfileIntent stores a
        // ScreenType under this key.
        private const val KEY_MODEL = "model"

        // The given type becomes the model argument that openProfile later reads back.
        fun createProfileIntent(context: Context, type: ScreenType?) =
            createIntent(context, type, ScreenType.profile)

        fun createShiftIntent(context: Context) =
            createIntent(context, null, ScreenType.shift)

        fun createTipsIntent(context: Context) =
            createIntent(context, null, ScreenType.tips)

        fun createHistoryIntent(context: Context) =
            createIntent(context, null, ScreenType.history)

        fun createReportsIntent(context: Context) =
            createIntent(context, null, ScreenType.reports)

        fun createScheduleIntent(context: Context) =
            createIntent(context, null, ScreenType.schedule)

        // Builds an explicit intent to this activity; each screen is stored by name and read back
        // in onCreate or onNewIntent.
        private fun createIntent(context: Context, model: Serializable?, type: ScreenType) =
            Intent(context, DashboardActivity::class.java)
                .putExtra(KEY_MODEL, model)
                .putExtra(KEY_SCREEN_TYPE, type.name)
    }

    /**
     * One navigator instance is reused, so the same object is subscribed to and unsubscribed from
     * the chosen bus.
     */
    private val contentHelper: GlobalNavigator = GlobalNavigator(this, R.id.content)

    /**
     * The remote config flag decides whether the navigator listens to the location bus or the
     * status bus.
     */
    private fun registerLocationObserver() {
        if (remoteConfig.isLocationBusEnabled()) {
            getDependency<DatabaseHelper>().getLocationBus().subscribe(contentHelper)
        } else {
            getDependency<DatabaseHelper>().getStatusBus().subscribe(contentHelper)
        }
    }

    private fun unregisterLocationObserver() {
        if (remoteConfig.isLocationBusEnabled()) {
            getDependency<DatabaseHelper>().getLocationBus().unsubscribe(contentHelper)
        } else {
            getDependency<DatabaseHelper>().getStatusBus().unsubscribe(contentHelper)
        }
    }

    /**
     * Also starts loading the farewell with fromAttention true; the progress button and the toast
     * forward their clicks to the view model.
     */
    private fun setupClickListeners() = with(binding) {
        viewModel.loadFarewell(fromAttention = true)
        btnProgress.setOnClickListener { viewModel.showProgress() }
        yandexToast.setOnClickListener { viewModel.showFarewellDialog() }
    }

    private fun showYandexBanner(
        block: BlockData,
        button: ButtonData
    ) {
        // The toast is hidden first, so the banner and the toast are not visible at the same time.
        hideYandexToast()

        binding.tvYandexBannerTitle.text = block.title
        binding.tvYandexBannerText.text = block.body
        binding.btnYandexBanner.text = button.title
        // The button opens the link in any app that handles ACTION_VIEW for the parsed URI.
        binding.btnYandexBanner.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(button.link)
            })
        }
        binding.clYandexBanner.setVisibleAnimated(true)
    }

    private fun showYandexDialog(block: BlockData, button: ButtonData) {
        BottomSheetDialogBuilder()
            .setTitle(block.title)
            .setDescription(block.body)
            .setBackgroundRes(R.drawable.ui_ripple_button_yandex)
            .setTextColor(getColor(R.color.black))
            .setButtonText(button.title)
            .setOnClick {
                // The sheet is dismissed before the link is opened.
                it.dismiss()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(button.link)
                startActivity(intent)
            }
            .createDialog(this)
            .show()
    }

    /**
     * Hiding the banner brings the toast back, provided there is a farewell.
     */
    private fun hideYandexBanner() = with(binding) {
        clYandexBanner.setVisibleAnimated(false)
        showYandexToast()
    }

    /**
     * Passes the given lifecycle to the view model for its internet status subscription.
     */
    override fun attachLifecycle(lifecycle: Lifecycle) = viewModel.subscribeInternetStatus(lifecycle)
    override fun setEnable(enable: Boolean) {
        with(ActivityScope.scopeOf(this)) {
            launch {
                binding.enableLayout.setVisibleAnimated(enable)
            }
        }
    }

    private fun showUpdateDialog(error: String?) {
        // A new dialog is built only when none exists or the previous one is no longer showing.
        if (dialog == null || dialog?.isShowing == false) {
            dialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(error ?: getString(R.string.common_update_app))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog?.dismiss()
                    // Clearing the field lets a later message build a new dialog.
                    this@DashboardActivity.dialog = null
                    val intent = PhoneIntents.appDetailsIntent(this)
                    // When appDetailsIntent returns null, a toast is shown instead of starting an
                    // activity.
                    if (intent == null) {
                        showToast(R.string.google_play_unavailable)
                    } else {
                        startActivity(intent)
                    }
                }
                .create()
            dialog?.show()
        }
    }

    /**
     * A new cancelable dialog is built for every error event, with no check for one already
     * showing.
     */
    private fun showErrorDialog(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.order_list_pause_dialog_close) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * The toast is shown only when a farewell exists, but farewellShown is reset to false in every
     * case.
     */
    override fun showYandexToast() {
        if(viewModel.farewell != null)
            ActivityScope.scopeOf(this).launch {
                binding.yandexToast.setVisibleAnimated(true)
                binding.yandexToast.invalidate()
                binding.toastContainer.invalidate()
            }
        viewModel.farewellShown = false
    }

    override fun hideYandexToast() {
        ActivityScope.scopeOf(this).launch {
            binding.yandexToast.setVisibleAnimated(false)
            binding.yandexToast.invalidate()
            binding.toastContainer.invalidate()
        }
    }

    /**
     * Sends the offer screen built from the given order data to the router.
     */
    private fun openOrder(order: YandexOfferData) =
        getDependency<DatabaseHelper>().getRouter().navigate(
            getDependency<FragmentProviderContract>().createOfferScreen(order)
        )
}
