/*
 * Puts the onboarding repository, preferences, remote config and tracking behind one interactor.
 * Most properties reread preferences or remote config on each access; otherCountryBlock is
 * captured once. createOnboardingApplication builds a request from the form data, the stored phone
 * and the push token, and sends it. Only after the send returns does it store the personal data
 * and the document and contract statuses. The track methods forward form fields plus the stored
 * phone to the tracking manager.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel
import com.evtevex.rider.onboarding.data.dto.CitiesResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity
import kotlinx.serialization.json.Json
import unnamed.ContractStatus
import unnamed.DocumentsState
import unnamed.OnboardingInteractor
import unnamed.OnboardingRepo
import unnamed.Preferences
import unnamed.RemoteConfig2
import unnamed.TrackManager
import java.io.IOException

internal class OnboardingInteractorImpl(
    private val repo: OnboardingRepo,
    private val preferences: Preferences,
    private val trackManager: TrackManager,
    private val remoteConfig: RemoteConfig2
) : OnboardingInteractor {

    /**
     * Read once, when the interactor is built; the other config-backed properties read remote
     * config on every access.
     */
    override val otherCountryBlock: OtherCountryBlockModel = remoteConfig.otherCountryBlock

    /**
     * Empty string when no phone is stored; the request and every track call use this value.
     */
    override val phone: String
        get() = preferences.getString("onboarding_phone", "").orEmpty()

    override val isJobOfferRequired: Boolean
        get() = remoteConfig.isJobOfferRequired

    override val languageCode: String
        get() = remoteConfig.conditionsForPersonalData.value

    @Throws(IOException::class)
    override suspend fun getCitizenships(): CitizenshipsResponse = repo.getCitizenships()

    override suspend fun getCities(): CitiesResponse = repo.getCities()

    override suspend fun createOnboardingApplication(
        name: String,
        residentStatus: String?,
        cityId: Long,
        country: CountryEntity,
        countryName: String?,
    ) {
        // A missing push token is sent as an empty string.
        val request = OnboardingApplicationRequest(
            phone,
            name,
            residentStatus,
            cityId,
            country.id,
            countryName,
            preferences.getString(
                "push_token",
                ""
            ) ?: ""
        )
        // Personal data is saved only after this call returns; if it throws, preferences stay
        // unchanged.
        repo.createOnboardingApplication(request)
        savePersonalData(
            name = name,
            residentStatus = residentStatus,
            country = country
        )
    }

    override fun trackOnboardingStart() {
        trackManager.trackOnboardingStarted()
    }

    /**
     * Each track method passes name, phone, city and citizenship, in that order, to its
     * trackManager event.
     */
    override fun trackFormStarted(name: String, city: String, citizenship: String) {
        trackManager.trackRegistrationStarted(
            name,
            phone,
            city,
            citizenship
        )
    }

    override fun trackFormFilled(name: String, city: String, citizenship: String) {
        trackManager.trackRegistrationFailed(
            name,
            phone,
            city,
            citizenship
        )
    }

    override fun trackFormCompleted(name: String, city: String, citizenship: String) {
        trackManager.trackRegistrationSent(
            name,
            phone,
            city,
            citizenship
        )
    }

    override fun trackApplicationSent(name: String, city: String, citizenship: String) {
        trackManager.trackRegistrationSucceeded(
            name,
            phone,
            city,
            citizenship
        )
    }

    override fun resetTracking() {
        trackManager.resetOnboardingTracking()
    }

    fun savePersonalData(
        name: String,
        residentStatus: String?,
        country: CountryEntity
    ) {
        preferences.putString(
            "onboarding_name",
            name
        )
        preferences.putString(
            "onboarding_resident_status",
            residentStatus
        )
        // Stored as JSON text through the generated serializer; a new Json instance is built on
        // each call.
        preferences.putString(
            "onboarding_country",
            Json(
                builderAction = {
                    isLenient = true
                }
            ).encodeToString(serializer = CountryEntity.serializer(), value = country)
        )
        // Stored by enum name, so renaming the constant changes the saved value.
        preferences.putString(
            "onboarding_documents_status",
            DocumentsState.ADD_DOCUMENTS.name
        )
        // Evaluated at save time: SIGNING_OFFER when remote config requires a job offer, CREATED
        // otherwise.
        preferences.putInt(
            "onboarding_job_application_status",
            if (isJobOfferRequired) {
                ContractStatus.SIGNING_OFFER.statusId
            } else {
                ContractStatus.CREATED.statusId
            }
        )
    }
}
