package unnamed

interface FeatureCheck {

    /**
     * Suspending check; the Boolean answer arrives through the continuation.
     */
    suspend fun isEnabled(feature: String): Boolean
}
