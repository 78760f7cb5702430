package unnamed

import android.app.Application
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's network layer against the backend stand-in, started in-process on a free port that the
 * client's configured endpoint points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NetworkLayerTest {
    private lateinit var backend: Backend
    private val tokens = MemoryTokens()

    @Before
    fun startBackend() {
        backend = Backend.start(0)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    private fun retrofit() =
        AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()

    @Test
    fun remoteConfigIsReadFromTheBackend() = runBlocking {
        backend.store.remoteConfig["sentry_feature"] = "{\"enabled\":true}"

        val config = RemoteConfigRepoImpl(retrofit().create(RemoteConfigApi::class.java)).remoteConfig()

        assertEquals("{\"enabled\":true}", config.parameters["sentry_feature"]!!.defaultValue.value)
    }

    /** Tokens held in memory, as the app's token storage holds them. */
    private class MemoryTokens : AuthorizationProvider {
        private var apiKey = ""
        private var jwtToken = ""
        private var jwtRefreshToken = ""
        private var expiredToken = ""
        override fun isAuthorized() = apiKey.isNotEmpty() && jwtToken.isNotEmpty() && jwtRefreshToken.isNotEmpty()
        override fun getApiKey() = apiKey
        override fun setApiKey(apiKey: String) { this.apiKey = apiKey }
        override fun getJwtToken() = jwtToken
        override fun setJwtToken(jwtToken: String) { this.jwtToken = jwtToken }
        override fun getJwtRefreshToken() = jwtRefreshToken
        override fun setJwtRefreshToken(jwtRefreshToken: String) { this.jwtRefreshToken = jwtRefreshToken }
        override fun getExpiredToken() = expiredToken
        override fun setExpiredToken(expiredToken: String) { this.expiredToken = expiredToken }
        override fun load() {}
        override fun clear() { apiKey = ""; jwtToken = ""; jwtRefreshToken = "" }
    }
}
