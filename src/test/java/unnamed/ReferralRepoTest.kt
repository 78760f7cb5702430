package unnamed

import android.app.Application
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The referral form's repository on the backend stand-in: the lists it picks from and the application. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferralRepoTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** A courier recommends a friend from a city and citizenship of the lists; the friend's application is held once. */
    @Test
    fun aRecommendedPersonsApplicationIsSentOnce() = runBlocking<Unit> {
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        val repo = ReferralRepoImpl(retrofit.create(OnboardingApi::class.java),
            AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {}))

        val city = repo.getCities().first { it.name == "Казань" }
        val citizenship = repo.getCitizenships().first()
        val friend = ApplicationRequest("Petr", city.id, citizenship.id, "+79990003344")
        repo.createReferralApplication(friend)

        assertEquals("created", OnboardingPaths.status(backend.store, "+79990003344"))
        assertThrows(ApiErrorException::class.java) { runBlocking { repo.createReferralApplication(friend) } }
    }
}
