/*
 * Turns the app's AnalyticsEvents callbacks into Amplitude events: each override picks an event
 * name from the private companion, attaches its own properties through an EventBuilder and sends
 * it. startService initializes the shared Amplitude instance with the API key and cohort user
 * properties. Every other method logs through Amplitude.getInstance(), so startService belongs
 * before the first tracked event. Order callbacks turn an OrderEntity into timestamps: stage times
 * come from the order's tracking list, one field is stamped with the moment of the call, and
 * delivery status compares now with the delivery time. Before logging, each sent event also
 * receives every experiment assignment from ExperimentsConfig as extra string properties.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.google.android.play.core.install.InstallException

import java.time.OffsetDateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every track method builds an event with newEvent, adds properties and calls send. Property puts
 * never throw out of the builder: failures are logged and the event is still sent. send may first
 * push experiment user properties through identify. sendEvent then merges default properties and
 * logs through Amplitude.
 */
class ExperimentsTracker(val experimentsConfig: ExperimentsConfig) : AnalyticsEvents() {

    override fun trackScreenShown(screen: String) {
        // The screen string is sent exactly as given under "screen". trackScreenClosed uses the
        // same key under a different event name, so only the event name separates the two calls.
        newEvent(SCREEN_OPENED).putString("screen", screen).send()
    }

    override fun trackTypeSelected(type: String) {
        newEvent(LEFT_MENU_SETTINGS_CLICK).putString("type", type).send()
    }

    override fun trackShiftStarted() {
        newEvent(PHOTOCONTROL_ENTRIES).send()
    }

