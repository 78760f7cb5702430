package unnamed

import android.app.Application
import android.content.Context

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.google.android.play.core.install.InstallException

import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every track method builds an event with newEvent, adds properties and calls send. Property puts
 * never throw out of the builder: failures are logged and the event is still sent. send may first
 * push experiment user properties through identify. sendEvent then merges default properties and
 * logs through AnalyticsManager.
 */
class ExperimentsTracker(val experimentsConfig: ExperimentsConfig) : AnalyticsEvents() {

    override fun trackScreenOpened(screen: String) {
        newEvent(SCREEN_OPENED).putString("screen", screen).send()
    }

    override fun trackLeftMenuSettingsClick(type: String) {
        newEvent(LEFT_MENU_SETTINGS_CLICK).putString("type", type).send()
    }

    override fun trackPhotocontrolEntries() {
        newEvent(PHOTOCONTROL_ENTRIES).send()
    }

    override fun trackPuaAppear(exceptionType: String, exceptionMessage: String) {
        newEvent(PUA_APPEAR).putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    override fun trackProfileSwitchShift(orderId: String) {
        newEvent(PROFILE_SWITCH_SHIFT).putString("order_id", orderId).send()
    }

    override fun trackLeftMenuMapClick() {
        newEvent(LEFT_MENU_MAP_CLICK).send()
    }

    override fun trackAuthRegChangePhotoButtonClick(bonusName: String) {
        newEvent(AUTH_REG_CHANGE_PHOTO_BUTTON_CLICK).putString("Bonus_name", bonusName).send()
    }

    override fun trackPhotocontrolGallery() {
        newEvent(PHOTOCONTROL_GALLERY).send()
    }

    /**
     * The order events share one field set. The field for the stage this event marks, here
     * actual_delivery_time, is stamped with the current time. The other stage times come from the
     * order through the helpers.
     */
    override fun trackMainScreenOpened(order: OrderEntity) {
        val builder = newEvent(MAIN_SCREEN_OPENED)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getAtHomeTime(order))
                .putString("actual_delivery_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("delivery_status", getDeliveryStatus(order))
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    override fun trackTouchlessUnknown(slotDate: String) {
        newEvent(TOUCHLESS_UNKNOWN).putString("Slot_date", slotDate).send()
    }

    override fun trackInfoBonusClick() {
        newEvent(INFO_BONUS_CLICK).send()
    }

    override fun trackPuaContactUs() {
        newEvent(PUA_CONTACT_US).send()
    }

    override fun trackPhotocontrolClickProblem() {
        newEvent(PHOTOCONTROL_CLICK_PROBLEM).send()
    }

    override fun trackTouchlessBannerClick(bonusName: String) {
        newEvent(TOUCHLESS_BANNER_CLICK).putString("Bonus_name", bonusName).send()
    }

    override fun trackAuthRecognizeByFace(orderId: String, errorMessage: String) {
        newEvent(AUTH_RECOGNIZE_BY_FACE).putString("order_id", orderId).putString("Error", errorMessage).send()
    }

    override fun trackAuthLoginNewRefClic() {
        newEvent(AUTH_LOGIN_NEW_REF_CLIC).send()
    }

    override fun trackStatusChanged(state: String) {
        newEvent(STATUS_CHANGED).putString("Status", state).send()
    }

    override fun trackPhotocontrolLoadSuccess() {
        newEvent(PHOTOCONTROL_LOAD_SUCCESS).send()
    }

    override fun trackPhotoSizeOriginal(size: String) {
        newEvent(PHOTO_SIZE_ORIGINAL).putString("size_in_bytes", size).send()
    }

    override fun trackShiftOpenedForTesting() {
        newEvent(SHIFT_OPENED_FOR_TESTING).send()
    }

    override fun trackBoundsShowedChains() {
        newEvent(BOUNDS_SHOWED_CHAINS).send()
    }

    override fun trackPhotocontrolLoadStepEnter(step: Int) {
        newEvent(PHOTOCONTROL_LOAD_STEP_ENTER).putInt("Step", step).send()
    }

    override fun trackLeftMenuActiveOrdersClick() {
        newEvent(LEFT_MENU_ACTIVE_ORDERS_CLICK).send()
    }

    override fun trackTrackingAskLocationClickCancel(errorMessage: String) {
        newEvent(TRACKING_ASK_LOCATION_CLICK_CANCEL).putString("Error", errorMessage).send()
    }

    /**
     * The interval keys here are start_time and end_time, while trackLeftMenuEarningsClick sends
     * the same interval as interval_start and interval_end.
     */
    override fun trackLeftMenuShareAppClick(interval: ScheduleInterval) {
        newEvent(LEFT_MENU_SHARE_APP_CLICK).putString("day_of_week", interval.dayOfWeek)
                .putInt("start_time", interval.start).putInt("end_time", interval.end)
                .send()
    }

    override fun trackWorkScheduleDetailsOpen() {
        newEvent(WORK_SCHEDULE_DETAILS_OPEN).send()
    }

    override fun trackPhotocontrolStepSuccess(step: Int) {
        newEvent(PHOTOCONTROL_STEP_SUCCESS).putInt("Step", step).send()
    }

    override fun trackAuthRegOnDestroyed(orderId: String) {
        newEvent(AUTH_REG_ON_DESTROYED).putString("order_id", orderId).send()
    }

    override fun trackPuaPhotoRemove(step: Int) {
        newEvent(PUA_PHOTO_REMOVE).putInt("Step", step).send()
    }

    override fun trackPenaltiesBanner(penaltyName: String, penaltyId: Int) {
        newEvent(PENALTIES_BANNER).putString("Penalty_name", penaltyName).putInt("Penalty_id", penaltyId).send()
    }

    override fun trackCourierAppErrorConnectingFireTrack() {
        newEvent(COURIER_APP_ERROR_CONNECTING_FIRE_TRACK).send()
    }

    override fun trackPhotocontrolRetryLoad() {
        newEvent(PHOTOCONTROL_RETRY_LOAD).send()
    }

    override fun trackPhotocontrolStepCanceled() {
        newEvent(PHOTOCONTROL_STEP_CANCELED).send()
    }

    override fun trackStatusScreenOpened() {
        newEvent(STATUS_SCREEN_OPENED).send()
    }

    override fun trackAuthTaxesPopupDetailsOpen(route: RouteInfo) {
        newEvent(AUTH_TAXES_POPUP_DETAILS_OPEN).putString("type", route.type.toString())
                .putString("address", route.address)
                .putString("screen", route.screen.toString())
                .send()
    }

    /**
     * The phone goes through PhoneFormatter.mask before it is added, rather than being sent as
     * given.
     */
    override fun trackTouchlessKitNotFound(phone: String) {
        newEvent(TOUCHLESS_KIT_NOT_FOUND).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackPhotocontrolContactUsShow(slotDate: String) {
        newEvent(PHOTOCONTROL_CONTACT_US_SHOW).putString("Slot_date", slotDate).send()
    }

    override fun trackAuthErrorScreen() {
        newEvent(AUTH_ERROR_SCREEN).send()
    }

    /**
     * A null error leaves Error out, and the event then has no property of its own.
     */
    override fun trackAuthRegSavedNameClic(error: String?) {
        newEvent(AUTH_REG_SAVED_NAME_CLIC).putString("Error", error).send()
    }

    override fun trackRegistrationReferralCode(screen: String) {
        newEvent(REGISTRATION_REFERRAL_CODE).putString("screen", screen).send()
    }

    override fun trackPhotocontrolContactUsWaCheck(phone: String) {
        newEvent(PHOTOCONTROL_CONTACT_US_WA_CHECK).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackQrCodeClick(type: String, version: String, date: String, url: String) {
        newEvent(QR_CODE_CLICK).putString("type", type).putString("Version", version)
                .putString("date", date).putString("url", url).send()
    }

    override fun trackWorkScheduleBtLicenseClick() {
        newEvent(WORK_SCHEDULE_BT_LICENSE_CLICK).send()
    }

    override fun trackAuthRegTaxesPopupAppear(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REG_TAXES_POPUP_APPEAR).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackAuthRegTaxesPopupClose(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REG_TAXES_POPUP_CLOSE).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackTouchlessKitFound(version: String, date: String) {
        newEvent(TOUCHLESS_KIT_FOUND).putString("Version", version).putString("date", date).send()
    }

    override fun trackFaceMatchingConfirmChangePhoto(phone: String) {
        newEvent(FACE_MATCHING_CONFIRM_CHANGE_PHOTO).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackFaceMatchingChangePhoto(phone: String, testOnePage: Boolean) {
        newEvent(FACE_MATCHING_CHANGE_PHOTO).putString("Phone", PhoneFormatter.mask(phone))
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    override fun trackWorkScheduleBtPause() {
        newEvent(WORK_SCHEDULE_BT_PAUSE).send()
    }

    override fun trackOngoingCityBonusLinkClick() {
        newEvent(ONGOING_CITY_BONUS_LINK_CLICK).send()
    }

    /**
     * Here collecting_time is stamped with the current time and at_home_time is not sent.
     * bluetooth_status is "On" or "Off".
     */
    override fun trackOrderCompleted(order: OrderEntity, bluetoothOn: Boolean) {
        val builder = newEvent(ORDER_COMPLETED)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("payment_type", order.paymentType.name)
                .putString("chain_name", order.vendor.chainName)
                .putString("bluetooth_status", if (bluetoothOn) "On" else "Off")
                .send()
    }

    override fun trackWorkScheduleCallSuccess(spCount: Int) {
        newEvent(WORK_SCHEDULE_CALL_SUCCESS).putInt("count_sp", spCount).send()
    }

    override fun trackAutoAcceptBackground(spId: Int, distance: Int) {
        newEvent(AUTO_ACCEPT_BACKGROUND).putInt("sp_id", spId).putInt("distance_to_sp", distance).send()
    }

    override fun trackDialogAutoAcceptanceDisableOk() {
        newEvent(DIALOG_AUTO_ACCEPTANCE_DISABLE_OK).send()
    }

    /**
     * A null phone sends the event without Phone, so mask is never called with null.
     */
    override fun trackTouchlessTestNew2(phone: String?) {
        val builder = newEvent(TOUCHLESS_TEST_NEW_2)
        if (phone != null) {
            builder.putString("Phone", PhoneFormatter.mask(phone))
        }
        builder.send()
    }

    /**
     * When shouldLog is false nothing is sent, and that includes the experiment identify inside
     * send. A null httpCode is sent as -1. A null typeError or messageError drops that key.
     */
    override fun trackPhotocontrolRootCheckResult(courierId: String, success: Boolean, source: String, typeError: String?, messageError: String?, httpCode: Int?, shouldLog: Boolean) {
        if (shouldLog) {
            newEvent(PHOTOCONTROL_ROOT_CHECK_RESULT).putString("courier_id", courierId)
                    .putString("Is_success", if (success) "Yes" else "No")
                    .putString("Source", source)
                    .putString("type_error", typeError)
                    .putString("message_error", messageError)
                    .putInt("http_code", httpCode ?: -1)
                    .send()
        }
    }

    override fun trackPhoneConfirmed(phone: String) {
        newEvent(PHONE_CONFIRMED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackTrackingAskLocationStartSettings(slotDate: String) {
        newEvent(TRACKING_ASK_LOCATION_START_SETTINGS).putString("Slot_date", slotDate).send()
    }

    override fun trackFatal30SecMainFlow() {
        newEvent(FATAL_30_SEC_MAIN_FLOW).send()
    }

    /**
     * Carries only the order's own timestamps; no stage time is stamped with the current time.
     */
    override fun trackOrderCanceled(order: OrderEntity) {
        val builder = newEvent(ORDER_CANCELED)
            .putString("order_id", order.orderId)
            .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", getAssignmentTime(order))
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
            .putString("vendor_name", order.vendor.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.vendor.chainName)
            .send()
    }

    override fun trackAuthOrderScreenAlertBanner() {
        newEvent(AUTH_ORDER_SCREEN_ALERT_BANNER).send()
    }

    override fun trackParametersReceived(params: String) {
        newEvent(PARAMETERS_RECEIVED).putString("params", params).send()
    }

    override fun trackAutoAcceptDialogShown() {
        newEvent(AUTO_ACCEPT_DIALOG_SHOWN).send()
    }

    /**
     * Shares PHOTO_UPLOAD_ERROR with trackPhotoCompressError and trackPhotoUploadError; only
     * type_error tells them apart.
     */
    override fun trackPhotoEncodeError() {
        newEvent(PHOTO_UPLOAD_ERROR).putString("type_error", "encodeError").send()
    }

    /**
     * payment_complete_time is the current time. total_sum is sent as a double, and payment_status
     * as "success" or "failed".
     */
    override fun trackOrderPaymentCompletedPaymentCash(order: OrderEntity, isEdited: Boolean, paymentSuccess: Boolean) {
        val builder = newEvent(ORDER_PAYMENT_COMPLETED_PAYMENT_CASH)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getAtHomeTime(order))
                .putString("payment_complete_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("delivery_status", getDeliveryStatus(order))
                .putDouble("total_sum", order.totalPrice)
                .putString("is_edited", if (isEdited) "Yes" else "No")
                .putString("payment_status", if (paymentSuccess) "success" else "failed")
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    override fun trackAuthRegSavedPhoneClic(error: String) {
        newEvent(AUTH_REG_SAVED_PHONE_CLIC).putString("Error", error).send()
    }

    override fun trackLeftMenuEarningsClick(interval: ScheduleInterval) {
        newEvent(LEFT_MENU_EARNINGS_CLICK).putString("day_of_week", interval.dayOfWeek)
                .putInt("interval_start", interval.start)
                .putInt("interval_end", interval.end).send()
    }

    override fun trackTrackingStartRemindingLocation() {
        newEvent(TRACKING_START_REMINDING_LOCATION).send()
    }

    override fun trackImagePickerCanceled(model: ItemRef, type: Int) {
        newEvent(IMAGE_PICKER_CANCELED)
                .putInt("type", type)
                .send()
    }

    override fun trackTouchlessTest(version: Int) {
        newEvent(TOUCHLESS_TEST).putInt("Version", version).send()
    }

    override fun trackTrackingNotConnectedToGps(phone: String) {
        newEvent(TRACKING_NOT_CONNECTED_TO_GPS).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackTestResult(phone: String, success: Boolean, score: Int, testOnePage: Boolean) {
        newEvent(TEST_RESULT).putString("Phone", PhoneFormatter.mask(phone))
                .putString("Is_success", if (success) "Success" else "Fail")
                .putInt("Score", score)
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    /**
     * Each document adds its analyticsName as a key with an empty value, so the event records
     * which documents are involved but not why. Duplicate names collapse into one key. An empty
     * list sends only Phone.
     */
    override fun trackPuaOnePhotoValidationError(phone: String, documents: List<DocumentItem>) {
        val event = newEvent(PUA_ONE_PHOTO_VALIDATION_ERROR)
        event.putString("Phone", PhoneFormatter.mask(phone))
        documents.forEach {
            event.putString(it.analyticsName, "")
        }
        event.send()
    }

    override fun trackTryDebugMode(distance: Float, openShift: Boolean) {
        newEvent(TRY_DEBUG_MODE).putDouble("distance", distance.toDouble())
                .putString("OpenShift", if (openShift) "Yes" else "No").send()
    }

    override fun trackJobAutoAcceptInit(showFlag: Boolean, toggleOn: Boolean) {
        newEvent(JOB_AUTO_ACCEPT_INIT).putString("auto_accept_show_flag", if (showFlag) "Yes" else "No")
                .putString("auto_accept_toggle_state", if (toggleOn) "On" else "Off").send()
    }

    override fun trackTouchlessTrainResult(tabName: String) {
        newEvent(TOUCHLESS_TRAIN_RESULT).putString("tab_name", tabName).send()
    }

    override fun trackPhoneCodeRequested(phone: String) {
        newEvent(PHONE_CODE_REQUESTED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    /**
     * A null error leaves Error out, and the event then has no property of its own.
     */
    override fun trackOnboardingGbpError(error: String?) {
        newEvent(ONBOARDING_GBP_ERROR)
                .putString("Error", error)
                .send()
    }

    override fun trackAuthRegRulesLinkClic(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REG_RULES_LINK_CLIC).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackTouchlessTrainBlocked(version: Int) {
        newEvent(TOUCHLESS_TRAIN_BLOCKED).putInt("Version", version).send()
    }

    override fun trackAuthUnbindConfirmed() {
        newEvent(AUTH_UNBIND_CONFIRMED).send()
    }

    override fun trackRecognizedByFaceDrawer() {
        newEvent(RECOGNIZED_BY_FACE_DRAWER).send()
    }

    /**
     * The property key is document.analyticsName and the value is count, so the key set changes
     * with the document.
     */
    override fun trackPhotoRemove(phone: String, document: DocumentItem, count: Int, testOnePage: Boolean) {
        newEvent(PHOTO_REMOVE).putString("Phone", PhoneFormatter.mask(phone))
                .putInt(document.analyticsName, count)
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    override fun trackPuaBackToTheBeginning() {
        newEvent(PUA_BACK_TO_THE_BEGINNING).send()
    }

    override fun trackAuthLoginBySmsClic(basicIntegrity: String, ctsProfileMatch: String, apkPackageName: String,
            apkDigestSha256: String, apkCertificateDigestSha256: String, evaluationType: String, advice: String,
            error: String) {
        newEvent(AUTH_LOGIN_BY_SMS_CLIC).putString("basicIntegrity", basicIntegrity)
                .putString("ctsProfileMatch", ctsProfileMatch)
                .putString("apkPackageName", apkPackageName)
                .putString("apkDigestSha256", apkDigestSha256)
                .putString("apkCertificateDigestSha256", apkCertificateDigestSha256)
                .putString("evaluationType", evaluationType)
                .putString("advice", advice)
                .putString("Error", error).send()
    }

    override fun trackOutsidePolygonOrderMap() {
        newEvent(OUTSIDE_POLYGON_ORDER_MAP).send()
    }

    override fun trackCitySelected(cityId: Int) {
        newEvent(CITY_SELECTED).putInt("city_id", cityId).send()
    }

    override fun trackMainCallStats() {
        newEvent(MAIN_CALL_STATS).send()
    }

    /**
     * Error comes from exception.message and is left out when that is null. Error Code is added
     * only for the Play Core InstallException. Without an exception only Status is sent.
     */
    override fun trackAuthRegDataLinkClic(model: ItemRef?, status: Int, exception: Exception?) {
        val builder = newEvent(AUTH_REG_DATA_LINK_CLIC).putInt("Status", status)
        if (exception != null) {
            builder.putString("Error", exception.message)
            if (exception is InstallException) {
                builder.putInt("Error Code", exception.errorCode)
            }
        }
        builder.send()
    }

    override fun trackPhotoUploadRetry() {
        newEvent(PHOTO_UPLOAD_RETRY).send()
    }

    override fun trackOnboardingPartnerCabinetPress() {
        newEvent(ONBOARDING_PARTNER_CABINET_PRESS)
                .send()
    }

    override fun trackTryDebugError() {
        newEvent(TRY_DEBUG_ERROR).send()
    }

    override fun trackOrdersMapCenteringClick() {
        newEvent(ORDERS_MAP_CENTERING_CLICK).send()
    }

    override fun trackWorkScheduleBtTrack() {
        newEvent(WORK_SCHEDULE_BT_TRACK).send()
    }

    override fun trackGbpAnalysisAnalyzed() {
        newEvent(GBP_ANALYSIS_ANALYZED)
                .send()
    }

    override fun trackSmsCodeAppear(phone: String) {
        newEvent(SMS_CODE_APPEAR).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackTouchlessMainStartTrainDismiss(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_DISMISS).putString("order_id", orderId).send()
    }

    override fun trackAssetsFailure(exceptionType: String, exceptionMessage: String) {
        newEvent(ASSETS_FAILURE).putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    /**
     * at_restaurant_time is stamped with the current time, and no later stage time is sent.
     */
    override fun trackTouchlessMainStartTestToggle(order: OrderEntity) {
        val builder = newEvent(TOUCHLESS_MAIN_START_TEST_TOGGLE)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("payment_type", order.paymentType.name)
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    override fun trackGbpLocationRequestStatsAppeared(phone: String, screen: String) {
        newEvent(GBP_LOCATION_REQUEST_STATS_APPEARED)
                .putString("Phone", PhoneFormatter.mask(phone))
                .putString("Source", screen)
                .send()
    }

    override fun trackFaceMatchingEsiaClickFromReg(phone: String, count: Int) {
        newEvent(FACE_MATCHING_ESIA_CLICK_FROM_REG).putString("Phone", PhoneFormatter.mask(phone))
                .putInt("Count", count).send()
    }

    override fun trackTouchlessTrain(slotTime: String) {
        newEvent(TOUCHLESS_TRAIN).putString("Slot_time", slotTime).send()
    }

    override fun trackTouchlessTrainResultOk(phone: String, screen: String) {
        newEvent(TOUCHLESS_TRAIN_RESULT_OK).putString("Phone", PhoneFormatter.mask(phone))
                .putString("Source", screen).send()
    }

    override fun trackTryDebugErrorWa(orderId: String, exceptionType: String, exceptionMessage: String) {
        newEvent(TRY_DEBUG_ERROR_WA)
            .putString("order_id", orderId)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    /**
     * is_from_readme is "Yes" when fromReadme is true, the same mapping as the other flags even
     * though the test is negated.
     */
    override fun trackTryDebugCall(openShift: Boolean, fromReadme: Boolean) {
        newEvent(TRY_DEBUG_CALL).putString("OpenShift", if (openShift) "Yes" else "No")
                .putString("is_from_readme", if (!fromReadme) "No" else "Yes").send()
    }

    /**
     * The Float distance is widened to Double and keeps its float rounding, so 0.1f is sent as
     * 0.10000000149011612.
     */
    override fun trackTouchlessMainStartTestMakePhoto(realDistance: Float, locationTime: Int, chainName: String, allowRefreshLocation: Boolean) {
        newEvent(TOUCHLESS_MAIN_START_TEST_MAKE_PHOTO).putDouble("real_distance", realDistance.toDouble())
                .putInt("location_time", locationTime)
                .putString("chain_name", chainName)
                .putString("allow_refresh_location", if (allowRefreshLocation) "Yes" else "No").send()
    }

    /**
     * order!! throws NullPointerException when callInfo has no order, before the event is built. A
     * null provider is sent as an empty string. masked_phone is "Yes" only for PhoneMode.HIDDEN.
     */
    override fun trackTouchlessMainStartTestOpen(callInfo: CallInfo) {
        val order = callInfo.order
        newEvent(TOUCHLESS_MAIN_START_TEST_OPEN)
                .putString("order_id", order!!.orderId)
                .putString("order_type", getOrderType(callInfo.order!!))
                .putString("call_type", callInfo.callType.toString())
                .putString("provider", callInfo.provider ?: "")
                .putString("restaurant_address", order.vendor.address)
                .putString("client_address", order.clientAddress)
                .putString("directions", order.vendor.directions)
                .putString("masked_phone", if (callInfo.phoneMode == CallInfo.PhoneMode.HIDDEN) "Yes" else "No")
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    override fun trackNewAppVersion() {
        newEvent(NEW_APP_VERSION).send()
    }

    override fun trackUploadPhotoTryAgainClick() {
        newEvent(UPLOAD_PHOTO_TRY_AGAIN_CLICK)
            .send()
    }

    override fun trackTouchlessMainStartTrainResult(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_RESULT).putString("order_id", orderId).send()
    }

    override fun trackWorkScheduleBtAvatar(type: Int) {
        newEvent(WORK_SCHEDULE_BT_AVATAR).putInt("type", type).send()
    }

    override fun trackWorkScheduleBtLevels() {
        newEvent(WORK_SCHEDULE_BT_LEVELS).send()
    }

    override fun trackPenaltiesMainTryAgainClick(penaltyName: String, penaltyId: Int) {
        newEvent(PENALTIES_MAIN_TRY_AGAIN_CLICK)
                .putString("Penalty_name", penaltyName)
                .putInt("Penalty_id", penaltyId)
                .send()
    }

    override fun trackTouchlessMainStartTestDismiss(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TEST_DISMISS).putString("order_id", orderId).send()
    }

    override fun trackPhotoCompressError() {
        newEvent(PHOTO_UPLOAD_ERROR).putString("type_error", "compressError").send()
    }

    override fun trackAuthGbpLocationReceived(time: Long) {
        newEvent(AUTH_GBP_LOCATION_RECEIVED).putLong("time_to_get_location", time).send()
    }

    override fun trackMyObjectsAddFav(spId: Int, favoriteCount: Int) {
        newEvent(MY_OBJECTS_ADD_FAV)
                .putInt("count_favorite_sp", favoriteCount)
                .putInt("sp_id", spId)
                .send()
    }

    /**
     * Same widening as in trackTouchlessMainStartTestMakePhoto: 0.1f is sent as
     * 0.10000000149011612.
     */
    override fun trackTouchlessMainStartTrainOpen(realDistance: Float, locationTime: Int, chainName: String, allowRefreshLocation: Boolean) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_OPEN).putDouble("real_distance", realDistance.toDouble())
                .putInt("location_time", locationTime)
                .putString("chain_name", chainName)
                .putString("allow_refresh_location", if (allowRefreshLocation) "Yes" else "No").send()
    }

    override fun trackTrackingOrdersEmptyList() {
        newEvent(TRACKING_ORDERS_EMPTY_LIST).send()
    }

    /**
     * Cohort values come from the device clock and default locale at the moment initialize runs.
     * Calendar.MONTH is zero-based, so a first run in March gives cohort_month 2, not 3.
     * DAY_OF_YEAR starts at 1, so day 74 of a non-leap year falls in March. WEEK_OF_YEAR depends
     * on the locale's first day of week, so the same day can give different weeks on different
     * devices.
     */
    override fun initialize(context: Context) {
        val calendar = Calendar.getInstance()
        val userProperties = JSONObject()
        // A JSONException only skips the remaining puts. Whatever was already added is still set
        // as user properties below.
        try {
            userProperties.put("cohort_day", calendar.get(Calendar.DAY_OF_YEAR))
            userProperties.put("cohort_week", calendar.get(Calendar.WEEK_OF_YEAR))
            userProperties.put("cohort_month", calendar.get(Calendar.MONTH))
            // app_version is a literal, not read from the package at runtime.
            userProperties.put("app_version", "3.27.12")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // context must be the Application itself; any other Context fails the cast with
        // ClassCastException. The API key is read from string resources.
        val client = AnalyticsManager.getInstance()
                .initialize(context, context.getString(R.string.analytics_api_key))
                .enableLogging(false)
                .enableForegroundTracking(context as Application)
        // Both calls use the client returned by the initialisation chain above, so they must stay
        // after it.
        client.startSession()
        client.setUserProperties(userProperties)
    }

    /**
     * Only the map's values are sent, in the map's iteration order, and the keys are dropped. An
     * empty map still sends an empty app_name array.
     */
    override fun trackGbpAnalyticInstalledAdds(applications: Map<String, String>) {
        val array = JSONArray()
        applications.values.forEach { value ->
            array.put(value)
        }

        newEvent(GBP_ANALYTIC_INSTALLED_ADDS)
                .putArray("app_name", array)
                .send()
    }

    override fun trackPhoneEntered(phone: String) {
        newEvent(PHONE_ENTERED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackOutsidePolygonLogin() {
        newEvent(OUTSIDE_POLYGON_LOGIN).send()
    }

    /**
     * A null courierId drops courier_id. getVehicleTypeName also receives a null type as given.
     */
    override fun trackVehicleType(courierId: String?, type: VehicleType?, success: Boolean) {
        newEvent(VEHICLE_TYPE)
            .putString("courier_id", courierId)
            .putString("vehicle_type", getVehicleTypeName(type))
            .putString("query_status", if (success) "success" else "failed")
            .send()
    }

    override fun trackTrackingOrderCardAppears() {
        newEvent(TRACKING_ORDER_CARD_APPEARS).send()
    }

    /**
     * The flag chooses between two event names; no properties are attached.
     */
    override fun trackRecognizedByFace(confirmed: Boolean) {
        newEvent(if (confirmed) RECOGNIZED_BY_FACE_CONFIRMED else RECOGNIZED_BY_FACE_APPROVED).send()
    }

    override fun trackAuthRegOnDisplayedAfterDelay(errorMessage: String, slotDate: String) {
        newEvent(AUTH_REG_ON_DISPLAYED_AFTER_DELAY).putString("Error", errorMessage)
                .putString("Slot_date", slotDate).send()
    }

    override fun trackNewAppVersionStatusGuest() {
        newEvent(NEW_APP_VERSION_STATUS_GUEST).send()
    }

    override fun trackMyObjectsMap(spId: Int, distance: Int, favoriteCount: Int) {
        newEvent(MY_OBJECTS_MAP)
                .putInt("count_favorite_sp", favoriteCount)
                .putInt("sp_id", spId)
                .putInt("distance_to_sp", distance)
                .send()
    }

    override fun trackTrackingLossLocationProvider(diffMillis: String, locationFixOn: Boolean) {
        newEvent(TRACKING_LOSS_LOCATION_PROVIDER).putString("time_diff", diffMillis)
                .putString("location_fix_toggle_state", if (locationFixOn) "On" else "Off").send()
    }

    override fun trackApiBodyReceived(apiBody: String) {
        newEvent(API_BODY_RECEIVED).putString("ApiBody", apiBody).send()
    }

    override fun trackFaceMatchingPhyRec(phone: String, screen: String) {
        newEvent(FACE_MATCHING_PHY_REC).putString("Phone", PhoneFormatter.mask(phone))
                .putString("Source", screen).send()
    }

    /**
     * Duration is sent in whole seconds, truncated: 1999 ms becomes 1, and 999 ms becomes 0.
     */
    override fun trackTryDebugOn(openShift: Boolean, durationMillis: Long) {
        newEvent(TRY_DEBUG_ON).putString("OpenShift", if (openShift) "Yes" else "No")
                .putLong("duration", TimeUnit.MILLISECONDS.toSeconds(durationMillis)).send()
    }

    override fun trackGbpD18() {
        newEvent(GBP_D18)
            .send()
    }

    /**
     * Widened to Double. Magnitudes above 2^53 lose their lowest digits.
     */
    override fun trackTimeDiffDetected(timeDiff: Long) {
        newEvent(TIME_DIFF_DETECTED).putDouble("time_diff", timeDiff.toDouble()).send()
    }

    override fun trackNotificationError(error: NotificationHelper.Error) {
        newEvent("Notification error").putString("Error", getNotificationErrorText(error)).send()
    }

    override fun trackCityChanged(cityId: Int) {
        newEvent(CITY_CHANGED).putInt("city_id", cityId).send()
    }

    override fun trackTrackingAskLocationOnScreenAppears(penaltyName: String, penaltyId: Int) {
        newEvent(TRACKING_ASK_LOCATION_ON_SCREEN_APPEARS).putString("Penalty_name", penaltyName)
                .putInt("Penalty_id", penaltyId).send()
    }

    override fun trackAppVersionInfo(version: String, date: String) {
        newEvent(APP_VERSION_INFO).putString("Version", version).putString("date", date).send()
    }

    /**
     * beacon_events keeps the order of eventsInfo. An empty list still sends an empty array.
     */
    override fun trackAuthLoginOpenMainScreen(info: BeaconInfo, eventsInfo: List<String>) {
        val builder = newEvent(AUTH_LOGIN_OPEN_MAIN_SCREEN)
        builder.putString("order_id", info.orderId).putString("courier_id", info.courierId)
                .putString("beacon_uuid", info.uuid).putInt("beacon_major", info.major)
                .putInt("beacon_minor", info.minor)
        val array = JSONArray()
        eventsInfo.forEach { value ->
            array.put(value)
        }
        builder.putArray("beacon_events", array).send()
    }

    override fun trackPuaDrawer(step: Int) {
        newEvent(PUA_DRAWER).putInt("Step", step).send()
    }

    override fun trackPhotoTaken() {
        newEvent(PHOTO_TAKEN).send()
    }

    override fun trackTrackingErrorAllServerStrings() {
        newEvent(TRACKING_ERROR_ALL_SERVER_STRINGS).send()
    }

    /**
     * at_home_time is the current time. delivery_status goes through getDeliveryStatusAt with its
     * own System.currentTimeMillis() read, unlike the other order events that use
     * getDeliveryStatus. The two clock reads are separate and can differ by a few milliseconds.
     */
    override fun trackTouchlessMainStartTrain(order: OrderEntity) {
        val builder = newEvent(TOUCHLESS_MAIN_START_TRAIN)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("payment_type", order.paymentType.name)
                .putString("delivery_status", getDeliveryStatusAt(order, System.currentTimeMillis()))
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    /**
     * payment_begin_time is the current time. Apart from that, the fields match
     * trackOrderPaymentCompletedPaymentCash without payment_complete_time and payment_status.
     */
    override fun trackTrackingEvents(order: OrderEntity, isEdited: Boolean) {
        val builder = newEvent(TRACKING_EVENTS)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getAcceptingTime(order))
                .putString("at_restaurant_time", getAtRestaurantTime(order))
                .putString("collecting_time", getCollectingTime(order))
                .putString("at_home_time", getAtHomeTime(order))
                .putString("payment_begin_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("delivery_status", getDeliveryStatus(order))
                .putDouble("total_sum", order.totalPrice)
                .putString("is_edited", if (isEdited) "Yes" else "No")
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    override fun trackTouchlessTestResult(phone: String, version: Int) {
        newEvent(TOUCHLESS_TEST_RESULT).putString("Phone", phone).putInt("Version", version).send()
    }

    /**
     * accepting_time is the current time, and no later stage time is sent.
     */
    override fun trackTouchlessMainStartTest(order: OrderEntity) {
        val builder = newEvent(TOUCHLESS_MAIN_START_TEST)
                .putString("order_id", order.orderId)
                .putString("order_type", getOrderType(order))

        builder.putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
                .putString("assignment_time", getAssignmentTime(order))
                .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.timeToVendor))
                .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.deliveryTime))
                .putString("accepting_time", getCurrentTimeFormatted())
                .putString("vendor_name", order.vendor.name)
                .putString("payment_type", order.paymentType.name)
                .putString("chain_name", order.vendor.chainName)
                .send()
    }

    override fun trackShiftStartedFromOptions(orderId: String) {
        newEvent(SHIFT_STARTED_FROM_OPTIONS).putString("order_id", orderId).send()
    }

    override fun trackWorkScheduleHintsSee(step: Int) {
        newEvent(WORK_SCHEDULE_HINTS_SEE).putInt("Step", step).send()
    }

    override fun trackPhoneCodeEntered(phone: String) {
        newEvent(PHONE_CODE_ENTERED).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackApplicationOpen(version: String, date: String) {
        newEvent(APPLICATION_OPEN).putString("Version", version).putString("date", date).send()
    }

    override fun trackCancelAutoAccept() {
        newEvent(CANCEL_AUTO_ACCEPT).send()
    }

    override fun trackTouchlessBonusScreen() {
        newEvent(TOUCHLESS_BONUS_SCREEN).send()
    }

    override fun trackPuaForceAppIsClosed(coordinates: String, toggle: String) {
        newEvent(PUA_FORCE_APP_IS_CLOSED).putString("Coordinates", coordinates)
                .putString("toggle_useVkMaps", toggle).send()
    }

    override fun trackFaceMatchingTakePhotoClickFromReg(phone: String, count: Int) {
        newEvent(FACE_MATCHING_TAKE_PHOTO_CLICK_FROM_REG).putString("Phone", PhoneFormatter.mask(phone))
                .putInt("Count", count).send()
    }

    override fun trackStatusRefreshed() {
        newEvent(STATUS_REFRESHED).send()
    }

    override fun trackExceptionWithMessage(errorMessage: String, exceptionType: String, exceptionMessage: String) {
        newEvent(EXCEPTION_WITH_MESSAGE).putString("message_error", errorMessage)
                .putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    override fun trackCheckAppium(orderId: String) {
        newEvent(CHECK_APPIUM).putString("order_id", orderId).send()
    }

    override fun trackTouchlessSuccess(errorMessage: String, slotDate: String) {
        newEvent(TOUCHLESS_SUCCESS).putString("Error", errorMessage).putString("Slot_date", slotDate).send()
    }

    override fun trackWorkScheduleParameterCard(exceptionType: String, exceptionMessage: String) {
        newEvent(WORK_SCHEDULE_PARAMETER_CARD).putString("exception_type", exceptionType)
                .putString("exception_message", exceptionMessage).send()
    }

    /**
     * The id is handed to the client before TRACKING_GET_USER_ID is built and sent. A null id
     * leaves the "User ID" property out.
     */
    override fun setUserId(userId: String?) {
        AnalyticsManager.getInstance().setUserId(userId)
        newEvent(TRACKING_GET_USER_ID).putString("User ID", userId).send()
    }

    override fun trackAutoAcceptToggle() {
        newEvent(AUTO_ACCEPT_TOGGLE).send()
    }

    override fun trackPhoneCodeResent(phone: String) {
        newEvent(PHONE_CODE_RESENT).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackTouchlessTrainTab(tabName: String, title: String) {
        newEvent(TOUCHLESS_TRAIN_TAB).putString("tab_name", tabName).putString("title", title).send()
    }

    override fun trackTouchlessMainStartTestSuccessDismiss(orderId: String) {
        newEvent(TOUCHLESS_MAIN_START_TEST_SUCCESS_DISMISS).putString("order_id", orderId).send()
    }

    override fun trackAuthLinkOnReg() {
        newEvent(AUTH_LINK_ON_REG).send()
    }

    override fun trackPhotoUploadStarted() {
        newEvent(PHOTO_UPLOAD_STARTED).send()
    }

    override fun trackWorkScheduleDetailsOpened() {
        newEvent(WORK_SCHEDULE_DETAILS_OPENED).send()
    }

    override fun trackAuthReferralActivation(name: String, phone: String, city: String, citizenship: String) {
        newEvent(AUTH_REFERRAL_ACTIVATION).putString("Name", name).putString("Phone", PhoneFormatter.mask(phone))
                .putString("City", city).putString("Citizenship", citizenship).send()
    }

    override fun trackPhotoSizeCompressed(size: String) {
        newEvent(PHOTO_SIZE_COMPRESSED).putString("size_in_bytes", size).send()
    }

    override fun trackPhotoUploadCanceled() {
        newEvent(PHOTO_UPLOAD_CANCELED).send()
    }

    override fun trackOngoingOrderAutoAcceptButtonClick() {
        newEvent(ONGOING_ORDER_AUTO_ACCEPT_BUTTON_CLICK).send()
    }

    override fun trackAuthRetryOnError() {
        newEvent(AUTH_RETRY_ON_ERROR).send()
    }

    override fun trackFaceMatchingEsiaClickFromFaceMatching(phone: String, count: Int) {
        newEvent(FACE_MATCHING_ESIA_CLICK_FROM_FACE_MATCHING).putString("Phone", phone).putInt("Count", count).send()
    }

    override fun trackTryDebugSms(phone: String, testOnePage: Boolean) {
        newEvent(TRY_DEBUG_SMS).putString("Phone", PhoneFormatter.mask(phone))
                .putString("TestOnePage", if (testOnePage) "Yes" else "No").send()
    }

    /**
     * lat and long are separate numbers here, unlike the single string in
     * trackTrackingChangeLocationProvider. accuracy is widened from Float.
     */
    override fun trackPuaPhotoDetails(latitude: Double, longitude: Double, accuracy: Float, provider: String) {
        newEvent(PUA_PHOTO_DETAILS).putDouble("lat", latitude).putDouble("long", longitude)
                .putDouble("accuracy", accuracy.toDouble()).putString("provider", provider).send()
    }

    override fun trackTouchlessMainStartTrainToggle(realDistance: Float, locationTime: Int, chainName: String, allowRefreshLocation: Boolean) {
        newEvent(TOUCHLESS_MAIN_START_TRAIN_TOGGLE).putDouble("real_distance", realDistance.toDouble())
                .putInt("location_time", locationTime)
                .putString("chain_name", chainName)
                .putString("allow_refresh_location", if (allowRefreshLocation) "Yes" else "No").send()
    }

    /**
     * The document is part of the event name itself. An analyticsName of "Selfie" gives
     * "Onboarding - Selfie", one event name per document type.
     */
    override fun trackOnboardingDocument(phone: String, document: DocumentItem) {
        val eventName = String.format("Onboarding - %s", document.analyticsName)
        newEvent(eventName).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackWorkScheduleBtOrderList() {
        newEvent(WORK_SCHEDULE_BT_ORDER_LIST).send()
    }

    /**
     * Coordinates go out as one string, latitude then longitude separated by a space; 1.5 and 2.25
     * become "1.5 2.25". A null courierId drops courier_id.
     */
    override fun trackTrackingChangeLocationProvider(model: LocationModel, courierId: String?, lastLocation: GeoPoint) {
        newEvent(TRACKING_CHANGE_LOCATION_PROVIDER).putString("courier_id", courierId)
                .putString("gps_coordinates", "${lastLocation.latitude} ${lastLocation.longitude}")
                .putString("location_status", getLocationStatus(model)).send()
    }

    override fun trackPhotoUploadSuccess() {
        newEvent(PHOTO_UPLOAD_SUCCESS).send()
    }

    override fun trackAuthRegTaxesPopupDetails() {
        newEvent(AUTH_REG_TAXES_POPUP_DETAILS).send()
    }

    /**
     * httpCode.toString() on a null Int gives the text "null", so an absent code arrives as the
     * string "null", not the -1 used by trackPhotocontrolRootCheckResult. A null messageError
     * drops message_error. type_error "uploadError" separates this from the encode and compress
     * errors that share PHOTO_UPLOAD_ERROR.
     */
    override fun trackPhotoUploadError(error: String, messageError: String?, httpCode: Int?) {
        newEvent(PHOTO_UPLOAD_ERROR).putString("type_error", "uploadError").putString("Error", error)
                .putString("message_error", messageError)
                .putString("http_code", httpCode.toString()).send()
    }

    override fun trackPhotoPickerOpened() {
        newEvent(PHOTO_PICKER_OPENED).send()
    }

    override fun trackPuaSaved(step: Int) {
        newEvent(PUA_SAVED).putInt("Step", step).send()
    }

    /**
     * The property key is document.analyticsName and the value is count, as in trackPhotoRemove.
     */
    override fun trackLeftMenuOrderHistoryClick(phone: String, document: DocumentItem, count: Int) {
        newEvent(LEFT_MENU_ORDER_HISTORY_CLICK).putString("Phone", PhoneFormatter.mask(phone))
                .putInt(document.analyticsName, count).send()
    }

    override fun trackWorkScheduleExitDialogStart(step: Int) {
        newEvent(WORK_SCHEDULE_EXIT_DIALOG_START).putInt("Step", step).send()
    }

    override fun trackTouchlessTestResultClick(penaltyName: String, penaltyId: Int) {
        newEvent(TOUCHLESS_TEST_RESULT_CLICK).putString("Penalty_name", penaltyName)
                .putInt("Penalty_id", penaltyId).send()
    }

    override fun trackAuthRegOnCreated(slotDate: String) {
        newEvent(AUTH_REG_ON_CREATED).putString("Slot_date", slotDate).send()
    }

    override fun trackTryDebugOrders(openShift: Boolean, darkTheme: Boolean) {
        newEvent(TRY_DEBUG_ORDERS).putString("OpenShift", if (openShift) "Yes" else "No")
                .putString("theme", if (darkTheme) "dark" else "white").send()
    }

    override fun trackWorkScheduleCallStop(favoriteCount: Int) {
        newEvent(WORK_SCHEDULE_CALL_STOP).putInt("count_favorite_sp", favoriteCount).send()
    }

    override fun trackLeftMenuAutoAcceptanceClick(toggleOn: Boolean) {
        newEvent(LEFT_MENU_AUTO_ACCEPTANCE_CLICK).putString("auto_accept_toggle_state", if (toggleOn) "On" else "Off")
                .send()
    }

    override fun trackWorkScheduleHintsItemClose() {
        newEvent(WORK_SCHEDULE_HINTS_ITEM_CLOSE).send()
    }

    override fun trackSmsAutoRequestAppear() {
        newEvent(SMS_AUTO_REQUEST_APPEAR).send()
    }

    /**
     * A null orderId leaves order_id out, and only created_at is sent.
     */
    override fun trackAuthContactUs(orderId: String?, createdAt: String) {
        newEvent(AUTH_CONTACT_US).putString("order_id", orderId).putString("created_at", createdAt).send()
    }

    override fun trackAuthRegOneInn() {
        newEvent(AUTH_REG_ONE_INN).send()
    }

    override fun trackTrackingMainScreenAppears() {
        newEvent(TRACKING_MAIN_SCREEN_APPEARS).send()
    }

    override fun trackProfileOpen(orderId: String) {
        newEvent(PROFILE_OPEN).putString("order_id", orderId).send()
    }

    override fun trackAuthResendSmsClick(byTimer: Boolean) {
        newEvent(AUTH_RESEND_SMS_CLICK).putString("by_timer", if (byTimer) "Yes" else "No").send()
    }

    override fun trackStepCompleted(step: Int) {
        newEvent(STEP_COMPLETED).putInt("Step", step).send()
    }

    override fun trackOngoingOrderBonusLinkClick(spId: Int, distance: Int, favoriteCount: Int) {
        newEvent(ONGOING_ORDER_BONUS_LINK_CLICK).putInt("count_favorite_sp", favoriteCount)
                .putInt("sp_id", spId).putInt("distance_to_sp", distance).send()
    }

    override fun trackAuthOrderScreenAlertBannerWithDeclaredCount() {
        newEvent(AUTH_ORDER_SCREEN_ALERT_BANNER_WITH_DECLARED_COUNT).send()
    }

    override fun trackTouchlessTrainBlockedOk(phone: String) {
        newEvent(TOUCHLESS_TRAIN_BLOCKED_OK).putString("Phone", PhoneFormatter.mask(phone)).send()
    }

    override fun trackWorkScheduleBtPauseClick() {
        newEvent(WORK_SCHEDULE_BT_PAUSE_CLICK).send()
    }

    /**
     * Current Version is a fixed literal that does not follow the installed build. Next Version
     * comes from model.
     */
    override fun trackAuthRegCurrentDataLinkClic(model: ItemRef) {
        newEvent(AUTH_REG_CURRENT_DATA_LINK_CLIC).putString("type", model.type.name)
                .putInt("Current Version", 327120)
                .putInt("Next Version", model.nextVersion).send()
    }

    override fun trackProfileBanner(orderId: String, atClient: String, atVendor: String, pickup: String) {
        newEvent(PROFILE_BANNER).putString("order_id", orderId).putString("at_vendor", atVendor)
                .putString("pickup", pickup).putString("at_client", atClient).send()
    }

    /**
     * Each call creates a new EventBuilder bound to experimentsConfig. Nothing is shared between
     * events except that config. A null name throws NullPointerException here, before any property
     * is set.
     */
    fun newEvent(eventName: String?): EventBuilder {
        return EventBuilder(eventName!!, experimentsConfig)
    }

    override fun trackMainCallClickStats() {
        newEvent(MAIN_CALL_CLICK_STATS).send()
    }

    override fun trackTouchlessTrainResultChange(identifier: String, chainName: String) {
        newEvent(TOUCHLESS_TRAIN_RESULT_CHANGE).putString("identifier", identifier)
                .putString("chain_name", chainName).send()
    }

    override fun trackPhotosRemove(photoCount: Int) {
        newEvent(PHOTOS_REMOVE).putInt("photo_count", photoCount).send()
    }

    override fun trackRecognizedByFaceScreenAppears(toggle: String) {
        newEvent(RECOGNIZED_BY_FACE_SCREEN_APPEARS).putString("toggle_useAndroidLocation", toggle).send()
    }

    override fun trackCityConfirmed(cityId: Int) {
        newEvent(CITY_CONFIRMED).putInt("city_id", cityId).send()
    }

    override fun trackFaceMatchingTakePhotoClickFromFaceMatching(phone: String) {
        newEvent(FACE_MATCHING_TAKE_PHOTO_CLICK_FROM_FACE_MATCHING).putString("Phone", phone).send()
    }

    override fun trackErrorScreenShown() {
        newEvent(ERROR_SCREEN_SHOWN).send()
    }

    override fun trackAuthUnbindAlreadyDone() {
        newEvent(AUTH_UNBIND_ALREADY_DONE).send()
    }

    override fun trackAuthRegSavedDrawerClic(error: String) {
        newEvent(AUTH_REG_SAVED_DRAWER_CLIC).putString("Error", error).send()
    }

    /**
     * Default properties are written after the caller's, so a default key replaces a caller value
     * with the same name. A null or empty map adds nothing.
     */
    private fun sendEvent(builder: EventBuilder) {
        val properties = getExperimentProperties()
        if (!properties.isNullOrEmpty()) {
            properties.onEach { (key, value) ->
                builder.putString(key, value)
            }
        }

        // An event with no properties at all, defaults included, is logged by name only. Otherwise
        // the whole JSONObject goes along as the event properties.
        if (builder.properties.length() == 0) {
            AnalyticsManager.getInstance().logEvent(builder.eventName)
        } else {
            AnalyticsManager.getInstance().logEvent(builder.eventName, builder.properties)
        }
    }

    override fun trackWorkScheduleBtParamsOpen() {
        newEvent(WORK_SCHEDULE_BT_PARAMS_OPEN).send()
    }

    override fun trackPuaIdentificationDetails() {
        newEvent(PUA_IDENTIFICATION_DETAILS).send()
    }

    override fun trackAuthLinkOnPolicy() {
        newEvent(AUTH_LINK_ON_POLICY).send()
    }

    override fun trackStepOpened(step: Int) {
        newEvent(STEP_OPENED).putInt("Step", step).send()
    }

    override fun trackVehicleTypeScreenOpened() {
        newEvent(VEHICLE_TYPE_SCREEN_OPENED).send()
    }

    override fun trackAuthReferralCode() {
        newEvent(AUTH_REFERRAL_CODE).send()
    }

    override fun trackThemeChanged(darkTheme: Boolean) {
        newEvent(THEME_CHANGED).putString("theme", if (darkTheme) "dark" else "white").send()
    }

    override fun trackLeftMenuBecomeClientClick() {
        newEvent(LEFT_MENU_BECOME_CLIENT_CLICK).send()
    }

    /**
     * A null or empty result means no default properties are merged into events.
     */
    fun getExperimentProperties(): Map<String, String>? {
        return getDefaultEventProperties()
    }

    /**
     * Inner so that send can reach the tracker's sendEvent. Properties accumulate in one
     * JSONObject, and a put with an existing key overwrites it, so the last write for a key wins.
     */
    inner class EventBuilder(val eventName: String, private val config: ExperimentsConfig) {

        val properties = JSONObject()
        var lastExperiments: Int? = null

        /**
         * Only queues unset operations: one for "Experiments AB" and one per name in
         * config.experimentNames. These use the same "[Exp] " prefix that addExperimentPairs
         * writes.
         */
        fun addExperiments(ow: Properties) {
            ow.unset("Experiments AB")
            config.experimentNames.forEach {
                ow.unset("[Exp] $it")
            }
        }

        /**
         * Each pair becomes the user property "[Exp] <first>" with value second. When two pairs
         * share a first, list order decides which value stays.
         */
        fun addExperimentPairs(ow: Properties, list: List<Pair3<String, String>>) {
            list.forEach {
                val first = it.first
                val second = it.second
                ow.set("[Exp] $first", second)
            }
        }

        /**
         * org.json rejects NaN and infinite doubles by throwing. That key is then logged and
         * skipped, and the rest of the event still goes out. For example, a Float distance of
         * 0f/0f becomes NaN, and no distance key is sent.
         */
        fun putDouble(key: String?, value: Double): EventBuilder {
            try {
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        /**
         * A null key throws inside put and is only logged; the chain keeps going.
         */
        fun putInt(key: String?, value: Int): EventBuilder {
            try {
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        /**
         * A null key throws inside put and is only logged; the chain keeps going.
         */
        fun putLong(key: String?, value: Long): EventBuilder {
            try {
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        /**
         * org.json's put with a null value removes the key instead of storing null. A null
         * argument therefore leaves the property out of the event and also clears any earlier
         * value under that key. A null key makes put throw. The error is logged with this tag, the
         * builder is returned unchanged, and the event is still sent.
         */
        fun putString(key: String?, value: String?): EventBuilder {
            try {
                properties.put(key, value)
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, String.format("key=%s; value=%s", key, value), null)
            }

            return this
        }

        /**
         * A null array removes the key rather than storing JSON null. On failure only the key is
         * logged, not the array contents.
         */
        fun putArray(key: String, array: JSONArray?): EventBuilder {
            try {
                if (array == null) {
                    properties.remove(key)
                } else {
                    properties.put(key, array)
                }
            } catch (jsonException: Throwable) {
                Logger.error(AMPLITUDE_TRACKER, "key=$key", null)
            }

            return this
        }

        /**
         * Identify runs before sendEvent, so the experiment user properties are pushed ahead of
         * this event and not after it. The event itself is logged on every send, whichever branch
         * is taken.
         */
        fun send() {
            // Experiment user properties are re-sent only when the config version changes
            if (config.version != lastExperiments) {
                lastExperiments = config.version
                sendExperiments(config.getAll())
            }

            sendEvent(this)
        }

        /**
         * Builds one Properties batch and hands it to identify in a single call. Pair values are
         * set first. Then unsets are queued for "Experiments AB" and for "[Exp] <name>" of every
         * name in config.experimentNames. A name that appears in both lists gets both operations,
         * in that order.
         */
        fun sendExperiments(list: List<Pair3<String, String>>) {
            val ow = Properties()
            addExperimentPairs(ow, list)
            addExperiments(ow)
            AnalyticsManager.getInstance().identify(ow)
        }
    }

    private companion object {
        /**
         * Log tag for property puts that fail inside EventBuilder.
         */
        private const val AMPLITUDE_TRACKER = "AmplitudeTracker"
    }

}
