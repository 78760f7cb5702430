package unnamed

import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel

internal class PickupBatchRewardValue(
    config: RemoteConfig
) : ConfigStringProperty<BatchRewardInfoValuesModel?>(
    key = "reward_for_pickup_batch_values_3_9_25_0",
    config = config
) {

    /**
     * The raw string is logged first. Any parse exception, such as from malformed JSON, yields
     * null.
     */
    override fun value(): BatchRewardInfoValuesModel? {
        val jsonString = string
        Logger.debug("reward_for_pickup_batch_values_3_9_25_0", jsonString)
        return try {
            JsonParser.getInstance().parse(BatchRewardInfoValuesModel.serializer(), jsonString)
        } catch (error: Exception) {
            null
        }
    }

    companion object
}
