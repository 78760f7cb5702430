package unnamed

/**
 * The onboarding screen's steps, as ApplicationViewModel reads them: the documents and test
 * steps and the courier's name as the onboarding preferences keep them, the remote config's links
 * and test flag, and the job application's status, fetched from the backend.
 */
class ApplicationInteractor(
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig2,
    private val trackManager: TrackManager,
    private val jobApplicationStatus: JobApplicationStatusProvider
) {
    private val phone: String
        get() = preferences.getString("onboarding_phone", "").orEmpty()

    fun getDocumentsStep(): String = preferences.getString("onboarding_documents_status", "").orEmpty()

    fun getTestStep(): String = preferences.getString("onboarding_test_status", "").orEmpty()

    /** The toolbar's title: the name the application was sent under. */
    fun getTitle(): String = preferences.getString("onboarding_name", "").orEmpty()

    /** The toolbar's subtitle: the phone the application was sent from. */
    fun getName(): String = phone

    /** The "about the work" link. */
    fun getDescription(): String = remoteConfig.onboardingFeature.aboutWorkUrl

    /** The video materials' link. */
    fun getButtonText(): String = remoteConfig.onboardingFeature.videoMaterialsUrl

    /** Whether the courier takes the test (the test and video rows). */
    fun canProceed(): Boolean = remoteConfig.onboardingFeature.isNeedTest

    fun submitApplication() = trackManager.trackDocumentsOpened()

    fun openSupport() = trackManager.trackSupportOpened()

    fun openDocuments() = trackManager.trackRegistrationStep(phone, 2)

    fun openTest() = trackManager.trackRegistrationStep(phone, 3)

    fun refreshStatus() = trackManager.trackRegistrationOpened(phone)

    /** The application's status, fetched and stored; CREATED while none is stored. */
    suspend fun loadStatus(): ContractStatus {
        jobApplicationStatus.updateJobApplication(phone)
        return ContractStatus.fromStatusId(preferences.getInt("onboarding_job_application_status", -1))
            ?: ContractStatus.CREATED
    }
}
