/*
 * Connects the order domain to a remote API and a local database of orders, order states and
 * last-tracking rows, with most operations switched to the IO dispatcher. Remote reads go through
 * executeRemote and the response mappers, and the order lists from getOrders and getActiveOrders
 * come back sorted by OrderComparators.comparator. Order states work as a local queue: insertItem
 * adds to it, loadItems reads it, deleteItem sends one state to the server, and upsertItem then
 * removes it. One mutex keeps insertItem and the aggregate writes in saveAndUpdateOrders from
 * running at the same time.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class OrdersRepoImpl(
        private val orderEntityMapper: OrderEntityMapper,
        private val ordersPriorityMapper: OrdersPriorityMapper,
        private val orderResponseToFullOrderMapper: OrderResponseMapper,
        private val orderStateEntityMapper: OrderMapper,
        private val orderStateCacheMapper: OrderStateCacheMapper,
        private val orderResponseToEntityMapper: OrderResponseMapper,
        private val orderMapper: OrderCacheMapper,
        private val orderEntityToResponseMapper: OrderEntityToResponseMapper,
        private val clientPhoneResponseToEntityMapper: ClientPhoneResponseToEntityMapper,
        private val lastTrackingRoomMapper: LastTrackingEntityMapper,
        private val api: OrdersApi,
        database: NavigatorProvider2,
        authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), OrdersDataSource {

    private val ordersDao: OrderDao = database.navigator
    /**
     * Shared by insertItem and saveAndUpdateOrders, so a state insert and an order aggregate write
     * never interleave.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Null entries and responses without an order are dropped before mapping, so the list holds
     * only mapped orders, sorted.
     */
    override fun getOrders(continuation: Continuation<in List<OrderEntity>>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        executeRemote { api.getOrders() }.mapNotNull { response ->
            response?.order
        }
    }.map(orderResponseToEntityMapper::map).toOrderEntityList() }

    override fun upsertItem(item: OrderStateEntity, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        // The state was sent: it leaves the queue of states waiting to be sent.
        ordersDao.deleteOrderStateBySituation(item.orderId, item.situation)
    } }

    /**
     * Returns null when the response carries no order.
     */
    override fun getOrderById(orderId: String, continuation: Continuation<in OrderEntity?>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        executeRemote { api.getOrderById(orderId) }.order?.let(orderResponseToEntityMapper::map)
    } }

    override fun updateOrder(order: OrderEntity, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        ordersDao.updateOrder(orderMapper.map(order))
    } }

    override fun saveOrders(orders: List<OrderEntity>, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        val responses = orders.map(orderEntityToResponseMapper::map)
        saveAndUpdateOrders(responses)
    } }

    /**
     * Throws if the order is not stored locally, and a timestamp that neither pattern in
     * parseOffsetDateTime accepts also aborts the update.
     */
    override fun updateDeliveryTime(updateDeliveryTime: PushBundle.UpdateDeliveryTime, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        val item = updateDeliveryTime
        val order = ordersDao.getOrderById(item.orderId)
                ?: throw NullPointerException("Order not exists in DB")
        order.deliveryTimeFlow = DeliveryTimeFlow(
                arrivalToRestaurantTime = parseOffsetDateTime(item.atVendor),
                riderPickupTime = parseOffsetDateTime(item.pickup),
                actualDeliveryTime = parseOffsetDateTime(item.atClient)
        )
        ordersDao.updateOrder(order)
    } }

    override fun addTransaction(transactionEntity: TransactionEntity, orderId: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        executeRemote { api.postTransaction(orderId, transactionEntity) }
    }

    /**
     * A null result from the DAO becomes an empty list.
     */
    override fun loadItems(continuation: Continuation<in List<OrderStateEntity>>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        ordersDao.getAllOrderStates()?.map(orderStateEntityMapper::toOrderModel) ?: emptyList()
    } }

    override fun getOrdersPriority(continuation: Continuation<in OrdersPriorityEntity>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        ordersPriorityMapper.map(executeRemote { api.getOrdersPriority() })
    } }

    /**
     * Only declines the order on the server; local rows are left unchanged.
     */
    override fun cancelOrder(orderId: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        executeRemote { api.declineOrder(orderId) }
    } }

    /**
     * Maps the state to its cache row, splits off any transaction id into its own row, queues some
     * states locally and records a last-tracking entry.
     */
    override fun insertItem(item: OrderStateEntity, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        mutex.withLock {
            val room = orderStateCacheMapper.map(item)

            // The copy below keeps the cache row's current id and the transaction id, and its
            // location and provider fields are cleared.
            if (!room.transactionId.isNullOrEmpty()) {
                // keep a separate copy of the state that carries the transaction id
                ordersDao.insertOrderState(OrderStateRoom(
                        room.id,
                        room.orderId,
                        room.situation,
                        room.date,
                        room.clientDate,
                        null,
                        null,
                        null,
                        null,
                        null,
                        room.transactionId,
                        room.serializedOrder,
                        0
                ))
                // From here on, the row holds no transaction id, and its id is rebuilt from order
                // id, situation and the cleared field.
                room.transactionId = null
                room.id = room.orderId + '/' + room.situation + '/' + room.transactionId
            }
            val returned = room.returned == true
            // Only situations 0 and 5, or a returned state, enter the local queue; for example,
            // situation 3 without returned only updates last tracking.
            if (room.situation == 0 || room.situation == 5 || returned) {
                ordersDao.insertOrderState(room)
            }

            // Returned states add no last-tracking entry; others add one with the situation
            // converted by OrderEntity.mapCode and the parsed date.
            if (!returned) {
                val lastTracking = LastTrackingRoom(
                        orderId = room.orderId,
                        situation = OrderEntity.mapCode(room.situation),
                        createdAt = parseOffsetDateTime(room.date)
                )
                ordersDao.insertLastTrackings(listOf(lastTracking))
            }
        }
    } }

    /**
     * Reports the order as returned to the server and touches no local data.
     */
    override fun removeOrder(orderId: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        executeRemote { api.postReturned(orderId) }
    }

    /**
     * Sends the approval of an auto-assigned order to the server; nothing is cleared locally.
     */
    override fun clearOrder(orderId: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        executeRemote { api.approveAutoassigned(orderId) }
    } }

    override fun getActiveOrders(continuation: Continuation<in List<OrderEntity>>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        ordersDao.getAllOrderAggregates()?.map(orderEntityMapper::toOrderEntity).toOrderEntityList()
    } }

    override fun updateItem(item: OrderStateEntity, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        ordersDao.updateOrderState(orderStateCacheMapper.map(item))
    } }

    /**
     * Sends this state to the server with its location data; the local queue row is removed
     * separately by upsertItem.
     */
    override fun deleteItem(item: OrderStateEntity, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { withContext(Dispatchers.IO) {
        executeRemote {
            api.changeDeliveryStatus(
                    orderId = item.orderId,
                    situation = item.situation.toString(),
                    date = item.date,
                    latitude = item.latitude,
                    longitude = item.longitude,
                    provider = item.provider,
                    accuracy = item.accuracy
            )
        }
    } }

    override fun getClientPhone(orderId: String, continuation: Continuation<in ClientPhoneEntity>): Any? = suspendBody(continuation) { withContext(Dispatchers.IO) {
        executeRemote { api.getClientPhone(orderId) }.let(clientPhoneResponseToEntityMapper::map)
    } }

    /**
     * Makes the local orders match the given list: orders missing from it are deleted, a locally
     * returned status is kept, and each order is written again with only new tracking situations.
     */
    private suspend fun saveAndUpdateOrders(list: List<OrderResponse>) {
        val fullOrders: List<OrderFullRoom>? = ordersDao.getAllOrderAggregates()
        // If local orders are A and B and the list holds B and C, only A is deleted; a null DAO
        // result deletes nothing.
        val deletingOrders = fullOrders?.filter { fo -> list.none { o -> o.id == fo.order.id } }.orEmpty()

        deletingOrders.forEach {
            ordersDao.deleteOrderWithDetails(it.order.id)
        }

        for (order in list) {
            // A stored RETURNED status wins over the incoming status, and a stored status that is
            // not a Status name makes valueOf throw.
            if (fullOrders?.find { o -> o.order.id == order.id }?.order?.status?.let(OrderResponse.Status::valueOf) == OrderResponse.Status.RETURNED) {
                order.status = OrderResponse.Status.RETURNED
            }
            val lastTrackingsSituations = ordersDao.getSituationsByOrderId(order.id)
            mutex.withLock {
                // If situations 1 and 2 are already stored and the order brings tracking for 1, 2
                // and 3, only the entry for 3 is kept.
                val filteredOrder = order.copy(lastTracking = order.lastTracking.filter { lastTracking ->
                    lastTracking.situation !in lastTrackingsSituations
                })

                val room = orderResponseToFullOrderMapper.mapOrder(filteredOrder)
                ordersDao.insertOrderAggregate(room)
            }
        }
    }

    /**
     * A null list becomes empty; otherwise it is sorted with the shared comparator.
     */
    private fun List<OrderEntity>?.toOrderEntityList() = this?.sortedWith(OrderComparators.comparator).orEmpty()

    /**
     * Accepts second-precision timestamps whose offset is written with a colon, as +02:00, or
     * without one, as +0200.
     */
    private fun parseOffsetDateTime(date: String): OffsetDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")
        val fallback = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

        // The second pattern is tried only after the first fails, and its parse exception reaches
        // the caller if both fail.
        return runCatching { OffsetDateTime.parse(date, formatter) }.getOrElse {
            OffsetDateTime.parse(date, fallback)
        }
    }
}
