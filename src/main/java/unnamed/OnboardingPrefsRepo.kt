/*
 * Exposes the preference-stored courier id to CourierIdProvider callers, with the prefix removed.
 */
package unnamed

class OnboardingPrefsRepo(
    private val repo: LocalStorage,
    private val preferences: Preferences
) : CourierIdProvider {

    companion object {
        private const val COURIER_PREFIX = "courier."

        private const val PREF_COURIER_ID = "courier_id"
    }

    override fun getCourierId(): String? {
        // A missing key yields the empty default, and "courier.42" becomes "42".
        return preferences.getString(PREF_COURIER_ID, "")?.replace(COURIER_PREFIX, "")
    }
}
