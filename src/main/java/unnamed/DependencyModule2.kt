/*
 * Supplies dependencies through companion factory functions. Most fetch an instance from
 * ServiceLocator2 by class, while preferences are built directly from a context and the time
 * manager is taken from a passed TimeProvider. The abstract class itself has no members of its
 * own.
 */
package unnamed

import android.content.Context

abstract class DependencyModule2 {

    companion object {

        fun provideLocationManager(): LocationManager2 =
            ServiceLocator2.get(LocationManager2::class.java)

        /**
         * Looked up under TrackManager but returned as CourierScreen.
         */
        fun provideTrackApi(): CourierScreen = ServiceLocator2.get(TrackManager::class.java)

        fun provideStateManager(): StateManager = ServiceLocator2.get(StateManager::class.java)

        /**
         * Builds a new Preferences on every call instead of asking the locator.
         */
        fun providePreferences(context: Context): Preferences = Preferences(context)

        fun provideAuthorisationManager(): AuthorisationManager =
            ServiceLocator2.get(AuthorisationManager::class.java)

        fun provideSelfieManager(): SelfieManager = ServiceLocator2.get(SelfieManager::class.java)

        fun provideTimeManager(timeManagerApi: TimeProvider): TimeManager = timeManagerApi.getTimeManager()

        fun providePhotoManager(): PhotoManager = ServiceLocator2.get(PhotoManager::class.java)

        fun provideShiftManager(): ShiftManager = ServiceLocator2.get(ShiftManager::class.java)

        fun provideNotificationChannelManager(): NotificationChannelManager =
            ServiceLocator2.get(NotificationChannelManager::class.java)
    }
}
