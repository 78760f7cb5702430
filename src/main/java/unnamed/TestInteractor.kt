package unnamed

import com.evtevex.rider.common.businesslayer.models.OnboardingTestValueModel

/**
 * The onboarding test (as TestViewModel and ResultViewModel call it): its questions
 * from the remote config, its result kept in the onboarding preferences (onboarding_test_status,
 * which the onboarding screen's test row reads).
 */
class TestInteractor(private val remoteConfig: RemoteConfig2, private val preferences: Preferences) {

    fun getTest(): OnboardingTestValueModel = remoteConfig.onboardingTestValue

    fun markCompleted() = preferences.putString("onboarding_test_status", TestStatus.TEST_FINISHED.name)

    /** The test taken again from its start. */
    fun restart() = preferences.putString("onboarding_test_status", TestStatus.START_TEST.name)
}
