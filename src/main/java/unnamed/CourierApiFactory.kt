package unnamed

/**
 * The courier API on the app's authorised main client, as the registry's NetworkApi builds its
 * services.
 */
class CourierApiFactory(private val networkApi: NetworkApi) {
    fun create(): CourierApi = networkApi.createService(CourierApi::class.java)
}
