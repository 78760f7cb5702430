/*
 * Reads a Remote Config string under a fixed key and parses it as JSON into
 * BatchRewardInfoValuesModel.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel

internal class PickupBatchRewardValue(
    config: FirebaseRemoteConfig
) : ConfigStringProperty<BatchRewardInfoValuesModel?>(
    "reward_for_pickup_batch_values_3_9_25_0",
    config
) {

    override fun value(): BatchRewardInfoValuesModel? {
        val jsonString = string
        Logger.debug("reward_for_pickup_batch_values_3_9_25_0", jsonString)
        // Any decoding exception, such as malformed JSON, yields null instead of propagating to
        // the caller.
        return try {
            Json.decodeFromString(BatchRewardInfoValuesModel.serializer(), jsonString)
        } catch (error: Exception) {
            null
        }
    }

    companion object
}
