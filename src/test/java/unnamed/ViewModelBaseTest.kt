/*
 * Drives ViewModelBase.createResult with an error handler whose answer turns each exception into a
 * message and an update flag. A successful call passes its data to success and leaves result null.
 * A failure flagged for update puts an ErrorWrapper into result and gives failure true. A failure
 * with a message emits one ErrorMessage on resultFlow and gives true. A failure with no message
 * emits nothing and gives false. Each test idles the main looper before asserting.
 */
package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.Optional

/**
 * A view model's call through createResult: its data reaches success, and its failure goes through
 * the app's error handler to the screen, as an update request or as a message shown once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ViewModelBaseTest {

    /**
     * The answer maps the exception to (message, needUpdate), and the handler passes both to its
     * callback unchanged.
     */
    private fun viewModel(answer: (Exception) -> Pair<String?, Boolean>) = ViewModelBase().apply {
        errorHandler = Optional.of(ErrorCallback2 { ex, callback ->
            val (message, needUpdate) = answer(ex)
            callback.invoke(message, needUpdate)
        })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dataOfASuccessfulCallReachesSuccess() {
        // The answer is never used here, because the call does not fail.
        val viewModel = viewModel { "unused" to false }
        var data: String? = null
        var failed = false
        // Both callbacks are registered before idle(), whatever their order.
        viewModel.createResult { "orders" }
            .failure { failed = true }
            .success { data = it }
        idle()
        assertEquals("orders", data)
        assertFalse(failed)
        assertNull(viewModel.result.value)
    }

    @Test
    fun failureNeedingAnUpdateAsksTheScreenForTheUpdateDialog() {
        val viewModel = viewModel { "Update the app" to true }
        var handled: Boolean? = null
        // The type argument is needed because the block only throws. The handler ignores the
        // exception's text, since this answer always sets the update flag.
        viewModel.createResult<String> { throw IOException("426") }
            .success { }
            .failure { handled = it }
        idle()
        assertEquals(ErrorWrapper("Update the app"), viewModel.result.value)
        assertEquals(true, handled)
    }

    @Test
    fun failureWithAMessageIsShownOnceAndUnknownOnesAreLeftToTheCaller() = runBlocking {
        // Only an IOException gets a message; any other exception gets null, which the test
        // expects to be left to the caller.
        val viewModel = viewModel { ex -> (if (ex is IOException) "No connection" else null) to false }
        val shown = mutableListOf<BaseMarker?>()
        // With Dispatchers.Unconfined the collector runs at once, up to its first suspension. It
        // is therefore subscribed before the first createResult and records each emission as it
        // happens.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.resultFlow.collect { shown.add(it) }
        }
        var first: Boolean? = null
        viewModel.createResult<String> { throw IOException("timeout") }.success { }.failure { first = it }
        idle()
        var second: Boolean? = null
        viewModel.createResult<String> { throw IllegalStateException() }.success { }.failure { second = it }
        idle()
        // The collector is not a child of runBlocking, so it is cancelled here to stop collecting.
        collector.cancel()
        // A single element: the IllegalStateException got a null message, and nothing was shown
        // for it.
        assertEquals(listOf<BaseMarker?>(ErrorMessage("No connection")), shown)
        assertTrue(first!!)
        assertFalse(second!!)
        // Message failures go through resultFlow, not result, so result stays null.
        assertNull(viewModel.result.value)
    }
}
