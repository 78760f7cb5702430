/*
 * Turns analytics calls into Sentry events at INFO level. Each track method names an event, either
 * a fixed string or one taken from AnalyticsEvents, adds its parameters as string tags through an
 * EventBuilder and calls send. send attaches the values from experimentsConfig as extras and hands
 * the event to Sentry.captureEvent. Two methods instead set the user on the current Sentry scope,
 * so later events carry that id. Builders share no state, and failures while sending are logged
 * rather than thrown.
 */
package unnamed

import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import io.sentry.protocol.User
import java.util.concurrent.TimeUnit

/**
 * preferences is read only for the courier id in trackUserScopeUpdate; experimentsConfig supplies
 * the extras for every event sent.
 */
class SentryTracker(
    private val experimentsConfig: ExperimentsConfig,
    private val preferences: Preferences,
) : AnalyticsEvents() {

    override fun trackStoppingDelay(
        currentTime: String,
        stoppingTime: String,
    ) {
        // Both times are passed through as the given strings; no parsing or formatting happens
        // here.
        newEvent("background_service_was_stopped")
            .putString(PARAM_CURRENT_DATE, currentTime)
            .putString(
                PARAM_BACKGROUND_SERVICE_STOPPING_TIME,
                stoppingTime
            )
            .send()
    }

    override fun trackTypeReported(type: Int) {
        // The numeric type is sent as its decimal string, so 3 becomes the tag value 3.
        newEvent(AnalyticsEvents.typeEvent())
            .putString(PARAM_TYPE, type.toString())
            .send()
    }

    override fun trackDistance(distance: Float, openShift: Boolean) {
        // distance uses Float.toString, so 12.5f is sent as 12.5, and the shift flag is sent as
        // Yes or No.
        newEvent(AnalyticsEvents.distanceEvent())
            .putString(PARAM_DISTANCE, distance.toString())
            .putString(PARAM_OPEN_SHIFT, if (openShift) "Yes" else "No")
            .send()
    }

    override fun trackRequestError(errorMessage: String, exceptionType: String, exceptionMessage: String) {
        newEvent(AnalyticsEvents.exceptionEvent())
            .putString(PARAM_MESSAGE_ERROR, errorMessage)
            .putString(PARAM_EXCEPTION_TYPE, exceptionType)
            .putString(PARAM_EXCEPTION_MESSAGE, exceptionMessage)
            .send()
    }

    override fun trackTimeDifference(
        diffMillis: String,
        locationFixToggleState: Boolean,
    ) {
        // The toggle flag is mapped to the On or Off tag value defined in the companion.
        val param = when {
            locationFixToggleState -> PARAM_VALUE_ON
            else -> PARAM_VALUE_OFF
        }
        newEvent(timeDiffEvent())
            .putString(PARAM_TIME_DIFF, diffMillis)
            .putString(PARAM_LOCATION_FIX_TOGGLE_STATE, param)
            .send()
    }

    override fun trackTimerState(openShift: Boolean, durationMillis: Long) {
        // toSeconds truncates, so 90_500 ms is sent as 90; the Long seconds are then narrowed to
        // Int for putInt.
        newEvent(AnalyticsEvents.shiftDurationEvent())
            .putString(PARAM_OPEN_SHIFT, if (openShift) "Yes" else "No")
            .putInt(PARAM_DURATION, TimeUnit.MILLISECONDS.toSeconds(durationMillis).toInt())
            .send()
    }

    override fun trackLocationTime(time: Long) {
        // time is stored as given through putLong, with no conversion to seconds.
        newEvent(AnalyticsEvents.locationTimeEvent())
            .putLong(PARAM_TIME_TO_GET_LOCATION, time)
            .send()
    }

    override fun trackOpenShiftFromReadme(openShift: Boolean, fromReadme: Boolean) {
        // Both flags are sent as Yes or No.
        newEvent(AnalyticsEvents.openShiftFromReadmeEvent())
            .putString(PARAM_OPEN_SHIFT, if (openShift) "Yes" else "No")
            .putString(PARAM_IS_FROM_README, if (fromReadme) "Yes" else "No")
            .send()
    }

    override fun trackOpenShift(openShift: Boolean, fromReadme: Boolean) {
        newEvent(AnalyticsEvents.openShiftEvent())
            .putString(PARAM_OPEN_SHIFT, if (openShift) "Yes" else "No")
            .send()
    }

    override fun trackOrdersLoadError(
        errorType: String,
        messageError: String?,
        httpCode: Int?,
    ) {
        // A null messageError or httpCode still adds its key, with an empty string as the value.
        newEvent("get_orders_error")
            .putString(PARAM_TYPE_ERROR, errorType)
            .putString(PARAM_MESSAGE_ERROR, messageError)
            .putInt(PARAM_HTTP_CODE, httpCode)
            .send()
    }

    override fun trackShiftLoadError(
        errorType: String,
        messageError: String?,
        httpCode: Int?,
    ) {
        newEvent("get_state_error")
            .putString(PARAM_TYPE_ERROR, errorType)
            .putString(PARAM_MESSAGE_ERROR, messageError)
            .putInt(PARAM_HTTP_CODE, httpCode)
            .send()
    }

    override fun trackServerError(
        code: Int?,
        error: String?,
        typeError: String?,
    ) {
        // code and error are sent under the code and Error keys, not http_code and message_error.
        newEvent("change_order_state_unknown_error")
            .putInt(PARAM_CODE, code)
            .putString(PARAM_ERROR, error)
            .putString(PARAM_TYPE_ERROR, typeError)
            .send()
    }

    override fun trackHttpError(httpCode: Int?, messageError: String?) {
        newEvent("start_shift_error")
            .putInt(PARAM_CODE, httpCode)
            .putString(PARAM_ERROR, messageError)
            .send()
    }

    override fun trackStartShiftLocationSuccess(durationMillis: Long) {
        // Same truncation to whole seconds as trackTimerState.
        newEvent("start_shift_get_location_success")
            .putInt(PARAM_DURATION, TimeUnit.MILLISECONDS.toSeconds(durationMillis).toInt())
            .send()
    }

    override fun trackSettingsRequestStarted(courierId: String, newShift: Boolean) {
        // newShift becomes a Yes or No tag.
        newEvent("settings_request_start")
            .putString(PARAM_NEW_SHIFT, if (newShift) "Yes" else "No")
            .send()
    }

    override fun trackOrderSerializationError(courierId: String) {
        newEvent("order_serialization_exception")
            .send()
    }

    override fun trackFakeLocation(currentTime: String, fakeLocationTime: String) {
        newEvent("problems_because_of_fake_location")
            .putString(PARAM_CURRENT_DATE, currentTime)
            .putString(PARAM_LAST_FAKE_LOCATION_DATE, fakeLocationTime)
            .send()
    }

    override fun submitOrderRequest(
        courierId: String,
        success: Boolean,
        source: String,
        typeError: String?,
        messageError: String?,
        httpCode: Int?,
        newShift: Boolean,
    ) {
        // success is sent as Yes or No; null error details and a null httpCode become empty tags.
        newEvent("settings_request_finish")
            .putString(PARAM_IS_SUCCESS, if (success) "Yes" else "No")
            .putString(PARAM_SOURCE, source)
            .putString(PARAM_TYPE_ERROR, typeError)
            .putString(PARAM_MESSAGE_ERROR, messageError)
            .putInt(PARAM_HTTP_CODE, httpCode)
            .send()
    }

    override fun trackLoginError(error: String) {
        newEvent("auth_login_exception")
            .putString(PARAM_ERROR, error)
            .send()
    }

    override fun trackSilentJwtRefreshTokenNull() {
        // An event with no parameters still gets the experiment extras in send.
        newEvent("auth_silent_jwt_refresh_token_is_null").send()
    }

    override fun trackSilentException(message: String) {
        newEvent("auth_silent_exception")
            .putString(PARAM_MESSAGE, message)
            .send()
    }

    override fun trackLocationDelay(
        currentTime: String,
        collectingTime: String,
        sendingTime: String,
    ) {
        newEvent("possibly_fake_location")
            .putString(PARAM_CURRENT_DATE, currentTime)
            .putString(PARAM_LAST_COLLECTING_LOCATION_DATE, collectingTime)
            .putString(PARAM_LAST_SENDING_LOCATION_DATE, sendingTime)
            .send()
    }

    override fun trackSilent403(code: Int) {
        // code goes through putString after toString, giving the same tag value putInt would for a
        // non-null code.
        newEvent("auth_silent_403")
            .putString(PARAM_CODE, code.toString())
            .send()
    }

    override fun onIncorrectPhoneNumber() {
        newEvent("auth_libverify_fail_unsupported_number").send()
    }

    override fun trackLibverifyFailRatelimit() {
        newEvent("auth_libverify_fail_ratelimit").send()
    }

    override fun showFullProfile(
        basicIntegrity: String,
        ctsProfileMatch: String,
        apkPackageName: String,
        apkDigestSha256: String,
        apkCertificateDigestSha256: String,
        evaluationType: String,
        advice: String,
        error: String,
    ) {
        // All eight values are passed through unchanged as tags.
        newEvent("auth_attest_api_success")
            .putString(PARAM_BASIC_INTEGRITY, basicIntegrity)
            .putString(PARAM_CTS_PROFILE_MATCH, ctsProfileMatch)
            .putString(PARAM_APK_PACKAGE_NAME, apkPackageName)
            .putString(PARAM_APK_DIGEST_SHA256, apkDigestSha256)
            .putString(PARAM_APK_CERTIFICATE_DIGEST_SHA256, apkCertificateDigestSha256)
            .putString(PARAM_EVALUATION_TYPE, evaluationType)
            .putString(PARAM_ADVICE, advice)
            .putString(PARAM_ERROR, error)
            .send()
    }

    override fun trackSilentRefreshTokenNullOrEmpty() {
        newEvent("auth_silent_refresh_token_is_null_or_empty").send()
    }

    override fun trackEncodeError() {
        // Encode, compress and upload failures share one event name and differ only in the
        // type_error tag.
        newEvent(AnalyticsEvents.uploadErrorEvent())
            .putString(PARAM_TYPE_ERROR, TYPE_VALUE_ENCODE_ERROR)
            .send()
    }

    override fun trackCompressFailed() {
        newEvent(AnalyticsEvents.uploadErrorEvent())
            .putString(PARAM_TYPE_ERROR, TYPE_VALUE_COMPRESS_ERROR)
            .send()
    }

    override fun trackSilentResponseBodyNull(code: Int) {
        newEvent("auth_silent_response_body_is_null")
            .putString(PARAM_CODE, code.toString())
            .send()
    }

    override fun trackLibverifyFailOk() {
        newEvent("auth_libverify_fail_ok").send()
    }

    override fun trackLocationSendError(error: String, messageError: String?, httpCode: Int?) {
        newEvent(AnalyticsEvents.uploadErrorEvent())
            .putString(PARAM_TYPE_ERROR, TYPE_VALUE_UPLOAD_ERROR)
            .putString(PARAM_ERROR, error)
            .putString(PARAM_MESSAGE_ERROR, messageError)
            .putInt(PARAM_HTTP_CODE, httpCode)
            .send()
    }

    override fun trackAttestApiErrorFallback(error: String) {
        newEvent("auth_attest_api_error_fallback")
            .putString(PARAM_ERROR, error)
            .send()
    }

    override fun trackChainShown(
        distance: Float,
        requestLocationTime: Int,
        chainName: String,
        locationFixState: Boolean,
    ) {
        // locationFixState uses putBoolean, so it is sent as true or false rather than the Yes,
        // No, On or Off used elsewhere.
        newEvent(AnalyticsEvents.realDistanceChainAEvent())
            .putString(PARAM_REAL_DISTANCE, distance.toString())
            .putInt(PARAM_LOCATION_TIME, requestLocationTime)
            .putBoolean(PARAM_ALLOW_REFRESH_LOCATION, locationFixState)
            .send()
    }

    override fun trackAttestVerifyException(error: String) {
        newEvent("auth_attest_verify_exception")
            .putString(PARAM_ERROR, error)
            .send()
    }

    override fun trackChangeOrderCancelled() {
        newEvent("change_order_state_cancelled").send()
    }

    override fun trackLibverifyFailIncorrectSms() {
        newEvent("auth_libverify_fail_incorrect_sms_code").send()
    }

    override fun trackChangeOrderReassign() {
        newEvent("change_order_state_reassign").send()
    }

    override fun trackLoginUnauthorized() {
        newEvent("auth_login_unauthorized_exception").send()
    }

    override fun trackCollectingDelay(currentTime: String, collectingTime: String) {
        newEvent("problems_with_collecting_location")
            .putString(PARAM_CURRENT_DATE, currentTime)
            .putString(PARAM_LAST_COLLECTING_LOCATION_DATE, collectingTime)
            .send()
    }

    override fun trackAttestApiErrorUnavailable(error: String) {
        newEvent("auth_attest_api_error_unavailable")
            .putString(PARAM_ERROR, error)
            .send()
    }

    override fun trackChainSelected(
        distance: Float,
        requestLocationTime: Int,
        chainName: String,
        locationFixState: Boolean,
    ) {
        newEvent(AnalyticsEvents.realDistanceChainBEvent())
            .putString(PARAM_REAL_DISTANCE, distance.toString())
            .putInt(PARAM_LOCATION_TIME, requestLocationTime)
            .putBoolean(PARAM_ALLOW_REFRESH_LOCATION, locationFixState)
            .send()
    }

    override fun trackLibverifyFailGeneralError() {
        newEvent("auth_libverify_fail_general_error").send()
    }

    override fun trackAttestApiError(errorMessage: String?) {
        // A null message becomes an empty string here, the same value putString would store for
        // null.
        newEvent("auth_attest_api_error")
            .putString(PARAM_ERROR, errorMessage ?: "")
            .send()
    }

    override fun trackLibverifyFailNoNetwork() {
        newEvent("auth_libverify_fail_no_network").send()
    }

    override fun trackLibverifyFailNetworkError() {
        newEvent("auth_libverify_fail_network_error").send()
    }

    override fun trackSilentUnknownError(httpCode: Int) {
        // The string template gives the same decimal text as toString.
        newEvent("auth_silent_unknown_error")
            .putString(PARAM_CODE, "$httpCode")
            .send()
    }

    override fun trackUserIdSet(userId: String?) {
        // Sets the user on the current Sentry scope; a null userId still replaces the user with
        // one whose id is null.
        Sentry.configureScope {
            SentryTracker.applyUserId(userId, it)
        }
    }

    override fun trackDefaultError() {
        newEvent(AnalyticsEvents.defaultErrorEvent()).send()
    }

    override fun trackChainRated(
        distance: Float,
        requestLocationTime: Int,
        chainName: String,
        locationFixState: Boolean,
    ) {
        newEvent(AnalyticsEvents.realDistanceChainCEvent())
            .putString(PARAM_REAL_DISTANCE, distance.toString())
            .putInt(PARAM_LOCATION_TIME, requestLocationTime)
            .putBoolean(PARAM_ALLOW_REFRESH_LOCATION, locationFixState)
            .send()
    }

    override fun trackLocationDelayError(
        currentTime: String,
        collectingTime: String,
        sendingTime: String,
        errorType: String,
        messageError: String?,
        httpCode: Int?,
    ) {
        // Combines the three location timestamps with the error details; a null messageError or
        // httpCode is sent as an empty tag.
        newEvent("location_sending_error")
            .putString(PARAM_CURRENT_DATE, currentTime)
            .putString(PARAM_LAST_COLLECTING_LOCATION_DATE, collectingTime)
            .putString(PARAM_LAST_SENDING_LOCATION_DATE, sendingTime)
            .putString(PARAM_TYPE_ERROR, errorType)
            .putString(PARAM_MESSAGE_ERROR, messageError)
            .putInt(PARAM_HTTP_CODE, httpCode)
            .send()
    }

    override fun trackAttestPopupPress() {
        newEvent("auth_attest_api_popup_press").send()
    }

    override fun trackSendingDelay(currentTime: String, sendingTime: String) {
        newEvent("problems_with_sending_location")
            .putString(PARAM_CURRENT_DATE, currentTime)
            .putString(PARAM_LAST_SENDING_LOCATION_DATE, sendingTime)
            .send()
    }

    override fun trackUserScopeUpdate(loginScopeActive: Boolean) {
        // Without a stored courier_id the scope is left untouched, keeping whatever user was set
        // before.
        val courierId = preferences.getString("courier_id", null)
        if (courierId != null) {
            Sentry.configureScope {
                SentryTracker.applyCourierId(courierId, it)
            }
        }
    }

    /**
     * Each call gets a new builder with empty params, so tags never carry over between events.
     */
    fun newEvent(name: String): EventBuilder = EventBuilder(name)

    inner class EventBuilder(private val name: String) {

        // A later put with the same key overwrites the earlier value, and HashMap keeps no
        // insertion order.
        private val params = HashMap<String, String>()

        // Every put stores a string, and a null value becomes an empty string so the key is still
        // sent.
        fun putBoolean(key: String, value: Boolean?) =
            apply { params[key] = value?.toString() ?: "" }

        fun putInt(key: String, value: Int?) =
            apply { params[key] = value?.toString() ?: "" }

        fun putLong(key: String, value: Long?) =
            apply { params[key] = value?.toString() ?: "" }

        fun putString(key: String, value: String?) =
            apply { params[key] = value ?: "" }

        // Builds and captures inside one runCatching, so an exception from
        // experimentsConfig.getAll or from Sentry is logged with TAG and never reaches the caller.
        fun send() {
            runCatching {
                val event = SentryEvent().apply {
                    level = SentryLevel.INFO
                    message = Message().apply {
                        message = name
                    }
                    // The builder's params map is assigned as the event's tags.
                    tags = params
                    // Experiment values go into extras rather than tags, on every event this
                    // builder sends.
                    extras = experimentsConfig.getAll().toMap()
                }
                Sentry.captureEvent(event)
            }.onFailure {
                Logger.error(TAG, it.message, it)
            }
        }
    }

    companion object {

        /**
         * Replaces the scope's user with a new User holding only the id, so other user fields set
         * earlier are dropped.
         */
        fun applyCourierId(courierId: String, scope: Scope) {
            val user = User().apply { id = courierId }
            scope.user = user
        }

        /**
         * Same replacement as applyCourierId, but accepts a null id.
         */
        fun applyUserId(userId: String?, scope: Scope) {
            val user = User().apply { id = userId }
            scope.user = user
        }

        private const val TAG = "SentryTracker"

        /**
         * Tag values for the location fix toggle in trackTimeDifference.
         */
        private const val PARAM_VALUE_ON = "On"
        private const val PARAM_VALUE_OFF = "Off"

        // Attest tag params
        private const val PARAM_BASIC_INTEGRITY = "basicIntegrity"
        private const val PARAM_CTS_PROFILE_MATCH = "ctsProfileMatch"
        private const val PARAM_APK_PACKAGE_NAME = "apkPackageName"
        private const val PARAM_EVALUATION_TYPE = "evaluationType"
        private const val PARAM_APK_CERTIFICATE_DIGEST_SHA256 = "apkCertificateDigestSha256"
        private const val PARAM_ADVICE = "advice"
        private const val PARAM_APK_DIGEST_SHA256 = "apkDigestSha256"

        // Distance tag params
        private const val PARAM_REAL_DISTANCE = "real_distance"
        private const val PARAM_LOCATION_TIME = "location_time"

        // Tag params
        private const val PARAM_ERROR = "Error"
        private const val PARAM_OPEN_SHIFT = "OpenShift"
        private const val PARAM_IS_FROM_README = "is_from_readme"
        private const val PARAM_CURRENT_DATE = "current_date"
        private const val PARAM_LAST_COLLECTING_LOCATION_DATE = "last_collecting_location_date"
        private const val PARAM_LAST_SENDING_LOCATION_DATE = "last_sending_location_date"
        private const val PARAM_LAST_FAKE_LOCATION_DATE = "last_fake_location_date"
        private const val PARAM_BACKGROUND_SERVICE_STOPPING_TIME = "background_service_stopping_time"
        private const val PARAM_MESSAGE = "message"
        private const val PARAM_MESSAGE_ERROR = "message_error"
        private const val PARAM_EXCEPTION_TYPE = "exception_type"
        private const val PARAM_EXCEPTION_MESSAGE = "exception_message"
        private const val PARAM_NEW_SHIFT = "new_shift"
        private const val PARAM_IS_SUCCESS = "Is_success"
        private const val PARAM_SOURCE = "Source"
        private const val PARAM_TYPE_ERROR = "type_error"
        private const val PARAM_CODE = "code"
        private const val PARAM_DISTANCE = "distance"
        private const val PARAM_DURATION = "duration"
        private const val PARAM_TYPE = "type"
        private const val PARAM_TIME_TO_GET_LOCATION = "time_to_get_location"
        private const val PARAM_HTTP_CODE = "http_code"
        private const val PARAM_ALLOW_REFRESH_LOCATION = "allow_refresh_location"
        private const val PARAM_TIME_DIFF = "time_diff"
        private const val PARAM_LOCATION_FIX_TOGGLE_STATE = "location_fix_toggle_state"

        /**
         * type_error values that separate the three failure kinds sent under the upload error
         * event.
         */
        private const val TYPE_VALUE_ENCODE_ERROR = "encodeError"
        private const val TYPE_VALUE_COMPRESS_ERROR = "compressError"
        private const val TYPE_VALUE_UPLOAD_ERROR = "uploadError"
    }
}
