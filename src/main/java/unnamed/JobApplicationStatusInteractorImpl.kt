/*
 * Fetches the rider's job application ticket, converts it to TicketDetails and mirrors it into
 * onboarding preferences. updateJobApplication is the entry point. If the stored phone differs
 * from the given one, it cancels all WorkManager work, clears the onboarding keys and stores the
 * new phone. A status-specific helper then sets the documents, test and offer keys. Finally the
 * status id, name, country JSON and resident status are written.
 */
package unnamed

import com.evtevex.rider.onboarding_impl.data.network.dto.TicketResponse
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity
import androidx.work.WorkManager
import kotlinx.serialization.json.Json

/**
 * Stores the rider's job application status in the onboarding preferences.
 */
internal class JobApplicationStatusInteractorImpl(
    private val repo: OnboardingRepo,
    private val preferencesProvider: Preferences,
    private val ticketEntityMapper: Converter<TicketResponse, TicketDetails>,
    private val workManager: WorkManager
) : JobApplicationStatusProvider {

    /**
     * ADD_DOCUMENTS is written only when the stored value is null, empty or whitespace. An
     * existing documents status is kept, while one removed by clearOnboardingData is reset.
     */
    fun initDocumentsStatus() {
        if ((preferencesProvider.getString("onboarding_documents_status", "") ?: "").isBlank()) {
            preferencesProvider.putString("onboarding_documents_status", DocumentsState.ADD_DOCUMENTS.name)
        }
    }

    /**
     * When no phone is stored, the default "" is compared instead. A null phoneNumber therefore
     * still differs and triggers a clear.
     */
    override suspend fun updateJobApplication(phoneNumber: String?) {
        val oldPhoneNumber = preferencesProvider.getString("onboarding_phone", "")

        // The fetch and conversion run before any clearing, so if either throws, no preference has
        // changed yet.
        val jobApplication = repo.getJobApplication().ticket
        val ticketDetails = ticketEntityMapper.convert(jobApplication)

        if (oldPhoneNumber != phoneNumber) {
            clearOnboardingData()
        }

        if (oldPhoneNumber != phoneNumber) {
            preferencesProvider.putString("onboarding_phone", phoneNumber)
        }
        // Statuses other than these five leave the documents, test and offer keys untouched, or
        // null after a clear. The block below still records the status id.
        when (ticketDetails.status) {
            ContractStatus.CREATED -> {
                initDocumentsStatus()
            }
            ContractStatus.DOCS_SENT -> {
                setCheckDocumentsStatus()
            }
            ContractStatus.TEST_PASSED -> {
                setTestPassedStatus()
            }
            ContractStatus.SIGNING_OFFER -> {
                setSigningOfferStatus()
            }
            ContractStatus.OFFER_SIGNED -> {
                setOfferAgreed()
            }
            else -> {}

        }
        preferencesProvider.run {
            // A status id is stored here. clearOnboardingData writes -1 to this key as its reset
            // value.
            putInt("onboarding_job_application_status", ticketDetails.status.statusId)
            putString("onboarding_name", ticketDetails.name)
            // A new Json instance is built per call. encodeDefaults = true writes every
            // CountryEntity property, including those equal to their defaults.
            putString(
                "onboarding_country",
                Json {
                    encodeDefaults = true
                }.encodeToString(
                    CountryEntity.serializer(),
                    ticketDetails.country
                )
            )
            putString("onboarding_resident_status", ticketDetails.residentStatus)
        }
    }

    fun setCheckDocumentsStatus() {
        preferencesProvider.putString("onboarding_documents_status", DocumentsState.CHECK_DOCUMENTS.name)
    }

    /**
     * setSigningOfferStatus writes offer_agreement as false, so the true written next must come
     * after it to stick.
     */
    fun setOfferAgreed() {
        setSigningOfferStatus()
        preferencesProvider.putBoolean("offer_agreement", true)
    }

    fun setSigningOfferStatus() {
        preferencesProvider.run {
            putString("onboarding_documents_status", DocumentsState.CHECK_DOCUMENTS.name)
            putString("onboarding_test_status", TestStatus.TEST_FINISHED.name)
            putBoolean("offer_agreement", false)
        }
    }

    fun setTestPassedStatus() {
        preferencesProvider.putString("onboarding_test_status", TestStatus.TEST_FINISHED.name)
    }

    /**
     * cancelAllWork cancels all unfinished work in this WorkManager, not just onboarding jobs.
     * onboarding_phone is not cleared here.
     */
    fun clearOnboardingData() {
        workManager.cancelAllWork()
        preferencesProvider.run {
            putString("onboarding_name", null)
            putInt("onboarding_job_application_status", -1)
            putString("onboarding_documents_status", null)
            putString("onboarding_test_status", null)
            putString("onboarding_resident_status", null)
            putString("onboarding_country", null)
            putBoolean("onboarding_account_created", false)
            putString("onboarding_address", null)
        }
    }
}
