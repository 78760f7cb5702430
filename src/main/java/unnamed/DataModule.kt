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
     * The remote config's flags and settings: the new history, the status bus, the farewell, the
     * remote flag, the stop type, the new vehicle type and the appeal's delay.
     */
    fun provideRemoteConfig(screenComponent: ScreenComponent): RemoteConfig {
        val config = screenComponent.getScreenFlow()
        return object : RemoteConfig {
            override fun isNewHistoryEnabled() = config.isNewHistoryEnabled()

            override fun isLocationBusEnabled() = config.isLocationBusEnabled()

            override val manualStopType: TypeManualStopModel
                get() = config.manualStopType

            override val isFarewellEnabled: Boolean
                get() = config.isFarewellEnabled()

            override val isRemoteFlagEnabled: Boolean
                get() = config.isRemoteFlagEnabled()

            override val isFeatureEnabled: Boolean
                get() = config.isFlagJ()

            override val deltaTimeConfig: AppealFeatureModel
                get() = config.appealFeature
        }
    }
}
