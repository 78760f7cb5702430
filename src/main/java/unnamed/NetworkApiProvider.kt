/*
 * Exposes a shared no-op string provider and builds RemoteConfigApi from the object the given
 * factory creates.
 */
package unnamed

abstract class NetworkApiProvider {
    companion object {
        val instance: StringProvider = NoOpIdProvider()

        fun createNetworkApi(retrofitProvider: Factory): RemoteConfigApi =
            retrofitProvider.create().create(RemoteConfigApi::class.java)
    }
}
