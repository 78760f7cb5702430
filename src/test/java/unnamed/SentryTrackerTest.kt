/*
 * Checks how SentryTracker turns one tracking call into a Sentry event, and that TrackManager
 * forwards the call to it. initSentry installs Sentry with a beforeSend callback that records each
 * event in sent and returns null. Events are therefore captured in the test and dropped before any
 * transport. tearDown closes Sentry so the next test initialises it afresh. NoExperiments and
 * trackManagerOf let other tests build a TrackManager over the app's trackers with no experiment
 * running.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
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

    /**
     * Guarded by synchronized both in the callback and when read, since TrackManager delivers from
     * another thread.
     */
    private val sent = mutableListOf<SentryEvent>()

    /**
     * Every flag is null or false; only getAll yields a pair, ("education", "on"), which the first
     * test expects back as an extra.
     */
    private val experiments = object : ExperimentsConfig {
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

    @After
    fun tearDown() {
        Sentry.close()
    }

    /**
     * A DSN is set because Sentry stays disabled without one. The host is localhost, and
     * beforeSend drops every event anyway.
     */
    private fun initSentry() = Sentry.init { options: SentryOptions ->
        options.dsn = "https://key@localhost/1"
        // Kept here instead of being sent anywhere.
        options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> synchronized(sent) { sent.add(event) }; null }
    }

    @Test
    fun locationSendingErrorGoesOutAsTaggedInfoEvent() {
        initSentry()
        val tracker = SentryTracker(experiments, Preferences(RuntimeEnvironment.getApplication()))

        // The last two arguments are null. The assertion below shows them arriving as empty tags:
        // message_error "" and http_code "".
        tracker.trackLocationDelayError("10:00", "09:58", "09:59", "timeout", null, null)

        // single() fails if no event or more than one event was captured.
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

    /** TrackManager hands each event, on its own thread, to every tracker: Sentry's among them. */
    @Test
    fun trackManagerFansTheEventOutToTheTrackers() {
        initSentry()
        val context = RuntimeEnvironment.getApplication()
        val preferences = Preferences(context)
        val manager = trackManagerOf(context, preferences, experiments)

        manager.trackLocationDelayError("10:00", "09:58", "09:59", "timeout", null, null)

        // Polls every 20 ms for up to 10 s, because delivery happens on TrackManager's own thread.
        // stop runs only after the wait.
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(sent) { sent.isEmpty() } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        manager.stop()
        // If the wait timed out with nothing sent, single() throws inside the lock and the test
        // fails.
        assertEquals("location_sending_error", synchronized(sent) { sent.single() }.message?.message)
    }
}

/** No experiment running, for the tests that don't look at experiments. */
internal object NoExperiments : ExperimentsConfig {
    /**
     * Every flag is null or false, version is null and getAll is empty, so the trackers get no
     * experiment extras.
     */
    override fun getFlagA(): Boolean? = null
    override fun getFlagB(): Boolean? = null
    override fun getFlagLowerC(): Boolean? = null
    override fun getFlagLowerE(): Boolean? = null
    override fun getFlagLowerH(): Boolean? = null
    override fun getFlagLowerI(): Boolean? = null
    override fun getFlagLowerT(): Boolean? = null
    override fun isFlagLowerM(): Boolean = false
    override fun getEducationFeature(): Boolean? = null
    override val version: Int? = null
    override val experimentNames: List<String> = emptyList()
    override fun getAll(): List<Pair<String, String>> = emptyList()
}

/** TrackManager over the app's five trackers. */
internal fun trackManagerOf(context: Context, preferences: Preferences, experiments: ExperimentsConfig = NoExperiments) = TrackManager(
    CourierAnalytics(FirebaseAnalytics.getInstance(context)),
    experiments,
    AnalyticsTracker(context),
    EventLogger(experiments, preferences),
    SentryTracker(experiments, preferences),
)
