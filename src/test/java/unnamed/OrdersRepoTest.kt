/*
 * Checks OrdersRepoImpl and the problems interactor against a local backend, reached over HTTP
 * through the app's Retrofit client, and Room's "orders" database file. startBackend gives each
 * test a fresh backend on a free port, a courier whose tokens authorize the client, and ORDER's A1
 * assigned to that courier. repo() builds a new repository with a new database instance on each
 * call, so a later call reads what an earlier instance wrote, as after a restart.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import backend.Backend
import backend.OrdersPaths
import backend.PhotoPaths
import backend.ReactionPaths
import backend.TimetablePaths
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.commonModels.phone.PhoneType
import com.evtevex.rider.commonModels.status.Status
import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The orders repository against the backend stand-in and the orders database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrdersRepoTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var api: OrdersApi
    private lateinit var problems: ProblemsRepoImpl
    private lateinit var authorization: AuthorizationRepositoryImpl

    @Before
    fun startBackend() {
        // Port 0 lets the backend pick a free port; the client reads backend.url() through the
        // StringProvider, so it follows whichever port was chosen.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        api = retrofit.create(OrdersApi::class.java)
        problems = ProblemsRepoImpl(retrofit.create(ProblemsApi::class.java), authorization)
        OrdersPaths.assign(backend.store, courier, JsonParser.parseString(OrdersStorageTest.ORDER).asJsonObject)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** A repository on the database file "orders", as the app opens it after each start. */
    private fun repo(): OrdersRepoImpl {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), OrdersRoomDatabase::class.java, "orders").build()
        val productMapper = ProductItemMapper(ChoiceMapper(), ToppingMapper2())
        val responseMapper = OrderResponseMapper(CustomerLocationMapper(), RestaurantMapper(), UserEntityMapper(), productMapper,
            LastTrackingMapper(), PossibleBonusMapper(), DeliveryTimeFlowMapper(), ConfirmationInfoMapper(), OrderCacheMapper(),
            LastTrackingCacheMapper(), ProductCacheMapper(), ChoiceCacheMapper(), ToppingMapper2(), PossibleCacheMapper())
        val entityMapper = OrderEntityMapper(CustomerLocationMapper(), RestaurantMapper(), UserMapper(), productMapper,
            LastTrackingEntityMapper(), PossibleBonusMapper(), DeliveryTimeFlowMapper(), ConfirmationInfoMapper())
        // The response mapper fills two of the constructor's slots, and the DAO reaches the
        // repository through NavigatorProvider2.
        return OrdersRepoImpl(entityMapper, OrdersPriorityMapper(SequenceMapper()), responseMapper, OrderMapper(),
            OrderStateCacheMapper(), responseMapper, OrderCacheMapper(), OrderEntityToResponseMapper(),
            ClientPhoneResponseToEntityMapper(PhoneTypeMapper()), LastTrackingEntityMapper(), api,
            object : NavigatorProvider2 { override fun getNavigator() = database.ordersDao() }, authorization)
    }

    @Test
    fun serverOrdersAreStoredAndThereAgainAfterARestart() = runBlocking {
        val remote = repo().getOrders()
        assertEquals(listOf("A1"), remote.map { it.id })
        // Fetching, saving and reading back each use a separate repository, so the local copy must
        // equal the remote one field for field, down to the client's first name and ORDER's
        // telefono, typed REAL.
        repo().saveOrders(remote)

        val local = repo().getActiveOrders()
        assertEquals(remote, local)
        assertEquals("Ann", local[0].user.firstName)
        assertEquals(PhoneType.REAL, repo().getClientPhone("A1").type)
        assertEquals("+100200", repo().getClientPhone("A1").phoneNumber)
    }

    @Test
    fun aDeliveredStatusWaitsInTheQueueUntilSentAndClosesTheOrder() = runBlocking {
        val repo = repo()
        val order = repo.getOrders().single()
        repo.saveOrders(listOf(order))
        // the soup runs out at the restaurant: one product left
        val changed = order.copy(productItems = order.productItems.map { if (it.identifier == "p1") it.copy(quantity = 0) else it })
        // The change is applied through a transaction with p1 at quantity 0; the stored order
        // keeps only p2, so a product at zero is dropped.
        repo.addTransaction(TransactionEntity(TransactionEntity.Transaction("T1", "bank"), changed), "A1")
        assertEquals(listOf("p2"), repo.getOrderById("A1")!!.productItems.map { it.identifier })

        repo.insertItem(OrderStateEntity(order = order, date = "2026-12-15T10:40:00+0300", situation = 5,
            latitude = "1.5", longitude = "2.5", accuracy = "5", provider = "gps"))
        // The delivered state queued with its position comes back with the order unchanged.
        val queued = repo.loadItems().single()
        assertEquals(order, queued.order)
        assertEquals(5, queued.situation)

        repo.postState(queued)
        repo.upsertItem(queued)

        // After the queued state is posted and upserted, loadItems returns nothing.
        assertTrue(repo.loadItems().isEmpty())
        // delivered: the server keeps it among the closed orders, no longer among the current ones
        assertTrue(repo.getOrders().isEmpty())
        // A1 is gone from the server's current orders, but its history ends in 5.
        assertEquals(5, OrdersPaths.find(backend.store, courier, "A1")!!.getAsJsonArray("trackingHistory").last().asJsonObject.get("situation").asInt)
        // Saving an empty list removes A1 from the local active orders as well.
        repo.saveOrders(emptyList())
        assertTrue(repo.getActiveOrders().isEmpty())
    }

    @Test
    fun problemsOfferedFollowTheShiftAndScheduleAndAnOrderProblemNamesTheOrder() = runBlocking<Unit> {
        ReactionPaths.offer(backend.store, "pause", "pause", "Pause the shift", null)
        ReactionPaths.offer(backend.store, "current_workshift", "shift", "Problem with the shift", null)
        val preferences = Preferences(RuntimeEnvironment.getApplication())
        val shift = ShiftManager(preferences)
        // Any call on this RemoteConfig2 returns null.
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfig2::class.java)) { _, _, _ -> null } as RemoteConfig2
        val interactor = ProblemsInteractorImpl(problems, remoteConfig, shift, preferences, object : CourierScreen {})

        // no shift, no schedule yet; order problems are reported from the order itself
        assertEquals(listOf("money"), interactor.getReactions().map { it.type })
        shift.saveShiftInfo("S1", null, null, Status.ACTIVE, false, null)
        TimetablePaths.addSlot(backend.store, courier, OffsetDateTime.now().plusDays(1), OffsetDateTime.now().plusDays(1).plusHours(4), "Centre")
        // With an active shift and a slot tomorrow, schedule, pause and current_workshift follow
        // money, in that order.
        assertEquals(listOf("money", "schedule", "pause", "current_workshift"), interactor.getReactions().map { it.type })
        // on a break: no second pause
        shift.saveShiftInfo("S1", null, null, Status.PAUSED, false, null)
        assertEquals(listOf("money", "schedule", "current_workshift"), interactor.getReactions().map { it.type })

        // Taken from the repository, since the interactor's list leaves order problems out.
        val orderProblem = problems.getReactions().first { it.type == "order" }
        val text = listOf(ReactionActionPostData.Text(orderProblem.actions.single().identifier, "The door code is wrong"))
        // Without an order id, an order problem yields no post data; with "A1" it does.
        assertNull(interactor.createReactionPostData(orderProblem, "2026-12-15T10:30:00+0300", text))
        interactor.postReaction(interactor.createReactionPostData(orderProblem, "2026-12-15T10:30:00+0300", text, "A1")!!)
        val sent = PhotoPaths.reactions(backend.store, courier).single()
        assertEquals("A1", sent.getAsJsonObject("options").get("orderIdentifier").asString)
        // The typed text travels as the value of the problem's single action.
        assertEquals("The door code is wrong", sent.getAsJsonArray("actions")[0].asJsonObject.get("value").asString)
        // an order the courier does not have is refused
        assertThrows(ApiErrorException::class.java) {
            runBlocking { interactor.postReaction(interactor.createReactionPostData(orderProblem, "2026-12-15T10:31:00+0300", text, "B2")!!) }
        }
    }
}
