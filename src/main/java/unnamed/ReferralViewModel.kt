/*
 * Drives a referral application form. It loads city and citizenship lists through the interactor,
 * caches them after mapping, and pushes progress, list, error and submit-enable events into one
 * state stream. Each setter stores its value and recomputes whether sending is allowed.
 * sendApplication posts the collected fields and, on success, records the share and opens the
 * success screen. loadData can fill the caches early, so later loadCities or loadCitizenships
 * calls answer from memory without showing progress.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.referralImpl.data.dto.ApplicationRequest

class ReferralViewModel(
    private val interactor: ReferralInteractor,
    private val router: GlobalRouter,
    private val cityModelMapper: Converter<CityResponse, CityModel>,
    private val citizenshipModelMapper: Converter<CitizenshipResponse, CitizenshipModel>,
    private val localRouter: LocalRouter,
    private val offerApi: DocumentsNavigator,
    mapper: CityTypeMapper
) : ViewModelBase() {

    private val state = StateLiveData<UiEvent2>()
    /**
     * Mapped once at construction. It is null when the interactor has no referral source, and then
     * shareText gets four null arguments.
     */
    private val referralInfo: CityType2? = interactor.getReferralSource()?.let(mapper::map)

    private var cities: List<CityModel>? = null
    private var citizenships: List<CitizenshipModel>? = null

    var selectedCity: CityModel? = null
        private set

    var selectedCitizenship: CitizenshipModel? = null
        private set

    var name: String = ""
        private set

    var referralCode: String = ""
        private set

    /**
     * Built on first read only, so later changes are not picked up. The four values fill the
     * format arguments of termsConditions in this order.
     */
    val shareText: String by lazy {
        interactor.termsConditions.format(
            referralInfo?.summary,
            referralInfo?.initialPay,
            referralInfo?.firstSupplement,
            referralInfo?.secondSupplement
        )
    }

    fun getStateLiveData(): LiveData<UiEvent2> = state

    private fun updateSubmitState() {
        // All four checks must hold. For example, a name of only spaces or a code of 15 characters
        // keeps sending disabled.
        val canSend = name.isNotBlank() &&
            referralCode.length == 16 &&
            selectedCity != null &&
            selectedCitizenship != null
        state.send(UiEvent2.EnableSending(canSend))
    }

    /**
     * Matches substrings without regard to case. Until cities is loaded it returns an empty list,
     * not everything.
     */
    fun filterCities(searchText: String): List<CityModel> =
        cities?.filter { it.cityName.contains(searchText, true) } ?: emptyList()

    fun loadCities() {
        // A cached list is sent at once; the request and its progress events happen only when
        // nothing is cached yet.
        cities?.also { state.send(UiEvent2.UpdateCities(it)) } ?: run {
            state.send(UiEvent2.Progress(true))
            createResult { interactor.getCities() }
                .success { response ->
                    cities = response.map { cityModelMapper.convert(it) }
                    state.send(UiEvent2.Progress(false))
                    cities?.let { state.send(UiEvent2.UpdateCities(it)) }
                }
                .onFinished {
                    // Progress false is sent here as well as in success, so a failed request also
                    // clears the indicator.
                    state.send(UiEvent2.Progress(false))
                    if (!it) {
                        // The true argument marks the error as coming from the city list; the
                        // citizenship loader sends false.
                        state.send(UiEvent2.LoadingDataError(true))
                    }
                }
        }
    }

    fun loadCitizenships() {
        citizenships?.also { state.send(UiEvent2.UpdateCitizenships(it)) } ?: run {
            state.send(UiEvent2.Progress(true))
            createResult { interactor.getCitizenships() }
                .success { response ->
                    citizenships = response.map { citizenshipModelMapper.convert(it) }
                    state.send(UiEvent2.Progress(false))
                    citizenships?.let { state.send(UiEvent2.UpdateCitizenships(it)) }
                }
                .onFinished {
                    state.send(UiEvent2.Progress(false))
                    if (!it) {
                        state.send(UiEvent2.LoadingDataError(false))
                    }
                }
        }
    }

    // Preloads both lists in the background; failures are ignored here.
    fun loadData() {
        // Results only fill the caches and send no events, so the screen sees them only on a later
        // loadCities or loadCitizenships call.
        createResult { interactor.getCities() }
            .success { response ->
                cities = response.map { cityModelMapper.convert(it) }
            }
            .onFinished { }
        createResult { interactor.getCitizenships() }
            .success { response ->
                citizenships = response.map { citizenshipModelMapper.convert(it) }
            }
            .onFinished { }
    }

    fun sendApplication() {
        state.send(UiEvent2.Progress(true))
        createResult {
            interactor.createApplication(
                ApplicationRequest(
                    name,
                    selectedCity?.cityId ?: 0L,
                    selectedCitizenship?.id ?: 0L,
                    PhoneFormatter.phoneFormat(referralCode)
                )
            )
        }
            .success {
                state.send(UiEvent2.Progress(false))
                // Tracking runs before navigation and only on success.
                interactor.trackReferralShared()
                localRouter.navigateTo(ReferralSuccessScreen.create())
            }
            .onFinished {
                state.send(UiEvent2.Progress(false))
                if (!it) {
                    // When the finish flag is false, the state drops back to Idle instead of
                    // sending an error event.
                    state.send(UiEvent2.Idle)
                }
            }
    }

    /**
     * Each setter re-runs updateSubmitState, so every edit emits a fresh EnableSending event.
     */
    fun setName(value: String) {
        name = value
        updateSubmitState()
    }

    fun setReferralCode(value: String) {
        referralCode = value
        updateSubmitState()
    }

    fun setSelectedCity(city: CityModel?) {
        selectedCity = city
        updateSubmitState()
    }

    fun setSelectedCitizenship(citizenship: CitizenshipModel?) {
        this.selectedCitizenship = citizenship
        updateSubmitState()
    }

    fun goBack() {
        router.back()
    }

    fun onReset() {
        interactor.trackReferralOpened()
    }

    fun openOffers() {
        router.navigate(offerApi.createUploadRequest(false))
    }

}
