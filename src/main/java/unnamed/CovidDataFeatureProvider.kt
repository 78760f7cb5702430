/*
 * Reads a remote-config string under a fixed key and parses it as JSON into a
 * CovidDataFeatureModel, logging the raw text first; if parsing throws, it returns a
 * default-constructed model instead.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.evtevex.rider.common.businesslayer.models.CovidDataFeatureModel

class CovidDataFeatureProvider(configStorage: FirebaseRemoteConfig) :
    ConfigStringProperty<CovidDataFeatureModel>(unnamed.CovidDataFeatureProvider.FEATURE_NAME, configStorage) {

    companion object {
        private const val FEATURE_NAME = "covid_data_feature_3_9_18_0"
    }

    override fun value(): CovidDataFeatureModel {
        val jsonString = string
        Logger.debug(FEATURE_NAME, jsonString)
        return try {
            Json.decodeFromString(CovidDataFeatureModel.serializer(), jsonString)
        } catch (e: Exception) {
            CovidDataFeatureModel()
        }
    }

}
