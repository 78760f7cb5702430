/*
 * Passes the onboarding_test key and the config to the base string property, logs the string it
 * gets back, and decodes it as JSON into an OnboardingTestValueModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.OnboardingTestValueModel
import kotlinx.serialization.SerializationException

class OnboardingTestValue(config: FirebaseRemoteConfig) : ConfigStringProperty<OnboardingTestValueModel>(
    ONBOARDING_TEST_PAYLOAD, config
) {

    private companion object {
        const val ONBOARDING_TEST_PAYLOAD = "onboarding_test"
    }

    override fun value(): OnboardingTestValueModel {
        // Read once so the logged text and the decoded text are the same value.
        val string = string
        Logger.debug(ONBOARDING_TEST_PAYLOAD, string)

        val payload = try {
            Json.decodeFromString(
                OnboardingTestValueModel.serializer(),
                string
            )
        } catch (e: SerializationException) {
            // Only SerializationException is caught; malformed or mismatched JSON yields a default
            // model instead of failing the caller.
            OnboardingTestValueModel()
        }
        return payload

    }
}
