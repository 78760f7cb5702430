package unnamed

/**
 * The courier's onboarding test, as the onboarding preferences store it (onboarding_test_status).
 */
enum class TestStatus {
    TEST_FINISHED
}
