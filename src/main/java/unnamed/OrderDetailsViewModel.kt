package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.beaconsImpl.service.DCBeaconService
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.push.PushBundle
import java.io.IOException
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

/**
 * The order details screen (OrderDetailsFragment): the order the screen was opened with, its rows
 * for its status (OrderStepsBuilder), and the courier's actions on it: the next status sent to the
 * backend, the client's call, declining it, a problem reported. It serves the fragment's calls
 * and this view model's coroutines (ChangeDeliveryStatusCoroutine,
 * ClientPhoneCoroutine, DeclineOrderCoroutine...), each of which runs one interactor call.
 */
class OrderDetailsViewModel(
    val interactor: OrderDetailsInteractor,
    private val stepsBuilder: OrderStepsContract,
    private val router: Router,
    private val confirmationLauncher: ConfirmationSheetLauncher,
    private val screenRouter: Router,
    private val reactionFeature: ReactionFeature? = null
) : ViewModelBase(), OrderDetailsDialog.Listener {

    private val mutableState = MutableLiveData<OrderScreenState>()
    internal val state: LiveData<OrderScreenState> get() = mutableState

    /** The order as the screen was opened with it (its flags: enabled, selected, visible, locked). */
    var screenModel: OrderParcelable? = null
        private set

    /** The order shown and the one batched with it, if any. */
    var orderPair: OrderPair? = null
        private set

    /** The order the decline button stands for, set when the courier asks to decline. */
    var cancelOrderId: String? = null
        private set

    private var isProcessing = false

    /** The reactions couriers can report, loaded once: the problems row and sheet show those for the order. */
    private var reactions: List<Reaction> = emptyList()
    private var isCustomerShown = false
    private var appContext: Context? = null

    private val order: OrderEntity?
        get() = orderPair?.firstOrder ?: screenModel?.order

    fun restoreScreenModel(model: OrderParcelable?) {
        if (model != null) screenModel = model
    }

    fun restoreData(data: OrderPair?) {
        if (data != null) orderPair = data
    }

    /** The rows' titles are the app's strings. */
    fun initialize(context: Context) {
        appContext = context.applicationContext
        stepsBuilder.initTexts(context)
    }

    fun attachContext(context: Context) {
        initialize(context)
    }

    /** On each resume the order is read again from the orders kept on the device. */
    fun resume() {
        val current = order ?: return
        showOrder(current)
        viewModelScope.launch {
            try {
                LocalOrdersCoroutine(this@OrderDetailsViewModel)(this).firstOrNull { it.id == current.id }?.let { updateOrder(it) }
                if (reactions.isEmpty()) reactionFeature?.let {
                    reactions = it.getReactions()
                    order?.let(::showOrder)
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /** Asks the backend for the courier's orders again, then shows this one as it is now. */
    fun refresh() {
        val current = order ?: return
        viewModelScope.launch {
            val error = try { RemoteOrdersCoroutine(this@OrderDetailsViewModel)(this); null } catch (e: Exception) { e }
            try {
                // the order as kept on the device, where a status given offline waits
                LocalOrdersCoroutine(this@OrderDetailsViewModel)(this).firstOrNull { it.id == current.id }?.let { updateOrder(it) }
                    ?: showOrder(current)
                error?.let { handleError(it) }
            } catch (e: Exception) {
                showOrder(current)
                handleError(error ?: e)
            }
        }
    }

    fun onRefreshRequested() = refresh()

    fun retry() = refresh()

    private fun updateOrder(updated: OrderEntity) {
        orderPair = OrderPair(updated, orderPair?.secondOrder)
        showOrder(updated)
    }

    private fun showOrder(current: OrderEntity) {
        val model = OrderStepsModel(
            order = current,
            deliveryTariffs = if (interactor.isTariffAvailable()) interactor.getDeliveryTariffs() else null,
            isProcessing = isProcessing,
            isUnaccepted = current.lastTrackingCode <= 1,
            isCustomerShown = isCustomerShown,
            doubleCode = interactor.getDoubleConfirmationCode(current.id),
            reactions = reactions
        )
        val data = stepsBuilder.buildOrderSteps(model) {
            if (interactor.isUnacceptedWarningEnabled())
                mutableState.value = OrderScreenState.ShowUnacceptedWarningDialogState(getUnacceptedWarning())
        } ?: return
        mutableState.value = OrderScreenState.UpdateOrderDataState(data)
        interactor.trackOrderStatus(current)
    }

    /**
     * The next status button. An order whose confirmation is pending at its status goes through
     * the registry's confirmation first: a double code opens the confirmation screen among the
     * screen's children (its result comes back to the fragment, onConfirmed), a code shows the
     * sheet, whose flow says when the code is confirmed (OpenConfirmationCoroutine); any other
     * order moves to its next status at once.
     */
    fun requestConfirmation(requestKey: String, bundleKey: String, host: Fragment) {
        val current = order ?: return
        val command = pendingConfirmation(current)?.let { confirmationLauncher.createCommand(host, it, requestKey, bundleKey) }
        when (command) {
            null -> changeStatus(current, nextSituation(current))
            is NavigationCommand.ScreenCommand -> screenRouter.navigateTo(command.screen)
            is NavigationCommand.ConfirmationNavigationCommand -> viewModelScope.launch { OpenConfirmationCoroutine(command, this@OrderDetailsViewModel, current)(this) }
        }
    }

    /**
     * The confirmation the order waits for at its status (OrderStepsBuilder's flags: the
     * restaurant's at code 3, the client's at 5, the return's at 7), or null.
     */
    private fun pendingConfirmation(current: OrderEntity): ConfirmationArg? {
        val (type, confirmation) = when {
            current.lastTrackingCode == 3 && OrderConfirmationChecker.isSecondaryConfirmationPending(current) ->
                ConfirmationType.VENDOR to current.confirmation?.vendor
            current.lastTrackingCode == 5 && OrderConfirmationChecker.isConfirmationPending(current) ->
                ConfirmationType.CLIENT to current.confirmation?.client
            OrderConfirmationChecker.isConfirmationRequiredForSeven(current) ->
                ConfirmationType.RETURN to current.confirmation?.returnInfo
            else -> return null
        }
        val codeType = CodeType.values().firstOrNull { it.value == confirmation?.type } ?: return null
        return ConfirmationArg(current.id, type, current.orderVendorCode, codeType)
    }

    fun onConfirmed(orderId: String?) {
        val current = order ?: return
        if (orderId == null || orderId == current.id) onConfirmationAccepted(current)
    }

    /** The order's confirmation kept on the device (PersistConfirmationCoroutine), then its next status. */
    fun onConfirmationAccepted(order: OrderEntity) {
        viewModelScope.launch {
            try {
                PersistConfirmationCoroutine(this@OrderDetailsViewModel, order)(this)
            } catch (e: Exception) {
                handleError(e)
            }
            changeStatus(order, nextSituation(order))
        }
    }

    fun onConfirmationDismissed() {
        mutableState.value = OrderScreenState.SetNextStateBtnVisibilityState(false)
    }

    fun onActionRequested() {
        val current = order ?: return
        changeStatus(current, nextSituation(current))
    }

    fun onFinishRequested() {
        val current = order ?: return
        changeStatus(current, DELIVERED)
    }

    /** The status after the order's own: 2 on the way, 3 at the restaurant, 4 picked up, 5 delivered. */
    private fun nextSituation(current: OrderEntity): Int = maxOf(current.lastTrackingCode, 1) + 1

    /**
     * Sends the status with the courier's last fix. The order is shown with the new status once
     * the backend took it, or, with no connection, once it is kept on the device to be sent later;
     * a failure is shown in a dialog and the order stays as it was.
     */
    private fun changeStatus(current: OrderEntity, situation: Int) {
        if (isProcessing) return
        isProcessing = true
        mutableState.value = OrderScreenState.SetNextStateBtnVisibilityState(true)
        val location = interactor.getCurrentLocation()
        // the app's date form, in which the queue and the order's tracking read it back
        val now = OffsetDateTimeSerializer.FORMATTER.format(OffsetDateTime.now())
        val orderState = OrderStateEntity(
            order = current,
            date = now,
            clientDate = now,
            situation = situation,
            latitude = location.lat.toString(),
            longitude = location.lng.toString(),
            accuracy = location.accuracy.toString(),
            provider = location.provider ?: ""
        )
        viewModelScope.launch {
            try {
                try {
                    ChangeDeliveryStatusCoroutine(this@OrderDetailsViewModel, orderState)(this)
                } catch (e: IOException) {
                    // no connection: the status is kept on the device, whose queue OrderSynchronizer sends
                    SaveLocalOrderStateCoroutine(this@OrderDetailsViewModel, orderState)(this)
                }
                isProcessing = false
                mutableState.value = OrderScreenState.SetNextStateBtnVisibilityState(false)
                when (situation) {
                    DELIVERED -> mutableState.value = OrderScreenState.ShowDeliveredDialogState(current)
                    PICKED_UP -> mutableState.value = OrderScreenState.ShowOrderCollectDialogState(current)
                }
                scanBeacons(current, situation)
                refresh()
            } catch (e: Exception) {
                isProcessing = false
                mutableState.value = OrderScreenState.SetNextStateBtnVisibilityState(false)
                interactor.reportDeliveryError(null, e.message, e.javaClass.simpleName)
                mutableState.value = OrderScreenState.ShowChangeStatusDialogState(e.message)
            }
        }
    }

    /**
     * The restaurant's beacon is looked for while the courier is at the restaurant: there (code 3)
     * the beacon service starts with the beacon the remote config gives the order's restaurant;
     * once the order is picked up it is stopped, unless another order is still at its restaurant.
     */
    private fun scanBeacons(order: OrderEntity, situation: Int) {
        val context = appContext ?: return
        if (!interactor.isBeaconsEnabled()) return
        viewModelScope.launch {
            try {
                when (situation) {
                    AT_RESTAURANT -> interactor.getBeaconsFeatureModel().beaconsInfo.firstOrNull { it.restaurantId == order.restaurant.id }?.let {
                        val courierId = ServiceLocator2.get(AuthorisationManager::class.java).getCourierId()
                        DCBeaconService.startService(context, BeaconInfo(order.id, courierId, it.beaconsUuid, it.beaconMajor, it.beaconMinor))
                    }
                    PICKED_UP -> if (interactor.shouldStopBeaconScanning(order.id)) DCBeaconService.sendStopIntent(context)
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /** The client's row: its phone asked for at the backend, then called. */
    fun onCallRequested(callInfo: CallInfo) {
        interactor.trackCallInfo(callInfo)
        val current = callInfo.order ?: order ?: return
        viewModelScope.launch {
            try {
                val phone = ClientPhoneCoroutine(this@OrderDetailsViewModel, current).invoke(this)?.phoneNumber ?: current.phone ?: return@launch
                mutableState.value = OrderScreenState.MakeCallState(CallInfo(current, callInfo.callType, callInfo.provider, callInfo.phoneVisibility, phone))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun cancelRequested() {
        cancelOrderId = order?.id
        mutableState.value = OrderScreenState.CloseDialogState
    }

    /** Declines the order at the backend and leaves the screen. */
    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            try {
                DeclineOrderCoroutine(this@OrderDetailsViewModel, orderId)(this)
                cancelOrderId = null
                mutableState.value = OrderScreenState.DismissState
                router.back()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /** The problems row: the support sheet for this order, with its restaurant's name. */
    fun onReactionsRequested() {
        val current = order ?: return
        mutableState.value = OrderScreenState.OpenReactionDialogState(
            ReactionsScreenArg(current.id, false, orderPair?.secondOrder != null, current.restaurant.name, reactions.filter { stepsBuilder.matchesReaction(it, current) })
        )
    }

    fun onTimerDone() {
        mutableState.value = OrderScreenState.DismissState
    }

    fun getUnacceptedWarning(): UnacceptedWarningFeatureModel = interactor.getUnacceptedWarningModel()

    fun selectOrder(selected: OrderEntity) {
        orderPair = OrderPair(selected, orderPair?.firstOrder?.takeIf { it.id != selected.id } ?: orderPair?.secondOrder)
        showOrder(selected)
    }

    fun onOrderIdChosen(orderId: String) {
        listOfNotNull(orderPair?.firstOrder, orderPair?.secondOrder).firstOrNull { it.id == orderId }?.let { selectOrder(it) }
    }

    fun onSectionClicked(section: SectionItem) {
        isCustomerShown = !isCustomerShown
        order?.let { showOrder(it) }
    }

    fun selectInfo(incomeModel: CombinedIncomeModel) {
        mutableState.value = OrderScreenState.ShowCombinedIncomeDetailsState(incomeModel)
    }

    /**
     * The late penalty of the earnings row for the order's stage (2 to the restaurant, 4 to the
     * client): the delay's sheet with what each minute late costs there.
     */
    fun onTypeSelected(type: Int) {
        val tariffs = interactor.getDeliveryTariffs() ?: return
        val stage = if (type == 2) tariffs.toRestaurant else tariffs.toClient
        mutableState.value = OrderScreenState.OpenDelayBasedInfoState(stage.decay)
    }

    fun onVehicleTypeChosen(event: VehicleTypeEntity) {
        order?.let { showOrder(it) }
    }

    /** A route asked for from the client's or the restaurant's row: kept as the courier's route. */
    fun onRouteClick(address: Address, route: CourierOrder) {
        interactor.setRoute(route)
    }

    fun onOrderCopied(text: String) {
        interactor.trackOrder(text)
    }

    fun onNoSharingApp(context: Context) {
        mutableState.value = OrderScreenState.ShowToastState(resId = R.string.order_accept_payment_error, isError = true)
    }

    fun handleExtras(extras: Bundle) {
        refresh()
    }

    /** A push about this order (a new delivery time) updates it and shows it again. */
    fun handlePushBundle(bundle: PushBundle) {
        val update = bundle as? PushBundle.UpdateDeliveryTime ?: return refresh()
        viewModelScope.launch {
            try {
                UpdateDeliveryTimeCoroutine(this@OrderDetailsViewModel, update)(this)
            } catch (e: Exception) {
                handleError(e)
            }
            refresh()
        }
    }

    fun onSwipeBack() {
        order?.let { interactor.stopTrackingOrder(it.id) }
    }

    fun back() {
        router.back()
    }

    override fun onPositiveClick(details: OrderDetails) {
        refresh()
    }

    override fun onNegativeClick(details: OrderDetails) {
        back()
    }

    companion object {
        private const val AT_RESTAURANT = 3
        private const val PICKED_UP = 4
        private const val DELIVERED = 5
    }
}
