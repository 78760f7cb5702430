/*
 * Carries an optional onboarding phone and error as an exception-typed event.
 */
package unnamed

data class UpdateJobApplicationEvent(
    val onboardingPhone: String? = null,
    val error: Throwable? = null
) : BaseException()
