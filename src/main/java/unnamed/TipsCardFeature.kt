package unnamed

import com.evtevex.rider.common.businesslayer.models.TipsCardModel

internal class TipsCardFeature(config: ConfigStorage) : FeatureFlag<TipsCardModel>(
    "tips_card_feature_3_9_17", config
) {

    override fun value(): TipsCardModel {
        val string = getString()
        Logger3.debug("tips_card_feature_3_9_17", string)
        // Malformed or missing JSON falls back to a default TipsCardModel instead of throwing.
        return try {
            PreferenceConfigEntry.json().decodeFromString(TipsCardModel.serializer(), string)
        } catch (e: Exception) {
            TipsCardModel()
        }
    }

    companion object
}
