package unnamed

import com.evtevex.rider.common.businesslayer.models.OnboardingTestValueModel
import kotlinx.serialization.SerializationException

class OnboardingTestValue(config: RemoteConfig) : Feature<OnboardingTestValueModel>(
    ONBOARDING_TEST_PAYLOAD, config
) {

    private companion object {
        const val ONBOARDING_TEST_PAYLOAD = "onboarding_test"
    }

    override fun value(): OnboardingTestValueModel {
        val string = stringValue()
        debug(ONBOARDING_TEST_PAYLOAD, string)

        // A payload that fails to parse falls back to the default model rather than throwing.
        // Other exception types still propagate.
        val payload = try {
            serializer.decodeFromString(
                OnboardingTestValueModel.serializer(),
                string
            )
        } catch (e: SerializationException) {
            OnboardingTestValueModel()
        }
        return payload

    }
}
