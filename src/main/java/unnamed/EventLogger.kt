/*
 * Turns each AnalyticsEvents callback into a named event that carries a flat map of typed
 * parameters. Every override follows the same path: newEvent makes a fresh EventBuilder for a
 * constant or computed name, chained put calls add values and drop nulls, and send closes the
 * chain. Private extension helpers work out the values that need effort: masking phone digits,
 * labelling the order type, and reading stage timestamps and the status from an order's tracking
 * list. No builder outlives the call that made it, and the logger keeps no mutable state, so
 * callbacks can arrive in any order. send has an empty body, so collected parameters currently go
 * nowhere.
 */
package unnamed

import android.content.Context

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity
import com.google.android.play.core.install.InstallException

import java.util.Date
import java.util.concurrent.TimeUnit

import org.json.JSONArray

/**
 * Most overrides map one callback to exactly one event name. trackOnlineChanged chooses between
 * two names, submitOrderRequest may build nothing, and startService builds nothing.
 */
class EventLogger(
    private val experimentsConfig: ExperimentsConfig,
    private val preferencesProvider: Preferences
) : AnalyticsEvents() {
    /**
     * The type text is sent unchanged under the key "type". No validation or lowercasing happens
     * here.
     */
    override fun trackTypeSelected(type: String) {
        newEvent(EVENT_TYPE)
            .putString("type", type)
            .send()
    }

    override fun trackLogout() {
        newEvent(EVENT_LOGOUT)
            .send()
    }

    override fun trackSettingsOpened() {
        newEvent(EVENT_SETTINGS_OPENED)
            .send()
    }

    override fun trackModelUploaded(model: ModelUpdate, type: Int) {
        newEvent(EVENT_MODEL_TYPE)
            .putInt("type", type)
            .send()
    }

    override fun trackOnboardingStarted() {
        newEvent(EVENT_STARTED)
            .send()
    }

    override fun trackCodeScreenOpened() {
        newEvent(EVENT_SPLASH_SHOWN)
            .send()
    }

    /**
     * trackSlotCancelError sends the same Error and Slot_date keys under a different event name,
     * so only the event name tells a failed booking from a failed cancellation.
     */
    override fun trackSlotBookError(errorMessage: String, slotDate: String) {
        newEvent(EVENT_SLOT_ERROR)
            .putString("Error", errorMessage)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun trackAppUpdateOpened() {
        newEvent(EVENT_UPDATE_DISMISSED)
            .send()
    }

    /**
     * The whole body string is sent as one value. Nothing here shortens or parses it.
     */
    override fun trackApiResponse(apiBody: String) {
        newEvent(EVENT_API_BODY)
            .putString("ApiBody", apiBody)
            .send()
    }

    /**
     * The two flags are encoded differently: hasAutoAccept becomes Yes/No and autoAcceptState
     * becomes On/Off. For example, (true, false) gives auto_accept_show_flag=Yes and
     * auto_accept_toggle_state=Off. trackAutoAccept reuses the On/Off text under the same toggle
     * key.
     */
    override fun trackNotificationSettings(hasAutoAccept: Boolean, autoAcceptState: Boolean) {
        newEvent(EVENT_AUTO_ACCEPT_CHANGED)
            .putString("auto_accept_show_flag", if (hasAutoAccept) "Yes" else "No")
            .putString("auto_accept_toggle_state", if (autoAcceptState) "On" else "Off")
            .send()
    }

    /**
     * Both strings go out verbatim. chain_name here comes from the caller, while the order events
     * derive it from the restaurant.
     */
    override fun trackChainOpened(identifier: String, chainName: String) {
        newEvent(EVENT_CHAIN_IDENTIFIER)
            .putString("identifier", identifier)
            .putString("chain_name", chainName)
            .send()
    }

    override fun trackTutorialFinished() {
        newEvent(EVENT_FINISH)
            .send()
    }

    override fun trackBatteryOptimizationShown() {
        newEvent(EVENT_DIALOG_SHOWN)
            .send()
    }

    /**
     * Slot_date is the shared key across the slot events (selected, booked, cancelled, opened, and
     * both error events), so one slot can be followed through them.
     */
    override fun trackSlotDateSelected(slotDate: String) {
        newEvent(EVENT_SLOT_SELECTED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun trackOnboardingFinished() {
        newEvent(EVENT_CONFIRMED)
            .send()
    }

    override fun trackSelfieTaken() {
        newEvent(EVENT_STEP_ENDED)
            .send()
    }

    /**
     * Deep-link parameters arrive already flattened into one string and are sent without parsing.
     */
    override fun trackDeepLinkParams(params: String) {
        newEvent(EVENT_PARAMS_SENT)
            .putString("params", params)
            .send()
    }

    override fun trackSlotsRefreshed() {
        newEvent(EVENT_REFRESHED)
            .send()
    }

    override fun trackGpsEnabled() {
        newEvent(EVENT_LOCATION_SWITCHED)
            .send()
    }

    /**
     * The error text is sent under "Error", the same key the push, Play-services and slot error
     * events use.
     */
    override fun trackSyncError(error: String) {
        newEvent(EVENT_ERROR_SHOWN)
            .putString("Error", error)
            .send()
    }

    /**
     * city_id is also sent by trackDaySelected and trackMapZoom, each under its own event name.
     * The Int is stored as a number, not as text.
     */
    override fun trackRadiusSelected(cityId: Int) {
        newEvent(EVENT_CITY_LOADED)
            .putInt("city_id", cityId)
            .send()
    }

    override fun trackRulesOpened() {
        newEvent(EVENT_PAGE_VIEWED)
            .send()
    }

    override fun trackShiftPaused() {
        newEvent(EVENT_GO_BACK)
            .send()
    }

    override fun trackDocumentsSelected(phone: String, documents: List<AnalyticsEvents.DocumentItem>) {
        // The event is held in a variable rather than chained, because the number of keys depends
        // on the list.
        val event = newEvent(EVENT_DOCUMENTS_SUBMITTED)
        // Only the phone goes through masked(). Document names are not personal data and are used
        // as keys as they are.
        event.putString("Phone", phone.masked())
        // Each document adds its analyticsName as a key with an empty-string value, so the key's
        // presence is the signal. Two documents that share an analyticsName collapse into one key,
        // and an empty list yields an event that carries only Phone.
        documents.forEach { it ->
            event.putString(it.analyticsName, "")
        }
        event.send()
    }

    override fun trackDocumentsOpened() {
        newEvent(EVENT_DOCUMENTS_OPENED)
            .send()
    }

    override fun trackVehicleOpened() {
        newEvent(EVENT_EDIT_CLICKED)
            .send()
    }

    override fun trackLocationPermissionDenied() {
        newEvent(EVENT_GEO_PERMISSION_DENIED)
            .send()
    }

    override fun trackWorkModeOpened() {
        newEvent(EVENT_HOME_OPENED)
            .send()
    }

    /**
     * A null failure leaves the Error key out rather than sending the text "null", because
     * putString skips nulls.
     */
    override fun trackPushReceived(failure: String?) {
        newEvent(EVENT_FAILURE)
            .putString("Error", failure)
            .send()
    }

    override fun trackEarningsOpened() {
        newEvent(EVENT_BONUS_SHOWN)
            .send()
    }

    /**
     * Slot_time is separate from Slot_date. No slot date is attached to this event.
     */
    override fun trackSlotTimeSelected(slotTime: String) {
        newEvent(EVENT_SLOT_TIME_SELECTED)
            .putString("Slot_time", slotTime)
            .send()
    }

    override fun trackSlotBooked(slotDate: String) {
        newEvent(EVENT_SLOT_CONFIRMED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun trackSlotCancelled(slotDate: String) {
        newEvent(EVENT_SLOT_REMOVED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun trackBagCheckPassed() {
        newEvent(EVENT_CHECK)
            .send()
    }

    override fun trackShiftCancelled() {
        newEvent(EVENT_CANCEL)
            .send()
    }

    override fun trackAttestationStarted() {
        newEvent(EVENT_VERIFIED)
            .send()
    }

    /**
     * The error string is passed through unchanged. No exception type is split out, unlike
     * trackSendingError.
     */
    override fun trackPlayServicesError(error: String) {
        newEvent(EVENT_FATAL_ERROR)
            .putString("Error", error)
            .send()
    }

    /**
     * The document's analyticsName becomes the key and count becomes its Int value. For a document
     * named "a" with count 2, the params are {"Phone": masked, "a": 2}.
     */
    override fun trackDocumentRemoved(phone: String, document: AnalyticsEvents.DocumentItem, count: Int) {
        newEvent(EVENT_DOCUMENT_COUNT)
            .putString("Phone", phone.masked())
            .putInt(document.analyticsName, count)
            .send()
    }

    override fun trackBonusClosed(bonusName: String) {
        newEvent(EVENT_BONUS_SELECTED)
            .putString("Bonus_name", bonusName)
            .send()
    }

    override fun trackHelpOpened() {
        newEvent(EVENT_INFO_SHOWN)
            .send()
    }

    /**
     * Name, City and Citizenship go out as given, and only the phone is masked.
     * trackRegistrationStarted, trackRegistrationSent and trackRegistrationSucceeded repeat this
     * four-key layout under other event names.
     */
    override fun trackRegistrationFailed(name: String, phone: String, city: String, citizenship: String) {
        newEvent(EVENT_PROFILE_UPDATED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    override fun trackMapRefreshed() {
        newEvent(EVENT_REFRESH_CLICKED)
            .send()
    }

    /**
     * This is the fullest order snapshot. All five stage times are read from the tracking list,
     * and actual_delivery_time is stamped with the current clock. A stage that has not been
     * reached yields null, so its key is absent. delivery_status comes from the order's last
     * tracking code.
     */
    override fun trackOrderShown(order: OrderEntity) {
        newEvent(EVENT_ORDER_DETAILS)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", order.atRestaurantTime)
            .putString("collecting_time", order.collectingTime)
            .putString("at_home_time", order.atHomeTime)
            .putString("actual_delivery_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("delivery_status", order.getCurrentStatus)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackSupportOpened() {
        newEvent(EVENT_CALL_ENDED)
            .send()
    }

    /**
     * Like every phone-carrying event, the number passes through masked() first, so only its last
     * four digits leave the logger.
     */
    override fun trackLoginFailed(phone: String) {
        newEvent(EVENT_PHONE_CHECKED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackDocumentsSent() {
        newEvent(EVENT_UPLOAD_STARTED)
            .send()
    }

    /**
     * Several step events (start, finished, done, started, shown, pressed, count) share the key
     * "Step" and differ only by event name.
     */
    override fun trackFilterSelected(step: Int) {
        newEvent(EVENT_START_STEP)
            .putInt("Step", step)
            .send()
    }

    override fun trackShiftResumed() {
        newEvent(EVENT_SWIPE)
            .send()
    }

    override fun trackNotificationsOpened() {
        newEvent(EVENT_NOTIFICATION_TAPPED)
            .send()
    }

    override fun trackTermsDeclined() {
        newEvent(EVENT_DIALOG_CLOSED)
            .send()
    }

    override fun trackTabOpened(tabName: String) {
        newEvent(EVENT_TAB_OPENED)
            .putString("tab_name", tabName)
            .send()
    }

    override fun trackDaySelected(cityId: Int) {
        newEvent(EVENT_CITY_CHANGED)
            .putInt("city_id", cityId)
            .send()
    }

    /**
     * All four values are plain strings, including the version and date. Nothing here parses or
     * reformats them.
     */
    override fun trackUpdateAvailable(type: String, version: String, date: String, url: String) {
        newEvent(EVENT_DOCUMENT_DOWNLOADED)
            .putString("type", type)
            .putString("Version", version)
            .putString("date", date)
            .putString("url", url)
            .send()
    }

    /**
     * The exception type and message arrive as separate strings. trackLoadingError and
     * trackLocationError send the same two keys under their own event names.
     */
    override fun trackSendingError(exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_EXCEPTION_SENT)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun trackPushToken(userId: String?) {
        // replace removes every occurrence of "courier.", not just a leading one, so "courier.42"
        // becomes "42". A null userId stays null through ?., and the User ID key is then omitted.
        val courierId = userId?.replace("courier.", "")
        newEvent(EVENT_USER_ID_SET)
            .putString("User ID", courierId)
            .send()
    }

    /**
     * The same count_favorite_sp and sp_id keys appear in trackDateSelected and
     * trackOrdersSummary, which add distance_to_sp.
     */
    override fun trackOrdersProgress(spId: Int, favoriteCount: Int) {
        newEvent(EVENT_FAVORITE_SP)
            .putInt("count_favorite_sp", favoriteCount)
            .putInt("sp_id", spId)
            .send()
    }

    /**
     * The count is stored as an Int under photo_count.
     */
    override fun trackSlotsCount(count: Int) {
        newEvent(EVENT_PHOTO_COUNT)
            .putInt("photo_count", count)
            .send()
    }

    override fun trackOptionSelected(step: Int) {
        newEvent(EVENT_STEP_FINISHED)
            .putInt("Step", step)
            .send()
    }

    override fun trackSlotsOpened() {
        newEvent(EVENT_QUEUE_OPENED)
            .send()
    }

    override fun trackAppForeground() {
        newEvent(EVENT_SESSION_START)
            .send()
    }

    /**
     * The flag is sent as Yes/No text under by_timer, not as a boolean.
     */
    override fun trackVibrationEnabled(isTimerState: Boolean) {
        newEvent(EVENT_TIMER_CHANGED)
            .putString("by_timer", if (isTimerState) "Yes" else "No")
            .send()
    }

    override fun trackContactsOpened() {
        newEvent(EVENT_CALL_INFO_SHOWN)
            .send()
    }

    override fun trackInternetRestored() {
        newEvent(EVENT_ONLINE_TOGGLED)
            .send()
    }

    override fun trackMenuOpened() {
        newEvent(EVENT_MENU_OPENED)
            .send()
    }

    override fun trackTermsAccepted() {
        newEvent(EVENT_ACCEPT)
            .send()
    }

    override fun trackStatisticsOpened() {
        newEvent(EVENT_START_TIMER)
            .send()
    }

    override fun trackInstructionOpened() {
        newEvent(EVENT_PAGE_OPENED)
            .send()
    }

    override fun trackContactSelected(step: Int) {
        newEvent(EVENT_COUNT_STEP)
            .putInt("Step", step)
            .send()
    }

    override fun trackCameraOpened() {
        // upload_failure is shared with trackGalleryOpened and trackLocationSendError. Only the
        // type_error literal, "encodeError" here, tells them apart downstream.
        newEvent(EVENT_UPLOAD_FAILURE)
            .putString("type_error", "encodeError")
            .send()
    }

    override fun trackVehicleSelected(step: Int) {
        newEvent(EVENT_STEP_DONE)
            .putInt("Step", step)
            .send()
    }

    /**
     * size_in_bytes is sent as a string, not a number. trackBagSizeSelected uses the same key
     * under another event.
     */
    override fun trackUniformSizeSelected(size: String) {
        newEvent(EVENT_SIZE_SENT)
            .putString("size_in_bytes", size)
            .send()
    }

    override fun trackOrderPickupConfirmed(order: OrderEntity, isBluetoothOn: Boolean) {
        // The current time is stamped as collecting_time instead of being read from stage 4. Only
        // the stages before it are read from the order, so at_home_time and delivery_status are
        // not sent. bluetooth_status records the flag as On/Off.
        newEvent(EVENT_ORDER_PAYMENT_STARTED)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", order.atRestaurantTime)
            .putString("collecting_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .putString("bluetooth_status", if (isBluetoothOn) "On" else "Off")
            .send()
    }

    override fun trackLoadingError(exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_EXCEPTION)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun trackOrderStep(step: Int) {
        newEvent(EVENT_STEP)
            .putInt("Step", step)
            .send()
    }

    /**
     * Successful and failed logins (trackLoginFailed) send the same masked Phone key and differ
     * only by event name.
     */
    override fun trackLoginSucceeded(phone: String) {
        newEvent(EVENT_PHONE_VERIFIED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackCallInfo(callInfo: CallInfo) {
        // callInfo.order must be non-null. The first !! throws a NullPointerException while the
        // first argument is evaluated, before any parameter is added. The later plain uses of
        // order rely on the smart cast from that !!.
        val order = callInfo.order
        newEvent(EVENT_CALL_INFO)
            .putString("order_id", order!!.id)
            .putString("order_type", callInfo.order!!.typeString())
            .putString("call_type", callInfo.callType.toString())
            .putString("provider", callInfo.provider.orEmpty())
            .putString("restaurant_address", order.restaurant.address)
            .putString("client_address", order.address)
            .putString("directions", order.restaurant.directions)
            .putString("masked_phone", if (callInfo.phoneVisibility == CallInfo.CallVisibility.HIDDEN) "Yes" else "No")
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun startService(context: Context) {
    }

    /**
     * Source records which screen started the call. trackMessengerClicked and trackSupportCall
     * send the same two keys under their own event names.
     */
    override fun trackCallStarted(phone: String, screen: String) {
        newEvent(EVENT_PHONE_SCREEN)
            .putString("Phone", phone.masked())
            .putString("Source", screen)
            .send()
    }

    override fun trackAppStarted() {
        newEvent(EVENT_APP_OPEN)
            .send()
    }

    override fun trackDocumentOpened(phone: String, document: AnalyticsEvents.DocumentItem) {
        // The event name is built per document: analyticsName "x" gives "Onboarding - x". Such
        // names are not among the companion constants, and each document yields its own event
        // name.
        newEvent(String.format("Onboarding - %s", document.analyticsName))
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackHistoryOpened() {
        newEvent(EVENT_HISTORY_OPENED)
            .send()
    }

    override fun trackQrScanned() {
        newEvent(EVENT_ACTION)
            .send()
    }

    override fun trackPrivacyOpened() {
        newEvent(EVENT_FAVORITES_OPENED)
            .send()
    }

    /**
     * The keys differ from the fields they hold: type is route.target, address is route.title, and
     * screen is route.status, each turned into text by toString.
     */
    override fun showRoute(route: CourierOrder) {
        newEvent(EVENT_ROUTE_OPENED)
            .putString("type", route.target.toString())
            .putString("address", route.title)
            .putString("screen", route.status.toString())
            .send()
    }

    /**
     * couriersInfoSize is sent under count_sp, the same name family as the favourite-SP counts.
     */
    override fun trackShiftsCount(couriersInfoSize: Int) {
        newEvent(EVENT_COURIER_COUNT)
            .putInt("count_sp", couriersInfoSize)
            .send()
    }

    override fun trackLastLocationAge(diff: Long) {
        // The Long age is widened to Double for putDouble. trackLoadingTime, by contrast, keeps
        // its Long through putLong.
        newEvent(EVENT_TIME_DIFF)
            .putDouble("time_diff", diff.toDouble())
            .send()
    }

    override fun trackReportSent() {
        newEvent(EVENT_NEXT_CLICKED)
            .send()
    }

    override fun trackMapZoom(cityId: Int) {
        newEvent(EVENT_CITY_CHOSEN)
            .putInt("city_id", cityId)
            .send()
    }

    override fun trackPageSelected(step: Int) {
        newEvent(EVENT_STEP_STARTED)
            .putInt("Step", step)
            .send()
    }

    override fun trackPhotoRetaken() {
        newEvent(EVENT_RETRY)
            .send()
    }

    override fun trackStepShown(step: Int) {
        newEvent(EVENT_STEP_SHOWN)
            .putInt("Step", step)
            .send()
    }

    override fun showCourierLocation(model: LocationModel?, courierId: String?, lastLocation: GeoPoint) {
        newEvent(EVENT_GPS_LOCATION)
            .putString("courier_id", courierId)
            .putString("gps_coordinates", lastLocation.lat.toString() + " " + lastLocation.lng.toString())
            .putString("location_status", model?.status())
            .send()
    }

    override fun trackCodeRequested(phone: String) {
        newEvent(EVENT_PHONE_CODE_SENT)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackLoadingTime(time: Long) {
        // The time goes in as a Long with no unit conversion here.
        newEvent(EVENT_LOCATION_TIME)
            .putLong("time_to_get_location", time)
            .send()
    }

    override fun trackPinEntered(phone: String) {
        newEvent(EVENT_PHONE)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackMapOpened() {
        newEvent(EVENT_MAP_OPENED)
            .send()
    }

    override fun trackRegistrationStarted(name: String, phone: String, city: String, citizenship: String) {
        // The same four-key registration layout as trackRegistrationFailed, with only the phone
        // masked.
        newEvent(EVENT_USER_SAVED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    /**
     * Uses the same event name as trackCameraOpened; only type_error differs.
     */
    override fun trackGalleryOpened() {
        newEvent(EVENT_UPLOAD_FAILURE)
            .putString("type_error", "compressError")
            .send()
    }

    override fun trackOrderCompleted(order: OrderEntity, isEdited: Boolean) {
        // This matches trackOrderShown, except that the current moment is sent as
        // payment_begin_time. total_sum carries order.totalPrice as a Double, and is_edited
        // records the flag as Yes/No.
        newEvent(EVENT_ORDER_EDITED)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", order.atRestaurantTime)
            .putString("collecting_time", order.collectingTime)
            .putString("at_home_time", order.atHomeTime)
            .putString("payment_begin_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("delivery_status", order.getCurrentStatus)
            .putDouble("total_sum", order.totalPrice)
            .putString("is_edited", if (isEdited) "Yes" else "No")
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackLocationPermissionGranted() {
        newEvent(EVENT_PERMISSION_GRANTED)
            .send()
    }

    override fun trackPushOpened(error: String?) {
        // A null error omits the Error key, as in trackPushReceived.
        newEvent(EVENT_SEND_ERROR)
            .putString("Error", error)
            .send()
    }

    override fun trackSlotDateOpened(slotDate: String) {
        newEvent(EVENT_SLOT_OPENED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun trackCallRequested(phone: String) {
        newEvent(EVENT_PHONE_CALLED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackQrOpened() {
        newEvent(EVENT_NEW_ORDER_SHOWN)
            .send()
    }

    override fun trackBagSizeSelected(sizeInBytes: String) {
        // The size is kept as the caller's string, so any formatting it carries is sent as is.
        newEvent(EVENT_SIZE)
            .putString("size_in_bytes", sizeInBytes)
            .send()
    }

    override fun trackTabSelected(step: Int) {
        newEvent(EVENT_STEP_PRESSED)
            .putInt("Step", step)
            .send()
    }

    override fun trackNavigatorOpened() {
        newEvent(EVENT_MORE_OPENED)
            .send()
    }

    override fun trackPinForgotten() {
        newEvent(EVENT_POPUP_DISMISSED)
            .send()
    }

    override fun trackFaqOpened() {
        newEvent(EVENT_PAGE_LOADED)
            .send()
    }

    override fun trackWidgetShown() {
        newEvent(EVENT_NOTIFICATION_SHOWN)
            .send()
    }

    override fun trackSlotCancelError(errorMessage: String, slotDate: String) {
        // This is the cancellation counterpart of trackSlotBookError, with the same two keys.
        newEvent(EVENT_SLOT_FAILED)
            .putString("Error", errorMessage)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun trackLocation(latitude: Double, longitude: Double, accuracy: Float, provider: String) {
        // The Float accuracy is widened to Double so all three numbers use putDouble. The keys are
        // "lat" and "long", not "lng".
        newEvent(EVENT_LOCATION_FIX)
            .putDouble("lat", latitude)
            .putDouble("long", longitude)
            .putDouble("accuracy", accuracy.toDouble())
            .putString("provider", provider)
            .send()
    }

    override fun trackNotificationReceived(orderId: String?, createdAt: String) {
        // A null orderId drops order_id. createdAt is sent as the caller's text without
        // reformatting.
        newEvent(EVENT_ORDER_CREATED)
            .putString("order_id", orderId)
            .putString("created_at", createdAt)
            .send()
    }

    override fun trackAppBackground() {
        newEvent(EVENT_BACKGROUND_SYNC)
            .send()
    }

    override fun trackCallClicked() {
        newEvent(EVENT_CALL_TAPPED)
            .send()
    }

    override fun trackScheduleSaved() {
        newEvent(EVENT_SETTINGS_SAVED)
            .send()
    }

    override fun trackReportOpened() {
        newEvent(EVENT_BACK_PRESSED)
            .send()
    }

    override fun trackOnlineChanged(isOnline: Boolean) {
        // The flag picks the event name, and the event carries no parameters. Online gives
        // toggle_on, and offline gives toggle_off.
        newEvent(if (isOnline) EVENT_TOGGLE_ON else EVENT_TOGGLE_OFF)
            .send()
    }

    override fun trackWidgetClicked() {
        newEvent(EVENT_TAPPED)
            .send()
    }

    override fun trackOrderPickedUp(orderId: String) {
        // Like the other id-only order events below, only order_id is sent. There is no stage
        // timing or order type.
        newEvent(EVENT_ORDER_COMPLETED)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackAppClosed() {
        newEvent(EVENT_APP_CLOSED)
            .send()
    }

    override fun trackCodeEntered(phone: String, isTestOnePage: Boolean) {
        // TestOnePage records the flag as Yes/No. The one-page events also send the masked Phone.
        newEvent(EVENT_TEST_ONE_PAGE)
            .putString("Phone", phone.masked())
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun trackShiftFinished() {
        newEvent(EVENT_SESSION_END)
            .send()
    }

    override fun trackScreenClosed(screen: String) {
        newEvent(EVENT_SCREEN_CLOSED)
            .putString("screen", screen)
            .send()
    }

    override fun trackLocationServiceStopped() {
        newEvent(EVENT_SYNC_FINISHED)
            .send()
    }

    override fun trackWeekSelected(version: Int) {
        // Version is an Int here. trackUpdateStarted and trackUpdateDeclined send Version as a
        // string.
        newEvent(EVENT_VERSION_CHECKED)
            .putInt("Version", version)
            .send()
    }

    override fun trackFilterCount(step: Int) {
        newEvent(EVENT_STEP_COUNT)
            .putInt("Step", step)
            .send()
    }

    override fun trackScreenShown(screen: String) {
        newEvent(EVENT_SCREEN)
            .putString("screen", screen)
            .send()
    }

    override fun trackRequestError(errorMessage: String, exceptionType: String, exceptionMessage: String) {
        // message_error holds the caller's message, and exception_type and exception_message hold
        // the exception parts. All three keys must be non-null strings at the call site.
        newEvent(EVENT_ERROR_REPORT)
            .putString("message_error", errorMessage)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun trackOrderReturned(orderId: String) {
        newEvent(EVENT_ORDER_REJECTED)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackOrderClicked(order: OrderEntity) {
        // The current moment is stamped as at_restaurant_time. accepting_time still comes from
        // stage 2. collecting_time, at_home_time, delivery_status and total_sum are not part of
        // this event.
        newEvent(EVENT_ORDER_ACCEPTED)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackMessengerClicked(phone: String, screen: String) {
        newEvent(EVENT_PHONE_SOURCE_SCREEN)
            .putString("Phone", phone.masked())
            .putString("Source", screen)
            .send()
    }

    override fun trackModelUploadStarted(model: ModelUpdate) {
        // updateType is sent by its enum name. "Current Version" is a fixed literal in the code
        // rather than something read at run time, while "Next Version" is model.versionCode.
        newEvent(EVENT_MODEL_UPDATE)
            .putString("type", model.updateType.name)
            .putInt("Current Version", 327120)
            .putInt("Next Version", model.versionCode)
            .send()
    }

    override fun trackChatOpened() {
        newEvent(EVENT_CALL_STARTED)
            .send()
    }

    override fun trackChainShown(realDistance: Float, distanceTime: Int, chainName: String, isToggleChecked: Boolean) {
        // realDistance is widened from Float to Double. trackChainSelected and trackChainRated use
        // this exact key set.
        newEvent(EVENT_REAL_DISTANCE_MAP)
            .putDouble("real_distance", realDistance.toDouble())
            .putInt("location_time", distanceTime)
            .putString("chain_name", chainName)
            .putString("allow_refresh_location", if (isToggleChecked) "Yes" else "No")
            .send()
    }

    override fun trackLocationError(exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_EXCEPTION_REPORTED)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun trackUpdateStarted(version: String, date: String) {
        // Version and date arrive as strings and are sent unchanged.
        newEvent(EVENT_VERSION_DATE_SHOWN)
            .putString("Version", version)
            .putString("date", date)
            .send()
    }

    override fun trackLocationServiceStarted() {
        newEvent(EVENT_SYNC_STARTED)
            .send()
    }

    override fun showFullProfile(
        basicIntegrity: String,
        ctsProfileMatch: String,
        apkPackageName: String,
        apkDigestSha256: String,
        apkCertificateDigestSha256: String,
        evaluationType: String,
        advice: String,
        error: String
    ) {
        // Seven strings are copied under keys that match their parameter names. The eighth, error,
        // goes under the capitalised "Error" used by other error events.
        newEvent(EVENT_INTEGRITY_CHECK)
            .putString("basicIntegrity", basicIntegrity)
            .putString("ctsProfileMatch", ctsProfileMatch)
            .putString("apkPackageName", apkPackageName)
            .putString("apkDigestSha256", apkDigestSha256)
            .putString("apkCertificateDigestSha256", apkCertificateDigestSha256)
            .putString("evaluationType", evaluationType)
            .putString("advice", advice)
            .putString("Error", error)
            .send()
    }

    override fun trackSlotsError(errorMessage: String) {
        newEvent(EVENT_ERROR)
            .putString("Error", errorMessage)
            .send()
    }

    override fun trackSlotsEmpty() {
        newEvent(EVENT_EMPTY_STATE)
            .send()
    }

    override fun trackLocationToggle(coordinates: String, toggle: String) {
        // toggle is already a String, so toString() returns it unchanged.
        newEvent(EVENT_MAPS_TOGGLE)
            .putString("Coordinates", coordinates)
            .putString("toggle_useVkMaps", toggle.toString())
            .send()
    }

    override fun trackRegistrationStep(phone: String, version: Int) {
        // The masked phone travels with an Int Version, unlike the string Version of the update
        // events.
        newEvent(EVENT_VERSION_PHONE)
            .putString("Phone", phone.masked())
            .putInt("Version", version)
            .send()
    }

    override fun trackModelUploadFailed(model: ModelUpdate?, status: Int, error: Exception?) {
        newEvent(EVENT_MODEL_ERROR)
            .putInt("Status", status)
            .apply {
                // With a null error, return@apply leaves only the apply block, not the function,
                // so send still runs with just Status.
                if (error == null) {
                    return@apply
                }
                // A null exception message is dropped by putString, so Error can be missing even
                // when an error exists.
                putString("Error", error.message)
                // Only a Play Core InstallException carries errorCode. Other exception types send
                // no Error Code key.
                if (error is InstallException) {
                    putInt("Error Code", error.errorCode)
                }
            }
            .send()
    }

    override fun showApplications(applications: Map<String, String>) {
        // Only the map's values are sent, and the keys are discarded. Order follows the map's
        // iteration order: a LinkedHashMap {a=X, b=Y} gives ["X","Y"]. Equal values appear twice,
        // and an empty map gives "[]".
        val jsonArray = JSONArray()
        applications.values.forEach { appName -> jsonArray.put(appName) }
        newEvent(EVENT_APPS_LISTED)
            .putJsonArray("app_name", jsonArray)
            .send()
    }

    override fun trackCodeExpired(phone: String, value: Int) {
        // trackCodeError and trackCodeAttempt send the same Phone and Count pair under other event
        // names.
        newEvent(EVENT_PHONE_COUNT)
            .putString("Phone", phone.masked())
            .putInt("Count", value)
            .send()
    }

    override fun trackHeatmapOpened() {
        newEvent(EVENT_CLOSED)
            .send()
    }

    /**
     * Penalty_name and Penalty_id form the shared pair for all four penalty events. The Int id is
     * kept numeric.
     */
    override fun trackPenaltyOpened(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_APPLIED)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun trackPenaltyAppealed(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_REMOVED)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun trackTabItemClicked(tabName: String, title: String) {
        newEvent(EVENT_TAB_TITLE)
            .putString("tab_name", tabName)
            .putString("title", title)
            .send()
    }

    override fun trackPenaltyDetailsOpened(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_UPDATED)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun trackMonthSelected(version: Int) {
        newEvent(EVENT_VERSION_SAVED)
            .putInt("Version", version)
            .send()
    }

    override fun trackPermissionsRequested() {
        newEvent(EVENT_READY)
            .send()
    }

    /**
     * The light theme is sent as "white", not "light". trackSoundEnabled uses the same values.
     */
    override fun trackDisplaySettings(openShift: Boolean, nightModeOn: Boolean) {
        // OpenShift is recorded as Yes/No next to the theme.
        newEvent(EVENT_THEME_CHANGED)
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .putString("theme", if (nightModeOn) "dark" else "white")
            .send()
    }

    override fun trackSupportCall(phone: String, screen: String) {
        newEvent(EVENT_PHONE_OPENED)
            .putString("Phone", phone.masked())
            .putString("Source", screen)
            .send()
    }

    override fun trackRatingChanged(distance: Float, openShift: Boolean) {
        // distance is a Float widened to Double. OpenShift uses the Yes/No text of the other shift
        // flags.
        newEvent(EVENT_DISTANCE)
            .putDouble("distance", distance.toDouble())
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .send()
    }

    override fun trackDateSelected(
        spId: Int,
        distance: Int,
        favoriteCount: Int
    ) {
        // The put order differs from the parameter order. This does not matter because params is
        // an unordered HashMap.
        newEvent(EVENT_FAVORITE_SP_DISTANCE)
            .putInt("count_favorite_sp", favoriteCount)
            .putInt("sp_id", spId)
            .putInt("distance_to_sp", distance)
            .send()
    }

    override fun trackAutoAccept(isChecked: Boolean) {
        // The value matches auto_accept_toggle_state in trackNotificationSettings, but without the
        // show flag.
        newEvent(EVENT_AUTO_ACCEPT_TOGGLED)
            .putString("auto_accept_toggle_state", if (isChecked) "On" else "Off")
            .send()
    }

    override fun trackClientCalled(orderId: String) {
        newEvent(EVENT_ORDER_PAYMENT_SENT)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackScheduleReset() {
        newEvent(EVENT_RESET)
            .send()
    }

    override fun trackUpdateInstalled(version: String, date: String) {
        newEvent(EVENT_VERSION_DATE)
            .putString("Version", version)
            .putString("date", date)
            .send()
    }

    override fun trackRegistrationOpened(phone: String) {
        newEvent(EVENT_PHONE_REGISTRATION)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackSmsRequested(phone: String) {
        newEvent(EVENT_PHONE_SUBMITTED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackTimerState(openShift: Boolean, durationMillis: Long) {
        // TimeUnit.toSeconds truncates rather than rounds, so 90_500 ms is sent as 90 seconds and
        // 999 ms as 0.
        newEvent(EVENT_DURATION_OPEN_SHIFT)
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .putLong("duration", TimeUnit.MILLISECONDS.toSeconds(durationMillis))
            .send()
    }

    /**
     * httpCode.toString() on a null Int gives the text "null", so http_code is always present
     * here. submitOrderRequest instead sends -1 for a missing code.
     */
    override fun trackLocationSendError(error: String, errorMessage: String?, httpCode: Int?) {
        newEvent(EVENT_UPLOAD_FAILURE)
            .putString("type_error", "uploadError")
            .putString("Error", error)
            .putString("message_error", errorMessage)
            .putString("http_code", httpCode.toString())
            .send()
    }

    /**
     * Keys and values match trackChainShown and trackChainRated so the three events can
     * be compared.
     */
    override fun trackChainSelected(realDistance: Float, distanceTime: Int, chainName: String, isToggleChecked: Boolean) {
        newEvent(EVENT_REAL_DISTANCE)
            .putDouble("real_distance", realDistance.toDouble())
            .putInt("location_time", distanceTime)
            .putString("chain_name", chainName)
            .putString("allow_refresh_location", if (isToggleChecked) "Yes" else "No")
            .send()
    }

    override fun trackOrderCancelled(orderId: String) {
        newEvent(EVENT_ORDER_CANCELED)
            .putString("order_id", orderId)
            .send()
    }

    /**
     * order_id is added to the exception pair, so failures can be tied to one order.
     */
    override fun trackOrderError(orderId: String, exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_ORDER_EXCEPTION)
            .putString("order_id", orderId)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun trackHeatmapClosed() {
        newEvent(EVENT_SPLASH_CLOSED)
            .send()
    }

    override fun showVehicleType(courierId: String?, vehicleType: VehicleType?, isSuccess: Boolean) {
        // vehicleName lowercases the type's name. A null vehicleType gives null and drops
        // vehicle_type, and a null courierId drops courier_id. query_status is "success" or
        // "failed".
        newEvent(EVENT_VEHICLE_QUERY)
            .putString("courier_id", courierId)
            .putString("vehicle_type", vehicleType.vehicleName())
            .putString("query_status", if (isSuccess) "success" else "failed")
            .send()
    }

    override fun trackOrderAccepted(orderId: String) {
        newEvent(EVENT_ORDER_STARTED)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackOrderTimings(orderId: String, atClient: String, atVendor: String, pickup: String) {
        // The parameter order (atClient, atVendor, pickup) differs from the key order. Callers
        // pass positional strings, so swapping arguments would silently swap stages.
        newEvent(EVENT_ORDER_STAGES)
            .putString("order_id", orderId)
            .putString("at_vendor", atVendor)
            .putString("pickup", pickup)
            .putString("at_client", atClient)
            .send()
    }

    override fun trackOrderReassigned(orderId: String) {
        newEvent(EVENT_ORDER_PENDING)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackOrderRouteOpened(order: OrderEntity) {
        // This is the lightest order snapshot. Apart from assignment_time, no stage times are read
        // and no current-time stamp is added.
        newEvent(EVENT_ORDER_PAID)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackCodeError(phone: String, value: Int) {
        newEvent(EVENT_COUNT_PHONE_SENT)
            .putString("Phone", phone.masked())
            .putInt("Count", value)
            .send()
    }

    override fun trackPermissionsState(openShift: Boolean, fromReadme: Boolean) {
        // The inverted test still maps true to "Yes" and false to "No", the same as the other
        // flags.
        newEvent(EVENT_OPEN_SHIFT_FLAG)
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .putString("is_from_readme", if (!fromReadme) "No" else "Yes")
            .send()
    }

    override fun trackShiftStarted() {
        newEvent(EVENT_SHIFT_STARTED)
            .send()
    }

    /**
     * Uses the same keys and values as trackChainSelected and trackChainShown; only the event name
     * differs.
     */
    override fun trackChainRated(realDistance: Float, distanceTime: Int, chainName: String, isToggleChecked: Boolean) {
        newEvent(EVENT_REAL_DISTANCE_REFRESH)
            .putDouble("real_distance", realDistance.toDouble())
            .putInt("location_time", distanceTime)
            .putString("chain_name", chainName)
            .putString("allow_refresh_location", if (isToggleChecked) "Yes" else "No")
            .send()
    }

    override fun trackRegistrationSent(name: String, phone: String, city: String, citizenship: String) {
        // The same four-key registration layout again. Only the event name differs among the four
        // registration methods.
        newEvent(EVENT_PROFILE_SAVED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    override fun trackVendorCalled(orderId: String) {
        newEvent(EVENT_TIME_TO_VENDOR)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackOrderProblem(orderId: String) {
        newEvent(EVENT_ORDER_REFRESHED)
            .putString("order_id", orderId)
            .send()
    }

    override fun showErrorReason(error: CourierScreen.ErrorReason) {
        // The event name is the literal "Notification error", with a space and a capital letter,
        // rather than a companion constant.
        newEvent("Notification error")
            .putString("Error", notificationErrorState(error))
            .send()
    }

    override fun trackClientAbsent(orderId: String) {
        newEvent(EVENT_ORDER_VIEWED)
            .putString("order_id", orderId)
            .send()
    }

    override fun trackBonusOpened(bonusName: String) {
        newEvent(EVENT_BONUS_OPENED)
            .putString("Bonus_name", bonusName)
            .send()
    }

    override fun trackFeedbackOpened() {
        newEvent(EVENT_SECTION_SHOWN)
            .send()
    }

    override fun trackTutorialOpened() {
        newEvent(EVENT_TUTORIAL_SHOWN)
            .send()
    }

    override fun trackOrderAcceptError(orderId: String, errorMessage: String) {
        newEvent(EVENT_ORDER_ERROR)
            .putString("order_id", orderId)
            .putString("Error", errorMessage)
            .send()
    }

    override fun trackStateChanged(state: String) {
        // The state string is sent under "Status", with a capital S.
        newEvent(EVENT_STATUS_CHANGED)
            .putString("Status", state)
            .send()
    }

    /**
     * The added-interval event uses start_time/end_time, while showIntervalPicker uses
     * interval_start/interval_end for the same fields.
     */
    override fun showInterval(interval: DayWorkInterval) {
        newEvent(EVENT_INTERVAL_ADDED)
            .putString("day_of_week", interval.day)
            .putInt("start_time", interval.startTime)
            .putInt("end_time", interval.endTime)
            .send()
    }

    override fun showIntervalPicker(interval: DayWorkInterval) {
        // The day is sent as a string and both bounds as Ints.
        newEvent(EVENT_INTERVAL_REMOVED)
            .putString("day_of_week", interval.day)
            .putInt("interval_start", interval.startTime)
            .putInt("interval_end", interval.endTime)
            .send()
    }

    override fun trackLanguageChanged() {
        newEvent(EVENT_SETTINGS_CLOSED)
            .send()
    }

    override fun trackPhoneEntered(phone: String) {
        newEvent(EVENT_PHONE_ENTERED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackPhoneConfirmed(phone: String) {
        newEvent(EVENT_PHONE_CONFIRMED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackProfileOpened() {
        newEvent(EVENT_PROFILE_OPENED)
            .send()
    }

    override fun trackUpdateDeclined(version: String, date: String) {
        // Version and date are plain strings, as in trackUpdateStarted and trackUpdateInstalled.
        newEvent(EVENT_AGREEMENT_SHOWN)
            .putString("Version", version)
            .putString("date", date)
            .send()
    }

    override fun trackPageLoaded(spId: Int, distance: Int) {
        // This is the distance-only variant of trackDateSelected, without the favourite count.
        newEvent(EVENT_SP_DISTANCE)
            .putInt("sp_id", spId)
            .putInt("distance_to_sp", distance)
            .send()
    }

    override fun trackDeepLink(phone: String?) {
        // The builder is kept in a variable so Phone can be added conditionally. A null phone
        // yields an event with no parameters at all.
        val event = newEvent(EVENT_CODE_REQUESTED)
        if (phone != null) {
            event.putString("Phone", phone.masked())
        }
        event.send()
    }

    override fun submitOrderRequest(
        courierId: String,
        isSuccess: Boolean,
        source: String,
        errorType: String?,
        errorMessage: String?,
        httpCode: Int?,
        isEnabled: Boolean
    ) {
        // When isEnabled is false, nothing is built or sent at all. Otherwise, null errorType or
        // errorMessage simply drop type_error or message_error.
        if (isEnabled) {
            newEvent(EVENT_COURIER_REQUEST)
                .putString("courier_id", courierId)
                .putString("Is_success", if (isSuccess) "Yes" else "No")
                .putString("Source", source)
                .putString("type_error", errorType)
                .putString("message_error", errorMessage)
                .putInt("http_code", httpCode ?: -1)
                .send()
        }
    }

    override fun trackOrderDelivered(order: OrderEntity, isEdited: Boolean, isPaymentSuccess: Boolean) {
        // This is the last order snapshot. The current moment goes under payment_complete_time,
        // and payment_status is "success" or "failed". All five stage times, total_sum and
        // delivery_status are also sent.
        newEvent(EVENT_ORDER_PAYMENT_COMPLETED)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", order.atRestaurantTime)
            .putString("collecting_time", order.collectingTime)
            .putString("at_home_time", order.atHomeTime)
            .putString("payment_complete_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("delivery_status", order.getCurrentStatus)
            .putDouble("total_sum", order.totalPrice)
            .putString("is_edited", if (isEdited) "Yes" else "No")
            .putString("payment_status", if (isPaymentSuccess) "success" else "failed")
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackCodeResent(phone: String) {
        newEvent(EVENT_PHONE_RESENT)
            .putString("Phone", phone.masked())
            .send()
    }

    /**
     * This event sends "Success"/"Fail", while submitOrderRequest uses "Yes"/"No" under the same
     * Is_success key.
     */
    override fun trackDocumentsUploaded(phone: String, isSuccess: Boolean, score: Int, isTestOnePage: Boolean) {
        newEvent(EVENT_PHONE_SCORE)
            .putString("Phone", phone.masked())
            .putString("Is_success", if (isSuccess) "Success" else "Fail")
            .putInt("Score", score)
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun trackNewsOpened() {
        newEvent(EVENT_NEWS_OPENED)
            .send()
    }

    /**
     * Uses the same layout as trackDocumentRemoved, plus the TestOnePage flag. Here the document name
     * is also the key for the count.
     */
    override fun trackDocumentUploaded(
        phone: String,
        document: AnalyticsEvents.DocumentItem,
        count: Int,
        isTestOnePage: Boolean
    ) {
        newEvent(EVENT_DOCUMENT_COUNT_ONE_PAGE)
            .putString("Phone", phone.masked())
            .putInt(document.analyticsName, count)
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun trackShiftListOpened() {
        newEvent(EVENT_SHIFT_SCREEN_SHOWN)
            .send()
    }

    override fun trackRatingShown(type: Int) {
        newEvent(EVENT_TYPE_CODE)
            .putInt("type", type)
            .send()
    }

    override fun trackBonusesOpened() {
        newEvent(EVENT_BONUS_LIST_SHOWN)
            .send()
    }

    override fun trackTimeDifference(diffMillis: String, isLocationFixOn: Boolean) {
        // Despite its name, time_diff is sent here as a string. trackLastLocationAge sends the
        // same key as a Double under another event.
        newEvent(EVENT_LOCATION_TIME_DIFF)
            .putString("time_diff", diffMillis)
            .putString("location_fix_toggle_state", if (isLocationFixOn) "On" else "Off")
            .send()
    }

    override fun trackPenaltyShown(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_SHOWN)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun showEventLog(info: BeaconInfo, eventsInfo: List<String>) {
        // The builder is kept in a variable because two chains feed it. Each put returns the same
        // builder through apply, so discarding the first chain's result loses nothing.
        val event = newEvent(EVENT_BEACON_EVENTS)
        event.putString("order_id", info.orderId)
            .putString("courier_id", info.courierId)
            .putString("beacon_uuid", info.uuid)
            .putInt("beacon_major", info.major)
            .putInt("beacon_minor", info.minor)
        val jsonArray = JSONArray()
        // Each entry is added as a JSON string in list order. An empty list still sends
        // beacon_events as "[]".
        eventsInfo.forEach { eventInfo -> jsonArray.put(eventInfo) }
        event.putJsonArray("beacon_events", jsonArray)
            .send()
    }

    override fun trackOrderArrived(order: OrderEntity) {
        // at_home_time is stamped with the current clock. Only this event computes delivery_status
        // with deliveryStatusAt, from stage timestamps up to now, instead of from the last
        // tracking code.
        newEvent(EVENT_ORDER_ARRIVED)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", order.atRestaurantTime)
            .putString("collecting_time", order.collectingTime)
            .putString("at_home_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("delivery_status", order.deliveryStatusAt(System.currentTimeMillis()))
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackOrderOpened(order: OrderEntity) {
        // This is the earliest stage snapshot. accepting_time is the current time, and no later
        // stage times are read.
        newEvent(EVENT_ORDER_TAKEN)
            .putString("order_id", order.id)
            .putString("order_type", order.typeString())
            .putString("created_time", DateFormatter.formatOffsetDateTime(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.arrivalToRestaurantTime))
            .putString("delivery_time", DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime))
            .putString("accepting_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun trackRatingOpened() {
        newEvent(EVENT_RATING_SHOWN)
            .send()
    }

    override fun trackRegistrationSucceeded(name: String, phone: String, city: String, citizenship: String) {
        // The successful registration sends the same keys as the attempt and failure events.
        newEvent(EVENT_PROFILE_CREATED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    override fun trackCodeAttempt(phone: String, count: Int) {
        // Count is the caller's attempt number, kept as an Int.
        newEvent(EVENT_PHONE_ATTEMPTS)
            .putString("Phone", phone.masked())
            .putInt("Count", count)
            .send()
    }

    override fun trackAgreementChecked(phone: String, isTestOnePage: Boolean) {
        newEvent(EVENT_ONE_PAGE_SHOWN)
            .putString("Phone", phone.masked())
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun trackAuthScreenOpened() {
        newEvent(EVENT_REGISTRATION_OPENED)
            .send()
    }

    override fun trackBonusesCount(favoriteCount: Int) {
        newEvent(EVENT_FAVORITE_SP_COUNT)
            .putInt("count_favorite_sp", favoriteCount)
            .send()
    }

    override fun trackOrdersSummary(spId: Int, distance: Int, favoriteCount: Int) {
        // This is the same three-key layout as trackDateSelected, under another event name.
        newEvent(EVENT_FAVORITE_SP_ADDED)
            .putInt("count_favorite_sp", favoriteCount)
            .putInt("sp_id", spId)
            .putInt("distance_to_sp", distance)
            .send()
    }

    override fun trackPhoneChanged(phone: String) {
        newEvent(EVENT_PHONE_SAVED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackToggleChanged(toggle: String) {
        // As in trackLocationToggle, toString on a String returns it unchanged.
        newEvent(EVENT_ANDROID_LOCATION_TOGGLE)
            .putString("toggle_useAndroidLocation", toggle.toString())
            .send()
    }

    override fun trackPasswordReset(phone: String) {
        newEvent(EVENT_PHONE_PROVIDED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun trackOnboardingSkipped() {
        newEvent(EVENT_WELCOME_SHOWN)
            .send()
    }

    override fun trackSoundEnabled(isDark: Boolean) {
        // The same dark/white values as the theme key in trackDisplaySettings, without OpenShift.
        newEvent(EVENT_THEME_SELECTED)
            .putString("theme", if (isDark) "dark" else "white")
            .send()
    }

    /** Every digit but the last four becomes '*', so "+79161234567" is sent as "+*******4567". */
    private fun String.masked(): String {
        // The first pass counts all digits, so the second pass knows how many remain ahead of each
        // character.
        var digitsLeft = count { it.isDigit() }
        // Because of &&, only digits decrement the counter, and separators pass through. "8 (916)
        // 123-45-67" has 11 digits, so the first seven become '*' and the result is "* (***)
        // ***-45-67". With four or fewer digits nothing is masked, and "" stays "".
        return map { char -> if (char.isDigit() && digitsLeft-- > 4) '*' else char }.joinToString("")
    }

    /** The moment of the event, in the format the order times are sent in. */
    private fun currentTime(): String = DateFormatter.formatIsoDateTime(Date())

    /**
     * Only isPreorder is read, so every other order is labelled "regular".
     */
    private fun OrderEntity.typeString(): String = if (isPreorder) "preorder" else "regular"

    /** When the order reached the given tracking stage, or null if it has not reached it. */
    private fun OrderEntity.stageTime(situation: Int): String? =
        lastTracking.firstOrNull { it.situation == situation }?.createdAt?.let { DateFormatter.formatOffsetDateTime(it) }

    /**
     * Tracking codes 1 to 5 map, in order, to these five stage properties. With duplicate entries,
     * stageTime keeps the first match. A matching entry whose createdAt is null also yields null,
     * which drops the key.
     */
    private val OrderEntity.assignedTimeOrDeliveryFrom: String? get() = stageTime(1)
    private val OrderEntity.acceptingTime: String? get() = stageTime(2)
    private val OrderEntity.atRestaurantTime: String? get() = stageTime(3)
    private val OrderEntity.collectingTime: String? get() = stageTime(4)
    private val OrderEntity.atHomeTime: String? get() = stageTime(5)

    /**
     * This is a property despite the get prefix. It sends the name of the status that
     * statusFromCode returns for lastTrackingCode.
     */
    private val OrderEntity.getCurrentStatus: String get() = CourierOrder.statusFromCode(lastTrackingCode).name

    /** The status from the tracking stages reached by the given moment. */
    private fun OrderEntity.deliveryStatusAt(timeMillis: Long): String {
        // Entries without createdAt, or created after timeMillis, are excluded. With stages 1 at
        // t=100 and 3 at t=200 and timeMillis=150, only stage 1 remains.
        val reached = lastTracking.filter { tracking -> tracking.createdAt?.let { it.toInstant().toEpochMilli() <= timeMillis } ?: false }
        // The highest stage reached wins, not the latest one. If nothing is reached, code 0 is
        // passed to statusFromCode.
        return CourierOrder.statusFromCode(reached.maxOfOrNull { it.situation } ?: 0).name
    }

    /** The restaurant's name without its branch in parentheses. */
    private val RestaurantEntity.chainName: String get() = shortName
    /**
     * A null locationInstructions drops the directions key in trackCallInfo.
     */
    private val RestaurantEntity.directions: String? get() = locationInstructions

    /**
     * Kotlin's lowercase() uses the invariant locale, so the text does not depend on the device
     * language. A null receiver yields null.
     */
    private fun VehicleType?.vehicleName(): String? = this?.name?.lowercase()

    /**
     * Only nullness is checked, and the model's contents are never read.
     */
    private fun LocationModel?.status(): String = if (this == null) "unknown" else "known"

    /** ErrorReason constants are spelled as the values sent. */
    private fun notificationErrorState(error: CourierScreen.ErrorReason): String = error.name

    /**
     * Each call returns a new builder. Events never share parameter maps, even when built in quick
     * succession.
     */
    fun newEvent(eventName: String): EventBuilder {
        return EventBuilder(eventName)
    }

    /**
     * Being an inner class, each builder holds a reference to its EventLogger. Putting an existing
     * key again replaces the earlier value, whatever its type.
     */
    inner class EventBuilder(
        private val eventName: String,
    ) {

        /**
         * A HashMap keeps no insertion order. Values end up as Int, Double, Long or String,
         * because JSON arrays are stored as text.
         */
        val params = HashMap<String, Any>()

        /**
         * A null Int is skipped just like a null String. Callers that need a placeholder must
         * supply one themselves, as submitOrderRequest does with -1.
         */
        fun putInt(key: String, value: Int?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        /**
         * This follows the same null rule as putInt. Floats must be widened to Double by the
         * caller, as the distance and accuracy events do.
         */
        fun putDouble(key: String, value: Double?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        /**
         * Used for durations and times that must stay Long, such as seconds in trackTimerState.
         */
        fun putLong(key: String, value: Long?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        /**
         * A null value is skipped, not stored as "null". To keep a key present, a caller must
         * substitute a value, as trackCallInfo does with orEmpty.
         */
        fun putString(key: String, value: String?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        fun putJsonArray(key: String, value: JSONArray?) = apply {
            if (value != null) {
                // The array is serialised at put time. Changes made to the JSONArray afterwards do
                // not reach the stored string.
                params[key] = value.toString()
            }
        }

        // No analytics backend is attached here, so collected events are discarded.
        fun send() {
        }
    }

    /**
     * Each constant's text is the event name passed to newEvent. trackDocumentOpened and
     * showErrorReason build their names from literals instead.
     */
    companion object {
        const val EVENT_TYPE = "type"
        const val EVENT_LOGOUT = "logout"
        const val EVENT_SETTINGS_OPENED = "settings_opened"
        const val EVENT_MODEL_TYPE = "model_type"
        const val EVENT_STARTED = "started"
        const val EVENT_SPLASH_SHOWN = "splash_shown"
        const val EVENT_SLOT_ERROR = "slot_error"
        const val EVENT_UPDATE_DISMISSED = "update_dismissed"
        const val EVENT_API_BODY = "api_body"
        const val EVENT_AUTO_ACCEPT_CHANGED = "auto_accept_changed"
        const val EVENT_CHAIN_IDENTIFIER = "chain_identifier"
        const val EVENT_FINISH = "finish"
        const val EVENT_DIALOG_SHOWN = "dialog_shown"
        const val EVENT_SLOT_SELECTED = "slot_selected"
        const val EVENT_CONFIRMED = "confirmed"
        const val EVENT_STEP_ENDED = "step_ended"
        const val EVENT_STEP = "step"
        const val EVENT_PARAMS_SENT = "params_sent"
        const val EVENT_REFRESHED = "refreshed"
        const val EVENT_LOCATION_SWITCHED = "location_switched"
        const val EVENT_ERROR_SHOWN = "error_shown"
        const val EVENT_ERROR = "error"
        const val EVENT_CITY_LOADED = "city_loaded"
        const val EVENT_PAGE_VIEWED = "page_viewed"
        const val EVENT_GO_BACK = "go_back"
        const val EVENT_DOCUMENTS_SUBMITTED = "documents_submitted"
        const val EVENT_DOCUMENTS_OPENED = "documents_opened"
        const val EVENT_EDIT_CLICKED = "edit_clicked"
        const val EVENT_GEO_PERMISSION_DENIED = "geo_permission_denied"
        const val EVENT_HOME_OPENED = "home_opened"
        const val EVENT_FAILURE = "failure"
        const val EVENT_BONUS_SHOWN = "bonus_shown"
        const val EVENT_SLOT_TIME_SELECTED = "slot_time_selected"
        const val EVENT_SLOT_CONFIRMED = "slot_confirmed"
        const val EVENT_SLOT_REMOVED = "slot_removed"
        const val EVENT_CHECK = "check"
        const val EVENT_CANCEL = "cancel"
        const val EVENT_VERIFIED = "verified"
        const val EVENT_FATAL_ERROR = "fatal_error"
        const val EVENT_DOCUMENT_COUNT = "document_count"
        const val EVENT_BONUS_SELECTED = "bonus_selected"
        const val EVENT_INFO_SHOWN = "info_shown"
        const val EVENT_PROFILE_UPDATED = "profile_updated"
        const val EVENT_REFRESH_CLICKED = "refresh_clicked"
        const val EVENT_ORDER_DETAILS = "order_details"
        const val EVENT_CALL_ENDED = "call_ended"
        const val EVENT_PHONE_CHECKED = "phone_checked"
        const val EVENT_PHONE = "phone"
        const val EVENT_UPLOAD_STARTED = "upload_started"
        const val EVENT_START_STEP = "start_step"
        const val EVENT_SWIPE = "swipe"
        const val EVENT_NOTIFICATION_TAPPED = "notification_tapped"
        const val EVENT_DIALOG_CLOSED = "dialog_closed"
        const val EVENT_TAB_OPENED = "tab_opened"
        const val EVENT_CITY_CHANGED = "city_changed"
        const val EVENT_DOCUMENT_DOWNLOADED = "document_downloaded"
        const val EVENT_EXCEPTION_SENT = "exception_sent"
        const val EVENT_EXCEPTION = "exception"
        const val EVENT_USER_ID_SET = "user_id_set"
        const val EVENT_FAVORITE_SP = "favorite_sp"
        const val EVENT_PHOTO_COUNT = "photo_count"
        const val EVENT_STEP_FINISHED = "step_finished"
        const val EVENT_QUEUE_OPENED = "queue_opened"
        const val EVENT_SESSION_START = "session_start"
        const val EVENT_TIMER_CHANGED = "timer_changed"
        const val EVENT_CALL_INFO_SHOWN = "call_info_shown"
        const val EVENT_CALL_INFO = "call_info"
        const val EVENT_ONLINE_TOGGLED = "online_toggled"
        const val EVENT_MENU_OPENED = "menu_opened"
        const val EVENT_ACCEPT = "accept"
        const val EVENT_START_TIMER = "start_timer"
        const val EVENT_PAGE_OPENED = "page_opened"
        const val EVENT_COUNT_STEP = "count_step"
        const val EVENT_UPLOAD_FAILURE = "upload_failure"
        const val EVENT_STEP_DONE = "step_done"
        const val EVENT_SIZE = "size"
        const val EVENT_SIZE_SENT = "size_sent"
        const val EVENT_ORDER_PAYMENT_STARTED = "order_payment_started"
        const val EVENT_PHONE_VERIFIED = "phone_verified"
        const val EVENT_PHONE_SCREEN = "phone_screen"
        const val EVENT_APP_OPEN = "app_open"
        const val EVENT_HISTORY_OPENED = "history_opened"
        const val EVENT_ACTION = "action"
        const val EVENT_FAVORITES_OPENED = "favorites_opened"
        const val EVENT_ROUTE_OPENED = "route_opened"
        const val EVENT_COURIER_COUNT = "courier_count"
        const val EVENT_TIME_DIFF = "time_diff"
        const val EVENT_NEXT_CLICKED = "next_clicked"
        const val EVENT_CITY_CHOSEN = "city_chosen"
        const val EVENT_STEP_STARTED = "step_started"
        const val EVENT_RETRY = "retry"
        const val EVENT_STEP_SHOWN = "step_shown"
        const val EVENT_GPS_LOCATION = "gps_location"
        const val EVENT_PHONE_CODE_SENT = "phone_code_sent"
        const val EVENT_LOCATION_TIME = "location_time"
        const val EVENT_MAP_OPENED = "map_opened"
        const val EVENT_USER_SAVED = "user_saved"
        const val EVENT_ORDER_EDITED = "order_edited"
        const val EVENT_PERMISSION_GRANTED = "permission_granted"
        const val EVENT_SEND_ERROR = "send_error"
        const val EVENT_SLOT_OPENED = "slot_opened"
        const val EVENT_PHONE_CALLED = "phone_called"
        const val EVENT_NEW_ORDER_SHOWN = "new_order_shown"
        const val EVENT_STEP_PRESSED = "step_pressed"
        const val EVENT_MORE_OPENED = "more_opened"
        const val EVENT_POPUP_DISMISSED = "popup_dismissed"
        const val EVENT_PAGE_LOADED = "page_loaded"
        const val EVENT_NOTIFICATION_SHOWN = "notification_shown"
        const val EVENT_SLOT_FAILED = "slot_failed"
        const val EVENT_LOCATION_FIX = "location_fix"
        const val EVENT_ORDER_CREATED = "order_created"
        const val EVENT_BACKGROUND_SYNC = "background_sync"
        const val EVENT_CALL_TAPPED = "call_tapped"
        const val EVENT_SETTINGS_SAVED = "settings_saved"
        const val EVENT_BACK_PRESSED = "back_pressed"
        const val EVENT_TOGGLE_ON = "toggle_on"
        const val EVENT_TOGGLE_OFF = "toggle_off"
        const val EVENT_TAPPED = "tapped"
        const val EVENT_ORDER_COMPLETED = "order_completed"
        const val EVENT_APP_CLOSED = "app_closed"
        const val EVENT_TEST_ONE_PAGE = "test_one_page"
        const val EVENT_SESSION_END = "session_end"
        const val EVENT_SCREEN_CLOSED = "screen_closed"
        const val EVENT_SCREEN = "screen"
        const val EVENT_SYNC_FINISHED = "sync_finished"
        const val EVENT_VERSION_CHECKED = "version_checked"
        const val EVENT_STEP_COUNT = "step_count"
        const val EVENT_ERROR_REPORT = "error_report"
        const val EVENT_ORDER_REJECTED = "order_rejected"
        const val EVENT_ORDER_ACCEPTED = "order_accepted"
        const val EVENT_PHONE_SOURCE_SCREEN = "phone_source_screen"
        const val EVENT_MODEL_UPDATE = "model_update"
        const val EVENT_CALL_STARTED = "call_started"
        const val EVENT_REAL_DISTANCE = "real_distance"
        const val EVENT_REAL_DISTANCE_MAP = "real_distance_map"
        const val EVENT_EXCEPTION_REPORTED = "exception_reported"
        const val EVENT_VERSION_DATE = "version_date"
        const val EVENT_VERSION_DATE_SHOWN = "version_date_shown"
        const val EVENT_SYNC_STARTED = "sync_started"
        const val EVENT_INTEGRITY_CHECK = "integrity_check"
        const val EVENT_EMPTY_STATE = "empty_state"
        const val EVENT_MAPS_TOGGLE = "maps_toggle"
        const val EVENT_VERSION_PHONE = "version_phone"
        const val EVENT_MODEL_ERROR = "model_error"
        const val EVENT_APPS_LISTED = "apps_listed"
        const val EVENT_PHONE_COUNT = "phone_count"
        const val EVENT_CLOSED = "closed"
        const val EVENT_PENALTY_APPLIED = "penalty_applied"
        const val EVENT_PENALTY_REMOVED = "penalty_removed"
        const val EVENT_TAB_TITLE = "tab_title"
        const val EVENT_PENALTY_UPDATED = "penalty_updated"
        const val EVENT_VERSION_SAVED = "version_saved"
        const val EVENT_READY = "ready"
        const val EVENT_THEME_CHANGED = "theme_changed"
        const val EVENT_PHONE_OPENED = "phone_opened"
        const val EVENT_DISTANCE = "distance"
        const val EVENT_FAVORITE_SP_DISTANCE = "favorite_sp_distance"
        const val EVENT_AUTO_ACCEPT_TOGGLED = "auto_accept_toggled"
        const val EVENT_ORDER_PAYMENT_SENT = "order_payment_sent"
        const val EVENT_RESET = "reset"
        const val EVENT_PHONE_REGISTRATION = "phone_registration"
        const val EVENT_PHONE_SUBMITTED = "phone_submitted"
        const val EVENT_DURATION_OPEN_SHIFT = "duration_open_shift"
        const val EVENT_ORDER_CANCELED = "order_canceled"
        const val EVENT_ORDER_EXCEPTION = "order_exception"
        const val EVENT_SPLASH_CLOSED = "splash_closed"
        const val EVENT_VEHICLE_QUERY = "vehicle_query"
        const val EVENT_ORDER_STARTED = "order_started"
        const val EVENT_ORDER_STAGES = "order_stages"
        const val EVENT_ORDER_PENDING = "order_pending"
        const val EVENT_ORDER_PAID = "order_paid"
        const val EVENT_COUNT_PHONE_SENT = "count_phone_sent"
        const val EVENT_OPEN_SHIFT_FLAG = "open_shift_flag"
        const val EVENT_SHIFT_STARTED = "shift_started"
        const val EVENT_REAL_DISTANCE_REFRESH = "real_distance_refresh"
        const val EVENT_PROFILE_SAVED = "profile_saved"
        const val EVENT_TIME_TO_VENDOR = "time_to_vendor"
        const val EVENT_ORDER_REFRESHED = "order_refreshed"
        const val EVENT_ORDER_VIEWED = "order_viewed"
        const val EVENT_BONUS_OPENED = "bonus_opened"
        const val EVENT_SECTION_SHOWN = "section_shown"
        const val EVENT_TUTORIAL_SHOWN = "tutorial_shown"
        const val EVENT_ORDER_ERROR = "order_error"
        const val EVENT_STATUS_CHANGED = "status_changed"
        const val EVENT_INTERVAL_ADDED = "interval_added"
        const val EVENT_INTERVAL_REMOVED = "interval_removed"
        const val EVENT_SETTINGS_CLOSED = "settings_closed"
        const val EVENT_PHONE_ENTERED = "phone_entered"
        const val EVENT_PHONE_CONFIRMED = "phone_confirmed"
        const val EVENT_PROFILE_OPENED = "profile_opened"
        const val EVENT_AGREEMENT_SHOWN = "agreement_shown"
        const val EVENT_SP_DISTANCE = "sp_distance"
        const val EVENT_CODE_REQUESTED = "code_requested"
        const val EVENT_COURIER_REQUEST = "courier_request"
        const val EVENT_ORDER_PAYMENT_COMPLETED = "order_payment_completed"
        const val EVENT_PHONE_RESENT = "phone_resent"
        const val EVENT_PHONE_SCORE = "phone_score"
        const val EVENT_NEWS_OPENED = "news_opened"
        const val EVENT_DOCUMENT_COUNT_ONE_PAGE = "document_count_one_page"
        const val EVENT_SHIFT_SCREEN_SHOWN = "shift_screen_shown"
        const val EVENT_TYPE_CODE = "type_code"
        const val EVENT_BONUS_LIST_SHOWN = "bonus_list_shown"
        const val EVENT_LOCATION_TIME_DIFF = "location_time_diff"
        const val EVENT_PENALTY_SHOWN = "penalty_shown"
        const val EVENT_BEACON_EVENTS = "beacon_events"
        const val EVENT_ORDER_ARRIVED = "order_arrived"
        const val EVENT_ORDER_TAKEN = "order_taken"
        const val EVENT_RATING_SHOWN = "rating_shown"
        const val EVENT_PROFILE_CREATED = "profile_created"
        const val EVENT_PHONE_ATTEMPTS = "phone_attempts"
        const val EVENT_ONE_PAGE_SHOWN = "one_page_shown"
        const val EVENT_REGISTRATION_OPENED = "registration_opened"
        const val EVENT_FAVORITE_SP_COUNT = "favorite_sp_count"
        const val EVENT_FAVORITE_SP_ADDED = "favorite_sp_added"
        const val EVENT_PHONE_SAVED = "phone_saved"
        const val EVENT_ANDROID_LOCATION_TOGGLE = "android_location_toggle"
        const val EVENT_PHONE_PROVIDED = "phone_provided"
        const val EVENT_WELCOME_SHOWN = "welcome_shown"
        const val EVENT_THEME_SELECTED = "theme_selected"
    }
}
