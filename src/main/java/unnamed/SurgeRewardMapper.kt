package unnamed

/**
 * A heat value's surge reward: the price the courier's surge tariff (the courier settings that
 * StateManager keeps) gives that value, 0 when it gives none.
 */
class SurgeRewardMapper(private val stateManager: StateManager) {
    fun mapReward(value: Int): Int =
        stateManager.courierSettings.tariff?.surge?.firstOrNull { it.value == value }?.price ?: 0
}
