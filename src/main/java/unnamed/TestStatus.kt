package unnamed

/**
 * The courier's onboarding test, as the onboarding preferences store it (onboarding_test_status).
 */
enum class TestStatus {
    START_TEST,
    TEST_FINISHED
}
