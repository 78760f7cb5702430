/*
 * Checks that two providers built separately from the same application share one orders database.
 * A state inserted through the first navigator must be read back through the second. The test runs
 * on Dispatchers.IO, off the main thread.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrdersDatabaseHolderTest {

    /** Every provider the registry builds reads and writes the one orders database. */
    @Test
    fun providersShareTheOrdersDatabase() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        NavigatorProviderFactory(app).create().navigator
            .insertOrderState(OrderStateRoom(id = "s1", orderId = "A1", date = "2026-12-15T10:00:00Z", serializedOrder = "{}"))

        val states = NavigatorProviderFactory(app).create().navigator.getAllOrderStates()

        assertEquals(listOf("A1"), states.map { it.orderId })
    }
}
