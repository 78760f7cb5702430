/*
 * Reads the remote-config string under its key as a boolean flag and logs the raw text. A blank
 * value gives false. Otherwise toBoolean gives true only for "true", in any letter case, so any
 * other text also means false.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Флаг из конфига: запускать foreground-сервис в главном потоке.
 */
class StartForegroundServiceOnMainThreadFeature(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<Boolean>("start_foreground_service_on_main_thread_feature_3_10_0", config) {

    override fun value(): Boolean {
        val enabled = string
        Logger.debug("start_foreground_service_on_main_thread_feature_3_10_0", enabled)

        return if (enabled.isBlank()) {
            null
        } else {
            enabled
        }?.toBoolean() ?: false
    }

    companion object
}
