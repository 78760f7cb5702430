/*
 * Reads remote settings from Firebase Remote Config by key, through three base classes:
 * KeyedSwitch parses a boolean, KeyedNumber a Long, and KeyedModel a JSON model. Each logs the raw
 * string under its key before parsing and returns a fixed fallback when parsing fails. The
 * concrete classes only bind a key and, for models, a serializer and a default instance.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel
import com.evtevex.rider.common.businesslayer.models.CityOrderBonusesModel
import com.evtevex.rider.common.businesslayer.models.ConditionsForPersonalDataModel
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.businesslayer.models.LocationProblemsTimeDeltaModel
import com.evtevex.rider.common.businesslayer.models.LocationTimeoutModel
import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel
import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/*
 * The remote settings FirebaseConfigImpl reads through the classes below, each under a key of its
 * own (the README lists them): a blank or unreadable value gives the value the code gives an unset
 * setting (false for a switch, the model's defaults, the intervals below).
 */

/** A switch: blank gives false; otherwise only "true", in any case, gives true. */
abstract class KeyedSwitch(key: String, config: FirebaseRemoteConfig) : ConfigStringProperty<Boolean>(key, config) {
    /**
     * Every call reads the string again and parses it again, so this class keeps no cached result
     * between calls.
     */
    override fun value(): Boolean {
        val raw = getString()
        // The raw value is logged before any parsing, so a broken setting still shows up in the
        // log.
        Logger.debug(key, raw)
        // The string is not trimmed here, unlike in KeyedNumber. So "TRUE" gives true, but " true"
        // with a leading space gives false, and "1" gives false. No input can throw.
        return raw.takeIf { it.isNotBlank() }?.toBoolean() ?: false
    }
}

/** A number: blank or not a number gives [default]. */
abstract class KeyedNumber(key: String, private val default: Long, config: FirebaseRemoteConfig) : ConfigStringProperty<Long>(key, config) {
    override fun value(): Long {
        val raw = getString()
        Logger.debug(key, raw)
        // Trimming lets " 30 " parse as 30. "30s", "3.5" and values beyond Long's range give null,
        // and so the default.
        return raw.trim().toLongOrNull() ?: default
    }
}

/** The models' JSON, fields the model does not hold skipped. */
private val modelJson = Json { ignoreUnknownKeys = true }

/** A model in JSON: missing or malformed JSON gives [default]. */
abstract class KeyedModel<T>(key: String, private val serializer: KSerializer<T>, private val default: T, config: FirebaseRemoteConfig) :
    ConfigStringProperty<T>(key, config) {
    /**
     * Every failed read returns the same default instance passed to the constructor, so all
     * callers share that one object.
     */
    override fun value(): T {
        val raw = getString()
        Logger.debug(key, raw)
        return try {
            // With ignoreUnknownKeys, extra fields in the remote JSON are skipped instead of
            // failing the decode.
            modelJson.decodeFromString(serializer, raw)
        } catch (e: Exception) {
            default
        }
    }
}

/**
 * The switch classes below differ only in their key. Each reads false unless its key holds true,
 * so an absent key leaves the feature off.
 */
class PaymentFeature(config: FirebaseRemoteConfig) : KeyedSwitch("payment_feature", config)

class ShiftFeature(config: FirebaseRemoteConfig) : KeyedSwitch("shift_feature", config)

class MultiOrderFeature(config: FirebaseRemoteConfig) : KeyedSwitch("multi_order_feature", config)

class SelfieFeature(config: FirebaseRemoteConfig) : KeyedSwitch("selfie_feature", config)

class HelpFeature(config: FirebaseRemoteConfig) : KeyedSwitch("help_feature", config)

class SupportChatFeature(config: FirebaseRemoteConfig) : KeyedSwitch("support_chat_feature", config)

class ChatFeature(config: FirebaseRemoteConfig) : KeyedSwitch("chat_feature", config)

class CouriersMapFeature(config: FirebaseRemoteConfig) : KeyedSwitch("couriers_map_feature", config)

class LocationHelpFeature(config: FirebaseRemoteConfig) : KeyedSwitch("location_help_feature", config)

/**
 * This class's key is remote_feature, and the class name does not echo the key the way the other
 * switch classes' names do.
 */
class RemoteFeatureFlag(config: FirebaseRemoteConfig) : KeyedSwitch("remote_feature", config)

