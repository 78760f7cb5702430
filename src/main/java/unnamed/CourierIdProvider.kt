package unnamed

/** The signed-in courier's id (OnboardingPrefsRepo), as the preferences keep it. */
interface CourierIdProvider {
    fun getCourierId(): String?
}
