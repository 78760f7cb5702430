/*
 * Reads the onboarding settings JSON from a remote-config string, logs it, and decodes it into an
 * OnboardingFeatureModel. If decoding throws SerializationException, a default-constructed model
 * is returned instead.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.OnboardingFeatureModel
import kotlinx.serialization.SerializationException

class OnboardingFeatureSettings(config: FirebaseRemoteConfig) :
    ConfigStringProperty<OnboardingFeatureModel>(ONBOARDING_FEATURES_KEY, config) {

    override fun value(): OnboardingFeatureModel {
        val rawValue = string
        Logger.debug(ONBOARDING_FEATURES_KEY, string)
        return try {
            // The default Json instance rejects unknown keys, so a config field the model lacks
            // throws SerializationException here and leads to the default model.
            Json.decodeFromString(OnboardingFeatureModel.serializer(), string)
        } catch (ex: SerializationException) {
            OnboardingFeatureModel()
        }
    }

    companion object {
        private const val ONBOARDING_FEATURES_KEY = "onboarding_feature_settings"
    }
}
