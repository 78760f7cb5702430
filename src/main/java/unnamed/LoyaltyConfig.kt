package unnamed

import com.evtevex.rider.common.businesslayer.models.LoyaltyModel
import kotlinx.serialization.SerializationException

class LoyaltyConfig(config: RemoteConfig) : Feature<LoyaltyModel>(FEATURE_KEY, config) {
    override fun value(): LoyaltyModel {
        // The raw string is logged before decoding, including values that fail to parse.
        return strValue.also { logDebug(FEATURE_KEY, it) }.let {
            try {
                instance().decodeFromString(LoyaltyModel.serializer(), it)
            } catch (ex: SerializationException) {
                LoyaltyModel()
            }
        }
    }

    companion object {
        private const val FEATURE_KEY = "loyalty_feature_3_9_15"
    }
}
