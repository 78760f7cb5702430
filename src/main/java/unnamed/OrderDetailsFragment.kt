/*
 * Shows one order's details. It binds the order screen layout, passes user actions from its child
 * views and list to OrderDetailsViewModel, and turns each OrderScreenState the view model emits
 * into a toast, dialog, bottom sheet or list update. Input reaches the view model from arguments
 * or saved state in onCreate, from push broadcasts while resumed, and from event bus events while
 * started; the view model's state LiveData then drives observeState. The hasUnacceptedOrder field
 * is refreshed with every order update and decides whether the swipe-right-to-go-back gesture is
 * active. Views are bound in onViewCreated before observeState runs, because every state branch
 * touches the bindings.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements several listener interfaces so the header, footer, status view, list adapter and
 * address rows can call back into the fragment. Almost every callback only delegates to the view
 * model.
 */
class OrderDetailsFragment :
    BaseFragment2<OrderDetailsViewModel>(R.layout.order_screen),
    SwipeRefreshLayout.OnRefreshListener,
    OrderItemsAdapter.Listener,
    OrderInfoListener,
    OrderActionListener,
    CustomerAddressViewHolder.CustomerActionListener {

    /**
     * Filled by OrderDetailsComponent in onAttachContext and read in onCreate, where a
     * ContainerNavigator bound to the child fragment manager and R.id.container is subscribed to
     * it.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Set from each UpdateOrderDataState. While it is false, the root's intercept listener returns
     * false at once and the swipe detector never sees any touch.
     */
    private var hasUnacceptedOrder = false
    /**
     * Bound in onViewCreated. As a lateinit it throws UninitializedPropertyAccessException if a
     * callback reaches it before then.
     */
    private lateinit var binding: OrderScreenBinding
    /**
     * Wraps the same view tree as binding, because it is bound from binding.root. It holds the
     * list, the next-status button and the progress view.
     */
    private lateinit var bindingOrderFlow: OrderFlowBinding
    /**
     * Assigned in onCreate only when a context is available. The root intercept listener reads it
     * for every touch once an unaccepted order is shown.
     */
    private lateinit var swipeTouchListener: SwipeTouchListener

    /**
     * Each status text is resolved once through the lazyString delegate and is nullable.
     * getStatusText turns a null into an empty string through nullToEmpty.
     */
    private val statusPending: String? by lazyString(R.string.orderflow_status_pending)
    private val statusAssigned: String? by lazyString(R.string.orderflow_status_assigned)
    private val statusPickedUp: String? by lazyString(R.string.orderflow_status_picked_up)
    private val statusCardOnline: String? by lazyString(R.string.orderflow_status_card_online)
    private val statusCash: String? by lazyString(R.string.orderflow_status_cash)
    private val statusCancelledByUser: String? by lazyString(R.string.orderflow_status_cancelled_by_user)
    private val statusUnknown: String? by lazyString(R.string.orderflow_status_unknown)

    /**
     * The drawables load on first access, which happens when OrderDividerDecoration is built in
     * onViewCreated. They are passed there in the order top, middle, bottom, single, default.
     */
    private val topDivider: Drawable? by lazy { getDrawable(R.drawable.order_divider_decoration_top) }
    private val middleDivider: Drawable? by lazy { getDrawable(R.drawable.order_divider_decoration_middle) }
    private val bottomDivider: Drawable? by lazy { getDrawable(R.drawable.order_divider_decoration_bottom) }
    private val singleDivider: Drawable? by lazy { getDrawable(R.drawable.order_divider_decoration_vertical) }
    private val defaultDivider: Drawable? by lazy { getDrawable(R.drawable.order_divider_decoration) }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. Any result other than RESULT_OK, including
     * a back press, shows the cancelable prompt, which can launch the request again.
     */
    private val bluetoothEnableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK)
            showCancelableBluetoothDialog()
    }

    /**
     * The positive button sends the Bluetooth enable request again. The "later" button has a null
     * listener, so it only closes the dialog. Nothing is shown once the fragment has no context.
     */
    private fun showCancelableBluetoothDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.DefaultDialogStyle).setCancelable(true)
                .setMessage(getString(R.string.orderflow_dialog_bt_cancelable))
                .setPositiveButton(R.string.orderflow_dialog_bt_action) { _, _ -> requestBluetoothEnable() }
                .setNegativeButton(R.string.label_later, null)
                .create()
                .show()
        }
    }

    /**
     * Shown for ShowChangeStatusDialogState. A null message falls back to the default state-change
     * error text, and the OK listener is empty, so clicking it only dismisses the dialog.
     */
    private fun showErrorDialog(msg: String?) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setCancelable(true)
                .setMessage(msg ?: it.getString(R.string.order_change_state_error_default))
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .create()
                .show()
        }
    }

    /**
     * The layout is inflated without a parent, filled by bindIncomeDetails and set as the dialog
     * content. The sheet is then forced to expanded, so every income row is visible without
     * dragging.
     */
    fun showIncomeBottomSheet(incomeModel: CombinedIncomeModel) {
        context?.let {
            val dialog = BottomSheetDialog(it)
            val xml = layoutInflater.inflate(R.layout.dialog_bottom_income_details, null)
            val binding = ItemLayoutBinding2.bind(xml)

            binding.bindIncomeDetails(incomeModel)
            dialog.setContentView(binding.rootView)
            // The parent of the content view is the sheet container that setContentView created,
            // so this lookup has to come after setContentView.
            val sheetBehavior = BottomSheetBehavior.from<View>(binding.rootView.parent as View)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.show()
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so pushes are handled only while the
     * screen is resumed. Intents without a PushBundle under KEY_PUSH_BUNDLE are ignored.
     */
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getParcelableExtra<PushBundle>(KEY_PUSH_BUNDLE)?.let {
                viewModel.handlePushBundle(it)
            }
        }
    }

    /**
     * This method and the next two differ only in their message, title and button string
     * resources. The view model is passed to OrderDetailsDialog together with the order.
     */
    fun showOrderStatusDialog(order: OrderEntity) {
        context?.let {
            val orderDetails = OrderDetails(
                order,
                null,
                R.string.orderflow_delivered_dialog_message,
                R.string.orderflow_delivered_dialog_title,
                R.string.label_later,
                R.string.orderflow_delivered_negative_button
            )
            OrderDetailsDialog.show(it, orderDetails, viewModel)
        }
    }

    fun showOrderNotificationDialog(order: OrderEntity) {
        context?.let {
            val orderDetails = OrderDetails(
                order,
                null,
                R.string.orderflow_collect_dialog_message,
                R.string.orderflow_collect_dialog_title,
                R.string.label_later,
                R.string.label_ok
            )
            OrderDetailsDialog.show(it, orderDetails, viewModel)
        }
    }

    fun showOrderHelpDialog(order: OrderEntity) {
        context?.let {
            val orderDetails = OrderDetails(
                order,
                null,
                R.string.orderflow_at_rest_dialog_message,
                R.string.orderflow_at_rest_dialog_title,
                R.string.label_later,
                R.string.label_ok
            )
            OrderDetailsDialog.show(it, orderDetails, viewModel)
        }
    }

    /**
     * Shown for ResetState. It needs the activity rather than just a context, and it returns
     * silently once the fragment is detached.
     */
    fun showActivityErrorDialog() {
        val activity = activity ?: return
        AlertDialog.Builder(activity, R.style.DefaultDialogStyle)
            .setTitle(R.string.activity_error_title)
            .setMessage(R.string.activity_error_description)
            .setPositiveButton(R.string.label_ok, null)
            .create()
            .show()
    }

    /**
     * The application must implement AppWithFacade, otherwise the cast throws ClassCastException.
     * The factory comes from the feature provider and builds the dialog for the given delay, which
     * is then shown on the activity's fragment manager under the factory's tag.
     */
    private fun showRetryDialog(delay: Int) {
        val context = activity ?: return
        val application = context.applicationContext as AppWithFacade
        val dependency =
            application.facade.featureProvider.get(RetryDialogFactory::class) as RetryDialogFactory
        val dialog = dependency.create(delay)
        dialog.show(context.supportFragmentManager, dependency.tag)
    }

    /**
     * Uses the same pattern as showRetryDialog, but resolves ReactionFeature through getDependency
     * and shows the fragment it creates for the given arguments.
     */
    private fun showSupportDialog(args: ReactionsScreenArg) {
        val context = activity ?: return
        val dependency =
            getDependency<ReactionFeature>(context, ReactionFeature::class)
        val dialog = dependency.createFragment(args)
        dialog.show(context.supportFragmentManager, dependency.getFragmentTag())
    }

    /**
     * Reached from onLinkClick. A null title or message becomes an empty string before it is
     * handed to the builder.
     */
    fun showInfoDialog(title: String?, message: String?) {
        context?.let {
            BottomSheetDialogBuilder()
                .setTitle(title.orEmpty())
                .setDescription(message.orEmpty())
                .setButtonTextRes(R.string.common_roger_button)
                .setLinkify(true)
                .createDialog(it)
                .show()
        }
    }

    /**
     * Hides the footer order view before asking the view model to reload. The refresh layout is
     * disabled in onViewCreated, and nothing in this fragment enables it again.
     */
    override fun onRefresh() {
        binding.footerBinding.orderView.hide()
        viewModel.refresh()
    }

    /**
     * Texts from the model win, and the localized defaults are used only when they are null. This
     * method is also reached from onShowWarning with the view model's current warning model.
     */
    private fun showUnacceptedWarning(unaccepted: UnacceptedWarningFeatureModel) {
        activity?.let {
            val defaultTitle = it.getString(R.string.order_unaccepted_warning_title)
            val defaultMessage = it.getString(R.string.order_unaccepted_warning_message)

            AlertDialog.Builder(it)
                .setTitle(unaccepted.warningDialogTitle ?: defaultTitle)
                .setMessage(unaccepted.warningDialogMessage ?: defaultMessage)
                .setPositiveButton(R.string.common_roger_button) { di, _ -> di?.dismiss() }
                .setCancelable(true)
                .create()
                .show()
        }
    }

    /**
     * The isRegistered check means repeated onStart calls register this subscriber only once.
     */
    private fun registerEventBus() {
        val eventBus = ServiceLocator2.get(BusPresenter::class.java)
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. It receives events only between onStart
     * and onStop, while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleTypeChosen(event: VehicleTypeEntity) {
        viewModel.onVehicleTypeChosen(event)
    }

    /**
     * The decline view is hidden after every selection, whatever order was picked.
     */
    override fun onOrderSelected(order: OrderEntity) {
        viewModel.selectOrder(order)
        binding.headerBinding.declineOrderView.hide()
    }

    /**
     * The subtitle shows the total through its toString. The rows are appended to container by
     * fillIncomeItems.
     */
    private fun ItemLayoutBinding2.bindIncomeDetails(incomeModel: CombinedIncomeModel) {
        subtitleText.text = getString(R.string.dialog_income_subtitle, incomeModel.total.toString())
        fillIncomeItems(incomeModel, container)
    }

    override fun navigateBack() {
        viewModel.back()
    }

    /**
     * Copies the text with an empty clip label, shows a toast and reports the copy to the view
     * model. All three steps are skipped once the fragment is detached.
     */
    private fun copyToClipboard(text: String) {
        context?.let {
            PhoneIntents.copyToClipboard(it, "", text)
            showMessageRes(R.string.order_copied)
            viewModel.onOrderCopied(text)
        }
    }

    /**
     * Inflates one row per inner model with attachToRoot false and then adds it, so the row's
     * layout params come from container. A null iconId is passed on as 0.
     */
    private fun fillIncomeItems(incomeModel: CombinedIncomeModel, container: LinearLayoutCompat) {
        incomeModel.innerInfoModels.forEach {
            val view = layoutInflater.inflate(R.layout.list_item_details, container, false)
            val image = view.findViewById<ImageView>(R.id.itemImageView)
            image.setImageResource(it.iconId ?: 0)
            // BonusDivisionModel rows show their own description. Every other model resolves its
            // titleId resource.
            view.findViewById<TextView>(R.id.itemTitleTextView).text = if (it is BonusDivisionModel) it.description else getString(it.titleId)
            view.findViewById<TextView>(R.id.itemSubtitleTextView).text = getString(R.string.dialog_income_cost, it.value.toString())
            container.addView(view)
        }
    }

    /**
     * Restoring the view model comes first so later steps see the restored order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigatorHolder.subscribe(ContainerNavigator(childFragmentManager, R.id.container))

        (savedInstanceState ?: arguments)?.let {
            viewModel.restoreScreenModel(it.getParcelable<OrderParcelable>(EXTRA_SCREEN_MODEL))
            viewModel.restoreData(it.getParcelable<OrderPair>(EXTRA_DATA))
        }

        context?.let {
            // A right swipe notifies the view model and then navigates back. A left swipe is
            // deliberately a no-op.
            swipeTouchListener = object : SwipeTouchListener(it) {
                override fun onSwipeRight() {
                    viewModel.onSwipeBack()
                    navigateBack()
                }

                override fun onSwipeLeft() {}
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered on the child fragment manager with viewLifecycleOwner, so the listener goes
        // away with the view. Every result first marks the confirmation as dismissed. Only a
        // result carrying a ConfirmationArg under KEY_CONFIRMED_TARGET confirms its orderId.
        childFragmentManager.setFragmentResultListener(REQUEST_CONFIRMATION, viewLifecycleOwner) { _, bundle ->
            viewModel.onConfirmationDismissed()
            bundle.getParcelable<ConfirmationArg>(KEY_CONFIRMED_TARGET)?.let {
                viewModel.onConfirmed(it.orderId)
            }
        }

        // The view model gets the context before any view is bound.
        viewModel.initialize(requireContext())
        context?.let {
            viewModel.attachContext(it)
        }

        // Both bindings are created before super.onViewCreated and before any listener below reads
        // them.
        binding = OrderScreenBinding.bind(view)
        bindingOrderFlow = OrderFlowBinding.bind(binding.root)
        super.onViewCreated(view, savedInstanceState)

        // Consumes every touch so taps never reach the views beneath bottomFrame.
        // ShowProgressState animates this frame in and out.
        binding.bottomFrame.setOnTouchListener { _, _ -> true }
        binding.statusBinding.rootView.setListener(this)
        binding.footerBinding.orderView.setListener(this)
        binding.headerBinding.declineOrderView.setListener(this)
        // Touches go to the swipe detector only when an unaccepted order is shown and the status
        // view is not visible. For example, with hasUnacceptedOrder true and the status view GONE,
        // the detector's onTouch result decides the interception. With the status view VISIBLE,
        // the method returns false.
        binding.root.setOnInterceptTouchListener { v, ev ->
            when {
                !hasUnacceptedOrder -> false
                binding.statusBinding.rootView.visibility == View.VISIBLE -> false
                else -> swipeTouchListener.onTouch(v, ev)
            }
        }

        // showOrderFlow later checks whether this adapter is a BaseListAdapter before submitting
        // items to it.
        bindingOrderFlow.recyclerView.adapter = OrderItemsAdapter(this)
        bindingOrderFlow.recyclerView.layoutManager = LinearLayoutManager(bindingOrderFlow.recyclerView.context)
        bindingOrderFlow.recyclerView.addItemDecoration(
            OrderDividerDecoration(
                topDivider,
                middleDivider,
                bottomDivider,
                singleDivider,
                defaultDivider
            )
        )

        // The listener is attached, but the spinner is turned off and the layout is disabled, so
        // pull-to-refresh cannot fire from the gesture.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = false

        binding.toolbar.apply {
            inflateMenu(R.menu.order_details)
            setNavigationIcon(R.drawable.menu_back_icon)
            setNavigationOnClickListener { navigateBack() }
        }

        // Clicks go through setDebouncedClickListener with 1000 ms. The view model receives the
        // request key and the result key that the fragment result listener above waits for.
        bindingOrderFlow.tvOrderDetailsNextStatus.setDebouncedClickListener(1000L) {
            viewModel.requestConfirmation(REQUEST_CONFIRMATION, KEY_CONFIRMED_TARGET, this)
        }

        observeState()
    }

    /**
     * Observing with viewLifecycleOwner stops delivery at onDestroyView, and a recreated view gets
     * a fresh observer. Each state maps to exactly one UI call.
     */
    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderScreenState.ShowToastState -> {
                    // Literal message text is preferred over resId. isError picks the
                    // long-duration variant in both cases.
                    if (state.message != null) {
                        if (state.isError) showMessageTextLong(state.message)
                        else showMessageText(state.message)
                    } else {
                        if (state.isError) showMessageResLong(state.resId)
                        else showMessageRes(state.resId)
                    }
                }

                is OrderScreenState.MakeCallState -> showCallDialog(state.callInfo)
                is OrderScreenState.ProcessToPaymentState -> shareOrderDetails(
                    state.products,
                    state.paymentType,
                    state.order
                )
                is OrderScreenState.OnDeclineOrderState -> binding.headerBinding.declineOrderView.setModel(
                    state.model
                )
                is OrderScreenState.ResetState -> showActivityErrorDialog()
                is OrderScreenState.ShowAtRestaurantDialogState -> showOrderHelpDialog(state.order)
                is OrderScreenState.ShowCombinedIncomeDetailsState -> showIncomeBottomSheet(state.model)
                is OrderScreenState.ShowDeliveredDialogState -> showOrderStatusDialog(state.order)
                is OrderScreenState.ShowOrderCollectDialogState -> showOrderNotificationDialog(state.order)
                is OrderScreenState.ShowProgressState -> binding.bottomFrame.setVisibleAnimated(
                    state.isVisible
                )
                is OrderScreenState.UpdateOrderDataState -> showOrderFlow(state.data)
                is OrderScreenState.DismissState -> binding.statusBinding.rootView.hide()
                is OrderScreenState.SetUnacceptedOrderViewModelState -> binding.statusBinding.rootView.setModel(
                    state.model
                )
                is OrderScreenState.SetHiddenViewModelState -> binding.footerBinding.orderView.setModel(
                    state.model
                )
                is OrderScreenState.SetNextStateBtnVisibilityState -> setLoadingVisible(state.isVisible)
                is OrderScreenState.ShowUnacceptedWarningDialogState -> showUnacceptedWarning(state.model)
                is OrderScreenState.OpenReactionDialogState -> showSupportDialog(state.reaction)
                is OrderScreenState.OpenDelayBasedInfoState -> showRetryDialog(state.decay)
                is OrderScreenState.ShowChangeStatusDialogState -> showErrorDialog(state.message)
                is OrderScreenState.CloseDialogState -> showCancelConfirmDialog()
            }
        }
    }

    /**
     * Forwards the selected type unchanged.
     */
    override fun onTypeAction(type: Int) {
        viewModel.onTypeSelected(type)
    }

    /**
     * Shown for CloseDialogState. It cannot be dismissed by back or an outside tap, and its only
     * button requests Bluetooth enabling. A refusal then leads to the cancelable variant through
     * bluetoothEnableLauncher.
     */
    private fun showCancelConfirmDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.DefaultDialogStyle)
                .setCancelable(false)
                .setMessage(getString(R.string.orderflow_dialog_bt_cancelable))
                .setPositiveButton(R.string.orderflow_dialog_bt_action) { _, _ -> requestBluetoothEnable() }
                .create()
                .show()
        }
    }

    override fun onItemClick(section: SectionItem) {
        viewModel.onSectionClicked(section)
    }

    /**
     * The system's result arrives in the bluetoothEnableLauncher callback.
     */
    private fun requestBluetoothEnable() {
        val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        bluetoothEnableLauncher.launch(enableIntent)
    }

    override fun onHideNextStatus() {
        binding.headerBinding.declineOrderView.hide()
    }

    /**
     * Items are submitted only when the adapter is a BaseListAdapter, through an unchecked cast to
     * Any. After that, the refresh spinner stops, the next-status text is recomputed and the swipe
     * gate is updated.
     */
    private fun showOrderFlow(orderData: OrderDetailsModel) {
        bindingOrderFlow.recyclerView.adapter.let {
            if (it is BaseListAdapter<*>)
                (it as BaseListAdapter<Any>).submitList(
                    orderData.items
                )
        }
        hideRefreshing()
        bindingOrderFlow.tvOrderDetailsNextStatus.text = getStatusText(orderData)
        hasUnacceptedOrder = orderData.isUnacceptedOrder
    }

    private fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Builds a payment Order from the entity. The formatted order number becomes the customer
     * name, fixed string resources become the contact phone and address, a tel URI of the phone
     * becomes the delivery instructions, and the order id becomes the coupon code.
     */
    private fun shareOrderDetails(
        products: ArrayList<Order.OrderItem>,
        paymentType: Order.PaymentType,
        order: OrderEntity
    ) {
        context?.let {
            val order = Order.newBuilder()
                .setPaymentType(paymentType)
                .setCustomerName(String.format(it.getString(R.string.format_order_number), order.id))
                .setContactPhone(it.getString(R.string.orderflow_contact_phone))
                .setDeliveryAddress(it.getString(R.string.orderflow_delivery_address))
                .setDeliveryInstructions(order.phone?.let { phone -> PhoneIntents.telUri(phone) })
                .setCouponCode(order.id)
                .setTotalPrice(order.totalPrice)
                .setItems(products)
                .order
            val paymentIntent = AcceptPaymentIntentBuilder.INSTANCE.buildIntent(order)
            // Started for result only when some activity can handle the intent. Otherwise the view
            // model is told that no app is available. The result comes back in onActivityResult
            // under REQUEST_CODE_ACCEPT_PAYMENT.
            if (PhoneIntents.isIntentResolvable(it, paymentIntent))
                startActivityForResult(paymentIntent, REQUEST_CODE_ACCEPT_PAYMENT)
            else
                context?.let {
                    viewModel.onNoSharingApp(it)
                }
        }
    }

    /**
     * The second telUri argument is true only for REAL visibility. Nothing happens when the URI is
     * null or the host activity is not an AppCompatActivity. Errors surface through
     * showMessageRes.
     */
    private fun showCallDialog(callInfo: CallInfo) {
        PhoneIntents.telUri(callInfo.phone, callInfo.phoneVisibility == CallInfo.CallVisibility.REAL)?.let {
            (activity as? AppCompatActivity)?.let { activity ->
                PhoneIntents.startCall(activity, it, this::showMessageRes)
            }
        }
    }


    override fun onShowWarning() {
        showUnacceptedWarning(viewModel.getUnacceptedWarning())
    }

    override fun onOrderIdChosen(orderId: String) {
        viewModel.onOrderIdChosen(orderId)
    }

    override fun onCancelRequested() {
        viewModel.cancelRequested()
    }

    /**
     * Cancels only when the view model holds a non-null cancelOrderId. Otherwise the click does
     * nothing.
     */
    override fun onCancelClicked() {
        viewModel.cancelOrderId?.let {
            viewModel.cancelOrder(it)
        }
    }

    override fun onCustomerSelected(callInfo: CallInfo) {
        viewModel.onCallRequested(callInfo)
    }

    override fun onRetryClicked() {
        viewModel.retry()
    }

    override fun onOrderCopyRequested(orderId: String) {
        copyToClipboard(orderId)
    }

    override fun onInfoAction(incomeModel: CombinedIncomeModel) {
        viewModel.selectInfo(incomeModel)
    }

    override fun onRouteClick(address: Address, route: CourierOrder) {
        viewModel.onRouteClick(address, route)
    }

    override fun onActionRequested() {
        viewModel.onActionRequested()
    }

    override fun onFinishRequested() {
        viewModel.onFinishRequested()
    }

    /**
     * Injects navigatorHolder, which onCreate then reads.
     */
    override fun onAttachContext(appContext: Context) {
        OrderDetailsComponent.get(appContext).inject(this)
    }

    override fun onTimerFinished() {
        viewModel.onTimerDone()
    }

    /**
     * Behaves like onRefresh, but calls onRefreshRequested on the view model instead of refresh.
     */
    override fun onRefreshAction() {
        binding.footerBinding.orderView.hide()
        viewModel.onRefreshRequested()
    }

    override fun onReactionsRequested() {
        viewModel.onReactionsRequested()
    }

    /**
     * Shows the item's title and message in the info bottom sheet.
     */
    override fun onLinkClick(item: RestaurantMessageItem) {
        showInfoDialog(item.title, item.message)
    }

    private fun unregisterEventBus() {
        ServiceLocator2.get(BusPresenter::class.java).unregister(this)
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): OrderDetailsViewModel {
        val provider = ViewModelProvider(this, viewModelFactory)
        return provider.get(OrderDetailsViewModel::class.java)
    }

    /**
     * The component is cleared only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        OrderDetailsComponent.clear()
    }

    /**
     * Undoes both registrations made in onResume, so no push is handled while the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        with(requireContext()) {
            DimensionUtils.unregister(this, pushReceiver)
            unregisterReceiver(pushReceiver)
        }
    }

    /**
     * The view model resumes before the push receiver is registered again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resume()

        with(requireContext()) {
            DimensionUtils.register(this, pushReceiver, ACTION_PUSH_BUNDLE)
            // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
            registerReceiver(
                pushReceiver,
                IntentFilter(ACTION_PUSH_BUNDLE),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Writes the view model's current data under the same keys as the arguments, so onCreate can
     * restore from either bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putParcelable(EXTRA_SCREEN_MODEL, viewModel.screenModel)
            putParcelable(EXTRA_DATA, viewModel.orderPair)
        }
    }

    /**
     * Pairs with onStop, so event bus events arrive only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus()
    }

    /**
     * Routes results by request code. Codes not listed below are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // On RESULT_OK, a success toast is shown and the result extras go to the view model.
            // Otherwise the ERROR_MESSAGE extra is shown when present (null becomes an empty
            // string), and the default payment error is shown in every other case.
            REQUEST_CODE_ACCEPT_PAYMENT ->
                if (resultCode == Activity.RESULT_OK) {
                    showMessageRes(R.string.order_accept_payment_success)
                    viewModel.handleExtras(data!!.extras!!)
                } else if (data != null) {
                    if (data.hasExtra(ERROR_MESSAGE)) {
                        showMessageTextLong(data.getStringExtra(ERROR_MESSAGE) ?: "")
                    } else {
                        showMessageResLong(R.string.order_accept_payment_error)
                    }
                } else {
                    showMessageResLong(R.string.order_accept_payment_error)
                }

            // Only RESULT_OK confirms. The confirmation extra may be null and is passed on as it
            // is.
            REQUEST_CODE_CONFIRMATION ->
                if (resultCode == Activity.RESULT_OK)
                    viewModel.onConfirmed(data?.getStringExtra(KEY_CONFIRMATION))
        }
    }

    // Maps the order's last tracking code to the text of the next status button
    private fun getStatusText(order: OrderDetailsModel): String {
        // Example traces: code 3 with isCancelled gives the cancelled-by-user text. Code 5 or 6
        // with a CARD_ONLINE payment that was not cancelled by the user gives statusCardOnline.
        // Any code not listed, such as 9, is shown as its number, "9".
        return when (order.order.lastTrackingCode) {
            2 -> statusPending
            3 ->
                if (order.isCancelled) statusCancelledByUser else statusAssigned
            4 -> statusPickedUp
            5,
            6 ->
                when {
                    order.isCancelledByUser -> statusCancelledByUser
                    order.order.paymentType == OrderEntity.PaymentTypeEntity.CARD_ONLINE -> statusCardOnline
                    else -> statusCash
                }
            7 ->
                if (order.isDeclined) statusCancelledByUser else statusUnknown
            else -> order.order.lastTrackingCode.toString()
        }.nullToEmpty()
    }

    /**
     * Used only by getStatusText, so a status string that cannot be resolved shows as empty text.
     */
    private fun String?.nullToEmpty(): String {
        return this ?: ""
    }

    /**
     * Driven by SetNextStateBtnVisibilityState, separately from the bottomFrame progress.
     */
    private fun setLoadingVisible(visible: Boolean) {
        bindingOrderFlow.progressView.setVisibleAnimated(visible)
    }

    /**
     * The request codes separate results in onActivityResult. The EXTRA keys are shared by
     * newInstance, onSaveInstanceState and onCreate.
     */
    companion object {
        private const val REQUEST_CODE_ACCEPT_PAYMENT = 10004
        private const val REQUEST_CODE_CONFIRMATION = 10012
        private const val REQUEST_CONFIRMATION = "confirmation"
        private const val KEY_CONFIRMED_TARGET = "confirmed_target"
        private const val KEY_CONFIRMATION = "CONFIRMATION"
        private const val ERROR_MESSAGE = "ErrorMessage"
        private const val EXTRA_SCREEN_MODEL = "SCREEN_MODEL"
        private const val EXTRA_DATA = "DATA"
        private const val KEY_PUSH_BUNDLE = "KEY_PUSH_BUNDLE"
        private const val ACTION_PUSH_BUNDLE = "ACTION_PUSH_BUNDLE"

        /**
         * Wraps this fragment class with its arguments bundle in a Screen for navigation. The
         * bundle keys match those read back in onCreate.
         */
        fun newInstance(config: OrderParcelable, data: OrderPair): Screen =
            object : Screen(true, "OrderDetailsFragment") {
                override fun getFragmentDestination(): FragmentDestination = FragmentDestination(
                    OrderDetailsFragment::class.java,
                    bundleOf(EXTRA_SCREEN_MODEL to config, EXTRA_DATA to data)
                )
            }
    }

}
