package unnamed

import android.app.Application
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What SentryTracker hands to Sentry for an event: the name as message at INFO level, the
 * arguments as tags (a missing one as an empty tag), the experiments as extras.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SentryTrackerTest {

    private val sent = mutableListOf<SentryEvent>()

    @After
    fun tearDown() {
        Sentry.close()
    }

    @Test
    fun locationSendingErrorGoesOutAsTaggedInfoEvent() {
        Sentry.init { options: SentryOptions ->
            options.dsn = "https://key@localhost/1"
            // Kept here instead of being sent anywhere.
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> sent.add(event); null }
        }
        val experiments = object : ExperimentsConfig {
            override fun getFlagA(): Boolean? = null
            override fun getFlagB(): Boolean? = null
            override fun getFlagLowerC(): Boolean? = null
            override fun getFlagLowerE(): Boolean? = null
            override fun getFlagLowerH(): Boolean? = null
            override fun getFlagLowerI(): Boolean? = null
            override fun getFlagLowerT(): Boolean? = null
            override fun isFlagLowerM(): Boolean = false
            override fun getEducationFeature(): Boolean? = null
            override val version: Int? = 1
            override val experimentNames: List<String> = listOf("education")
            override fun getAll(): List<Pair<String, String>> = listOf("education" to "on")
        }
        val tracker = SentryTracker(experiments, Preferences(RuntimeEnvironment.getApplication()))

        tracker.trackLocationDelayError("10:00", "09:58", "09:59", "timeout", null, null)

        val event = sent.single()
        assertEquals(SentryLevel.INFO, event.level)
        assertEquals("location_sending_error", event.message?.message)
        assertEquals(
            mapOf(
                "current_date" to "10:00",
                "last_collecting_location_date" to "09:58",
                "last_sending_location_date" to "09:59",
                "type_error" to "timeout",
                "message_error" to "",
                "http_code" to "",
            ),
            event.tags,
        )
        assertEquals("on", event.getExtra("education"))
    }
}