    override fun trackLoadingError(exceptionType: String, exceptionMessage: String) {
        // Both values are plain caller strings. The same exception_type and exception_message pair
        // appears in trackSendingError, trackLocationError, trackOrderError and trackRequestError,
        // each under its own event name, so analysis across them has to filter by event name.
        newEvent(PUA_APPEAR).putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    override fun trackOrderAccepted(orderId: String) {
        newEvent(PROFILE_SWITCH_SHIFT).putString("order_id", orderId).send()
    }

    override fun trackShiftFinished() {
        newEvent(LEFT_MENU_MAP_CLICK).send()
    }

    override fun trackBonusOpened(bonusName: String) {
        // The key is "Bonus_name" with a capital B, matching trackBonusClosed. JSON keys are
        // case-sensitive, so a "bonus_name" key would become a separate property.
        newEvent(AUTH_REG_CHANGE_PHOTO_BUTTON_CLICK).putString("Bonus_name", bonusName).send()
    }

    override fun trackShiftPaused() {
        newEvent(PHOTOCONTROL_GALLERY).send()
    }

    override fun trackOrderOpened(order: OrderEntity) {
        // Starts the order template shared by the OrderEntity events. order_id and order_type come
        // first, then creation time, stage times from lastTracking and deliveryTimeFlow times. In
        // this variant actual_delivery_time is not read from the order: it is the formatted moment
        // of this call, while delivery_time holds deliveryTimeFlow.actualDeliveryTime.
        val builder = newEvent(MAIN_SCREEN_OPENED)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        // Worked case: an order whose tracking list has only situations 1 and 2 sends
        // assignment_time and accepting_time. at_restaurant_time, collecting_time and at_home_time
        // are absent, because their getters return null and a null put drops the key.
        // delivery_status is "in_time" or "late" for the current moment.
        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getAtHomeTime(order))
                .putString("actual_delivery_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("delivery_status", getDeliveryStatus(order))
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    override fun trackSlotDateSelected(slotDate: String) {
        // The slot date is passed through as text and is not parsed, so whatever format the caller
        // uses is what arrives. trackSlotBooked, trackSlotCancelled and trackSlotDateOpened use
        // the same "Slot_date" key.
        newEvent(TOUCHLESS_UNKNOWN).putString("Slot_date", slotDate).send()
    }

    override fun trackShiftResumed() {
        newEvent(INFO_BONUS_CLICK).send()
    }

    override fun trackMapOpened() {
        newEvent(PUA_CONTACT_US).send()
    }

    override fun trackMenuOpened() {
        newEvent(PHOTOCONTROL_CLICK_PROBLEM).send()
    }

    override fun trackBonusClosed(bonusName: String) {
        newEvent(TOUCHLESS_BANNER_CLICK).putString("Bonus_name", bonusName).send()
    }

    override fun trackOrderAcceptError(orderId: String, errorMessage: String) {
        // order_id is lowercase but Error is capitalised; the same "Error" key is used by the
        // other error-string events in this class.
        newEvent(AUTH_RECOGNIZE_BY_FACE).putString("order_id", orderId).putString("Error", errorMessage).send()
    }

    override fun trackProfileOpened() {
        newEvent(AUTH_LOGIN_NEW_REF_CLIC).send()
    }

    override fun trackStateChanged(state: String) {
        // The state string goes under "Status" with a capital S, unrelated to the lowercase status
        // keys of other events.
        newEvent(STATUS_CHANGED).putString("Status", state).send()
    }

    override fun trackSettingsOpened() {
        newEvent(PHOTOCONTROL_LOAD_SUCCESS).send()
    }

    override fun trackBagSizeSelected(size: String) {
        // size is a String, so size_in_bytes arrives as text, not a JSON number.
        // trackUniformSizeSelected uses the same key under a different event name.
        newEvent(PHOTO_SIZE_ORIGINAL).putString("size_in_bytes", size).send()
    }

    override fun trackSlotsOpened() {
        newEvent(SHIFT_OPENED_FOR_TESTING).send()
    }

    override fun trackSlotsRefreshed() {
        newEvent(BOUNDS_SHOWED_CHAINS).send()
    }

    override fun trackOrdersCount(step: Int) {
        // step stays a JSON number under "Step". The same key is shared by several single-step
        // events, such as trackRatingShown, trackTabSelected, trackBonusesCount and
        // trackVehicleSelected.
        newEvent(PHOTOCONTROL_LOAD_STEP_ENTER).putInt("Step", step).send()
    }

    override fun trackSupportOpened() {
        newEvent(LEFT_MENU_ACTIVE_ORDERS_CLICK).send()
    }

    override fun trackSlotsError(errorMessage: String) {
        newEvent(TRACKING_ASK_LOCATION_CLICK_CANCEL).putString("Error", errorMessage).send()
    }

    /**
     * The interval keys here are start_time and end_time, while showInterval sends
     * the same interval as interval_start and interval_end.
     */
    override fun showIntervalPicker(interval: DayWorkInterval) {
        newEvent(LEFT_MENU_SHARE_APP_CLICK).putString("day_of_week", interval.day)
                .putInt("start_time", interval.startTime).putInt("end_time", interval.endTime)
                .send()
    }

    override fun trackNotificationsOpened() {
        newEvent(WORK_SCHEDULE_DETAILS_OPEN).send()
    }

    override fun trackRatingShown(step: Int) {
        newEvent(PHOTOCONTROL_STEP_SUCCESS).putInt("Step", step).send()
    }

    override fun trackOrderPickedUp(orderId: String) {
        newEvent(AUTH_REG_ON_DESTROYED).putString("order_id", orderId).send()
    }

    override fun trackTabSelected(step: Int) {
        newEvent(PUA_PHOTO_REMOVE).putInt("Step", step).send()
    }

    override fun trackPenaltyOpened(penaltyName: String, penaltyId: Int) {
        // The penalty name and numeric id travel together. The same two keys appear in
        // trackPenaltyAppealed, trackPenaltyShown and trackPenaltyDetailsOpened.
        newEvent(PENALTIES_BANNER).putString("Penalty_name", penaltyName).putInt("Penalty_id", penaltyId).send()
    }

    override fun trackHistoryOpened() {
        newEvent(COURIER_APP_ERROR_CONNECTING_FIRE_TRACK).send()
    }

    override fun trackStatisticsOpened() {
        newEvent(PHOTOCONTROL_RETRY_LOAD).send()
    }

    override fun trackChatOpened() {
        newEvent(PHOTOCONTROL_STEP_CANCELED).send()
    }

    override fun trackCallClicked() {
        newEvent(STATUS_SCREEN_OPENED).send()
    }

    override fun showRoute(route: CourierOrder) {
        // target and status are converted with toString(), so the text that arrives is whatever
        // those types print. The "screen" key here carries the route status, not a screen name as
        // in trackScreenShown, and route.title goes under "address".
        newEvent(AUTH_TAXES_POPUP_DETAILS_OPEN).putString("type", route.target.toString())
                .putString("address", route.title)
                .putString("screen", route.status.toString())
                .send()
    }

    override fun trackPhoneEntered(phone: String) {
        // The phone goes through PhoneFormatter.mask before it is put. Every method in this class
        // that sends a "Phone" key masks it the same way, so the unmasked number is not written
        // into any event built here.
        newEvent(TOUCHLESS_KIT_NOT_FOUND).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackSlotBooked(slotDate: String) {
        newEvent(PHOTOCONTROL_CONTACT_US_SHOW).putString("Slot_date", slotDate).send()
    }

    override fun trackLogout() {
        newEvent(AUTH_ERROR_SCREEN).send()
    }

    override fun trackDeepLink(error: String?) {
        // A null error drops the Error key, so the event can arrive with only the merged
        // experiment properties, or with none at all.
        newEvent(AUTH_REG_SAVED_NAME_CLIC).putString("Error", error).send()
    }

    override fun trackScreenClosed(screen: String) {
        newEvent(REGISTRATION_REFERRAL_CODE).putString("screen", screen).send()
    }

    override fun trackCodeRequested(phone: String) {
        newEvent(PHOTOCONTROL_CONTACT_US_WA_CHECK).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackUpdateAvailable(type: String, version: String, date: String, url: String) {
        // All four values are caller strings. "Version" is text here, while trackSlotsCount,
        // trackPageSelected and trackCodeError send a numeric "Version", so the key's JSON type
        // depends on the event.
        newEvent(QR_CODE_CLICK).putString("type", type).putString("Version", version)
                .putString("date", date).putString("url", url).send()
    }

    override fun trackOnboardingStarted() {
        newEvent(WORK_SCHEDULE_BT_LICENSE_CLICK).send()
    }

    override fun trackRegistrationStarted(name: String, phone: String, city: String, citizenship: String) {
        // trackRegistrationStarted, trackRegistrationSent, trackRegistrationSucceeded and
        // trackRegistrationFailed send identical property sets: Name, City and Citizenship as
        // given, and a masked Phone. Only the event name tells them apart.
        newEvent(AUTH_REG_TAXES_POPUP_APPEAR).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackRegistrationSent(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REG_TAXES_POPUP_CLOSE).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackSendingDelay(version: String, date: String) {
        newEvent(TOUCHLESS_KIT_FOUND).putString("Version", version).putString("date", date).send()
    }

    override fun trackCodeResent(phone: String) {
        newEvent(FACE_MATCHING_CONFIRM_CHANGE_PHOTO).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackCodeEntered(phone: String, testOnePage: Boolean) {
        // Booleans are sent as the text "Yes" or "No", not as JSON booleans. The other flags in
        // this class follow the same pattern or use "On"/"Off".
        newEvent(FACE_MATCHING_CHANGE_PHOTO).putString("Phone", PhoneFormatter.mask(phone))
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    override fun trackLocationPermissionDenied() {
        newEvent(WORK_SCHEDULE_BT_PAUSE).send()
    }

    override fun trackBatteryOptimizationShown() {
        newEvent(ONGOING_CITY_BONUS_LINK_CLICK).send()
    }

    override fun trackOrderCompleted(order: OrderEntity, bluetoothOn: Boolean) {
        // Order template variant: collecting_time is the moment of the call. at_home_time and
        // delivery_status are not sent. payment_type is the enum constant name of
        // order.paymentType, and bluetooth_status is "On" or "Off".
        val builder = newEvent(ORDER_COMPLETED)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("payment_type", order.paymentType.name)
                .putString("chain_name", order.restaurant.shortName)
                .putString("bluetooth_status", if (bluetoothOn) "On" else "Off")
                .send()
    }

    override fun trackShiftsCount(spCount: Int) {
        // The shift count goes under "count_sp" as a number.
        newEvent(WORK_SCHEDULE_CALL_SUCCESS).putInt("count_sp", spCount).send()
    }

    override fun trackOrdersProgress(spId: Int, distance: Int) {
        // sp_id and distance_to_sp are integers. trackOrdersSummary and trackDateSelected send the
        // same two keys plus count_favorite_sp.
        newEvent(AUTO_ACCEPT_BACKGROUND).putInt("sp_id", spId).putInt("distance_to_sp", distance).send()
    }

    override fun trackRulesOpened() {
        newEvent(DIALOG_AUTO_ACCEPTANCE_DISABLE_OK).send()
    }

    override fun trackPushReceived(phone: String?) {
        // Builder is kept in a local so the Phone key can be added conditionally.
        val builder = newEvent(TOUCHLESS_TEST_NEW_2)
        // With a null phone the mask is never called and the event has no Phone key at all, rather
        // than a key with an empty or masked null value.
        if (phone != null) {
            builder.putString("Phone", PhoneFormatter.mask(phone))
        }
        builder.send()
    }

    override fun submitOrderRequest(courierId: String, success: Boolean, source: String, typeError: String?, messageError: String?, httpCode: Int?, shouldLog: Boolean) {
        // When shouldLog is false the method returns without building anything, so no event and no
        // experiment identify are sent.
        if (shouldLog) {
            // http_code is always present as a number: a null httpCode becomes -1. Null typeError
            // or messageError drop their keys. Example: success true, source "api", httpCode null
            // gives Is_success "Yes", Source "api", http_code -1 and no type_error.
            newEvent(PHOTOCONTROL_ROOT_CHECK_RESULT).putString("courier_id", courierId)
                    .putString("Is_success", if (success) "Yes" else "No")
                    .putString("Source", source)
                    .putString("type_error", typeError)
                    .putString("message_error", messageError)
                    .putInt("http_code", httpCode ?: -1)
                    .send()
        }
    }

    override fun trackLoginSucceeded(phone: String) {
        newEvent(PHONE_CONFIRMED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackSlotCancelled(slotDate: String) {
        newEvent(TRACKING_ASK_LOCATION_START_SETTINGS).putString("Slot_date", slotDate).send()
    }

    override fun trackInstructionOpened() {
        newEvent(FATAL_30_SEC_MAIN_FLOW).send()
    }

    override fun trackOrderArrived(order: OrderEntity) {
        // Order template variant with the fewest fields. Of the stage times only assignment_time
        // is sent, no field is stamped with the current time, and payment_type is added.
        val builder = newEvent(ORDER_CANCELED)
            .putString("order_id", order.id)
            .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", getAssignmentTime(order))
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.shortName)
            .send()
    }

    override fun trackFeedbackOpened() {
        newEvent(AUTH_ORDER_SCREEN_ALERT_BANNER).send()
    }

    override fun trackDeepLinkParams(params: String) {
        // The whole params string is sent as a single value; it is not split into separate keys.
        newEvent(PARAMETERS_RECEIVED).putString("params", params).send()
    }

    override fun trackCameraOpened() {
        newEvent(AUTO_ACCEPT_DIALOG_SHOWN).send()
    }

    override fun trackGalleryOpened() {
        // Sends only the fixed type_error "encodeError" plus the experiment properties.
        // trackShiftListOpened sends "compressError" on the same event name.
        newEvent(PHOTO_UPLOAD_ERROR).putString("type_error", "encodeError").send()
    }

    override fun trackOrderDelivered(order: OrderEntity, isEdited: Boolean, paymentSuccess: Boolean) {
        // Order template variant with the most fields. total_sum goes through putDouble, so a
        // non-finite totalPrice fails the put, is logged and leaves total_sum out, while the event
        // is still sent. payment_complete_time is the moment of the call, and payment_status is
        // "success" or "failed".
        val builder = newEvent(ORDER_PAYMENT_COMPLETED_PAYMENT_CASH)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getAtHomeTime(order))
                .putString("payment_complete_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("delivery_status", getDeliveryStatus(order))
                .putDouble("total_sum", order.totalPrice)
                .putString("is_edited", if (isEdited) "Yes" else "No")
                .putString("payment_status", if (paymentSuccess) "success" else "failed")
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    override fun trackSyncError(error: String) {
        newEvent(AUTH_REG_SAVED_PHONE_CLIC).putString("Error", error).send()
    }

    override fun showInterval(interval: DayWorkInterval) {
        newEvent(LEFT_MENU_EARNINGS_CLICK).putString("day_of_week", interval.day)
                .putInt("interval_start", interval.startTime)
                .putInt("interval_end", interval.endTime).send()
    }

    override fun trackQrScanned() {
        newEvent(TRACKING_START_REMINDING_LOCATION).send()
    }

    override fun trackModelUploaded(model: ModelUpdate, type: Int) {
        newEvent(IMAGE_PICKER_CANCELED)
                .putInt("type", type)
                .send()
    }

    override fun trackSlotsCount(version: Int) {
        // "Version" is a JSON number here. The same key is text in trackUpdateAvailable,
        // trackSendingDelay and trackUpdateInstalled.
        newEvent(TOUCHLESS_TEST).putInt("Version", version).send()
    }

    override fun trackLoginFailed(phone: String) {
        newEvent(TRACKING_NOT_CONNECTED_TO_GPS).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackDocumentsUploaded(phone: String, success: Boolean, score: Int, testOnePage: Boolean) {
        // Is_success here is "Success" or "Fail", while submitOrderRequest uses "Yes" or "No" for
        // the same key. Score is numeric.
        newEvent(TEST_RESULT).putString("Phone", PhoneFormatter.mask(phone))
                .putString("Is_success", if (success) "Success" else "Fail")
                .putInt("Score", score)
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    override fun trackDocumentsSelected(phone: String, documents: List<DocumentItem>) {
        // Built step by step because the number of keys depends on the documents list.
        val event = newEvent(PUA_ONE_PHOTO_VALIDATION_ERROR)
        event.putString("Phone", PhoneFormatter.mask(phone))
        // Each document's analyticsName becomes a key of its own, so the key set lists the
        // selected documents. A repeated name collapses into one key, because JSONObject.put
        // replaces. An empty list sends only Phone.
        documents.forEach {
            event.putString(it.analyticsName, "")
        }
        event.send()
    }

    override fun trackRatingChanged(distance: Float, openShift: Boolean) {
        // The Float distance is widened to Double, so a value like 0.3f arrives with extra digits
        // from its binary form; OpenShift is "Yes" or "No".
        newEvent(TRY_DEBUG_MODE).putDouble("distance", distance.toDouble())
                .putString("OpenShift", if (openShift) "Yes" else "No").send()
    }

    override fun trackPermissionsState(showFlag: Boolean, toggleOn: Boolean) {
        // show flag is text "Yes"/"No" and toggle state is "On"/"Off". trackSoundEnabled reuses
        // auto_accept_toggle_state under a different event name.
        newEvent(JOB_AUTO_ACCEPT_INIT).putString("auto_accept_show_flag", if (showFlag) "Yes" else "No")
                .putString("auto_accept_toggle_state", if (toggleOn) "On" else "Off").send()
    }

    override fun trackTabOpened(tabName: String) {
        newEvent(TOUCHLESS_TRAIN_RESULT).putString("tab_name", tabName).send()
    }

    override fun trackCallRequested(phone: String) {
        newEvent(PHONE_CODE_REQUESTED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackPushOpened(error: String?) {
        // A null error drops the Error key.
        newEvent(ONBOARDING_GBP_ERROR)
                .putString("Error", error)
                .send()
    }

    override fun trackRegistrationSucceeded(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REG_RULES_LINK_CLIC).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackPageSelected(version: Int) {
        newEvent(TOUCHLESS_TRAIN_BLOCKED).putInt("Version", version).send()
    }

    override fun trackHelpOpened() {
        newEvent(AUTH_UNBIND_CONFIRMED).send()
    }

    override fun trackFaqOpened() {
        newEvent(RECOGNIZED_BY_FACE_DRAWER).send()
    }

    override fun trackDocumentUploaded(phone: String, document: DocumentItem, count: Int, testOnePage: Boolean) {
        // The document's analyticsName is the key and count is its numeric value. For example, a
        // document with analyticsName "doc" and count 2 adds "doc": 2. trackDocumentRemoved uses
        // the same shape without TestOnePage.
        newEvent(PHOTO_REMOVE).putString("Phone", PhoneFormatter.mask(phone))
                .putInt(document.analyticsName, count)
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    override fun trackMapRefreshed() {
        newEvent(PUA_BACK_TO_THE_BEGINNING).send()
    }

    override fun showFullProfile(basicIntegrity: String, ctsProfileMatch: String, apkPackageName: String,
            apkDigestSha256: String, apkCertificateDigestSha256: String, evaluationType: String, advice: String,
            error: String) {
        // All eight parameters are non-null Strings, so each key is present unless its put fails.
        // Keys keep the camelCase spelling of the parameters, except the final "Error".
        newEvent(AUTH_LOGIN_BY_SMS_CLIC).putString("basicIntegrity", basicIntegrity)
                .putString("ctsProfileMatch", ctsProfileMatch)
                .putString("apkPackageName", apkPackageName)
                .putString("apkDigestSha256", apkDigestSha256)
                .putString("apkCertificateDigestSha256", apkCertificateDigestSha256)
                .putString("evaluationType", evaluationType)
                .putString("advice", advice)
                .putString("Error", error).send()
    }

    override fun trackNavigatorOpened() {
        newEvent(OUTSIDE_POLYGON_ORDER_MAP).send()
    }

    override fun trackEarningsPeriod(cityId: Int) {
        newEvent(CITY_SELECTED).putInt("city_id", cityId).send()
    }

    override fun trackPayoutsOpened() {
        newEvent(MAIN_CALL_STATS).send()
    }

    override fun trackModelUploadFailed(model: ModelUpdate?, status: Int, exception: Exception?) {
        // Status is always put first.
        val builder = newEvent(AUTH_REG_DATA_LINK_CLIC).putInt("Status", status)
        // With a null exception the event carries only Status. Otherwise Error holds
        // exception.message, and a null message drops that key.
        if (exception != null) {
            builder.putString("Error", exception.message)
            // Only an InstallException contributes a numeric "Error Code", and that key contains a
            // space.
            if (exception is InstallException) {
                builder.putInt("Error Code", exception.errorCode)
            }
        }
        builder.send()
    }

    override fun trackNewsOpened() {
        newEvent(PHOTO_UPLOAD_RETRY).send()
    }

    override fun trackAppStarted() {
        newEvent(ONBOARDING_PARTNER_CABINET_PRESS)
                .send()
    }

    override fun trackAppClosed() {
        newEvent(TRY_DEBUG_ERROR).send()
    }

    override fun trackAppBackground() {
        newEvent(ORDERS_MAP_CENTERING_CLICK).send()
    }

    override fun trackAppForeground() {
        newEvent(WORK_SCHEDULE_BT_TRACK).send()
    }

    override fun trackGpsDisabled() {
        newEvent(GBP_ANALYSIS_ANALYZED)
                .send()
    }

    override fun trackSmsRequested(phone: String) {
        newEvent(SMS_CODE_APPEAR).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackOrderCancelled(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_DISMISS).putString("order_id", orderId).send()
    }

    override fun trackSendingError(exceptionType: String, exceptionMessage: String) {
        newEvent(ASSETS_FAILURE).putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    override fun trackOrderShown(order: OrderEntity) {
        // Order template variant: at_restaurant_time is the moment of the call, and
        // collecting_time, at_home_time and delivery_status are not sent. payment_type is the enum
        // name.
        val builder = newEvent(TOUCHLESS_MAIN_START_TEST_TOGGLE)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("payment_type", order.paymentType.name)
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    override fun trackCallStarted(phone: String, screen: String) {
        // The screen parameter is sent under "Source", not "screen". trackMessengerClicked and
        // trackSupportCall use the same Phone and Source pair.
        newEvent(GBP_LOCATION_REQUEST_STATS_APPEARED)
                .putString("Phone", PhoneFormatter.mask(phone))
                .putString("Source", screen)
                .send()
    }

    override fun trackCodeAttempt(phone: String, count: Int) {
        // Count is numeric. trackRegistrationStep and trackCodeExpired send the same Phone and
        // Count shape under other event names.
        newEvent(FACE_MATCHING_ESIA_CLICK_FROM_REG).putString("Phone", PhoneFormatter.mask(phone))
                .putInt("Count", count).send()
    }

    override fun trackSlotTimeSelected(slotTime: String) {
        newEvent(TOUCHLESS_TRAIN).putString("Slot_time", slotTime).send()
    }

    override fun trackMessengerClicked(phone: String, screen: String) {
        newEvent(TOUCHLESS_TRAIN_RESULT_OK).putString("Phone", PhoneFormatter.mask(phone))
                .putString("Source", screen).send()
    }

    override fun trackOrderError(orderId: String, exceptionType: String, exceptionMessage: String) {
        newEvent(TRY_DEBUG_ERROR_WA)
            .putString("order_id", orderId)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun trackNotificationSettings(openShift: Boolean, fromReadme: Boolean) {
        // The inverted test still maps true to "Yes": fromReadme true makes !fromReadme false,
        // which selects "Yes".
        newEvent(TRY_DEBUG_CALL).putString("OpenShift", if (openShift) "Yes" else "No")
                .putString("is_from_readme", if (!fromReadme) "No" else "Yes").send()
    }

    override fun trackChainShown(realDistance: Float, locationTime: Int, chainName: String, allowRefreshLocation: Boolean) {
        // real_distance is widened from Float; an exactly representable value such as 2.5f stays
        // 2.5. A NaN or infinite distance makes the put fail, which is logged and drops only that
        // key. The same four keys are sent by trackChainSelected and trackChainRated.
        newEvent(TOUCHLESS_MAIN_START_TEST_MAKE_PHOTO).putDouble("real_distance", realDistance.toDouble())
                .putInt("location_time", locationTime)
                .putString("chain_name", chainName)
                .putString("allow_refresh_location", if (allowRefreshLocation) "Yes" else "No").send()
    }

    /**
     * order!! throws NullPointerException when callInfo has no order, before the event is built. A
     * null provider is sent as an empty string. masked_phone is "Yes" only for CallVisibility.HIDDEN.
     */
    override fun trackCallInfo(callInfo: CallInfo) {
        val order = callInfo.order
        // call_type is the toString() of callType. client_address comes from order.address and
        // directions from restaurant.locationInstructions.
        newEvent(TOUCHLESS_MAIN_START_TEST_OPEN)
                .putString("order_id", order!!.id)
                .putString("order_type", getOrderType(callInfo.order!!))
                .putString("call_type", callInfo.callType.toString())
                .putString("provider", callInfo.provider ?: "")
                .putString("restaurant_address", order.restaurant.address)
                .putString("client_address", order.address)
                .putString("directions", order.restaurant.locationInstructions)
                .putString("masked_phone", if (callInfo.phoneVisibility == CallInfo.CallVisibility.HIDDEN) "Yes" else "No")
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    override fun trackGpsEnabled() {
        newEvent(NEW_APP_VERSION).send()
    }

    override fun trackInternetLost() {
        newEvent(UPLOAD_PHOTO_TRY_AGAIN_CLICK)
            .send()
    }

    override fun trackOrderReturned(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_RESULT).putString("order_id", orderId).send()
    }

    override fun trackBatteryLevel(type: Int) {
        // type is an integer code sent as is under "type".
        newEvent(WORK_SCHEDULE_BT_AVATAR).putInt("type", type).send()
    }

    override fun trackPowerSaveEnabled() {
        newEvent(WORK_SCHEDULE_BT_LEVELS).send()
    }

    override fun trackPenaltyAppealed(penaltyName: String, penaltyId: Int) {
        newEvent(PENALTIES_MAIN_TRY_AGAIN_CLICK)
                .putString("Penalty_name", penaltyName)
                .putInt("Penalty_id", penaltyId)
                .send()
    }

    override fun trackOrderReassigned(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TEST_DISMISS).putString("order_id", orderId).send()
    }

    override fun trackShiftListOpened() {
        newEvent(PHOTO_UPLOAD_ERROR).putString("type_error", "compressError").send()
    }

    override fun trackSessionDuration(time: Long) {
        // time stays an integral JSON number, because putLong is used rather than putDouble.
        newEvent(AUTH_GBP_LOCATION_RECEIVED).putLong("time_to_get_location", time).send()
    }

    override fun trackPageLoaded(spId: Int, favoriteCount: Int) {
        // count_favorite_sp and sp_id are the same integer keys used by trackOrdersSummary and
        // trackDateSelected.
        newEvent(MY_OBJECTS_ADD_FAV)
                .putInt("count_favorite_sp", favoriteCount)
                .putInt("sp_id", spId)
                .send()
    }

    /**
     * Same widening as in trackChainShown: 0.1f is sent as
     * 0.10000000149011612.
     */
    override fun trackChainSelected(realDistance: Float, locationTime: Int, chainName: String, allowRefreshLocation: Boolean) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_OPEN).putDouble("real_distance", realDistance.toDouble())
                .putInt("location_time", locationTime)
                .putString("chain_name", chainName)
                .putString("allow_refresh_location", if (allowRefreshLocation) "Yes" else "No").send()
    }

    override fun trackTermsAccepted() {
        newEvent(TRACKING_ORDERS_EMPTY_LIST).send()
    }

    override fun startService(context: Context) {
        // Calendar.getInstance uses the device's default time zone and locale, so the cohort
        // values describe the local date. WEEK_OF_YEAR also follows the locale's first-day-of-week
        // rules.
        val calendar = Calendar.getInstance()
        val userProperties = JSONObject()
        try {
            // DAY_OF_YEAR runs from 1 to 366.
            userProperties.put("cohort_day", calendar.get(Calendar.DAY_OF_YEAR))
            userProperties.put("cohort_week", calendar.get(Calendar.WEEK_OF_YEAR))
            // Calendar.MONTH is zero-based: January is 0 and December is 11, so cohort_month is
            // one less than the calendar month number.
            userProperties.put("cohort_month", calendar.get(Calendar.MONTH))
            // app_version is a fixed literal in this code, not read from the package.
            userProperties.put("app_version", "3.27.12")
        } catch (e: JSONException) {
            // All four puts share one try, so a failure skips the remaining ones. Startup
            // continues with whatever was filled in.
            e.printStackTrace()
        }
        // The context must be the Application itself. The cast runs after initialize and
        // enableLogging in this chain, so another Context type throws ClassCastException with
        // Amplitude already initialized.
        val client = Amplitude.getInstance()
                .initialize(context, context.getString(R.string.analytics_api_key))
                .enableLogging(false)
                .enableForegroundTracking(context as Application)
        // The session is opened against the current wall-clock time before user properties are
        // set.
        client.startNewSessionIfNeeded(System.currentTimeMillis())
        // Sets the cohort properties gathered above on the now-initialized client.
        client.setUserProperties(userProperties)
    }

    override fun showApplications(applications: Map<String, String>) {
        // Only the map's values go into the array; the keys are discarded. Repeated values are
        // kept, and the order follows the map's iteration order.
        val array = JSONArray()
        applications.values.forEach { value ->
            array.put(value)
        }

        // An empty map still sends app_name as an empty array.
        newEvent(GBP_ANALYTIC_INSTALLED_ADDS)
                .putArray("app_name", array)
                .send()
    }

    override fun trackPhoneConfirmed(phone: String) {
        newEvent(PHONE_ENTERED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackPrivacyOpened() {
        newEvent(OUTSIDE_POLYGON_LOGIN).send()
    }

    override fun showVehicleType(courierId: String?, type: VehicleType?, success: Boolean) {
        // A null courierId drops courier_id, and a null type drops vehicle_type through
        // getVehicleTypeName. query_status is "success" or "failed".
        newEvent(VEHICLE_TYPE)
            .putString("courier_id", courierId)
            .putString("vehicle_type", getVehicleTypeName(type))
            .putString("query_status", if (success) "success" else "failed")
            .send()
    }

    override fun trackLocationServiceStarted() {
        newEvent(TRACKING_ORDER_CARD_APPEARS).send()
    }

    override fun trackOnlineChanged(confirmed: Boolean) {
        // The flag chooses between two event names, and no properties are added besides the
        // experiments.
        newEvent(if (confirmed) RECOGNIZED_BY_FACE_CONFIRMED else RECOGNIZED_BY_FACE_APPROVED).send()
    }

    override fun trackSlotBookError(errorMessage: String, slotDate: String) {
        newEvent(AUTH_REG_ON_DISPLAYED_AFTER_DELAY).putString("Error", errorMessage)
                .putString("Slot_date", slotDate).send()
    }

    override fun trackLocationServiceStopped() {
        newEvent(NEW_APP_VERSION_STATUS_GUEST).send()
    }

    override fun trackOrdersSummary(spId: Int, distance: Int, favoriteCount: Int) {
        newEvent(MY_OBJECTS_MAP)
                .putInt("count_favorite_sp", favoriteCount)
                .putInt("sp_id", spId)
                .putInt("distance_to_sp", distance)
                .send()
    }

    override fun trackTimeDifference(diffMillis: String, locationFixOn: Boolean) {
        // diffMillis is already a String, so time_diff arrives as text here, while
        // trackLoadingTime sends time_diff as a number.
        newEvent(TRACKING_LOSS_LOCATION_PROVIDER).putString("time_diff", diffMillis)
                .putString("location_fix_toggle_state", if (locationFixOn) "On" else "Off").send()
    }

    override fun trackApiResponse(apiBody: String) {
        newEvent(API_BODY_RECEIVED).putString("ApiBody", apiBody).send()
    }

    override fun trackSupportCall(phone: String, screen: String) {
        newEvent(FACE_MATCHING_PHY_REC).putString("Phone", PhoneFormatter.mask(phone))
                .putString("Source", screen).send()
    }

    override fun trackTimerState(openShift: Boolean, durationMillis: Long) {
        // The duration is converted to whole seconds by truncation: 1999 ms becomes 1 and 59999 ms
        // becomes 59.
        newEvent(TRY_DEBUG_ON).putString("OpenShift", if (openShift) "Yes" else "No")
                .putLong("duration", TimeUnit.MILLISECONDS.toSeconds(durationMillis)).send()
    }

    override fun trackMockLocationDetected() {
        newEvent(GBP_D18)
            .send()
    }

    override fun trackLoadingTime(timeDiff: Long) {
        // The Long is widened to Double. Values above 2^53 lose precision: 9007199254740993
        // arrives as 9007199254740992.
        newEvent(TIME_DIFF_DETECTED).putDouble("time_diff", timeDiff.toDouble()).send()
    }

    override fun showErrorReason(error: CourierScreen.ErrorReason) {
        // The event name is a literal here, not a companion constant. Error is the enum name
        // produced by getNotificationErrorText.
        newEvent("Notification error").putString("Error", getNotificationErrorText(error)).send()
    }

    override fun trackFilterSelected(cityId: Int) {
        newEvent(CITY_CHANGED).putInt("city_id", cityId).send()
    }

    override fun trackPenaltyShown(penaltyName: String, penaltyId: Int) {
        newEvent(TRACKING_ASK_LOCATION_ON_SCREEN_APPEARS).putString("Penalty_name", penaltyName)
                .putInt("Penalty_id", penaltyId).send()
    }

    override fun trackUpdateInstalled(version: String, date: String) {
        newEvent(APP_VERSION_INFO).putString("Version", version).putString("date", date).send()
    }

    override fun showEventLog(info: BeaconInfo, eventsInfo: List<String>) {
        // Beacon identity goes in first: order and courier ids, uuid, and the numeric major and
        // minor.
        val builder = newEvent(AUTH_LOGIN_OPEN_MAIN_SCREEN)
        builder.putString("order_id", info.orderId).putString("courier_id", info.courierId)
                .putString("beacon_uuid", info.uuid).putInt("beacon_major", info.major)
                .putInt("beacon_minor", info.minor)
        val array = JSONArray()
        // Events keep the list order. An empty list still sends beacon_events as an empty array.
        eventsInfo.forEach { value ->
            array.put(value)
        }
        builder.putArray("beacon_events", array).send()
    }

    override fun trackBonusesCount(step: Int) {
        newEvent(PUA_DRAWER).putInt("Step", step).send()
    }

    override fun trackBonusesOpened() {
        newEvent(PHOTO_TAKEN).send()
    }

    override fun trackQrOpened() {
        newEvent(TRACKING_ERROR_ALL_SERVER_STRINGS).send()
    }

    override fun trackOrderClicked(order: OrderEntity) {
        // Order template variant: at_home_time is the moment of the call. delivery_status comes
        // from a second, slightly later System.currentTimeMillis() read, so near the deadline the
        // stamp and the status can straddle the delivery time by a few milliseconds.
        val builder = newEvent(TOUCHLESS_MAIN_START_TRAIN)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("payment_type", order.paymentType.name)
                .putString("delivery_status", getDeliveryStatusAt(order, System.currentTimeMillis()))
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    /**
     * payment_begin_time is the current time. Apart from that, the fields match
     * trackOrderDelivered without payment_complete_time and payment_status.
     */
    override fun trackOrderPickupConfirmed(order: OrderEntity, isEdited: Boolean) {
        val builder = newEvent(TRACKING_EVENTS)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getAtHomeTime(order))
                .putString("payment_begin_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("delivery_status", getDeliveryStatus(order))
                .putDouble("total_sum", order.totalPrice)
                .putString("is_edited", if (isEdited) "Yes" else "No")
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    override fun trackCodeError(phone: String, version: Int) {
        newEvent(TOUCHLESS_TEST_RESULT).putString("Phone", PhoneFormatter.mask(phone)).putInt("Version", version).send()
    }

    override fun trackOrderRouteOpened(order: OrderEntity) {
        // Order template variant: accepting_time is the moment of the call, and only
        // assignment_time is read from the tracking list.
        val builder = newEvent(TOUCHLESS_MAIN_START_TEST)
                .putString("order_id", order.id)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
                .putString("accepting_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.restaurant.name)
                .putString("payment_type", order.paymentType.name)
                .putString("chain_name", order.restaurant.shortName)
                .send()
    }

    override fun trackOrderProblem(orderId: String) {
        newEvent(SHIFT_STARTED_FROM_OPTIONS).putString("order_id", orderId).send()
    }

    override fun trackDaySelected(step: Int) {
        newEvent(WORK_SCHEDULE_HINTS_SEE).putInt("Step", step).send()
    }

    override fun trackPhoneChanged(phone: String) {
        newEvent(PHONE_CODE_ENTERED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackUpdateDeclined(version: String, date: String) {
        newEvent(APPLICATION_OPEN).putString("Version", version).putString("date", date).send()
    }

    override fun trackSlotsEmpty() {
        newEvent(CANCEL_AUTO_ACCEPT).send()
    }

    override fun trackBagPhotoOpened() {
        newEvent(TOUCHLESS_BONUS_SCREEN).send()
    }

    override fun trackLocationToggle(coordinates: String, toggle: String) {
        // Both values are caller strings. The second key name is fixed and does not depend on the
        // toggle.
        newEvent(PUA_FORCE_APP_IS_CLOSED).putString("Coordinates", coordinates)
                .putString("toggle_useVkMaps", toggle).send()
    }

    override fun trackRegistrationStep(phone: String, count: Int) {
        newEvent(FACE_MATCHING_TAKE_PHOTO_CLICK_FROM_REG).putString("Phone", PhoneFormatter.mask(phone))
                .putInt("Count", count).send()
    }

    override fun trackDocumentsOpened() {
        newEvent(STATUS_REFRESHED).send()
    }

    override fun trackRequestError(errorMessage: String, exceptionType: String, exceptionMessage: String) {
        // errorMessage goes under message_error, the same key submitOrderRequest and
        // trackShiftLoadError use.
        newEvent(EXCEPTION_WITH_MESSAGE).putString("message_error", errorMessage)
                .putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    override fun trackClientCalled(orderId: String) {
        newEvent(CHECK_APPIUM).putString("order_id", orderId).send()
    }

    override fun trackSlotCancelError(errorMessage: String, slotDate: String) {
        newEvent(TOUCHLESS_SUCCESS).putString("Error", errorMessage).putString("Slot_date", slotDate).send()
    }

    override fun trackLocationError(exceptionType: String, exceptionMessage: String) {
        newEvent(WORK_SCHEDULE_PARAMETER_CARD).putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    override fun trackPushToken(userId: String?) {
        // The user id is set on the Amplitude instance before the event is built, so this event is
        // logged under that id. The id is also copied into the "User ID" property, and a null id
        // drops that key.
        Amplitude.getInstance().setUserId(userId)
        newEvent(TRACKING_GET_USER_ID).putString("User ID", userId).send()
    }

    override fun trackCodeScreenOpened() {
        newEvent(AUTO_ACCEPT_TOGGLE).send()
    }

    override fun trackRegistrationOpened(phone: String) {
        newEvent(PHONE_CODE_RESENT).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackTabItemClicked(tabName: String, title: String) {
        newEvent(TOUCHLESS_TRAIN_TAB).putString("tab_name", tabName).putString("title", title).send()
    }

    override fun trackVendorCalled(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TEST_SUCCESS_DISMISS).putString("order_id", orderId).send()
    }

    override fun trackBagCheckPassed() {
        newEvent(AUTH_LINK_ON_REG).send()
    }

    override fun trackBagCheckFailed() {
        newEvent(PHOTO_UPLOAD_STARTED).send()
    }

    override fun trackSelfieOpened() {
        newEvent(WORK_SCHEDULE_DETAILS_OPENED).send()
    }

    override fun trackRegistrationFailed(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REFERRAL_ACTIVATION).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackUniformSizeSelected(size: String) {
        newEvent(PHOTO_SIZE_COMPRESSED).putString("size_in_bytes", size).send()
    }

    override fun trackSelfieTaken() {
        newEvent(PHOTO_UPLOAD_CANCELED).send()
    }

    override fun trackTutorialOpened() {
        newEvent(ONGOING_ORDER_AUTO_ACCEPT_BUTTON_CLICK).send()
    }

    override fun trackTutorialFinished() {
        newEvent(AUTH_RETRY_ON_ERROR).send()
    }

    override fun trackCodeExpired(phone: String, count: Int) {
        newEvent(FACE_MATCHING_ESIA_CLICK_FROM_FACE_MATCHING).putString("Phone", PhoneFormatter.mask(phone)).putInt("Count", count).send()
    }

    override fun trackAgreementChecked(phone: String, testOnePage: Boolean) {
        newEvent(TRY_DEBUG_SMS).putString("Phone", PhoneFormatter.mask(phone))
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    /**
     * lat and long are separate numbers here, unlike the single string in
     * showCourierLocation. accuracy is widened from Float.
     */
    override fun trackLocation(latitude: Double, longitude: Double, accuracy: Float, provider: String) {
        newEvent(PUA_PHOTO_DETAILS).putDouble("lat", latitude).putDouble("long", longitude)
                .putDouble("accuracy", accuracy.toDouble()).putString("provider", provider).send()
    }

    override fun trackChainRated(realDistance: Float, locationTime: Int, chainName: String, allowRefreshLocation: Boolean) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_TOGGLE).putDouble("real_distance", realDistance.toDouble())
                .putInt("location_time", locationTime)
                .putString("chain_name", chainName)
                .putString("allow_refresh_location", if (allowRefreshLocation) "Yes" else "No").send()
    }

    override fun trackDocumentOpened(phone: String, document: DocumentItem) {
        // The event name is built per document with the default-locale String.format, so each
        // analyticsName gives a separate event name outside the companion constants. For example,
        // analyticsName "a" gives "Onboarding - a".
        val eventName = String.format("Onboarding - %s", document.analyticsName)
        newEvent(eventName).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackDocumentsSent() {
        newEvent(WORK_SCHEDULE_BT_ORDER_LIST).send()
    }

    override fun showCourierLocation(model: LocationModel?, courierId: String?, lastLocation: GeoPoint) {
        // gps_coordinates is one string made of the two Double values with a space between them.
        // For example, lat 1.5 and lng -2.25 give "1.5 -2.25". A null courierId drops courier_id.
        newEvent(TRACKING_CHANGE_LOCATION_PROVIDER).putString("courier_id", courierId)
                .putString("gps_coordinates", "${lastLocation.lat} ${lastLocation.lng}")
                .putString("location_status", getLocationStatus(model)).send()
    }

    override fun trackWorkModeOpened() {
        newEvent(PHOTO_UPLOAD_SUCCESS).send()
    }

    override fun trackVehicleOpened() {
        newEvent(AUTH_REG_TAXES_POPUP_DETAILS).send()
    }

    /**
     * httpCode.toString() on a null Int gives the text "null", so an absent code arrives as the
     * string "null", not the -1 used by submitOrderRequest. A null messageError
     * drops message_error. type_error "uploadError" separates this from the encode and compress
     * errors that share PHOTO_UPLOAD_ERROR.
     */
    override fun trackShiftLoadError(error: String, messageError: String?, httpCode: Int?) {
        newEvent(PHOTO_UPLOAD_ERROR).putString("type_error", "uploadError").putString("Error", error)
                .putString("message_error", messageError)
                .putString("http_code", httpCode.toString()).send()
    }

    override fun trackContactsOpened() {
        newEvent(PHOTO_PICKER_OPENED).send()
    }

    override fun trackContactSelected(step: Int) {
        newEvent(PUA_SAVED).putInt("Step", step).send()
    }

    override fun trackDocumentRemoved(phone: String, document: DocumentItem, count: Int) {
        // Same shape as trackDocumentUploaded without TestOnePage: the document name is the key
        // and count is the value.
        newEvent(LEFT_MENU_ORDER_HISTORY_CLICK).putString("Phone", PhoneFormatter.mask(phone))
                .putInt(document.analyticsName, count).send()
    }

    override fun trackOptionSelected(step: Int) {
        newEvent(WORK_SCHEDULE_EXIT_DIALOG_START).putInt("Step", step).send()
    }

    override fun trackPenaltyDetailsOpened(penaltyName: String, penaltyId: Int) {
        newEvent(TOUCHLESS_TEST_RESULT_CLICK).putString("Penalty_name", penaltyName)
                .putInt("Penalty_id", penaltyId).send()
    }

    override fun trackSlotDateOpened(slotDate: String) {
        newEvent(AUTH_REG_ON_CREATED).putString("Slot_date", slotDate).send()
    }

    override fun trackDisplaySettings(openShift: Boolean, darkTheme: Boolean) {
        // theme is "dark" or "white"; trackVibrationEnabled sends the same key and values under
        // THEME_CHANGED.
        newEvent(TRY_DEBUG_ORDERS).putString("OpenShift", if (openShift) "Yes" else "No")
                .putString("theme", if (darkTheme) "dark" else "white").send()
    }

    override fun trackOrderStep(favoriteCount: Int) {
        newEvent(WORK_SCHEDULE_CALL_STOP).putInt("count_favorite_sp", favoriteCount).send()
    }

    override fun trackSoundEnabled(toggleOn: Boolean) {
        newEvent(LEFT_MENU_AUTO_ACCEPTANCE_CLICK).putString("auto_accept_toggle_state", if (toggleOn) "On" else "Off")
                .send()
    }

    override fun trackReportOpened() {
        newEvent(WORK_SCHEDULE_HINTS_ITEM_CLOSE).send()
    }

    override fun trackReportSent() {
        newEvent(SMS_AUTO_REQUEST_APPEAR).send()
    }

    override fun trackNotificationReceived(orderId: String?, createdAt: String) {
        // A null orderId drops order_id. created_at is the caller's string, not formatted here.
        newEvent(AUTH_CONTACT_US).putString("order_id", orderId).putString("created_at", createdAt).send()
    }

    override fun trackAttestationStarted() {
        newEvent(AUTH_REG_ONE_INN).send()
    }

    override fun trackAppUpdateOpened() {
        newEvent(TRACKING_MAIN_SCREEN_APPEARS).send()
    }

    override fun trackClientAbsent(orderId: String) {
        newEvent(PROFILE_OPEN).putString("order_id", orderId).send()
    }

    override fun trackAutoAccept(byTimer: Boolean) {
        // by_timer is "Yes" or "No".
        newEvent(AUTH_RESEND_SMS_CLICK).putString("by_timer", if (byTimer) "Yes" else "No").send()
    }

    override fun trackVehicleSelected(step: Int) {
        newEvent(STEP_COMPLETED).putInt("Step", step).send()
    }

    override fun trackDateSelected(spId: Int, distance: Int, favoriteCount: Int) {
        // Same three integer keys as trackOrdersSummary, put in a different order; key order
        // carries no meaning in the JSON object.
        newEvent(ONGOING_ORDER_BONUS_LINK_CLICK).putInt("count_favorite_sp", favoriteCount)
                .putInt("sp_id", spId).putInt("distance_to_sp", distance).send()
    }

    override fun trackPhotoRetaken() {
        newEvent(AUTH_ORDER_SCREEN_ALERT_BANNER_WITH_DECLARED_COUNT).send()
    }

    override fun trackPinEntered(phone: String) {
        newEvent(TOUCHLESS_TRAIN_BLOCKED_OK).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackPinForgotten() {
        newEvent(WORK_SCHEDULE_BT_PAUSE_CLICK).send()
    }

    override fun trackModelUploadStarted(model: ModelUpdate) {
        // Current Version is a fixed integer literal, so it does not follow the model. type is the
        // enum name of model.updateType and Next Version is model.versionCode.
        newEvent(AUTH_REG_CURRENT_DATA_LINK_CLIC).putString("type", model.updateType.name)
                .putInt("Current Version", 327120)
                .putInt("Next Version", model.versionCode).send()
    }

    override fun trackOrderTimings(orderId: String, atClient: String, atVendor: String, pickup: String) {
        // atClient, atVendor and pickup are all Strings, so swapped arguments at a call site still
        // compile. The keys are named, so the order of the puts does not matter.
        newEvent(PROFILE_BANNER).putString("order_id", orderId).putString("at_vendor", atVendor)
                .putString("pickup", pickup).putString("at_client", atClient).send()
    }

    fun newEvent(eventName: String?): EventBuilder {
        // A null eventName throws NullPointerException here, before any property exists. Each call
        // returns a fresh builder with its own JSONObject, and nothing reaches Amplitude until
        // send is called on it.
        return EventBuilder(eventName!!, experimentsConfig)
    }

    override fun trackLanguageOpened() {
        newEvent(MAIN_CALL_CLICK_STATS).send()
    }

    override fun trackChainOpened(identifier: String, chainName: String) {
        newEvent(TOUCHLESS_TRAIN_RESULT_CHANGE).putString("identifier", identifier)
                .putString("chain_name", chainName).send()
    }

    override fun trackRadiusSelected(photoCount: Int) {
        // photo_count is numeric.
        newEvent(PHOTOS_REMOVE).putInt("photo_count", photoCount).send()
    }

    override fun trackToggleChanged(toggle: String) {
        // The toggle string is sent under a key with a fixed name.
        newEvent(RECOGNIZED_BY_FACE_SCREEN_APPEARS).putString("toggle_useAndroidLocation", toggle).send()
    }

    override fun trackFilterCount(cityId: Int) {
        // trackEarningsPeriod, trackFilterSelected and this method all send the same numeric
        // city_id, each under its own event name.
        newEvent(CITY_CONFIRMED).putInt("city_id", cityId).send()
    }

    override fun trackPasswordReset(phone: String) {
        newEvent(FACE_MATCHING_TAKE_PHOTO_CLICK_FROM_FACE_MATCHING).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackWidgetShown() {
        newEvent(ERROR_SCREEN_SHOWN).send()
    }

    override fun trackWidgetClicked() {
        newEvent(AUTH_UNBIND_ALREADY_DONE).send()
    }

    override fun trackPlayServicesError(error: String) {
        newEvent(AUTH_REG_SAVED_DRAWER_CLIC).putString("Error", error).send()
    }

    private fun sendEvent(builder: EventBuilder) {
        // Experiment pairs are put after the event's own properties. An experiment whose name
        // equals an event key, for example one named "Step", replaces that event value.
        val properties = getExperimentProperties()
        if (!properties.isNullOrEmpty()) {
            // onEach is used only for its side effect of copying each pair into the builder.
            properties.onEach { (key, value) ->
                builder.putString(key, value)
            }
        }

        // When neither the event nor the experiments added anything, the overload without
        // properties is used. Otherwise the builder's own JSONObject is passed to Amplitude.
        if (builder.properties.length() == 0) {
            Amplitude.getInstance().logEvent(builder.eventName)
        } else {
            Amplitude.getInstance().logEvent(builder.eventName, builder.properties)
        }
    }

    override fun trackHeatmapOpened() {
        newEvent(WORK_SCHEDULE_BT_PARAMS_OPEN).send()
    }

    override fun trackHeatmapClosed() {
        newEvent(PUA_IDENTIFICATION_DETAILS).send()
    }

    override fun trackScheduleOpened() {
        newEvent(AUTH_LINK_ON_POLICY).send()
    }

    override fun trackScheduleWeek(step: Int) {
        newEvent(STEP_OPENED).putInt("Step", step).send()
    }

    override fun trackScheduleSaved() {
        newEvent(VEHICLE_TYPE_SCREEN_OPENED).send()
    }

    override fun trackScheduleReset() {
        newEvent(AUTH_REFERRAL_CODE).send()
    }

    override fun trackVibrationEnabled(darkTheme: Boolean) {
        newEvent(THEME_CHANGED).putString("theme", if (darkTheme) "dark" else "white").send()
    }

    override fun trackLeftMenuBecomeClientClick() {
        newEvent(LEFT_MENU_BECOME_CLIENT_CLICK).send()
    }

    fun getExperimentProperties(): Map<String, String>? {
        // Public access to the same map that sendEvent merges into events.
        return getDefaultEventProperties()
    }

    /**
     * Every experiment the courier is in, by name, so each event carries the variants it was sent
     * under.
     */
    private fun getDefaultEventProperties(): Map<String, String>? {
        // toMap keeps the last value for a repeated name: [("x", "a"), ("x", "b")] gives {"x":
        // "b"}.
        return experimentsConfig.getAll().toMap()
    }

    private fun getOrderType(order: OrderEntity): String {
        // preorder orders give "preorder"; all others give "regular".
        return if (order.isPreorder) "preorder" else "regular"
    }

    /**
     * The stages follow the order's tracking codes: 1 assigned, 2 accepted, 3 at the vendor,
     * 4 collected, 5 at the client. A stage the order has not reached yet gives null, which leaves
     * its key out of the event.
     */
    private fun getStageTime(order: OrderEntity, situation: Int): String? {
        // firstOrNull takes the first matching entry in list order. If two entries share situation
        // 3, the earlier one in the list wins whatever their timestamps.
        val createdAt = order.lastTracking.firstOrNull { it.situation == situation }?.createdAt
        // Formatting runs only when an entry was found. Otherwise null propagates to the caller's
        // put.
        return createdAt?.let { DateFormatter.formatOffsetDateTime(it) }
    }

    private fun getAssignmentTime(order: OrderEntity): String? = getStageTime(order, 1)

    private fun getAcceptingTime(order: OrderEntity): String? = getStageTime(order, 2)

    private fun getAtRestaurantTime(order: OrderEntity): String? = getStageTime(order, 3)

    private fun getCollectingTime(order: OrderEntity): String? = getStageTime(order, 4)

    private fun getAtHomeTime(order: OrderEntity): String? = getStageTime(order, 5)

    private fun getCurrentTimeFormatted(): String {
        // Uses the system clock and default zone, so the stamp reflects the device's clock and
        // offset.
        return DateFormatter.formatOffsetDateTime(OffsetDateTime.now())
    }

    /**
     * Whether the order is still within its delivery time at the given moment: "in_time" up to and
     * including the delivery time, "late" after it.
     */
    private fun getDeliveryStatusAt(order: OrderEntity, timeMillis: Long): String {
        // Converting through toInstant makes the comparison independent of offset: 12:00+03:00 and
        // 09:00Z are the same instant.
        val deliveryMillis = order.deliveryTimeFlow.actualDeliveryTime.toInstant().toEpochMilli()
        // Worked case: with a delivery time of 1000 ms, now 1000 gives "in_time" and now 1001
        // gives "late".
        return if (timeMillis <= deliveryMillis) "in_time" else "late"
    }

    private fun getDeliveryStatus(order: OrderEntity): String {
        return getDeliveryStatusAt(order, System.currentTimeMillis())
    }

    private fun getVehicleTypeName(type: VehicleType?): String? {
        // lowercase() is locale-invariant, so a constant name gives the same text on every device.
        // A null type yields null, which drops the key.
        return type?.name?.lowercase()
    }

    /** The reason's own spelling, as CourierScreen.ErrorReason names it. */
    private fun getNotificationErrorText(error: CourierScreen.ErrorReason): String {
        return error.name
    }

    /** "none" without a location, "forced" for one taken on request, else "received". */
    private fun getLocationStatus(model: LocationModel?): String {
        // The null check comes first, so model.force is only read on a non-null model through the
        // smart cast.
        return when {
            model == null -> "none"
            model.force -> "forced"
            else -> "received"
        }
    }

    /**
     * Accumulates one event's properties. It is inner so send can call the outer sendEvent. Every
     * put returns the builder for chaining and catches its own failure, so a bad value costs only
     * its key.
     */
    inner class EventBuilder(val eventName: String, private val config: ExperimentsConfig) {

        /**
         * One JSONObject per event, filled by the puts and the experiment merge, and the same
         * instance is handed to Amplitude.
         */
        val properties = JSONObject()
        var lastExperiments: Int? = null

        fun addExperiments(ow: Identify) {
            ow.unset("Experiments AB")
            config.experimentNames.forEach {
                ow.unset("[Exp] $it")
            }
        }

        fun addExperimentPairs(ow: Identify, list: List<Pair<String, String>>) {
            list.forEach {
                val first = it.first
                val second = it.second
                // Each pair becomes a user property with the "[Exp] " prefix: ("color", "blue")
                // sets "[Exp] color" to "blue".
                ow.set("[Exp] $first", second)
            }
        }

        fun putDouble(key: String?, value: Double): EventBuilder {
            try {
                // JSONObject rejects NaN and infinite doubles with a JSONException. The catch logs
                // the key and value under AMPLITUDE_TRACKER and returns the builder, so the chain
                // and the send continue.
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        fun putInt(key: String?, value: Int): EventBuilder {
            try {
                // An int put can only fail on a null key; the failure is logged and the builder is
                // still returned.
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        fun putLong(key: String?, value: Long): EventBuilder {
            try {
                // Same as putInt: only a null key makes the long put fail.
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        fun putString(key: String?, value: String?): EventBuilder {
            try {
                // A null value removes the key, or leaves it absent, rather than storing JSON
                // null. A null key throws and is logged together with the value text.
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        fun putArray(key: String, array: JSONArray?): EventBuilder {
            try {
                // A null array removes any earlier value under the key instead of storing null.
                if (array == null) {
                    properties.remove(key)
                } else {
                    properties.put(key, array)
                }
            } catch (jsonException: Throwable) {
                // Only the key is logged, not the array contents.
                Logger.error(AMPLITUDE_TRACKER, "key=$key", null)
            }

            return this
        }

        fun send() {
            // Experiment user properties are re-sent only when the config version changes
            if (config.version != lastExperiments) {
                lastExperiments = config.version
                sendExperiments(config.getAll())
            }

            // The event is logged after any identify call made just above, so the identify is
            // issued first.
            sendEvent(this)
        }

        /**
         * Builds one Identify batch and hands it to identify in a single call. Pair values are
         * set first. Then unsets are queued for "Experiments AB" and for "[Exp] <name>" of every
         * name in config.experimentNames. A name that appears in both lists gets both operations,
         * in that order.
         */
        fun sendExperiments(list: List<Pair<String, String>>) {
            val ow = Identify()
            addExperimentPairs(ow, list)
            addExperiments(ow)
            Amplitude.getInstance().identify(ow)
        }
    }

    /**
     * Event names passed to newEvent. The companion is private, so only this class can use them.
     * PHOTO_UPLOAD_ERROR is shared by three methods that differ by type_error, and
     * trackOnlineChanged chooses between the two RECOGNIZED_BY_FACE names at runtime.
     */
    private companion object {
        /**
         * Log tag for failed property puts in EventBuilder.
         */
        private const val AMPLITUDE_TRACKER = "AmplitudeTracker"

        const val RECOGNIZED_BY_FACE_APPROVED = "recognized_by_face_approved"
        const val RECOGNIZED_BY_FACE_CONFIRMED = "recognized_by_face_confirmed"
        const val API_BODY_RECEIVED = "api_body_received"
        const val APPLICATION_OPEN = "application_open"
        const val APP_VERSION_INFO = "app_version_info"
        const val ASSETS_FAILURE = "assets_failure"
        const val AUTH_CONTACT_US = "auth_contact_us"
        const val AUTH_ERROR_SCREEN = "auth_error_screen"
        const val AUTH_GBP_LOCATION_RECEIVED = "auth_gbp_location_received"
        const val AUTH_LINK_ON_POLICY = "auth_link_on_policy"
        const val AUTH_LINK_ON_REG = "auth_link_on_reg"
        const val AUTH_LOGIN_BY_SMS_CLIC = "auth_login_by_sms_clic"
        const val AUTH_LOGIN_NEW_REF_CLIC = "auth_login_new_ref_clic"
        const val AUTH_LOGIN_OPEN_MAIN_SCREEN = "auth_login_open_main_screen"
        const val AUTH_ORDER_SCREEN_ALERT_BANNER = "auth_order_screen_alert_banner"
        const val AUTH_ORDER_SCREEN_ALERT_BANNER_WITH_DECLARED_COUNT = "auth_order_screen_alert_banner_with_declared_count"
        const val AUTH_RECOGNIZE_BY_FACE = "auth_recognize_by_face"
        const val AUTH_REFERRAL_ACTIVATION = "auth_referral_activation"
        const val AUTH_REFERRAL_CODE = "auth_referral_code"
        const val AUTH_REG_CHANGE_PHOTO_BUTTON_CLICK = "auth_reg_change_photo_button_click"
        const val AUTH_REG_CURRENT_DATA_LINK_CLIC = "auth_reg_current_data_link_clic"
        const val AUTH_REG_DATA_LINK_CLIC = "auth_reg_data_link_clic"
        const val AUTH_REG_ONE_INN = "auth_reg_one_inn"
        const val AUTH_REG_ON_CREATED = "auth_reg_on_created"
        const val AUTH_REG_ON_DESTROYED = "auth_reg_on_destroyed"
        const val AUTH_REG_ON_DISPLAYED_AFTER_DELAY = "auth_reg_on_displayed_after_delay"
        const val AUTH_REG_RULES_LINK_CLIC = "auth_reg_rules_link_clic"
        const val AUTH_REG_SAVED_DRAWER_CLIC = "auth_reg_saved_drawer_clic"
        const val AUTH_REG_SAVED_NAME_CLIC = "auth_reg_saved_name_clic"
        const val AUTH_REG_SAVED_PHONE_CLIC = "auth_reg_saved_phone_clic"
        const val AUTH_REG_TAXES_POPUP_APPEAR = "auth_reg_taxes_popup_appear"
        const val AUTH_REG_TAXES_POPUP_CLOSE = "auth_reg_taxes_popup_close"
        const val AUTH_REG_TAXES_POPUP_DETAILS = "auth_reg_taxes_popup_details"
        const val AUTH_RESEND_SMS_CLICK = "auth_resend_sms_click"
        const val AUTH_RETRY_ON_ERROR = "auth_retry_on_error"
        const val AUTH_TAXES_POPUP_DETAILS_OPEN = "auth_taxes_popup_details_open"
        const val AUTH_UNBIND_ALREADY_DONE = "auth_unbind_already_done"
        const val AUTH_UNBIND_CONFIRMED = "auth_unbind_confirmed"
        const val AUTO_ACCEPT_BACKGROUND = "auto_accept_background"
        const val AUTO_ACCEPT_DIALOG_SHOWN = "auto_accept_dialog_shown"
        const val AUTO_ACCEPT_TOGGLE = "auto_accept_toggle"
        const val BOUNDS_SHOWED_CHAINS = "bounds_showed_chains"
        const val CANCEL_AUTO_ACCEPT = "cancel_auto_accept"
        const val CHECK_APPIUM = "check_appium"
        const val CITY_CHANGED = "city_changed"
        const val CITY_CONFIRMED = "city_confirmed"
        const val CITY_SELECTED = "city_selected"
        const val COURIER_APP_ERROR_CONNECTING_FIRE_TRACK = "courier_app_error_connecting_fire_track"
        const val DIALOG_AUTO_ACCEPTANCE_DISABLE_OK = "dialog_auto_acceptance_disable_ok"
        const val ERROR_SCREEN_SHOWN = "error_screen_shown"
        const val EXCEPTION_WITH_MESSAGE = "exception_with_message"
        const val FACE_MATCHING_CHANGE_PHOTO = "face_matching_change_photo"
        const val FACE_MATCHING_CONFIRM_CHANGE_PHOTO = "face_matching_confirm_change_photo"
        const val FACE_MATCHING_ESIA_CLICK_FROM_FACE_MATCHING = "face_matching_esia_click_from_face_matching"
        const val FACE_MATCHING_ESIA_CLICK_FROM_REG = "face_matching_esia_click_from_reg"
        const val FACE_MATCHING_PHY_REC = "face_matching_phy_rec"
        const val FACE_MATCHING_TAKE_PHOTO_CLICK_FROM_FACE_MATCHING = "face_matching_take_photo_click_from_face_matching"
        const val FACE_MATCHING_TAKE_PHOTO_CLICK_FROM_REG = "face_matching_take_photo_click_from_reg"
        const val FATAL_30_SEC_MAIN_FLOW = "fatal_30_sec_main_flow"
        const val GBP_ANALYSIS_ANALYZED = "gbp_analysis_analyzed"
        const val GBP_ANALYTIC_INSTALLED_ADDS = "gbp_analytic_installed_adds"
        const val GBP_D18 = "gbp_d18"
        const val GBP_LOCATION_REQUEST_STATS_APPEARED = "gbp_location_request_stats_appeared"
        const val IMAGE_PICKER_CANCELED = "image_picker_canceled"
        const val INFO_BONUS_CLICK = "info_bonus_click"
        const val JOB_AUTO_ACCEPT_INIT = "job_auto_accept_init"
        const val LEFT_MENU_ACTIVE_ORDERS_CLICK = "left_menu_active_orders_click"
        const val LEFT_MENU_AUTO_ACCEPTANCE_CLICK = "left_menu_auto_acceptance_click"
        const val LEFT_MENU_BECOME_CLIENT_CLICK = "left_menu_become_client_click"
        const val LEFT_MENU_EARNINGS_CLICK = "left_menu_earnings_click"
        const val LEFT_MENU_MAP_CLICK = "left_menu_map_click"
        const val LEFT_MENU_ORDER_HISTORY_CLICK = "left_menu_order_history_click"
        const val LEFT_MENU_SETTINGS_CLICK = "left_menu_settings_click"
        const val LEFT_MENU_SHARE_APP_CLICK = "left_menu_share_app_click"
        const val MAIN_CALL_CLICK_STATS = "main_call_click_stats"
        const val MAIN_CALL_STATS = "main_call_stats"
        const val MAIN_SCREEN_OPENED = "main_screen_opened"
        const val MY_OBJECTS_ADD_FAV = "my_objects_add_fav"
        const val MY_OBJECTS_MAP = "my_objects_map"
        const val NEW_APP_VERSION = "new_app_version"
        const val NEW_APP_VERSION_STATUS_GUEST = "new_app_version_status_guest"
        const val ONBOARDING_GBP_ERROR = "onboarding_gbp_error"
        const val ONBOARDING_PARTNER_CABINET_PRESS = "onboarding_partner_cabinet_press"
        const val ONGOING_CITY_BONUS_LINK_CLICK = "ongoing_city_bonus_link_click"
        const val ONGOING_ORDER_AUTO_ACCEPT_BUTTON_CLICK = "ongoing_order_auto_accept_button_click"
        const val ONGOING_ORDER_BONUS_LINK_CLICK = "ongoing_order_bonus_link_click"
        const val ORDERS_MAP_CENTERING_CLICK = "orders_map_centering_click"
        const val ORDER_CANCELED = "order_canceled"
        const val ORDER_COMPLETED = "order_completed"
        const val ORDER_PAYMENT_COMPLETED_PAYMENT_CASH = "order_payment_completed_payment_cash"
        const val OUTSIDE_POLYGON_LOGIN = "outside_polygon_login"
        const val OUTSIDE_POLYGON_ORDER_MAP = "outside_polygon_order_map"
        const val PARAMETERS_RECEIVED = "parameters_received"
        const val PENALTIES_BANNER = "penalties_banner"
        const val PENALTIES_MAIN_TRY_AGAIN_CLICK = "penalties_main_try_again_click"
        const val PHONE_CODE_ENTERED = "phone_code_entered"
        const val PHONE_CODE_REQUESTED = "phone_code_requested"
        const val PHONE_CODE_RESENT = "phone_code_resent"
        const val PHONE_CONFIRMED = "phone_confirmed"
        const val PHONE_ENTERED = "phone_entered"
        const val PHOTOCONTROL_CLICK_PROBLEM = "photocontrol_click_problem"
        const val PHOTOCONTROL_CONTACT_US_SHOW = "photocontrol_contact_us_show"
        const val PHOTOCONTROL_CONTACT_US_WA_CHECK = "photocontrol_contact_us_wa_check"
        const val PHOTOCONTROL_ENTRIES = "photocontrol_entries"
        const val PHOTOCONTROL_GALLERY = "photocontrol_gallery"
        const val PHOTOCONTROL_LOAD_STEP_ENTER = "photocontrol_load_step_enter"
        const val PHOTOCONTROL_LOAD_SUCCESS = "photocontrol_load_success"
        const val PHOTOCONTROL_RETRY_LOAD = "photocontrol_retry_load"
        const val PHOTOCONTROL_ROOT_CHECK_RESULT = "photocontrol_root_check_result"
        const val PHOTOCONTROL_STEP_CANCELED = "photocontrol_step_canceled"
        const val PHOTOCONTROL_STEP_SUCCESS = "photocontrol_step_success"
        const val PHOTOS_REMOVE = "photos_remove"
        const val PHOTO_PICKER_OPENED = "photo_picker_opened"
        const val PHOTO_REMOVE = "photo_remove"
        const val PHOTO_SIZE_COMPRESSED = "photo_size_compressed"
        const val PHOTO_SIZE_ORIGINAL = "photo_size_original"
        const val PHOTO_TAKEN = "photo_taken"
        const val PHOTO_UPLOAD_CANCELED = "photo_upload_canceled"
        const val PHOTO_UPLOAD_ERROR = "photo_upload_error"
        const val PHOTO_UPLOAD_RETRY = "photo_upload_retry"
        const val PHOTO_UPLOAD_STARTED = "photo_upload_started"
        const val PHOTO_UPLOAD_SUCCESS = "photo_upload_success"
        const val PROFILE_BANNER = "profile_banner"
        const val PROFILE_OPEN = "profile_open"
        const val PROFILE_SWITCH_SHIFT = "profile_switch_shift"
        const val PUA_APPEAR = "pua_appear"
        const val PUA_BACK_TO_THE_BEGINNING = "pua_back_to_the_beginning"
        const val PUA_CONTACT_US = "pua_contact_us"
        const val PUA_DRAWER = "pua_drawer"
        const val PUA_FORCE_APP_IS_CLOSED = "pua_force_app_is_closed"
        const val PUA_IDENTIFICATION_DETAILS = "pua_identification_details"
        const val PUA_ONE_PHOTO_VALIDATION_ERROR = "pua_one_photo_validation_error"
        const val PUA_PHOTO_DETAILS = "pua_photo_details"
        const val PUA_PHOTO_REMOVE = "pua_photo_remove"
        const val PUA_SAVED = "pua_saved"
        const val QR_CODE_CLICK = "qr_code_click"
        const val RECOGNIZED_BY_FACE_DRAWER = "recognized_by_face_drawer"
        const val RECOGNIZED_BY_FACE_SCREEN_APPEARS = "recognized_by_face_screen_appears"
        const val REGISTRATION_REFERRAL_CODE = "registration_referral_code"
        const val SCREEN_OPENED = "screen_opened"
        const val SHIFT_OPENED_FOR_TESTING = "shift_opened_for_testing"
        const val SHIFT_STARTED_FROM_OPTIONS = "shift_started_from_options"
        const val SMS_AUTO_REQUEST_APPEAR = "sms_auto_request_appear"
        const val SMS_CODE_APPEAR = "sms_code_appear"
        const val STATUS_CHANGED = "status_changed"
        const val STATUS_REFRESHED = "status_refreshed"
        const val STATUS_SCREEN_OPENED = "status_screen_opened"
        const val STEP_COMPLETED = "step_completed"
        const val STEP_OPENED = "step_opened"
        const val TEST_RESULT = "test_result"
        const val THEME_CHANGED = "theme_changed"
        const val TIME_DIFF_DETECTED = "time_diff_detected"
        const val TOUCHLESS_BANNER_CLICK = "touchless_banner_click"
        const val TOUCHLESS_BONUS_SCREEN = "touchless_bonus_screen"
        const val TOUCHLESS_KIT_FOUND = "touchless_kit_found"
        const val TOUCHLESS_KIT_NOT_FOUND = "touchless_kit_not_found"
        const val TOUCHLESS_MAIN_START_TEST = "touchless_main_start_test"
        const val TOUCHLESS_MAIN_START_TEST_DISMISS = "touchless_main_start_test_dismiss"
        const val TOUCHLESS_MAIN_START_TEST_MAKE_PHOTO = "touchless_main_start_test_make_photo"
        const val TOUCHLESS_MAIN_START_TEST_OPEN = "touchless_main_start_test_open"
        const val TOUCHLESS_MAIN_START_TEST_SUCCESS_DISMISS = "touchless_main_start_test_success_dismiss"
        const val TOUCHLESS_MAIN_START_TEST_TOGGLE = "touchless_main_start_test_toggle"
        const val TOUCHLESS_MAIN_START_TRAIN = "touchless_main_start_train"
        const val TOUCHLESS_MAIN_START_TRAIN_DISMISS = "touchless_main_start_train_dismiss"
        const val TOUCHLESS_MAIN_START_TRAIN_OPEN = "touchless_main_start_train_open"
        const val TOUCHLESS_MAIN_START_TRAIN_RESULT = "touchless_main_start_train_result"
        const val TOUCHLESS_MAIN_START_TRAIN_TOGGLE = "touchless_main_start_train_toggle"
        const val TOUCHLESS_SUCCESS = "touchless_success"
        const val TOUCHLESS_TEST = "touchless_test"
        const val TOUCHLESS_TEST_NEW_2 = "touchless_test_new_2"
        const val TOUCHLESS_TEST_RESULT = "touchless_test_result"
        const val TOUCHLESS_TEST_RESULT_CLICK = "touchless_test_result_click"
        const val TOUCHLESS_TRAIN = "touchless_train"
        const val TOUCHLESS_TRAIN_BLOCKED = "touchless_train_blocked"
        const val TOUCHLESS_TRAIN_BLOCKED_OK = "touchless_train_blocked_ok"
        const val TOUCHLESS_TRAIN_RESULT = "touchless_train_result"
        const val TOUCHLESS_TRAIN_RESULT_CHANGE = "touchless_train_result_change"
        const val TOUCHLESS_TRAIN_RESULT_OK = "touchless_train_result_ok"
        const val TOUCHLESS_TRAIN_TAB = "touchless_train_tab"
        const val TOUCHLESS_UNKNOWN = "touchless_unknown"
        const val TRACKING_ASK_LOCATION_CLICK_CANCEL = "tracking_ask_location_click_cancel"
        const val TRACKING_ASK_LOCATION_ON_SCREEN_APPEARS = "tracking_ask_location_on_screen_appears"
        const val TRACKING_ASK_LOCATION_START_SETTINGS = "tracking_ask_location_start_settings"
        const val TRACKING_CHANGE_LOCATION_PROVIDER = "tracking_change_location_provider"
        const val TRACKING_ERROR_ALL_SERVER_STRINGS = "tracking_error_all_server_strings"
        const val TRACKING_EVENTS = "tracking_events"
        const val TRACKING_GET_USER_ID = "tracking_get_user_id"
        const val TRACKING_LOSS_LOCATION_PROVIDER = "tracking_loss_location_provider"
        const val TRACKING_MAIN_SCREEN_APPEARS = "tracking_main_screen_appears"
        const val TRACKING_NOT_CONNECTED_TO_GPS = "tracking_not_connected_to_gps"
        const val TRACKING_ORDERS_EMPTY_LIST = "tracking_orders_empty_list"
        const val TRACKING_ORDER_CARD_APPEARS = "tracking_order_card_appears"
        const val TRACKING_START_REMINDING_LOCATION = "tracking_start_reminding_location"
        const val TRY_DEBUG_CALL = "try_debug_call"
        const val TRY_DEBUG_ERROR = "try_debug_error"
        const val TRY_DEBUG_ERROR_WA = "try_debug_error_wa"
        const val TRY_DEBUG_MODE = "try_debug_mode"
        const val TRY_DEBUG_ON = "try_debug_on"
        const val TRY_DEBUG_ORDERS = "try_debug_orders"
        const val TRY_DEBUG_SMS = "try_debug_sms"
        const val UPLOAD_PHOTO_TRY_AGAIN_CLICK = "upload_photo_try_again_click"
        const val VEHICLE_TYPE = "vehicle_type"
        const val VEHICLE_TYPE_SCREEN_OPENED = "vehicle_type_screen_opened"
        const val WORK_SCHEDULE_BT_AVATAR = "work_schedule_bt_avatar"
        const val WORK_SCHEDULE_BT_LEVELS = "work_schedule_bt_levels"
        const val WORK_SCHEDULE_BT_LICENSE_CLICK = "work_schedule_bt_license_click"
        const val WORK_SCHEDULE_BT_ORDER_LIST = "work_schedule_bt_order_list"
        const val WORK_SCHEDULE_BT_PARAMS_OPEN = "work_schedule_bt_params_open"
        const val WORK_SCHEDULE_BT_PAUSE = "work_schedule_bt_pause"
        const val WORK_SCHEDULE_BT_PAUSE_CLICK = "work_schedule_bt_pause_click"
        const val WORK_SCHEDULE_BT_TRACK = "work_schedule_bt_track"
        const val WORK_SCHEDULE_CALL_STOP = "work_schedule_call_stop"
        const val WORK_SCHEDULE_CALL_SUCCESS = "work_schedule_call_success"
        const val WORK_SCHEDULE_DETAILS_OPEN = "work_schedule_details_open"
        const val WORK_SCHEDULE_DETAILS_OPENED = "work_schedule_details_opened"
        const val WORK_SCHEDULE_EXIT_DIALOG_START = "work_schedule_exit_dialog_start"
        const val WORK_SCHEDULE_HINTS_ITEM_CLOSE = "work_schedule_hints_item_close"
        const val WORK_SCHEDULE_HINTS_SEE = "work_schedule_hints_see"
        const val WORK_SCHEDULE_PARAMETER_CARD = "work_schedule_parameter_card"
    }

}
