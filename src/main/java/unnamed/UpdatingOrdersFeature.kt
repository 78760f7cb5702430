/*
 * Reads a remote-config string under a fixed key as an on/off flag that defaults to true.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class UpdatingOrdersFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<Boolean>(
    "updating_orders_feature_3_13_1",
    config
) {

    override fun value(): Boolean {
        val string = this.string
        Logger.debug("updating_orders_feature_3_13_1", string)
        var string2: String? = string
        // A null or empty string counts as unset and yields true. Any other text is true only if
        // it is "true" ignoring case, so "yes" gives false.
        if (string.isNullOrEmpty()) {
            string2 = null
        }
        return string2?.toBoolean() ?: true
    }

    companion object
}
