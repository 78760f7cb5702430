package unnamed

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo

/**
 * The onboarding's document list (OnboardingDocumentsInteractor): the documents the courier's
 * citizenship or resident status asks for, their upload state and sending them all.
 */
interface DocumentListInteractor {
    fun submitDocuments()
    fun hasNoPendingDocuments(): Boolean
    fun updateDocuments(
        residentStatusMap: Map<String, ResidentStatus>,
        fewDocumentsGroupCountries: List<String>,
        manyDocumentsGroupCountries: List<String>,
        russiaCountry: String,
    ): List<DocumentEntity>
    fun onWorkInfoChanged(workInfo: WorkInfo): List<DocumentEntity>?
    fun hasUploadingDocuments(): Boolean
    fun getWorkInfos(): List<LiveData<List<WorkInfo>>>
    fun uploadDocuments()
    fun trackPhone()
    fun hasUnfinishedDocuments(): Boolean
}
