package unnamed

/**
 * The starting points the courier may start a shift from, and marking one preferred or not.
 */
interface ItemDataSource {
    suspend fun getStartingPoints(): List<StartingPoint>

    suspend fun postStartingPointPreffered(pointId: Int)

    suspend fun deleteStartingPointPreffered(pointId: Int)
}
