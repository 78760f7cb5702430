package unnamed

import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel
import com.evtevex.rider.onboarding.data.dto.CitiesResponse
import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity

/**
 * The application form's work: the courier's phone, the cities and citizenships to pick from, the
 * application sent for the courier, the remote config's other-country block and terms, and the
 * form's tracking.
 */
interface OnboardingInteractor {
    val otherCountryBlock: OtherCountryBlockModel
    val phone: String
    val isJobOfferRequired: Boolean
    val languageCode: String

    suspend fun getCitizenships(): CitizenshipsResponse

    suspend fun getCities(): CitiesResponse

    suspend fun createOnboardingApplication(
        name: String,
        residentStatus: String?,
        cityId: Long,
        country: CountryEntity,
        countryName: String?,
    )

    fun trackOnboardingStart()

    fun trackFormStarted(name: String, city: String, citizenship: String)

    fun trackFormFilled(name: String, city: String, citizenship: String)

    fun trackFormCompleted(name: String, city: String, citizenship: String)

    fun trackApplicationSent(name: String, city: String, citizenship: String)

    fun resetTracking()
}
