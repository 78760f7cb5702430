package unnamed

import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel

/**
 * The managers the dashboard reads, as the app registers them, and its remote flags over the
 * app's remote config.
 */
class DataModule {
    fun provideShiftManager(): ShiftManager = ServiceLocator2.get(ShiftManager::class.java)

    fun provideLocationManager(): LocationManager2 = ServiceLocator2.get(LocationManager2::class.java)

    fun provideAuthorisationManager(): AuthorisationManager = ServiceLocator2.get(AuthorisationManager::class.java)

    fun provideStateManager(): StateManager = ServiceLocator2.get(StateManager::class.java)

    /**
     * The stop type is the remote config's. No key of the code names the other four flags, so
     * they stay off: the old history screen, the status bus, no farewell flag, no remote flag.
     */
    fun provideRemoteConfig(screenComponent: ScreenComponent): RemoteConfig {
        val config = screenComponent.getScreenFlow()
        return object : RemoteConfig {
            override fun isNewHistoryEnabled() = false

            override fun isLocationBusEnabled() = false

            override val manualStopType: TypeManualStopModel
                get() = config.manualStopType

            override val isFarewellEnabled = false

            override val isRemoteFlagEnabled = false

            override val isFeatureEnabled: Boolean
                get() = config.isFlagJ()

            override val deltaTimeConfig: AppealFeatureModel
                get() = config.appealFeature
        }
    }
}
