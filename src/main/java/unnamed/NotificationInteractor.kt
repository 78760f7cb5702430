package unnamed

/**
 * What the push handler (NotificationService) does with a push beyond showing it: the receipt sent
 * to the backend, the activeness refreshed, the courier card and onboarding flags a push sets.
 * PushNotificationInteractor implements it.
 */
interface NotificationInteractor {
    suspend fun pushReceived(cardId: String, timestamp: Long)

    fun resetActiveness()

    fun saveCourierCardId(cardId: String)

    fun setOnboardingAccountCreated(value: Boolean)

    fun setCourierCardInProcess(value: Boolean)
}
