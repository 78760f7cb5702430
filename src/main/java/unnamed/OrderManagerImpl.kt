/*
 * Keeps a queue of order states in sync with the server, caches acknowledged and self-declined
 * order ids, and holds the current incentives. syncOrderStates starts a pass on an IO coroutine,
 * serialised by a mutex. The pass loads the queued states from repo and skips any still inside
 * their backoff window. Each remaining state goes to local removal, a state post or a transaction
 * upload, and a DataLayerException raises its attempt count and ends the pass. onOrdersChanged
 * trims both cached id lists to the current orders and publishes the count of pending orders.
 */
package unnamed

import com.evtevex.core.datalayer.exceptions.DataLayerException
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.incentives.response.IncentiveActualResponse
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit

private const val SYNC_ORDER_TAG = "OrderManager"
/**
 * Once a state's attempt reaches this value, a DataLayerException no longer ends the pass; the
 * state is upserted and the loop moves on.
 */
private const val MAX_BACKOFF_ATTEMPT = 8
/**
 * Both preference keys hold a comma-separated list of order ids.
 */
private const val PREF_ACKNOWLEDGED_ORDERS = "acknowledged_orders"
private const val PREF_SELF_DECLINED_ORDERS = "self_declined_orders"

class OrderManagerImpl(
    private val preferences: Preferences,
    private val errorHandler: ErrorHandler,
    private val notificationManager: BusPresenter,
    private val repo: OrdersDataSource
) : BaseManager(), OrderManager {

    /**
     * Null means the list has not yet been read from preferences; the getter fills it on first
     * use.
     */
    private var _selfDeclinedOrderIds: List<String>? = null
    private var _acknowledgedOrderIds: List<String>? = null
    /**
     * Filled in place by replaceIncentives and re-sorted in place by getBestIncentive.
     */
    val incentives: MutableList<IncentiveActualResponse> = ArrayList()
    private val riderId = getManager(StateManager::class.java).acquiringProvider
    /**
     * Makes overlapping syncOrderStates calls run one after another, so the same queue is not
     * processed twice at once.
     */
    private val mutex = Mutex()

    /**
     * Attempt 0 is always ready. Otherwise the parsed date plus the backoff must have passed: with
     * attempt 3 the wait is 1 min × 2² = 4 min. The date must parse with this pattern, or the !!
     * throws.
     */
    private fun isReadyForRetry(orderState: OrderStateEntity): Boolean {
        val attempt = orderState.attempt
        if (attempt == 0) return true
        val dateString = orderState.date
        val date = DateFormatter.INSTANCE.parseDate(dateString, "yyyy-MM-dd'T'HH:mm:ssZ")!!.time
        val time = System.currentTimeMillis()
        return time >= date + calculateBackoffDelay(orderState)
    }

    /**
     * The checks run in order, so returned == true wins even when a transaction id is also set.
     */
    private suspend fun dispatchOrderState(orderState: OrderStateEntity) {
        when {
            orderState.returned == true -> submitOrderId(orderState)
            orderState.transactionId.isNullOrEmpty() -> sendPostState(orderState)
            else -> sendTransactionEntity(orderState)
        }
    }

    /**
     * API codes 3 and 4 trigger their own TrackManager actions, and any other API code is shown
     * with its code and message. For non-API errors, only the message and class name are shown.
     * The error is always rethrown, so the retry handling in executeSyncOrderStates still applies.
     */
    private suspend fun sendPostState(orderState: OrderStateEntity) {
        try {
            repo.postState(orderState)
        } catch (ex: Throwable) {
            val oc = ServiceLocator2.get(TrackManager::class.java)
            val processed = when (val ife = ex) {
                is ApiErrorException -> {
                    when (ife.apiError.code) {
                        3 -> {
                            oc.dismissKeyboard()
                            true
                        }
                        4 -> {
                            oc.showRetry()
                            true
                        }
                        else -> {
                            oc.showPromo(ife.apiError.code, ife.apiError.message, ApiErrorException::class.java.simpleName)
                            true
                        }
                    }
                }
                else -> false
            }
            if (!processed) oc.showPromo(null, ex.message, ex.javaClass.simpleName)
            throw ex
        }
    }

    /**
     * dispatchOrderState calls this only when transactionId is neither null nor empty, so the !!
     * holds on that path.
     */
    private suspend fun sendTransactionEntity(orderState: OrderStateEntity) {
        val transaction = TransactionEntity.Transaction(
            id = orderState.transactionId!!,
            acquiringProviderId = riderId ?: ""
        )

        val entity = TransactionEntity(
            externalTransaction = transaction,
            data = orderState.order,
            cancelledItems = orderState.cancelReasons
        )

        repo.addTransaction(entity, orderState.orderId)
    }

    /**
     * Parses the stored string, e.g. "a, b,,c" → [a, b, c]. The trim is needed because the setters
     * join with ", ". An empty string splits to [""], which the filter drops.
     */
    override fun getSelfDeclinedOrderIds(): List<String> {
        if (_selfDeclinedOrderIds == null) {
            _selfDeclinedOrderIds = preferences.getString(PREF_SELF_DECLINED_ORDERS, "")?.split(',')?.map { it.trim() }
                    ?.filter { it.isNotEmpty() }
                    ?: emptyList()
        }
        return _selfDeclinedOrderIds ?: emptyList<String>()
    }

    override fun getAcknowledgedOrderIds(): List<String> {
        if (_acknowledgedOrderIds == null) {
            _acknowledgedOrderIds = preferences.getString(PREF_ACKNOWLEDGED_ORDERS, "")?.split(',')?.map { it.trim() }
                    ?.filter { it.isNotEmpty() }
                    ?: emptyList()
        }
        return _acknowledgedOrderIds ?: emptyList()
    }

    /**
     * The cache and the preference are written together, so later getter calls return this list
     * without re-reading preferences.
     */
    fun setSelfDeclinedOrderIds(orderIds: List<String>) {
        _selfDeclinedOrderIds = orderIds
        preferences.putString(PREF_SELF_DECLINED_ORDERS, orderIds.joinToString())
    }

    fun setAcknowledgedOrderIds(orderIds: List<String>) {
        _acknowledgedOrderIds = orderIds
        preferences.putString(PREF_ACKNOWLEDGED_ORDERS, orderIds.joinToString())
    }

    /**
     * Keeps only the stored ids that are still among the given orders: stored [A, B] with orders
     * [B, C] leaves [B].
     */
    private fun updateSelfDeclinedOrders(orders: List<OrderEntity>) {
        val orderIds = orders.map { it.id }
        val selfDeclinedOrderIds = getSelfDeclinedOrderIds().filter { it in orderIds }
        setSelfDeclinedOrderIds(selfDeclinedOrderIds)
    }

    private fun updateAcknowledgedOrders(orders: List<OrderEntity>) {
        val orderIds = orders.map { it.id }
        val acknowledgedOrderIds = getAcknowledgedOrderIds().filter { it in orderIds }
        setAcknowledgedOrderIds(acknowledgedOrderIds)
    }

    /**
     * Runs on its own IO coroutine and returns at once. It posts OrderFailure either way: with a
     * null exception on success, or with the caught exception.
     */
    fun updateLocalOrder(order: OrderEntity, tag: Any?) {
        Logger.debug(SYNC_ORDER_TAG, "updateLocalOrder Start")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                repo.updateOrder(order)
                notificationManager.postEvent(OrderFailure(null, order, tag))
            } catch (ex: Exception) {
                notificationManager.postEvent(OrderFailure(ex, order, tag))
            }
            Logger.debug(SYNC_ORDER_TAG, "updateLocalOrder Complete: ${order.id}")
        }
    }

    override fun publishPendingOrdersCount(orders: List<OrderEntity>) {
        // Only tracking codes 0 and 1 count as pending. The count is posted through the bus
        // fetched from getManager, not through the constructor's notificationManager.
        val count = orders.filter { it.lastTrackingCode == 0 || it.lastTrackingCode == 1 }.count()
        getManager(BusPresenter::class.java).postEvent(IntWrapper(count))
    }

    override fun syncOrderStates() {
        Logger.debug(SYNC_ORDER_TAG, "newSyncOrdersStates start")
        GlobalScope.launch(Dispatchers.IO) {
            // An exception that escapes the pass goes to errorHandler, and the lock is released
            // when withLock exits.
            mutex.withLock {
                try {
                    executeSyncOrderStates()
                } catch (ex: Exception) {
                    errorHandler.handle(ex)
                    onSyncComplete()
                }
            }
        }
    }

    /**
     * A state is upserted after a successful dispatch. A DataLayerException below the attempt
     * limit increments and stores the attempt, then ends the pass, so later states wait for the
     * next sync. Any other exception is reported and rethrown to syncOrderStates.
     */
    private suspend fun executeSyncOrderStates() {
        Logger.debug(SYNC_ORDER_TAG, "onHandle")
        val queue = repo.loadItems()
        Logger.debug(SYNC_ORDER_TAG, "queue size: ${queue.size}")
        for (element in queue) {
            if (!isReadyForRetry(element)) continue
            try {
                dispatchOrderState(element)
            } catch (ex: DataLayerException) {
                ex.printStackTrace()
                // Keep the state for a later retry and stop this sync pass
                if (element.attempt < MAX_BACKOFF_ATTEMPT) {
                    element.attempt = element.attempt + 1
                    repo.updateItem(element)
                    onSyncComplete()
                    onSyncComplete()
                    return
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
                throw e
            }
            repo.upsertItem(element)
        }
        onSyncComplete()
    }

    // Exponential backoff: the base delay doubles with each further attempt
    private fun calculateBackoffDelay(orderState: OrderStateEntity): Long {
        // attempt 1 → 60,000 ms, 2 → 120,000 ms, 3 → 240,000 ms.
        return (RETRY_BASE_DELAY_MS * Math.pow(2.0, (orderState.attempt - 1).toDouble())).toLong()
    }

    /**
     * Only writes a debug log line.
     */
    private fun onSyncComplete() {
        Logger.debug(SYNC_ORDER_TAG, "newSyncOrderStates Complete")
    }

    /**
     * Used for states flagged as returned; it removes the order from repo by id.
     */
    private suspend fun submitOrderId(orderState: OrderStateEntity) {
        repo.removeOrder(orderState.orderId)
    }

    /**
     * Replaces the contents in place, so holders of the incentives reference see the new items.
     */
    override fun replaceIncentives(incentives: List<IncentiveActualResponse>) {
        this.incentives.clear()
        this.incentives.addAll(incentives)
    }

    /**
     * Sorts the shared list in place, highest payment first, and returns null when the list is
     * empty.
     */
    override fun getBestIncentive(): IncentiveActualResponse? {
        if (incentives.size > 1) {
            incentives.sortWith(IncentiveComparator())
        }
        return incentives.firstOrNull()
    }

    /**
     * Prunes both cached id lists to the given orders, then publishes the pending count.
     */
    override fun onOrdersChanged(orders: List<OrderEntity>) {
        updateSelfDeclinedOrders(orders)
        updateAcknowledgedOrders(orders)
        publishPendingOrdersCount(orders)
    }

    /**
     * Searches active orders only; an unknown id throws NullPointerException with this message.
     */
    override suspend fun getLocalOrder(orderId: String): OrderEntity {
        return repo.getActiveOrders().firstOrNull { it.id == orderId } ?: throw NullPointerException("Order not exists in DB")
    }

    /**
     * A failure is wrapped in Exception for errorHandler and posted as OrderFetchError. A non-null
     * order is passed to updateLocalOrder, which launches a second coroutine; a null result is
     * only logged.
     */
    override fun getAndUpdateOrderByIdWithTag(orderId: String, tag: String?) {
        Logger.debug(SYNC_ORDER_TAG, "getOrder Start ($orderId)")
        GlobalScope.launch(Dispatchers.IO) {
            val result = runCatching { repo.getOrderById(orderId) }

            result.onFailure { throwable ->
                Logger.debug(SYNC_ORDER_TAG, "getOrder complete with throwable ($orderId)")
                errorHandler.handle(Exception(throwable))
                notificationManager.postEvent(OrderFetchError(throwable, null, tag))
            }

            result.onSuccess { entity ->
                entity?.let {
                    Logger.debug(SYNC_ORDER_TAG, "getOrder Complete -> updateOrder()")
                    updateLocalOrder(entity, tag)
                } ?: run {
                    Logger.debug(SYNC_ORDER_TAG, "getOrder Complete and returns null. Panic!")
                }
            }
        }
    }

    /**
     * Appends without checking for duplicates, so an id acknowledged twice is stored twice.
     */
    override fun acknowledgeOrder(orderId: String) {
        val ids = getAcknowledgedOrderIds() + orderId
        setAcknowledgedOrderIds(ids)
    }

    // Sorts incentives in descending order of their payment
    class IncentiveComparator : Comparator<IncentiveActualResponse> {
        /**
         * The arguments are swapped, so a higher payment sorts first.
         */
        override fun compare(o1: IncentiveActualResponse, o2: IncentiveActualResponse): Int = compareValues(o2.payment, o1.payment)
    }

    companion object {
        /**
         * Base backoff of one minute, i.e. 60,000 ms.
         */
        private val RETRY_BASE_DELAY_MS = TimeUnit.MINUTES.toMillis(1)
    }
}
