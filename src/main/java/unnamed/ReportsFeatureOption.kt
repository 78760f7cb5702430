package unnamed

import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel

class ReportsFeatureOption(config: RemoteConfig) :
        ConfigStringProperty<ReportsFeatureModel>(
                "new_reports_feature_3_9_22_4",
                config
        ) {

    override fun value(): ReportsFeatureModel {
        val value = string
        Logger.debug(logOption, value)
        // Any decode failure falls back to a default ReportsFeatureModel instead of throwing.
        return try {
            Feature.json.decode(ReportsFeatureModel.serializer(), value)
        } catch (exc: Exception) {
            ReportsFeatureModel()
        }
    }

    companion object {

        /**
         * Same text as the config key, used when logging the raw value.
         */
        private const val logOption = "new_reports_feature_3_9_22_4"
    }
}
