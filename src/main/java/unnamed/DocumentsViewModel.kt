package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import unnamed.DocumentsListState.LoadingState
import unnamed.DocumentsListState.ReadyState
import unnamed.DocumentsListState.SuccessState

/**
 * The onboarding documents list (DocumentsFragment's view model) over
 * OnboardingDocumentsInteractor: the documents the courier's resident status or citizenship asks
 * for, their uploads, and sending them all.
 */
class DocumentsViewModel(private val interactor: DocumentListInteractor) : ViewModelBase() {
    private val mutableState = MutableLiveData<DocumentsListState>()
    val state: LiveData<DocumentsListState>
        get() = mutableState

    /** The upload work of every document type. */
    val workInfoSources: List<LiveData<List<WorkInfo>>> = interactor.getWorkInfos()

    /**
     * The list, by the resident statuses' names (in ResidentStatus' order), the countries asking
     * few and many documents, and Russia's name.
     */
    fun buildItems(
        residentStatuses: List<String>,
        fewDocumentsCountries: List<String>,
        manyDocumentsCountries: List<String>,
        russiaCountry: String
    ): List<DocumentModel> = interactor.updateDocuments(
        residentStatuses.zip(ResidentStatus.values()).toMap(), fewDocumentsCountries, manyDocumentsCountries, russiaCountry
    ).map { it.toModel() }

    /** Every required document has its photos, and not all are uploaded yet. */
    fun canSend() = interactor.hasNoPendingDocuments() && !interactor.hasUnfinishedDocuments()

    fun isUploading() = interactor.hasUploadingDocuments()

    fun onWorkInfo(workInfo: WorkInfo) {
        interactor.onWorkInfoChanged(workInfo)?.let { documents ->
            mutableState.value = SuccessState(documents.map { it.toModel() })
            mutableState.value = ReadyState
        }
    }

    fun send() {
        mutableState.value = LoadingState
        interactor.submitDocuments()
        interactor.uploadDocuments()
    }

    private fun DocumentEntity.toModel() = DocumentModel(
        DocumentModel.DocumentType.valueOf(type.name),
        minCount,
        count,
        uploadingStatus?.let { DocumentModel.UploadingStatus.valueOf(it.name) },
        necessaryTypesPhoto
    )
}
