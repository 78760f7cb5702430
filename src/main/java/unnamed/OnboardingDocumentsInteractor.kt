/*
 * Builds the list of documents a courier must upload, chosen from the stored resident status or
 * else the stored country. It then runs one unique WorkManager upload job per document, keyed by
 * the type code, and turns work states into upload statuses. updateDocuments must run first,
 * because every other query reads the list it stores. Statuses live in two places: the cached
 * list, which onWorkInfoChanged updates in place, and live WorkManager queries made through
 * getUploadStatus.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity
import com.evtevex.rider.onboarding_impl.domain.worker.UploadDocumentsWorker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.DocumentEntity.DocumentGroup
import unnamed.DocumentEntity.DocumentType
import unnamed.DocumentEntity.DocumentType.*
import unnamed.DocumentEntity.UploadStatus
import unnamed.DocumentEntity.UploadStatus.*
import java.util.concurrent.TimeUnit

class OnboardingDocumentsInteractor(
    private val preferences: Preferences,
    private val workManager: WorkManager,
    private val photoManager: PhotoManager,
    private val trackManager: CourierScreen,
    private val documentTypeMapper: Converter<DocumentType, AnalyticsEvents.DocumentItem>,
) : DocumentListInteractor {

    /**
     * Makes submitDocuments report the selection at most once per instance.
     */
    private var documentsSent = false
    /**
     * Read once at construction, so a phone number stored later is not seen by the tracking calls.
     */
    private val phone = preferences.getString(PHONE, "").orEmpty()

    /**
     * Empty until updateDocuments runs; onWorkInfoChanged changes the statuses of these entries in
     * place.
     */
    private var documents: List<DocumentEntity> = emptyList()

    override fun submitDocuments() {
        if (!documentsSent) {
            val items = documents.map { (documentTypeMapper.convert(it.type)) }
            trackManager.trackDocumentsSelected(phone, items)
        }
        documentsSent = true
    }

    /**
     * A document is pending when its cached status is not uploaded and it has fewer photos than
     * minCount; a minCount of 0 is never pending.
     */
    override fun hasNoPendingDocuments() = documents.none {
        it.uploadingStatus != UploadStatus.IS_UPLOADED && it.minCount > it.count
    }

    /**
     * Resident status takes priority over country. A stored status that maps to
     * TEMPORARY_RESIDENT_PERMISSION gives the temporary list, and any other mapped status gives
     * the resident list. A blank or unmapped status falls back to the country lists. The result is
     * stored for later calls.
     */
    override fun updateDocuments(
        residentStatusMap: Map<String, ResidentStatus>,
        fewDocumentsGroupCountries: List<String>,
        manyDocumentsGroupCountries: List<String>,
        russiaCountry: String,
    ): List<DocumentEntity> {
        val country = loadCountry()
        val residentStatus = if (getResidentStatus().isNotBlank()) {
            residentStatusMap[getResidentStatus()]
        } else {
            null
        }
        val residentDocuments = when (residentStatus) {
            null -> null
            ResidentStatus.TEMPORARY_RESIDENT_PERMISSION -> temporaryResidentDocuments()
            else -> residentDocuments()
        }
        val documentList = residentDocuments ?: selectDocuments(
            entity = country,
            fewDocumentsGroupCountries = fewDocumentsGroupCountries,
            manyDocumentsGroupCountries = manyDocumentsGroupCountries,
            russiaCountry = russiaCountry
        )
        this.documents = documentList
        return documentList
    }

    /**
     * Updates the cached status of the document whose type the work reports. Failure is checked
     * first, then the loading flag in progress, then success; any other state sets the status to
     * null. The type must name a DocumentType constant, since valueOf throws otherwise. Returns
     * the whole list even when nothing changed.
     */
    override fun onWorkInfoChanged(workInfo: WorkInfo): List<DocumentEntity>? {
        // The progress is read first and output data is the fallback.
        val type = workInfo.progress.getString("type")
            ?: workInfo.outputData.getString("type")
        type?.let {
            val documentType = DocumentType.valueOf(it)
            documents.firstOrNull { it.type == documentType }?.let {
                it.uploadingStatus =
                    when {
                        workInfo.state == WorkInfo.State.FAILED -> UploadStatus.IS_ERROR
                        workInfo.progress.getBoolean("loading", false) ->
                            UploadStatus.IS_UPLOADING
                        workInfo.state == WorkInfo.State.SUCCEEDED -> UploadStatus.IS_UPLOADED
                        else -> null
                    }
            }
        }
        return documents
    }

    /**
     * Checks live WorkManager state rather than the cached statuses, and makes one blocking query
     * per document.
     */
    override fun hasUploadingDocuments() = documents.any {
        getUploadStatus(it.type.code) == UploadStatus.IS_UPLOADING
    }

    /**
     * Returns one LiveData for every DocumentType constant, whether or not it is in the current
     * list, keyed by the same code used when enqueuing.
     */
    override fun getWorkInfos(): List<LiveData<List<WorkInfo>>> =
        DocumentType.values().map {
            workManager.getWorkInfosForUniqueWorkLiveData(it.code)
        }

    /**
     * Marks the stored state as uploading, then enqueues one job per document under the type's
     * code. REPLACE cancels any earlier job for that code, so a second upload restarts it. Retries
     * back off exponentially, starting at 30 seconds.
     */
    override fun uploadDocuments() {
        preferences.putString(DOCUMENTS_STATUS, DocumentsState.UPLOADING_DOCUMENTS.name)
        documents.forEach { document ->
            val data = Data.Builder()
            // The type is stored by its enum name, which matches the valueOf lookup in
            // onWorkInfoChanged.
            data.putString("type", document.type.toString())
                .putString("phone", preferences.getString(PHONE))

            val builder = OneTimeWorkRequest.Builder(UploadDocumentsWorker::class.java)
                .setInputData(data.build())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30L,
                    TimeUnit.SECONDS
                )
            workManager.enqueueUniqueWork(
                document.type.code,
                ExistingWorkPolicy.REPLACE,
                builder.build()
            )
        }
    }

    override fun trackPhone() {
        trackManager.trackDocumentsOpened(phone)
    }

    /**
     * True only when every document's latest work state is SUCCEEDED, and also true when the list
     * is empty.
     */
    override fun hasUnfinishedDocuments(): Boolean =
        documents.all { getUploadStatus(it.type.code) == IS_UPLOADED }

    // The state of the last matching work info wins
    fun getUploadStatus(code: String): UploadStatus? = workManager.getWorkInfosForUniqueWork(code)
        .get().mapNotNull {
            // get() blocks the calling thread until WorkManager answers. Running and enqueued work
            // both count as uploading, and other states are dropped, so the result is null when no
            // state maps.
            when (it.state) {
                WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> IS_UPLOADING
                WorkInfo.State.SUCCEEDED -> IS_UPLOADED
                WorkInfo.State.FAILED -> IS_ERROR
                else -> null
            }
        }.lastOrNull()

    private fun getResidentStatus(): String =
        preferences.getString(RESIDENT_STATUS, "").orEmpty()

    private fun getPhotoCount(type: DocumentType) = photoManager.getFileCount(type.code)

    /**
     * Counts the photos already stored for the type and reads its live upload status, so each list
     * built here reflects the state at the time of the call.
     */
    private fun createDocument(
        type: DocumentType,
        minCount: Int,
        necessaryTypesPhoto: List<String>? = null,
    ) = DocumentEntity(type, minCount, getPhotoCount(type), getUploadStatus(type.code), necessaryTypesPhoto)

    /**
     * minCount is the number of photos required; 0 makes a document optional for
     * hasNoPendingDocuments.
     */
    private fun manyDocumentsGroup(): List<DocumentEntity> = listOf(
        createDocument(type = PASSPORT, minCount = 1),
        createDocument(type = MIGRATION_CARD, minCount = 2),
        createDocument(type = VALID_REGISTRATION, minCount = 2),
        createDocument(type = HEALTH_INSURANCE_POLICY, minCount = 1),
        createDocument(type = PATENT, minCount = 2),
        createDocument(type = STATE_DUTY_PAYMENT, minCount = 0)
    )

    private fun residentDocuments(): List<DocumentEntity> = listOf(
        createDocument(type = PASSPORT, minCount = 1),
        createDocument(type = HEALTH_INSURANCE_POLICY, minCount = 1),
        createDocument(type = RESIDENCE, minCount = 1)
    )

    /**
     * The passport needs three photos and lists every DocumentGroup name as a required photo kind.
     */
    private fun russianDocuments(): List<DocumentEntity> = listOf(
        createDocument(
            type = PASSPORT,
            minCount = 3,
            necessaryTypesPhoto = DocumentGroup.values().map { it.name },
        ),
        createDocument(type = TIN, minCount = 1),
        createDocument(type = PAIN, minCount = 1),
    )

    private fun fewDocumentsGroup(): List<DocumentEntity> {
        return listOf(
            createDocument(type = PASSPORT, minCount = 1),
            createDocument(type = TIN, minCount = 0),
            createDocument(type = MIGRATION_CARD, minCount = 2),
            createDocument(type = VALID_REGISTRATION, minCount = 2),
            createDocument(type = HEALTH_INSURANCE_POLICY, minCount = 1)
        )
    }

    private fun temporaryResidentDocuments(): List<DocumentEntity> {
        return listOf(
            createDocument(type = PASSPORT, minCount = 1),
            createDocument(type = MIGRATION_CARD, minCount = 2),
            createDocument(type = VALID_REGISTRATION, minCount = 2),
            createDocument(type = HEALTH_INSURANCE_POLICY, minCount = 1),
            createDocument(type = TEMPORARY_RESIDENT_PERMISSION, minCount = 1)
        )
    }

    /**
     * The country is stored as JSON text and is decoded leniently on each call.
     */
    private fun loadCountry(): CountryEntity {
        val json = Json(builderAction = LenientJsonConfig)
        val serializer: KSerializer<CountryEntity> = CountryEntity.serializer()
        return json.decodeFromString(
            serializer,
            preferences.getString(COUNTRY, "").orEmpty(),
        )
    }

    /**
     * Russia is matched first, then the few-documents list, then the many-documents list, so a
     * name in both lists gets the few-documents group. Any other country gets no documents.
     */
    private fun selectDocuments(
        entity: CountryEntity,
        fewDocumentsGroupCountries: List<String>,
        manyDocumentsGroupCountries: List<String>,
        russiaCountry: String,
    ): List<DocumentEntity> {
        return when {
            entity.name == russiaCountry -> russianDocuments()
            fewDocumentsGroupCountries.contains(entity.name) -> fewDocumentsGroup()
            manyDocumentsGroupCountries.contains(entity.name) -> manyDocumentsGroup()
            else -> emptyList()
        }
    }

    companion object {
        private const val PHONE = "onboarding_phone"
        private const val RESIDENT_STATUS = "onboarding_resident_status"
        private const val DOCUMENTS_STATUS = "onboarding_documents_status"
        private const val COUNTRY = "onboarding_country"
    }
}
