/*
 * Remote-config boolean flag that turns JNI bitmap operations on unless the config explicitly says
 * otherwise.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class JniBitmapFeature(config: FirebaseRemoteConfig) : ConfigStringProperty<Boolean>(FEATURE_KEY, config) {
    override fun value(): Boolean {
        // A blank or empty value yields true. Otherwise only a case-insensitive "true" yields
        // true, so "false", "0" or "yes" all yield false.
        return getString().takeIf { !it.isBlank() }?.toBoolean() ?: true
    }

    companion object {
        private const val FEATURE_KEY = "use_jni_bitmap_operations_feature"
    }
}
