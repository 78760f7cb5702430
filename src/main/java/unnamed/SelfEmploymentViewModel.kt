/*
 * Drives the self-employment flow: it loads citizenships, loads an existing application and
 * creates a new one through the interactor, mapping responses into models. Each operation launches
 * in viewModelScope, runs interactor calls on the io dispatcher and publishes progress and result
 * objects through the single state stream. On success, observers get a progress-on state, then
 * progress-off followed by a result. On failure, handleError gets a block that publishes a
 * fallback state. citizenships caches the loaded list. selectedCitizenship must be set before
 * createSelfEmploymentApplication for a citizenship id to be sent.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipResponse
import com.evtevex.rider.selfemployment_impl.data.dto.TicketResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelfEmploymentViewModel(
    private val interactor: SelfEmploymentInteractor,
    private val citizenshipModelMapper: Mapper3<CitizenshipResponse, CitizenshipModel>,
    private val selfEmploymentApplicationMapper: Mapper3<TicketResponse, SelfEmploymentApplicationModel>,
    private val dispatchers: CoroutineDispatchers,
) : ViewModelBase() {

    /**
     * The mutable holder stays private; observers only get the read-only state LiveData.
     */
    private val stateData = StateLiveData<AbstractBase5>()
    val state: LiveData<AbstractBase5> = stateData

    val settingsModel: SelfEmploymentSettingsModel
        get() = interactor.getSettings()

    val isAvailable: Boolean
        get() = interactor.canChooseCitizenship()

    var selectedCitizenship: CitizenshipModel? = null

    var citizenships: List<CitizenshipModel> = listOf()

    fun loadCitizenships() {
        // A non-empty cache skips the request and republishes the stored list. If the server
        // returns an empty list, the cache stays empty, so the next call fetches again.
        if (citizenships.isEmpty()) {
            viewModelScope.launch {
                stateData.setState(CitizenshipsProgressState(true))
                try {
                    withContext(dispatchers.io()) {
                        val response = interactor.getCitizenships()
                        val citizenships = response.citizenshipList.map { citizenshipModelMapper.map(it) }

                        this@SelfEmploymentViewModel.citizenships = citizenships

                        withContext(dispatchers.main()) {
                            stateData.setState(CitizenshipsProgressState(false))
                            stateData.setState(CitizenshipsListState(this@SelfEmploymentViewModel.citizenships))
                        }
                    }
                } catch (e: Exception) {
                    // handleError is given a block that publishes EmptyUiState.EMPTY as the
                    // fallback.
                    handleError(e) {
                        stateData.setState(EmptyUiState.EMPTY)
                    }
                }
            }

        }
        else {
            stateData.setState(CitizenshipsListState(this.citizenships))
        }
    }

    fun loadSelfEmploymentApplication() {
        stateData.setState(LoadingApplicationProgressState(true))
        viewModelScope.launch {
            try {
                val ticket: SelfEmploymentApplicationModel =
                    withContext(dispatchers.io()) {
                        val response = interactor.getSelfEmploymentApplication()
                        selfEmploymentApplicationMapper.map(response.ticket)
                    }

                stateData.setState(LoadingApplicationProgressState(false))
                stateData.setState(LoadApplicationResultState(true, ticket))
            } catch (e: Exception) {
                // A 404 ApiErrorException is reported as a successful load without a ticket. Any
                // other failure goes to handleError with a failed result.
                if (e is ApiErrorException && e.apiError.code == 404) {
                    stateData.setState(LoadingApplicationProgressState(false))
                    stateData.setState(LoadApplicationResultState(true))
                }
                else {
                    handleError(e) {
                        stateData.setState(LoadApplicationResultState(false))
                    }
                }
            }
        }
    }

    fun createSelfEmploymentApplication() {
        stateData.setState(CreateApplicationProgressState(true))
        viewModelScope.launch {
            try {
                withContext(dispatchers.io()) {
                    // If nothing is selected, null is passed as the citizenship id.
                    val citizenshipId: Int? = selectedCitizenship?.id?.toInt()
                    interactor.createSelfEmploymentApplication(citizenshipId)
                }
                // This runs outside the io block, and only after creation returns without
                // throwing.
                interactor.resetTracking()

                stateData.setState(CreateApplicationProgressState(false))
                // This call relies on the constructor's default argument, while the failure path
                // passes false explicitly.
                stateData.setState(CreateApplicationFinishedState())
            } catch (e: Exception) {
                handleError(e) {
                    stateData.setState(CreateApplicationFinishedState(false))
                }
            }
        }
    }
}
