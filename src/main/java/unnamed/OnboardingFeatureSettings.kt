package unnamed

import com.evtevex.rider.common.businesslayer.models.OnboardingFeatureModel
import kotlinx.serialization.SerializationException

class OnboardingFeatureSettings(config: ConfigStorage) :
    PreferenceConfigEntry<OnboardingFeatureModel>(ONBOARDING_FEATURES_KEY, config) {

    override fun value(): OnboardingFeatureModel {
        val rawValue = getRawValue()
        // The raw value is logged before parsing, so malformed input still appears in the log.
        Logger.debug(ONBOARDING_FEATURES_KEY, rawValue)
        // Malformed JSON yields a default model instead of failing. Only SerializationException is
        // caught; other exceptions still propagate.
        return try {
            PreferenceConfigEntry.json.decodeFromString(OnboardingFeatureModel.serializer(), rawValue)
        } catch (ex: SerializationException) {
            OnboardingFeatureModel()
        }
    }

    companion object {
        private const val ONBOARDING_FEATURES_KEY = "onboarding_feature_settings"
    }
}
