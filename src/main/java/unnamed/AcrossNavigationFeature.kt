/*
 * Reads a remote-config string and turns it into a Boolean flag, logging the raw value on each
 * read.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AcrossNavigationFeature(config: FirebaseRemoteConfig) :
    ConfigStringProperty<Boolean>(ACROSS_NAVIGATION_FEATURE_3_15_0, config) {

    override fun value(): Boolean {
        val str: String? = getString()
        Logger.debug(ACROSS_NAVIGATION_FEATURE_3_15_0, str)
        // Null or blank gives false; toBoolean is true only for "true" in any letter case, so "1"
        // or "yes" gives false.
        return str?.takeIf { it.isNotBlank() }
            ?.let { it.toBoolean() }
            ?: false
    }

    companion object {
        private const val ACROSS_NAVIGATION_FEATURE_3_15_0 = "across_navigation_feature_3_15_0"
    }
}
