package unnamed

interface ListDataSource {
    suspend fun getActualIncentives(): List<IncentiveActual>

    suspend fun getPastIncentives(): List<IncentivePast>
}
