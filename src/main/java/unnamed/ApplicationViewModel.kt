/*
 * Gives the UI the interactor's texts and actions and turns the stored step strings into enum
 * values, with defaults when blank. It also loads the signing status off the main thread and
 * publishes a screen state only for the signing-offer status. Errors from that load go to
 * handleError on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationViewModel(private val interactor: ApplicationInteractor) : ViewModelBase() {

    private val statusData = MutableLiveEvent<ScreenState>()

    fun getStatusLiveData(): LiveData<ScreenState> = statusData

    fun getDocumentsStep(): DocumentsState {
        val docStepStr = interactor.getDocumentsStep()
        // A blank or whitespace-only string means no step has been stored yet, so the first step
        // is used.
        return if (docStepStr.isBlank()) {
            DocumentsState.ADD_DOCUMENTS
        } else {
            // Any other string must match a DocumentsState constant name exactly, because valueOf
            // throws IllegalArgumentException otherwise.
            DocumentsState.valueOf(docStepStr)
        }
    }

    fun getTestStep(): TestStatus {
        val testStepStr = interactor.getTestStep()
        // Same rule as getDocumentsStep: blank gives START_TEST, otherwise the string must exactly
        // match a TestStatus name.
        return if (testStepStr.isBlank()) {
            TestStatus.START_TEST
        } else {
            TestStatus.valueOf(testStepStr)
        }
    }

    fun getTitle(): String {
        return interactor.getTitle()
    }

    fun getName(): String {
        return interactor.getName()
    }

    fun getDescription(): String {
        return interactor.getDescription()
    }

    fun getButtonText(): String {
        return interactor.getButtonText()
    }

    fun canProceed(): Boolean {
        return interactor.canProceed()
    }

    fun submitApplication() {
        interactor.submitApplication()
    }

    fun openSupport() {
        interactor.openSupport()
    }

    fun openDocuments() {
        interactor.openDocuments()
    }

    fun openTest() {
        interactor.openTest()
    }

    fun refreshStatus() {
        interactor.refreshStatus()
    }

    /**
     * Only SIGNING_OFFER produces an emission; all other statuses are ignored. The emit is moved
     * to the main dispatcher.
     */
    private suspend fun onUpdatedStatus(status: SigningStatus) {
        if (status == SigningStatus.SIGNING_OFFER) {
            withContext(Dispatchers.Main) {
                statusData.emit(MeetingState.Default)
            }
        }
    }

    fun updateStatus() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The conversion goes by name, so the loaded enum's constant must also exist
                    // in SigningStatus; a name missing there throws and is handled by the catch
                    // below.
                    val newStatus = SigningStatus.valueOf(interactor.loadStatus().name)
                    onUpdatedStatus(newStatus)
                } catch (e: Exception) {
                    // Errors are passed on to the UI on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        handleError(e)
                    }
                }
            }
        }
    }
}
