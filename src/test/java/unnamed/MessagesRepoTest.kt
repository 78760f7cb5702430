/*
 * Exercises the message repositories against a backend started for each test, through a Retrofit
 * client that carries the courier's tokens. The message repository combines the backend's history
 * with a local Room database that keeps read messages. The new-messages repository counts unread
 * messages on the backend. The tests cover reading a message, answering through a button, expiry
 * of stored messages, and an interactor that pages newest first and counts down through an indexed
 * flow.
 */
package unnamed

import android.app.Application
import backend.Backend
import backend.MessagePaths
import com.evtevex.rider.features.message_impl.data.database.MessageRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation

/**
 * The courier's messages through their repositories against the backend stand-in, the read ones
 * kept in the local database, and the count of new messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MessagesRepoTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var database: MessageRoomDatabase
    private lateinit var messages: MessageRepoImpl
    private lateinit var newMessages: CheckNewMessagesRepoImpl

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        // The issued token pair is wrapped in the Tokens type ShiftsRepoTest defines, and the
        // client and authorization repository below share it.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        // The base URL comes from the backend through a StringProvider.
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        database = MessageDatabaseModule().provideMessageDatabase(RuntimeEnvironment.getApplication())
        messages = MessageRepoImpl(retrofit.create(MessageApi::class.java), database, ScheduleMapper(), MessageMapper(), authorization)
        newMessages = CheckNewMessagesRepoImpl(retrofit.create(CheckNewMessagesApi::class.java), authorization)
    }

    @After
    fun stop() {
        // The database is closed before the backend stops, so each test's database is released.
        database.close()
        backend.stop()
    }

    /**
     * Runs the suspending block on Dispatchers.IO while runBlocking holds the test thread until
     * the result returns.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aMessageReadIsKeptLocallyAndNoLongerCountsAsNew() {
        // One message with HTML full text and a button whose JSON body must be kept; one with no
        // full text.
        MessagePaths.send(backend.store, courier, "Shift bonus", "Bonus tonight", "<b>+20%</b> after 18:00", false, "Take it", "app://bonus", "{\"accept\":true}")
        MessagePaths.send(backend.store, courier, "Rain", "Take a raincoat", null, false)
        assertEquals(2, io { newMessages.getNewMessagesAmount(true) }.count)

        val all = io { messages.getAllMessageHistory(10, 0) }
        // Newest first: "Rain" was sent last.
        assertEquals(listOf("Rain", "Shift bonus"), all.map { it.title })
        val bonus = all.last()
        // Reading the message stores it locally and marks it read on the backend, as the counts
        // below show.
        io { messages.readMessage(bonus) }

        assertEquals(1, io { newMessages.getNewMessagesAmount(true) }.count)
        assertEquals(listOf("Rain"), io { messages.getNewMessageHistory(10, 0) }.map { it.title })
        // Exactly one stored notification; its full text and its button's body are kept as sent.
        val stored = database.messageDao().let { dao -> io { dao.getLatestNotifications(10) } }.single()
        assertEquals("<b>+20%</b> after 18:00", stored.message.textFull)
        assertEquals("{\"accept\":true}", stored.buttons.single().apiBody)
        // The read one comes from the local database, the other from the backend, each once.
        assertEquals(listOf("Shift bonus", "Rain"), io { messages.getAllMessageHistory(10, 0) }.map { it.title })
    }

    @Test
    fun aButtonAnswerReachesTheBackendAndDropsTheStoredMessage() {
        // One message with a single button whose answer is {"mark":5}.
        val sent = MessagePaths.send(backend.store, courier, "Survey", "Rate your day", null, false, "Good", "app://rate", "{\"mark\":5}")
        val message = io { messages.getNewMessageHistory(10, 0) }.single()
        io { messages.readMessage(message) }
        // The action's id, wrapped as a JSON request body, is what sendButtonAction posts.
        // Afterwards the backend holds mark 5 and the stored copy is gone.
        io { messages.sendButtonAction(message.id, message.actions!!.single().id!!.toRequestBody("application/json".toMediaTypeOrNull())) }
        assertEquals(5, sent.answer.get("mark").asInt)
        assertEquals(0, io { database.messageDao().getLatestNotifications(10) }.size)
    }

    @Test
    fun aStoredMessageExpiresTenMinutesAfterItWasRead() {
        val dao = database.messageDao()
        // Read 11 and 9 minutes ago, on either side of ten minutes. Since 11 > 10, id 7 expires;
        // since 9 < 10, id 8 stays.
        val now = OffsetDateTime.now()
        io { dao.insertNotification(NotificationRoom(7, now.minusDays(1), now.minusMinutes(11), "old", null, "Old")) }
        io { dao.insertNotification(NotificationRoom(8, now.minusDays(1), now.minusMinutes(9), "recent", null, "Recent")) }
        assertEquals(listOf("Recent"), io { messages.getAllMessageHistory(10, 0) }.map { it.title })
        // The expired row is deleted from the database, not just left out of the history.
        assertEquals(listOf(8), io { dao.getLatestNotifications(10) }.map { it.message.id })
    }

    @Test
    fun theInteractorShowsAPageNewestFirstAndAMessageReadCountsDown() = runBlocking<Unit> {
        MessagePaths.send(backend.store, courier, "First", "one", null, false)
        MessagePaths.send(backend.store, courier, "Second", "two", null, false)
        val amount = newMessages.getNewMessagesAmount(true).count
        // The counter is backed by a state flow that starts at the backend's count of 2. emitIndex
        // sets the value and returns Unit at once without suspending.
        val count = object : IndexedFlowSource {
            val amounts = MutableStateFlow(amount)
            override fun getFlow() = amounts
            override fun emitIndex(index: Int, continuation: Continuation<in Unit>): Any {
                amounts.value = index
                return Unit
            }
        }
        val interactor = MessageInteractorImpl(messages, TooltipRepository(Preferences(RuntimeEnvironment.getApplication())), object : CourierScreen {}, count)

        val page = interactor.getPage(10, 0)
        assertEquals(listOf("Second", "First"), page.map { it.title })
        // Inserting the newest message and clearing counts down from 2 to 1; the backend also
        // reports 1 new message afterwards.
        interactor.insertItem(page.first())
        interactor.clearAll()

        assertEquals(1, count.amounts.value)
        assertEquals(1, newMessages.getNewMessagesAmount(true).count)
        assertEquals(listOf("First"), interactor.getPage(10, 0).map { it.title })
    }
}
