/*
 * Collects an onboarding form (name, city, a listed citizenship or a free-text country, and
 * resident status) and publishes every UI change as a BaseHolder on one StateLiveData. Each setter
 * stores its value, updates a per-field validity map and usually calls refreshSubmitState, which
 * emits whether submit is enabled. City and citizenship lists are fetched on the background
 * dispatcher and cached in lateinit fields, and the result handlers switch to defaultSpec before
 * emitting. createOnboardingApplication sends the collected fields and ends in a success or
 * failure handler, each of which reports a tracking event and clears progress.
 */
package unnamed

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding.data.dto.CityResponse
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel(
        private val interactor: OnboardingInteractor,
        private val cityMapper: Converter<CityResponse, CityModel>,
        private val citizenshipMapper: Converter<CitizenshipResponse, CitizenshipModel>,
        private val countryEntityMapper: Converter<CitizenshipModel?, CountryEntity>,
        private val countryNotFoundModelMapper: Converter<OtherCountryBlockModel, CountryNotFoundModel>
) : ViewModelBase() {
    private var selectedCity: CityModel? = null
    private var selectedCitizenship: CitizenshipModel? = null
    /**
     * Free-text country name; whenever it is non-null it wins over selectedCitizenship's name in
     * every tracking call.
     */
    private var selectedCountry: String? = null
    private var status: String? = null
    /**
     * Reading this before a fetch assigns it throws, so loadCities and loadCitizenships use
     * isInitialized as their cache check.
     */
    private lateinit var cities: List<CityModel>
    private lateinit var citizenships: List<CitizenshipModel>
    /**
     * Last validity seen by refreshSubmitState, used to spot the invalid-to-valid transition.
     */
    private var formValid: Boolean = false
    /**
     * Computed once at construction; an empty string is used if the formatter returns null.
     */
    private val defaultCountryCode: String = PhoneMaskFormatter.formatPhone(
            interactor.phone
    ) ?: ""
    private var name: String = ""
    private val countryNotFound: CountryNotFoundModel = countryNotFoundModelMapper.convert(
            interactor.otherCountryBlock
    )
    private val stateData = StateLiveData<BaseHolder>()
    /**
     * Every field starts false, so submit stays disabled until each one has been set to a valid
     * value.
     */
    private val formFieldValidity: MutableMap<ValidatedField, Boolean> = linkedMapOf(
            ValidatedField.NAME to false,
            ValidatedField.CITY to false,
            ValidatedField.COUNTRY to false,
            ValidatedField.STATUS to false
    )

    enum class ValidatedField {
        NAME,
        CITY,
        COUNTRY,
        STATUS
    }

    // The draft is updated only when the form turns from invalid to valid.
    fun refreshSubmitState() {
        // Example: NAME, CITY and COUNTRY true but STATUS false gives false.
        val valid = !formFieldValidity.containsValue(false)
        // Fires only on a false-to-true change, so further edits while valid are not tracked
        // again, but going invalid and back to valid tracks once more.
        if (valid && valid != formValid) {
            val cityName = selectedCity?.cityName ?: ""
            val countryName = selectedCountry ?: selectedCitizenship?.name ?: ""
            interactor.trackFormStarted(name, cityName, countryName)
        }
        formValid = valid
        stateData.emit(SubmitEnabledState(valid))
    }

    fun createOnboardingApplication() {
        // Progress is shown before the launch and cleared by whichever result handler runs.
        stateData.emit(ProgressState2(true))
        viewModelScope.launch(CoroutineDispatchers2.backgroundDispatcher) {
            try {
                interactor.createOnboardingApplication(
                        name = name,
                        residentStatus = status,
                        cityId = selectedCity?.cityId ?: 0L,
                        country = countryEntityMapper.convert(selectedCitizenship),
                        countryName = selectedCountry
                )
                onApplicationdCreatedSuccess()
            } catch (h: Exception) {
                onApplicationCreatedFail(h)
            }
        }
    }

    /**
     * Case-insensitive substring match, so an empty searchText returns all cities; it throws if no
     * city list has been loaded.
     */
    fun filterCities(searchText: String): List<CityModel> {
        val filteredList = cities.filter {
            it.cityName.contains(searchText, true)
        }
        return filteredList
    }

    fun loadCities() {
        // Uses the cached list when present; otherwise it fetches and emits through the success
        // handler.
        if (!::cities.isInitialized) {
            stateData.emit(ProgressState2(true))
            viewModelScope.launch {
                withContext(CoroutineDispatchers2.backgroundDispatcher) {
                    try {
                        val result = interactor.getCities().cities
                        cities = result.map { cityMapper.convert(it) }
                        onCitiesLoadedSuccess()
                    } catch (h: Exception) {
                        onCitiesLoadedFail(h)
                    }
                }
            }
        } else {
            emitCities()
        }

    }

    fun loadCitizenships() {
        if (!::citizenships.isInitialized) {
            stateData.emit(ProgressState2(true))
            viewModelScope.launch {
                withContext(CoroutineDispatchers2.backgroundDispatcher) {
                    try {
                        val result = interactor.getCitizenships()
                        citizenships = result.citizenshipList.map { citizenshipMapper.convert(it) }
                        onCitizenshipsLoadedSuccess()
                    } catch (h: Exception) {
                        onCitizenshipsLoadedFail(h)
                    }
                }
            }
        } else {
            emitCitizenships()
        }
    }

    /**
     * Always refetches both lists, one after the other; if the citizenship fetch fails, the new
     * city list has already been assigned. On success it only clears progress and emits no lists.
     */
    fun loadData() {
        stateData.emit(ProgressState2(true))
        viewModelScope.launch {
            withContext(CoroutineDispatchers2.backgroundDispatcher) {
                try {
                    val allCities = interactor.getCities().cities
                    cities = allCities.map { cityMapper.convert(it) }
                    val allCitizenships = interactor.getCitizenships()
                    citizenships = allCitizenships.citizenshipList
                            .map { citizenshipMapper.convert(it) }
                    onDataLoaded()
                } catch (h: Exception) {
                    // Handles the error inline with no callback, unlike the per-list failure
                    // handlers.
                    withContext(CoroutineDispatchers2.defaultSpec) {
                        stateData.emit(ProgressState2(false))
                        handleError(h)
                    }
                }
            }
        }
    }

    suspend fun onApplicationCreatedFail(h: Exception) {
        val cityName = selectedCity?.cityName ?: ""
        val countryName = selectedCountry ?: selectedCitizenship?.name ?: ""
        // Records the form as filled even though the submission failed.
        interactor.trackFormFilled(name, cityName, countryName)
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
            // The callback turns handleError's showToast flag into ApplicationLoadingState with
            // the opposite value.
            handleError(h) { showToast -> stateData.emit(ApplicationLoadingState(!showToast)) }
        }
    }

    suspend fun onApplicationdCreatedSuccess() {
        val cityName = selectedCity?.cityName ?: ""
        val countryName = selectedCountry ?: selectedCitizenship?.name ?: ""
        interactor.trackApplicationSent(name, cityName, countryName)
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
            // isJobOfferRequired is read from the interactor when success is reported.
            stateData.emit(ApplicationCreatedState(interactor.isJobOfferRequired))
        }
    }

    suspend fun onCitiesLoadedFail(h: Exception) {
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
            handleError(h) { showToast -> stateData.emit(CitiesLoadedState(!showToast)) }
        }
    }

    suspend fun onCitiesLoadedSuccess() {
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
            // Signals completion first, then sends the list itself through emitCities.
            stateData.emit(CitiesLoadedState())
            emitCities()
        }
    }

    suspend fun onCitizenshipsLoadedFail(h: Exception) {
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
            // Same pattern as the city failure path, with the flag negated into
            // CitizenshipsLoadedState.
            handleError(h) { showToast -> stateData.emit(CitizenshipsLoadedState(!showToast)) }
        }
    }

    suspend fun onCitizenshipsLoadedSuccess() {
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
            stateData.emit(CitizenshipsLoadedState())
            emitCitizenships()
        }
    }

    suspend fun onDataLoaded() {
        withContext(CoroutineDispatchers2.defaultSpec) {
            stateData.emit(ProgressState2(false))
        }
    }

    fun setName(value: String) {
        name = value
        // TextUtils.isEmpty only rejects null or zero length, so a name of spaces counts as valid.
        formFieldValidity[ValidatedField.NAME] = !TextUtils.isEmpty(value)
        refreshSubmitState()
    }

    fun setCity(city: CityModel?) {
        selectedCity = city
        formFieldValidity[ValidatedField.CITY] = city != null
        refreshSubmitState()
    }

    /**
     * Submit state is not re-emitted here; the changed validity shows up on the next call to
     * refreshSubmitState from another setter.
     */
    fun setCitizenship(citizenship: CitizenshipModel?) {
        selectedCitizenship = citizenship
        formFieldValidity[ValidatedField.COUNTRY] = citizenship != null
        // Choosing a listed citizenship satisfies the status requirement by itself.
        formFieldValidity[ValidatedField.STATUS] = selectedCitizenship != null
    }

    fun setCountry(country: String?) {
        selectedCountry = country
        // Only an empty string is invalid: setCountry(null) marks COUNTRY true, and setCountry("")
        // marks it false.
        formFieldValidity[ValidatedField.COUNTRY] = country == null || !TextUtils.isEmpty(country)
        // Status is required only while a free-text country is set.
        formFieldValidity[ValidatedField.STATUS] = selectedCountry == null || status != null
        refreshSubmitState()
    }

    fun setStatus(value: String?) {
        status = value
        // Example: with no citizenship, setStatus(null) makes STATUS false and setStatus("x")
        // makes it true.
        formFieldValidity[ValidatedField.STATUS] = selectedCitizenship != null || value != null
        refreshSubmitState()
    }

    /**
     * Reports the same name, city and country triple used by the other tracking calls.
     */
    fun saveDraft() {
        val cityName = selectedCity?.cityName ?: ""
        val countryName = selectedCountry ?: selectedCitizenship?.name ?: ""
        interactor.trackFormCompleted(name, cityName, countryName)
    }

    fun getUserCountry(): String = interactor.languageCode
    fun getCountryNotFound(): CountryNotFoundModel = countryNotFound
    fun getName(): String = name
    fun getDefaultCountryCode(): String = defaultCountryCode
    fun getCity(): CityModel? = selectedCity
    fun getCitizenship(): CitizenshipModel? = selectedCitizenship
    fun getCountry(): String? = selectedCountry
    fun getStatus(): String? = status

    fun getState(): LiveData<BaseHolder> = stateData

    fun emitCities() {
        // Throws if called before the city list has been assigned; both callers only reach it
        // after a load.
        stateData.emit(CitiesLoadedState2(cities))
    }

    fun emitCitizenships() {
        stateData.emit(CitizenshipsLoadedState2(citizenships))
    }

    /**
     * Only reports tracking; no state is emitted.
     */
    fun navigateForward() {
        interactor.trackOnboardingStart()
    }

    /**
     * Clears tracking state in the interactor and leaves form values untouched.
     */
    fun navigateBack() {
        interactor.resetTracking()
    }
}
