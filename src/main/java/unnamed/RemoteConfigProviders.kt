/*
 * Static providers that chain two lookups: the first returns the screenFlow object of the given
 * component, and the second reads the checkInternetFeature model from that object.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel
import unnamed.RemoteConfig2 as AppSettings
import unnamed.ScreenComponent as SettingsProvider

internal abstract class RemoteConfigProviders {
    companion object {
        fun provideRemoteConfig(experimentsApi: SettingsProvider): AppSettings {
            return experimentsApi.screenFlow
        }

        fun provideCheckInternetFeature(remoteConfig: AppSettings): CheckInternetFeatureModel {
            return remoteConfig.checkInternetFeature
        }
    }
}
