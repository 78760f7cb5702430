/*
 * Shows a courier's order schedule in a pull-to-refresh list and renders each state the view model
 * emits: list content, an offered order card, a pause countdown, dialogs, toasts and an ongoing
 * accept reminder notification. Control runs from user input into OrderListViewModel calls, and
 * results come back through stateLiveData into observeViewState. There, each OrderListState
 * subtype is sent to a small show or hide helper. User input includes list callbacks, order card
 * callbacks, pull-to-refresh and a left swipe on the root. Broadcast receivers, registered in
 * onResume and removed in onPause, feed pause duration, loading progress and push bundles into the
 * same view model. Three flags are shared between the state handlers and the touch and app bar
 * code, and a max of 0 on the pause progress bar marks a countdown that has not been set up yet.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evtevex.rider.common.R as CommonR
import com.evtevex.rider.commonModels.push.PushBundle
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

/**
 * Implements the adapter, order card and view action listener interfaces so that every callback
 * ends up as a view model call.
 */
class OrderListFragment : BaseFragment2<OrderListViewModel>(
    layout = R.layout.fragment_order_list
), ScheduleAdapter.ItemListener, OrderView.Listener,
    ViewActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * All three bindings are created in onViewCreated over the same root view, so they must not be
     * touched before it.
     */
    private lateinit var binding: OrderListFragmentBinding
    private lateinit var bindingOrderList: OrderListBinding
    private lateinit var bindingSelfEmployedStub: LayoutBinding
    /**
     * Set by NeedSwipeListenerState, cleared by ClosedState, and read by the root's intercept
     * touch listener.
     */
    private var isSwipeEnabled: Boolean = false
    /**
     * True only between a ShowPauseState and the next OpenedState; showStateView reads it to
     * decide whether the pause container is visible.
     */
    private var isTimerRunning: Boolean = false
    /**
     * Records whether setAppBarScrollable(false) is in effect, so OpenedState restores scrolling
     * only when it was locked.
     */
    private var appBarLocked: Boolean = false

    /**
     * Assigned in onCreate only when a context is available; the intercept touch listener calls it
     * while swipes are enabled.
     */
    lateinit var swipeTouchListener: OrderSwipeTouchListener

    private val pointsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                // An intent without the "points" extra passes -1 on unchanged.
                val intValue = it.getIntExtra("points", -1)
                viewModel.setPauseDuration(intValue)
            }
        }
    }

    private val loadingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                // Drives the progress dialog from isLoading; any message is shown as a short toast
                // whether loading started or ended.
                val state = it.getParcelableExtra<ReportLoadingState>("loading_state")
                state?.let { loadingState ->
                    if (loadingState.isLoading) showOwnerDialog()
                    else dismissOwnerDialog()

                    loadingState.message?.let { text ->
                        showMessageText(text)
                    }
                }
            }
        }
    }

    private val pushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Intents without a PushBundle under this key are ignored.
            intent?.getParcelableExtra<PushBundle>("KEY_PUSH_BUNDLE")
                ?.let { pushBundle -> viewModel.handlePush(pushBundle) }
        }
    }

    @Inject
    lateinit var takePhotoApi: TakePhotoApi

    @Inject
    lateinit var appealApi: AppealDialogApi

    override fun onAttachContext(appContext: Context) {
        // Injection runs on attach, so takePhotoApi and appealApi are set before any state can
        // open their dialogs.
        OrderListComponent.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): OrderListViewModel {
        return ViewModelProvider(this, viewModelFactory)[OrderListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            // Only a left swipe acts, by asking the view model to auto-assign orders; a right
            // swipe does nothing.
            swipeTouchListener = object : OrderSwipeTouchListener(it) {
                override fun onSwipeRight() {
                }

                override fun onSwipeLeft() {
                    viewModel.autoAssignOrders()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            setupToolbar(view.findViewById<Toolbar>(R.id.toolbar))
        }

        // The host gets the fragment's lifecycle only if it implements LifecycleAware.
        activity?.apply {
            (this as? LifecycleAware)?.attachLifecycle(this@OrderListFragment.lifecycle)
        }

        binding = OrderListFragmentBinding.bind(view)
        bindingOrderList = OrderListBinding.bind(binding.root)
        bindingSelfEmployedStub = LayoutBinding.bind(binding.root)

        // Swipes are handled only while enabled and no unaccepted order is shown
        binding.root.setOnInterceptTouchListener { v, event ->
            if (isSwipeEnabled && bindingOrderList.vUnacceptedOrder.vUnacceptedOrder.visibility != View.VISIBLE) {
                // The swipe listener's return value decides whether the root intercepts the
                // gesture from its children.
                swipeTouchListener.onTouch(v, event)
            } else {
                false
            }
        }

        // Offsets are in dp and converted to pixels: at density 2.0 the spinner starts at -84 px,
        // hidden above the top, and settles at 64 px.
        val density = resources.displayMetrics.density
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setProgressViewOffset(
            false,
            -(42 * density).toInt(),
            (32 * density).toInt()
        )
        // The spinner stays on from creation until a state handler reaches showEmptyState.
        binding.swipeRefresh.isRefreshing = true


        with(bindingOrderList) {
            // The card and its overlay consume every touch, so taps never fall through to the list
            // beneath.
            vUnacceptedOrder.vUnacceptedOrder.setOnTouchListener { _, _ -> true }
            vUnacceptedOrder.vUnacceptedOrder.setListener(this@OrderListFragment)
            vUnacceptedOrder.vOverlay.setOnTouchListener { _, _ -> true }

            recyclerView.apply {
                // The fragment serves as both listeners, and the blocked flag is read once per
                // view creation.
                adapter = ScheduleAdapter(
                    this@OrderListFragment,
                    viewModel.isCourierBlocked(),
                    this@OrderListFragment
                )
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(GroupDividerDecoration())
            }
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment survives.
        observeViewState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        val context = requireContext()
        DimensionUtils.register(context, pointsReceiver, "action_activeness_points")
        DimensionUtils.register(context, loadingReceiver, "loading_report")
        // Each register here is matched by an unregister in onPause, so the receivers only deliver
        // while the fragment is resumed.
        DimensionUtils.register(context, pushReceiver, "ACTION_PUSH_BUNDLE")

        context.registerReceiver(
            pushReceiver,
            IntentFilter("ACTION_PUSH_BUNDLE"),
            Context.RECEIVER_NOT_EXPORTED
        )
        // Skips the check when a dialog tagged "TakePhotoDialog" already exists, so resuming does
        // not stack a second one.
        if (!isTakePhotoDialogShown()) {
            viewModel.checkPhotoRequired()
        }
    }

    override fun onPause() {
        super.onPause()
        val context = requireContext()
        DimensionUtils.unregister(context, pointsReceiver)
        DimensionUtils.unregister(context, loadingReceiver)
        DimensionUtils.unregister(context, pushReceiver)
        context.unregisterReceiver(pushReceiver)
    }

    override fun onStart() {
        super.onStart()
        activity?.apply {
            setToolbarShown(this, true)
        }
    }

    private fun observeViewState() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is OrderListState.ShowTakePhotoState -> showTakePhotoDialog(viewState.targets)
                is OrderListState.ShowToastState -> {
                    // Text is preferred over resId; isError only selects the long display
                    // duration.
                    viewState.message?.let {
                        if (viewState.isError) showMessageTextLong(it)
                        else showMessageText(it)
                    } ?: run {
                        with(viewState) {
                            if (isError) showMessageResLong(resId)
                            else showMessageRes(resId)
                        }
                    }
                }
                is OrderListState.OpenDelayBasedInfoState -> showAppealDialog(viewState.decay)
                is OrderListState.NeedAcceptNotificationState -> if (viewState.needShow) showAcceptNotification() else cancelAcceptNotification()

                is OrderListState.ShowContentState -> {
                    // Replacing the adapter list also flips the state view back to the list.
                    submitOrderList(viewState.items)
                }
                is OrderListState.IdleState -> {
                    hideUnacceptedOrder()
                }
                is OrderListState.ShowUnacceptedOrderViewState -> {
                    showUnacceptedOrder(viewState.model)
                }
                is OrderListState.ProgressState -> if (viewState.isVisible) showOwnerDialog() else dismissOwnerDialog()
                is OrderListState.ResetState -> {
                    // The app bar is collapsed first, and then the list is shown.
                    collapseAppBar()
                    showOrderList()
                }

                is OrderListState.ShowUnacceptedWarningDialogState -> {
                    showUnacceptedWarning(viewState.model.warningDialogTitle, viewState.model.warningDialogMessage)
                }

                is OrderListState.ShowBatchRewardInfo -> showBatchRewardDialog(viewState.model)
                is OrderListState.DismissedState -> showAlertDialog()
                is OrderListState.EmptyState -> notifyOrderChanged()
                is OrderListState.NeedSwipeListenerState -> isSwipeEnabled = viewState.value
                is OrderListState.ClosedState -> {
                    // Disables swipes, stops the spinner and flips to the self-employed stub.
                    isSwipeEnabled = false
                    showEmptyState()
                    showStateView(bindingSelfEmployedStub.selfEmployedContainer)
                }
                is OrderListState.OpenedState -> {
                    // Resetting max to 0 makes the next ShowPauseState set the countdown bar up
                    // again.
                    isTimerRunning = false
                    if (appBarLocked) setAppBarScrollable(true)
                    binding.pauseProgress.max = 0
                    showOrderList()
                }
                is OrderListState.ShowPauseState -> {
                    isTimerRunning = true

                    // A max of 0 means this is the first pause tick since creation or the last
                    // OpenedState: the app bar is locked and the bar is sized to the block
                    // duration.
                    if (binding.pauseProgress.max == 0) {
                        setAppBarScrollable(false)
                        binding.pauseProgress.max = viewModel.getBlockDuration().toInt()
                        binding.pauseProgress.progress = viewState.progress.toInt()
                    }

                    // Seconds are zero-padded but minutes are not, so 3 minutes 5 seconds reads
                    // "3:05".
                    var timeText: String =
                        if (viewState.seconds < 10) "0" + viewState.seconds else viewState.seconds.toString()
                    binding.pauseTimer.text = viewState.minutes.toString() + ":" + timeText
                    // Each tick subtracts one timer step; with max 600, progress 600 and a step of
                    // 1, the bar goes to 599, including on the tick that set it up.
                    binding.pauseProgress.progress =
                        binding.pauseProgress.progress - OrderListViewModel.getTimerStep().toInt()
                    showTimerState()
                }
            }
        })
    }

    // Switches the flipper to the given child unless it is already displayed
    private fun showStateView(view: View) {
        // The pause container's visibility and the action button's handler are refreshed even when
        // the flipper does not move.
        binding.pauseContainer.setVisible(isTimerRunning)
        binding.stateActionButton.setOnClickListener { getHostActivity()?.onStateActionClick() }
        val position = binding.stateFlipper.indexOfChild(view)
        if (position == binding.stateFlipper.displayedChild) {
            return
        }
        binding.stateFlipper.displayedChild = position
    }

    private fun showAlertDialog() {
        activity?.let {
            // Informational only: the OK button has no handler beyond closing.
            AlertDialog.Builder(it, R.style.RoundedAlertDialogTheme)
                .setTitle(R.string.dc_schedule_block_alert_title)
                .setMessage(R.string.dc_schedule_block_alert_message)
                .setPositiveButton(CommonR.string.ok, null)
                .create().show()
        }
    }

    private fun showBatchRewardDialog(info: BatchRewardInfo) {
        activity?.let {
            // A null title or message from the model falls back to the default strings.
            BottomSheetDialogBuilder()
                .setTitle(info.title ?: getString(R.string.order_list_batch_reward_title))
                .setDescription(info.message ?: getString(R.string.order_list_batch_reward_message))
                .createDialog(it)
                .show()
        }
    }

    private fun showTakePhotoDialog(photoResolutions: IntArray) {
        activity?.apply {
            // This tag must match the lookup in isTakePhotoDialogShown.
            takePhotoApi.createDialog(photoResolutions, false, false, null, null).show(
                supportFragmentManager, "TakePhotoDialog"
            )
        }
    }

    private fun showAppealDialog(duration: Int) {
        activity?.let {
            appealApi.createDialog(duration).show(it.supportFragmentManager, appealApi.dialogTag())
        }
    }

    private fun showUnacceptedWarning(title: String?, message: String?) {
        activity?.let {
            // Null title or message falls back to the default strings; the dialog can also be
            // cancelled by back or an outside tap.
            AlertDialog.Builder(it)
                .setTitle(title ?: getString(R.string.unaccepted_warning_title))
                .setMessage(message ?: getString(R.string.unaccepted_warning_message))
                .setPositiveButton(CommonR.string.close) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setCancelable(true)
                .create().show()
        }
    }

    /**
     * Locking leaves only the snap flag, so the content no longer scrolls with the list, and it
     * adds a drag callback that refuses drags. Unlocking installs a fresh Behavior without that
     * callback and restores scroll plus exit-until-collapsed.
     */
    private fun setAppBarScrollable(scrollable: Boolean) {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

        // A behavior is created when missing so the cast in the locking branch cannot fail on
        // null.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        val appBarLayoutParams = binding.collapsingContent.layoutParams as AppBarLayout.LayoutParams

        if (!scrollable) {
            appBarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            binding.collapsingContent.layoutParams = appBarLayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
            params.behavior = behavior
            appBarLocked = true
        } else {
            params.behavior = AppBarLayout.Behavior()
            appBarLayoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            appBarLocked = false
        }
        // The params are assigned back so the new flags and behavior take effect.
        binding.collapsingContent.layoutParams = appBarLayoutParams
        binding.appBar.layoutParams = params
    }

    override fun onOrderAddressClick(model: OrderListModel) {
        val entity = model.order
        // Codes 1, 2, 3 and 7 copy the restaurant address, and 4 and 5 copy the order's address,
        // with null copied as an empty string. Any other code copies nothing and shows no toast.
        when (model.order.lastTrackingCode) {
            1, 2, 3, 7 -> copyToClipboard(entity.restaurant.address)
            4, 5 -> copyToClipboard(entity.address.orEmpty())
        }
    }

    private fun copyToClipboard(text: String) {
        // Copies with an empty clip label, then confirms with a toast.
        ClipboardUtils.copyToClipboard(requireContext(), "", text)
        showMessageRes(R.string.dc_toast_text_copied_to_clipboard)
    }

    override fun onOrderDetailsOpen() {
        viewModel.openOrderDetails()
    }

    override fun onItemClick(model: OrderListModel) {
        viewModel.onOrderClick(model)
    }

    override fun onItemLongClick(model: OrderListModel) {
        // A long press both copies the order id and marks that order as selected.
        copyToClipboard(model.order.id)
        viewModel.setOrderSelected(model.order.id)
    }

    override fun onOrderCancel(orderId: String) {
        viewModel.cancelOrder(orderId)
    }

    override fun onInfoClick(model: OrderListModel) {
        viewModel.onOrderInfoClick(model)
    }

    /**
     * The header item itself is not passed on.
     */
    override fun onItemClick(item: ScheduleHeader) {
        viewModel.onHeaderClick()
    }

    override fun onOrderSwipe(model: OrderListModel) {
        viewModel.openOrderDetails()
    }

    override fun onOrderClick(orderId: String) {
        viewModel.openOrder(orderId)
    }

    override fun onActionClicked() {
        viewModel.onAction()
    }

    override fun onStatusChanged(status: Int) {
        viewModel.changeStatus(status)
    }

    override fun onLoadMore() {
        viewModel.onAppResumed()
    }

    override fun onRetryClick() {
        // Nothing happens when the view model has no current order id.
        viewModel.getCurrentOrderId()?.let { orderId -> viewModel.reloadOrder(orderId) }
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun onCloseClick() {
        viewModel.onCloseClicked()
    }

    override fun onSupportClick() {
        viewModel.openSupport()
    }

    override fun onClick() {
        viewModel.onButtonClick()
    }

    override fun onSwitchChanged(isEnable: Boolean) {
        viewModel.setSwitchEnabled(isEnable)
    }

    // The offered order's card (OrderView.Listener): its answers go the ways the list's own take.
    override fun onSelfDecline() {
        // Declining reuses the list's cancel path with the current order id; it does nothing when
        // there is none.
        viewModel.getCurrentOrderId()?.let { onOrderCancel(it) }
    }

    override fun onHelp() = onSupportClick()

    override fun onSkip() = viewModel.acceptOrder()

    override fun onTimeout() = onRetryClick()

    override fun onWarning(orderId: String) = viewModel.setOrderSelected(orderId)

    private fun showEmptyState() {
        // Only stops the refresh spinner; every show helper calls it, so any displayed state ends
        // the initial spinner.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showOrderList() {
        showEmptyState()
        showStateView(binding.listState.orderListContainer)
    }

    /**
     * Same flipper target as showOrderList; the pause container appears through isTimerRunning
     * inside showStateView.
     */
    private fun showTimerState() {
        showEmptyState()
        showStateView(binding.listState.orderListContainer)
    }

    private fun collapseAppBar() {
        binding.appBar.setExpanded(false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitOrderList(list: List<Any>) {
        (bindingOrderList.recyclerView.adapter as? BaseListAdapter<Any>)?.submitList(list)
        showOrderList()
    }

    private fun showUnacceptedOrder(viewModel: UnacceptedOrderViewModel) {
        with (bindingOrderList) {
            vUnacceptedOrder.vUnacceptedOrder.setModel(viewModel)
        }
    }

    private fun hideUnacceptedOrder() {
        with(bindingOrderList) {
            vUnacceptedOrder.vUnacceptedOrder.hide()
        }
    }

    private fun isTakePhotoDialogShown(): Boolean {
        return activity?.supportFragmentManager?.findFragmentByTag("TakePhotoDialog") != null
    }

    // The accept reminder is posted and cancelled under notification id 102
    private fun showAcceptNotification() {
        activity?.let {
            val title = it.getString(CommonR.string.order_accept_notification)

            // If no NotificationManager is returned, the let block exits without posting.
            val manager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return@let

            val notify = buildAcceptNotification(
                title,
                OrderAction.ACCEPT_ORDER,
                context = it
            )

            manager.notify(102, notify)
        }
    }


    private fun cancelAcceptNotification() {
        activity?.let {
            // Here return leaves the whole method when no NotificationManager is available.
            val manager = (it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)
                ?: return

            manager.cancel(102)
        }
    }

    /**
     * The channel id is the enum constant's name, for example ACCEPT_ORDER. The notification is
     * ongoing and not auto-cancelled, so it stays until cancelAcceptNotification. The large icon
     * is null when the launcher drawable is not a BitmapDrawable.
     */
    private fun buildAcceptNotification(
        title: String,
        channel: OrderAction,
        notifyIntent: PendingIntent? = null,
        context: Context
    ): Notification {
        return NotificationCompat.Builder(context, channel.name)
            .setSmallIcon(R.drawable.aa_notify_small_icon)
            .setLargeIcon(
                (ResourcesCompat.getDrawable(context.resources, R.mipmap.ic_launcher, null) as? BitmapDrawable)?.bitmap
            )
            .setContentTitle(title)
            .setOngoing(true)
            .setPriority(Notification.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_REMINDER)
            .setContentIntent(notifyIntent)
            .setShowWhen(false)
            .setAutoCancel(false)
            .build()
    }

    private fun findUnacceptedOrderPosition(): Int? {
        with(bindingOrderList) {
            val adapter = recyclerView.adapter
            val adapterList = (adapter as? BaseListAdapter<*>)?.currentList
            // findLast returns the highest matching index; the result is null when the adapter is
            // not a BaseListAdapter or no UnacceptedOrderItem is in the list.
            return adapterList?.indices?.findLast { adapterList[it] is UnacceptedOrderItem }
        }
    }

    /**
     * Returns null when the host activity does not implement ProgressView, and then the state
     * button click does nothing.
     */
    private fun getHostActivity(): ProgressView? = if (activity is ProgressView)
        activity as ProgressView
    else
        null

    private fun notifyOrderChanged() {
        // Only the unaccepted order row is rebound; nothing happens if it is not in the list.
        findUnacceptedOrderPosition()?.let {
            with(bindingOrderList) {
                (recyclerView.adapter as? BaseListAdapter<*>)?.notifyItemChanged(it)
            }
        }
    }

    companion object {
        fun create() = OrderListFragment()
    }
}
