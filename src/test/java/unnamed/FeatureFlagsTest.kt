/*
 * Checks which source FeatureFlags3 reads each flag from, with both configs faked by dynamic
 * proxies. The remote config answers true for both flags, so a false result shows that the
 * experiment won.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsTest {

    /**
     * Each call answers answers[method name], so any method not listed gets null.
     */
    private fun <T> answering(type: Class<T>, answers: Map<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answers[method.name] })

    private val remote = answering(
        FirebaseConfig::class.java,
        mapOf("isEducationFeatureEnabled" to true, "getReads" to ReportsFeatureModel(isEnable = true))
    )

    /**
     * Both experiment getters answer the same value, and null means that no experiment is set.
     */
    private fun flags(experiment: Boolean?) = FeatureFlags3(
        answering(ExperimentsConfig::class.java, mapOf("getEducationFeature" to experiment, "getFlagLowerT" to experiment)),
        remote,
        null
    )

    @Test
    fun anExperimentOverridesTheRemoteValueAndItsAbsenceFallsBackToIt() {
        assertFalse(flags(false).isFlagX2)
        assertFalse(flags(false).isFlagLowerT)
        assertTrue(flags(null).isFlagX2)
        assertTrue(flags(null).isFlagLowerT)
    }
}
