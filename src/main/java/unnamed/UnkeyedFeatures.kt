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

/*
 * The remote settings FirebaseConfigImpl reads whose key the code does not name: each answers the
 * value the code gives an unset setting (false for a switch, the model's defaults, the intervals
 * below) and reads nothing from the config it is handed.
 */

class PaymentFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class ShiftFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class MultiOrderFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class SelfieFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class HelpFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class SupportChatFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class ChatFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class CouriersMapFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class LocationHelpFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class RemoteFeatureFlag(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class RoutePointsFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class SlotFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class VehicleFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class WorkTimeFeature(config: FirebaseRemoteConfig) : ValueHolder5<Boolean> {
    override fun value(): Boolean = false
}

class CheckInternetFeature(config: FirebaseRemoteConfig) : ValueHolder5<CheckInternetFeatureModel> {
    override fun value(): CheckInternetFeatureModel = CheckInternetFeatureModel()
}

class CityOrderBonusesFeature(config: FirebaseRemoteConfig) : ValueHolder5<CityOrderBonusesModel> {
    override fun value(): CityOrderBonusesModel = CityOrderBonusesModel()
}

class ConditionsForPersonalDataFeature(config: FirebaseRemoteConfig) : ValueHolder5<ConditionsForPersonalDataModel> {
    override fun value(): ConditionsForPersonalDataModel = ConditionsForPersonalDataModel()
}

class LocationDiffFeature(config: FirebaseRemoteConfig) : ValueHolder5<LocationDiffModel> {
    override fun value(): LocationDiffModel = LocationDiffModel()
}

class LocationProblemsTimeDeltaFeature(config: FirebaseRemoteConfig) : ValueHolder5<LocationProblemsTimeDeltaModel> {
    override fun value(): LocationProblemsTimeDeltaModel = LocationProblemsTimeDeltaModel()
}

class LocationTimeoutFeature(config: FirebaseRemoteConfig) : ValueHolder5<LocationTimeoutModel> {
    override fun value(): LocationTimeoutModel = LocationTimeoutModel()
}

class OtherCountryBlockFeature(config: FirebaseRemoteConfig) : ValueHolder5<OtherCountryBlockModel> {
    override fun value(): OtherCountryBlockModel = OtherCountryBlockModel()
}

class ProblemsContentFeature(config: FirebaseRemoteConfig) : ValueHolder5<ProblemsContentModel> {
    override fun value(): ProblemsContentModel = ProblemsContentModel()
}

class RiderSecFeature(config: FirebaseRemoteConfig) : ValueHolder5<RiderSecModel> {
    override fun value(): RiderSecModel = RiderSecModel()
}

class SelfEmploymentSettingsFeature(config: FirebaseRemoteConfig) : ValueHolder5<SelfEmploymentSettingsModel> {
    override fun value(): SelfEmploymentSettingsModel = SelfEmploymentSettingsModel()
}

class TakePhotoInfoFeature(config: FirebaseRemoteConfig) : ValueHolder5<TakePhotoInfoModel> {
    override fun value(): TakePhotoInfoModel = TakePhotoInfoModel()
}

class UnacceptedWarningFeature(config: FirebaseRemoteConfig) : ValueHolder5<UnacceptedWarningFeatureModel> {
    override fun value(): UnacceptedWarningFeatureModel = UnacceptedWarningFeatureModel()
}

/** No one reads the pickup timeout: it stays unset. */
class PickupTimeoutFeature(config: FirebaseRemoteConfig) : ValueHolder5<Long> {
    override fun value(): Long = 0L
}

/** Seconds between two location requests: the ten seconds LocationInteractorImpl takes as its example. */
class LocationIntervalFeature(config: FirebaseRemoteConfig) : ValueHolder5<Long> {
    override fun value(): Long = 10L
}
