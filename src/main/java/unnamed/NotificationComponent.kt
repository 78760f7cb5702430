package unnamed

import com.evtevex.rider.notificationservice.NotificationService

/**
 * The push handler's graph (NotificationService): the interactor on the push receipt's repository
 * over the courier API and on the activeness feature, both from the app's registry, the app's
 * preferences and clock, and the verification manager the app registered.
 */
class NotificationComponent private constructor(private val registry: ComponentResolver) {

    fun inject(service: NotificationService) {
        val preferences = Preferences(service.applicationContext)
        val api = registry.resolve(NetworkApi::class).createService(NotificationApi::class.java)
        NotificationServiceInjector.setEventTracker(service,
            PushNotificationInteractor(NotificationRepoImpl(api), preferences, registry.resolve(ActivenessApi2::class)))
        NotificationServiceInjector.setLocationSource(service, preferences)
        NotificationServiceInjector.setPreferences(service, registry.resolve(TimeProvider::class).timeManager)
        NotificationServiceInjector.setAnalytics(service, ServiceLocator2.get(OtpContract::class.java))
    }

    companion object {
        @JvmStatic
        fun create(registry: ComponentResolver): NotificationComponent = NotificationComponent(registry)
    }
}
