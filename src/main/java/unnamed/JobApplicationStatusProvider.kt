package unnamed

/**
 * Fetches the courier's job application by the phone used at sign-up and stores its status in
 * the onboarding preferences.
 */
interface JobApplicationStatusProvider {
    suspend fun updateJobApplication(phoneNumber: String?)
}
