/*
 * Exercises the onboarding, offer, user agreement, vaccination and photo check repositories over
 * Retrofit calls to a local backend. Each test reads the backend store directly to confirm what
 * the calls left there. startBackend issues tokens for a new courier, then builds one authorized
 * Retrofit client and an AuthorizationRepositoryImpl that the repositories share. The onboarding
 * test follows one application from its form to the signed offer and checks that it cannot go
 * back. The offer test walks two published versions, and the last two tests upload files made by
 * picture.
 */
package unnamed

import android.app.Application
import backend.Backend
import backend.DocumentPaths
import backend.OnboardingPaths
import backend.PhotoPaths
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.JobApplicationStatusResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest
import com.evtevex.rider.takePhotoVisionImpl.data.dto.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.io.File

/**
 * Onboarding, the offer and user agreement, and the photos a courier sends, through their
 * repositories against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProfileRepoTest {
    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    /**
     * The URL lambda reads the backend field when it is called. It therefore gives the new
     * backend's URL once citizenshipsComeFromTheDeviceWhenTheServerFails replaces that field.
     */
    private lateinit var retrofit: Retrofit
    private lateinit var authorization: AuthorizationRepositoryImpl

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        // The courier's issued tokens, shared by the client factory and the authorization
        // repository.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        retrofit = AuthorizedApiClientFactory(RuntimeEnvironment.getApplication(), tokens, StringProvider { backend.url() }).create()
        authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * The local citizenships default to an empty response; only the fallback test passes its own.
     */
    private fun onboarding(local: CitizenshipsResponse = CitizenshipsResponse()) =
        OnboardingRepoImpl(retrofit.create(OnboardingApi::class.java), object : LocalStorage {
            override fun getCitizenships() = local
        })

    @Test
    fun anApplicationGoesFromTheFormThroughItsPhotosToTheSignedOffer() = runBlocking<Unit> {
        val repo = onboarding()
        // The first city and citizenship the backend lists are used, so the test depends on
        // neither name.
        val city = repo.getCities().cities.first()
        val country = repo.getCitizenships().citizenshipList.first()
        repo.createOnboardingApplication(OnboardingApplicationRequest(courier.phone, "Ivan", cityId = city.id, countryId = country.id, pushId = "push"))

        // passport_main is the photo type the backend later lists for this phone.
        repo.uploadPhoto(courier.phone, "passport_main", "aGVsbG8=")

        val ticket = repo.getJobApplication().ticket
        // After one uploaded photo, the backend reports the application as DOCS_SENT.
        assertEquals(JobApplicationStatusResponse.DOCS_SENT, ticket.status)
        assertEquals(country, ticket.country)
        assertEquals(listOf("passport_main"), OnboardingPaths.photoTypes(backend.store, courier.phone))
        // The address is built from the chosen city, so it starts with the city's name.
        assertEquals(true, repo.getAddress(courier.phone).address.startsWith(city.name))

        val offers = OfferRepoImpl(retrofit.create(OfferApi::class.java), retrofit.create(CourierApi::class.java),
            retrofit.create(SiteFileApi::class.java), authorization)
        // Signing the offer moves the ticket on to OFFER_SIGNED.
        offers.signOffer("offer_signed", courier.phone)
        assertEquals(JobApplicationStatusResponse.OFFER_SIGNED, repo.getJobApplication().ticket.status)
        // an application never goes back
        assertThrows(ApiErrorException::class.java) { runBlocking { repo.updateStatus("docs_sent", courier.phone) } }
    }

    @Test
    fun citizenshipsComeFromTheDeviceWhenTheServerFails() = runBlocking<Unit> {
        val local = CitizenshipsResponse(listOf(CitizenshipResponse(9, "Local")))
        // With the backend stopped, the remote call fails and the repository returns the local
        // list, which is compared by equality.
        backend.stop()
        assertEquals(local, onboarding(local).getCitizenships())
        // A new backend is started so stopBackend has a running one to stop.
        backend = Backend.start(0)
    }

    @Test
    fun onlyTheOfferInForceCanBeAcceptedOrClosed() = runBlocking<Unit> {
        // The first publication becomes version 1.
        DocumentPaths.publish(backend.store, "offer", "files/offer-1.pdf")
        val offers = OfferRepoImpl(retrofit.create(OfferApi::class.java), retrofit.create(CourierApi::class.java),
            retrofit.create(SiteFileApi::class.java), authorization)
        assertEquals(1, offers.fetchFileInfo().version)
        // Passing version 1 here records an accepted action for version 1, as the next line
        // checks.
        offers.deleteFile("1")
        assertEquals("accepted@1", DocumentPaths.actionOf(backend.store, courier, "offer"))

        DocumentPaths.publish(backend.store, "offer", "files/offer-2.pdf")
        assertEquals(2, offers.getFileInfo(FileType.OFFER).version)
        // Once version 2 is in force, acting on version 1 is refused with an ApiErrorException.
        assertThrows(ApiErrorException::class.java) { runBlocking { offers.deleteDocument(1) } }
        // closeNewOffer(2) records a closed action for the version now in force.
        NotifyingOfferRepoImpl(retrofit.create(CourierApi2::class.java), authorization).closeNewOffer(2)
        assertEquals("closed@2", DocumentPaths.actionOf(backend.store, courier, "offer"))

        DocumentPaths.publish(backend.store, "user_agreement", "files/agreement.pdf")
        // The agreement is published once, so its actual version is 1 and the acceptance is
        // recorded as accepted@1.
        val agreement = UserAgreementRepoImpl(retrofit.create(FileActionApi::class.java), retrofit.create(SiteApi::class.java), authorization)
        val actual = agreement.getActualUserAgreementFileInfo()
        agreement.saveCourierAction(actual.version.toString(), CourierActionRequest(CourierActionRequest.CourierAction.ACCEPTED))
        assertEquals("accepted@1", DocumentPaths.actionOf(backend.store, courier, "user_agreement"))
    }

    @Test
    fun vaccinationDataCarriesAPhotoUploadedFirst() = runBlocking<Unit> {
        val repo = CovidDataRepository(retrofit.create(UploadApi::class.java), authorization)
        // The upload comes first: the backend stores it with the covid-vaccine kind and returns
        // its id.
        val photo = repo.uploadPhoto(picture("vaccine.jpg"))
        assertEquals("covid-vaccine", PhotoPaths.photoKind(backend.store, photo.id))

        // The reaction points at the uploaded photo by its id as a string, and the backend stores
        // it as a vaccination reaction.
        repo.postReaction(ReactionPostData.CovidData("2026-12-15T10:00:00Z", actions = listOf(ReactionActionPostData.Photo("certificate", photo.id.toString()))))
        assertEquals("couriers_vaccination", PhotoPaths.reactions(backend.store, courier).single().get("type").asString)
        // a photo never uploaded is refused
        assertThrows(ApiErrorException::class.java) {
            // Id 999 was never uploaded in this test, so the backend refuses the reaction.
            runBlocking { repo.postReaction(ReactionPostData.CovidData("2026-12-15T10:00:00Z", actions = listOf(ReactionActionPostData.Photo("certificate", "999")))) }
        }
    }

    @Test
    fun theVisionCheckPassesAPictureAndDeclinesAnythingElse() = runBlocking<Unit> {
        val repo = TakePhotoVisionRepoImpl(retrofit.create(ApiService::class.java), authorization)
        // A file from picture passes the check and comes back VERIFIED with a token.
        val passed = repo.uploadPhoto(picture("selfie.jpg"))
        assertEquals(Status.VERIFIED, passed.status)
        assertNotNull(passed.token)

        // Both files carry a .jpg name, so declining this text file shows the check goes by
        // content rather than extension.
        val text = File.createTempFile("note", ".jpg").apply { writeText("not a picture") }
        assertEquals(Status.DECLINED, repo.uploadPhoto(text).status)
    }

    /**
     * Each call writes into a new temporary directory, so the given name can be used as it is.
     */
    private fun picture(name: String): File = File(createTempDir(), name).apply {
        writeBytes(byteArrayOf(0xff.toByte(), 0xd8.toByte(), 0xff.toByte(), 0xe0.toByte(), 0, 0x10, 'J'.code.toByte()))
    }
}
