package unnamed

import com.evtevex.rider.common.businesslayer.models.ReferralValueModel

class ReferralValuesFlag(
    storage: ConfigStorage
) : FeatureFlag<ReferralValueModel?>(KEY, storage) {
    override fun value(): ReferralValueModel {
        val raw = getString()
        Logger3.debug(KEY, raw)
        // Any failure to decode, including bad JSON, yields an empty model instead of throwing.
        return try {
            JsonProvider.get().decodeFromString(ReferralValueModel.serializer(), raw)
        } catch (t: Throwable) {
            ReferralValueModel("")
        }
    }

    companion object {
        private const val KEY = "referral_values_3_9_25_0"
    }
}
