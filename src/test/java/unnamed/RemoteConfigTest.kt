/*
 * Checks two readers of remote flags with a plain Application. The first is the ScreenComponent
 * built by SettingsFactory: its screenFlow answers from FirebaseRemoteConfig defaults and from
 * saved experiments, and its screenRouter stores them. The second is the experiments repository
 * from TrackersModule, saved to twice. A flag given a JSON default reads true at once, while
 * another turns true only after an experiment header is saved.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RemoteConfigTest {

    /** The start's ScreenComponent answers from the remote config, and from the experiments saved where FeatureFlags3 reads them. */
    @Test
    fun screenFlowReadsTheRemoteConfigAndTheExperiments() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("new_reports_feature_3_9_22_4" to """{"isEnable":true}"""))
        val screen = SettingsFactory(object : ContextSource {
            override fun getContext(): Context = app
        }).create()

        assertTrue(screen.screenFlow.isFlagLowerT)
        assertFalse(screen.screenFlow.isFlagLowerM)

        (screen.screenRouter as ExperimentsRepository).saveExperiments(mapOf("X-Exp-Covid-Passport-Logist-673" to listOf("1")))

        assertTrue(screen.screenFlow.isFlagLowerM)
        // Saved keys come back without their leading prefix and in lower case, paired with their
        // first value.
        assertEquals(listOf("covid-passport-logist-673" to "1"), screen.screenRouter.getAll())
    }

    /** Saving again drops the experiments no longer sent and names them, for the trackers to unset. */
    @Test
    fun savingExperimentsAgainDropsAndNamesThoseNoLongerSent() {
        val experiments = TrackersModule().provideExperimentsConfig(RuntimeEnvironment.getApplication()) as ExperimentsRepository
        experiments.saveExperiments(mapOf("X-Exp-Logofx-378" to listOf("test"), "X-Exp-Rider-Loyalty-74-v2" to listOf("control")))

        // This key differs from the first save's only in letter case, yet it is kept as the same
        // experiment.
        experiments.saveExperiments(mapOf("x-exp-logofx-378" to listOf("test")))

        assertEquals(listOf("logofx-378" to "test"), experiments.getAll())
        // The dropped experiment is named without the -v2 ending its key had.
        assertEquals(listOf("rider-loyalty-74"), experiments.experimentNames)
        assertEquals(true, experiments.logofx)
    }
}
