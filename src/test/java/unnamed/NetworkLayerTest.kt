/*
 * Runs the app's Retrofit clients from AuthorizedApiClientFactory against an in-process backend,
 * checking remote config reads, token refresh on expiry, and how HTTP errors become the app's
 * exceptions. Each test starts a fresh backend on a free port, and retrofit() points the factory
 * at backend.url() through a StringProvider. The tokens live in one MemoryTokens per test instance
 * that the factory and AuthorizationRepositoryImpl both read and write, so a refresh made during
 * one request is seen by the next. logIn fills it with the pair the backend issued.
 */
package unnamed

import android.app.Application
import backend.Backend
import backend.DocumentPaths
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.exceptions.TokenExpiredException
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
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
        // The client factory is given a profile source with no courier and a broadcast that does
        // nothing.
        ServiceLocator2.register(ProfileSettingsSource::class.java, object : ProfileSettingsSource {
            override fun sendAuthStatusBroadcast() {}
            override fun getCourier(): com.evtevex.rider.common.datalayer.objects.Courier? = null
        })
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * A new client on each call, but every client shares the same tokens object.
     */
    private fun retrofit() =
        AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()

    @Test
    fun remoteConfigIsReadFromTheBackend() = runBlocking {
        backend.store.remoteConfig["sentry_feature"] = "{\"enabled\":true}"

        val config = RemoteConfigRepoImpl(retrofit().create(RemoteConfigApi::class.java)).remoteConfig()

        // The raw JSON string stored on the backend must come back unchanged as the parameter's
        // default value.
        assertEquals("{\"enabled\":true}", config.parameters["sentry_feature"]!!.defaultValue.value)
    }

    /** A courier logged in: the tokens the backend issued, stored as the login stores them. */
    private fun logIn() {
        // issueTokens returns the access token at index 0 and the refresh token at index 1.
        val issued = backend.store.issueTokens(backend.store.addCourier("+79990001122", "Ivan"))
        // Any non-empty API key will do; it makes all three fields non-empty, so isAuthorized
        // becomes true.
        tokens.apiKey = "key"
        tokens.jwtToken = issued[0]
        tokens.jwtRefreshToken = issued[1]
    }

    private fun privacyPolicy(): PrivacyPolicyRepo {
        val retrofit = retrofit()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        return PrivacyPolicyRepository(retrofit.create(SiteApi::class.java), authorization)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        logIn()
        DocumentPaths.publish(backend.store, "privacy_policy", "https://docs.example/privacy.pdf")
        // Kept so the test can show that a different token was stored after the refresh.
        val expired = tokens.jwtToken
        backend.store.expireAccessTokens()

        val document = privacyPolicy().getActualPrivacyPolicyFileInfo()

        assertEquals("https://docs.example/privacy.pdf", document.url)
        // Exactly one refresh: the first request is refused, one refresh succeeds, and the retried
        // request returns the document.
        assertEquals(1, backend.store.refreshCount)
        assertNotEquals(expired, tokens.jwtToken)
    }

    @Test
    fun serverErrorsReachTheCallerAsTheAppsOwnExceptions() {
        logIn()
        val repository = privacyPolicy()

        // Nothing published: the server's 404 and its message.
        val apiError = assertThrows(ApiErrorException::class.java) {
            // Only logIn has run so far, so no privacy_policy document exists on the backend.
            runBlocking { repository.getActualPrivacyPolicyFileInfo() }
        }
        assertEquals(404, apiError.apiError.httpCode)
        assertEquals("No privacy_policy document published", apiError.errorMessage)

        // The token expired and the server refuses the refresh: one refresh, then the session ends.
        backend.store.expireAccessTokens()
        // A refresh token the backend never issued, so the one refresh attempt is refused.
        tokens.jwtRefreshToken = "revoked"
        assertThrows(TokenExpiredException::class.java) {
            runBlocking { repository.getActualPrivacyPolicyFileInfo() }
        }
        // After the failed refresh the stored tokens have been emptied, and any empty field makes
        // isAuthorized false.
        assertFalse(tokens.isAuthorized())

        // No token at all: the server's 401 as UnauthorizedException.
        val unauthorized = assertThrows(UnauthorizedException::class.java) {
            // These three steps must run in this order: this call relies on the tokens the
            // previous step emptied, so the request goes out with no token at all.
            runBlocking { repository.getActualPrivacyPolicyFileInfo() }
        }
        assertEquals("Unauthorized", unauthorized.error.message)
    }

    /** Tokens held in memory, as the app's token storage holds them. */
    private class MemoryTokens : AuthorizationProvider {
        private var apiKey = ""
        private var jwtToken = ""
        private var jwtRefreshToken = ""
        private var expiredToken = ""
        /**
         * All three fields must be non-empty; with apiKey "key" but an empty refresh token it
         * returns false.
         */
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
        /**
         * clear empties the three credentials but leaves expiredToken as it was.
         */
        override fun clear() { apiKey = ""; jwtToken = ""; jwtRefreshToken = "" }
    }
}
