package unnamed

import javax.inject.Provider

class TipsApiFactory {
    fun create(): TipsFeatureApi = TipsFragmentConfig()

    companion object {
        /** The tips graph's (TipsComponent) HTTP API: NetworkModule7's over the app's client, on each get. */
        @JvmStatic
        fun create(module: NetworkModule7, networkApi: Provider<NetworkApi>): Provider<TipsApi> =
            Provider { module.provideService(networkApi.get()) }
    }
}