class RoutePointsFeature(config: FirebaseRemoteConfig) : KeyedSwitch("route_points_feature", config)

class SlotFeature(config: FirebaseRemoteConfig) : KeyedSwitch("slot_feature", config)

class VehicleFeature(config: FirebaseRemoteConfig) : KeyedSwitch("vehicle_feature", config)

class WorkTimeFeature(config: FirebaseRemoteConfig) : KeyedSwitch("work_time_feature", config)

/**
 * Each model class passes the model's generated serializer and a no-argument instance as the
 * fallback. An absent or broken key therefore yields that model's constructor defaults.
 */
class CheckInternetFeature(config: FirebaseRemoteConfig) :
    KeyedModel<CheckInternetFeatureModel>("check_internet_feature", CheckInternetFeatureModel.serializer(), CheckInternetFeatureModel(), config)

/**
 * Keys are matched exactly as written, so suffix-less keys such as city_order_bonuses must be
 * spelled the same way in the remote config.
 */
class CityOrderBonusesFeature(config: FirebaseRemoteConfig) :
    KeyedModel<CityOrderBonusesModel>("city_order_bonuses", CityOrderBonusesModel.serializer(), CityOrderBonusesModel(), config)

class ConditionsForPersonalDataFeature(config: FirebaseRemoteConfig) :
    KeyedModel<ConditionsForPersonalDataModel>("conditions_for_personal_data", ConditionsForPersonalDataModel.serializer(), ConditionsForPersonalDataModel(), config)

class LocationDiffFeature(config: FirebaseRemoteConfig) :
    KeyedModel<LocationDiffModel>("location_diff", LocationDiffModel.serializer(), LocationDiffModel(), config)

class LocationProblemsTimeDeltaFeature(config: FirebaseRemoteConfig) :
    KeyedModel<LocationProblemsTimeDeltaModel>("location_problems_time_delta", LocationProblemsTimeDeltaModel.serializer(), LocationProblemsTimeDeltaModel(), config)

class LocationTimeoutFeature(config: FirebaseRemoteConfig) :
    KeyedModel<LocationTimeoutModel>("location_timeout", LocationTimeoutModel.serializer(), LocationTimeoutModel(), config)

class OtherCountryBlockFeature(config: FirebaseRemoteConfig) :
    KeyedModel<OtherCountryBlockModel>("other_country_block", OtherCountryBlockModel.serializer(), OtherCountryBlockModel(), config)

class ProblemsContentFeature(config: FirebaseRemoteConfig) :
    KeyedModel<ProblemsContentModel>("problems_content", ProblemsContentModel.serializer(), ProblemsContentModel(), config)

class RiderSecFeature(config: FirebaseRemoteConfig) :
    KeyedModel<RiderSecModel>("rider_sec_feature", RiderSecModel.serializer(), RiderSecModel(), config)

class SelfEmploymentSettingsFeature(config: FirebaseRemoteConfig) :
    KeyedModel<SelfEmploymentSettingsModel>("self_employment_settings", SelfEmploymentSettingsModel.serializer(), SelfEmploymentSettingsModel(), config)

class TakePhotoInfoFeature(config: FirebaseRemoteConfig) :
    KeyedModel<TakePhotoInfoModel>("take_photo_info", TakePhotoInfoModel.serializer(), TakePhotoInfoModel(), config)

/**
 * Like the rest, this falls back to a freshly built UnacceptedWarningFeatureModel whenever its
 * key's JSON cannot be decoded.
 */
class UnacceptedWarningFeature(config: FirebaseRemoteConfig) :
    KeyedModel<UnacceptedWarningFeatureModel>("unaccepted_warning_feature", UnacceptedWarningFeatureModel.serializer(), UnacceptedWarningFeatureModel(), config)

/** The pickup timeout; unset (0) unless the key holds a number. */
class PickupTimeoutFeature(config: FirebaseRemoteConfig) : KeyedNumber("pickup_timeout", 0L, config)

/** Seconds between two location requests: the ten seconds LocationInteractorImpl takes as its example. */
class LocationIntervalFeature(config: FirebaseRemoteConfig) : KeyedNumber("location_interval", 10L, config)

/** Seconds before a location counts as stale. */
class LocationThresholdFeature(config: FirebaseRemoteConfig) : KeyedNumber("location_threshold_seconds", 60L, config)
