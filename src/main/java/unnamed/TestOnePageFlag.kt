/*
 * Remote-config boolean flag that logs the raw string; a missing or blank value gives false,
 * otherwise toBoolean applies.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class TestOnePageFlag(config: FirebaseRemoteConfig) :
    ConfigStringProperty<Boolean>(TEST_ONE_PAGE_KEY, config) {

    override fun value(): Boolean {
        val result = string
        Logger.error(TEST_ONE_PAGE_KEY, result)
        return result?.takeIf { !it.isBlank() }?.toBoolean() ?: false
    }

    companion object {

        private const val TEST_ONE_PAGE_KEY = "test_one_page"
    }

}
