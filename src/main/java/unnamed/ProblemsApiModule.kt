package unnamed

/** Gives the problems' HTTP calls on the courier API's client (ProblemsApiProviderFactory). */
class ProblemsApiModule {
    fun createProblemsApi(networkApi: NetworkApi): ProblemsApi = networkApi.createService(ProblemsApi::class.java)
}
