package unnamed

import android.content.Context

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.google.android.play.core.install.InstallException

import java.util.concurrent.TimeUnit

import org.json.JSONArray

class EventLogger(
    private val experimentsConfig: ExperimentsConfig,
    private val preferencesProvider: Preferences
) : AnalyticsContract() {
    override fun logType(type: String) {
        newEvent(EVENT_TYPE)
            .putString("type", type)
            .send()
    }

    override fun logLogout() {
        newEvent(EVENT_LOGOUT)
            .send()
    }

    override fun logSettingsOpened() {
        newEvent(EVENT_SETTINGS_OPENED)
            .send()
    }

    override fun logModelType(model: ModelUpdate, type: Int) {
        newEvent(EVENT_MODEL_TYPE)
            .putInt("type", type)
            .send()
    }

    override fun logEventStarted() {
        newEvent(EVENT_STARTED)
            .send()
    }

    override fun logSplashShown() {
        newEvent(EVENT_SPLASH_SHOWN)
            .send()
    }

    override fun logSlotError(errorMessage: String, slotDate: String) {
        newEvent(EVENT_SLOT_ERROR)
            .putString("Error", errorMessage)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun logUpdateDismissed() {
        newEvent(EVENT_UPDATE_DISMISSED)
            .send()
    }

    override fun logApiBody(apiBody: String) {
        newEvent(EVENT_API_BODY)
            .putString("ApiBody", apiBody)
            .send()
    }

    /**
     * Two independent flags are sent: whether auto-accept is offered (Yes/No) and its toggle
     * position (On/Off).
     */
    override fun logAutoAcceptChanged(hasAutoAccept: Boolean, autoAcceptState: Boolean) {
        newEvent(EVENT_AUTO_ACCEPT_CHANGED)
            .putString("auto_accept_show_flag", if (hasAutoAccept) "Yes" else "No")
            .putString("auto_accept_toggle_state", if (autoAcceptState) "On" else "Off")
            .send()
    }

    override fun logChainIdentifier(identifier: String, chainName: String) {
        newEvent(EVENT_CHAIN_IDENTIFIER)
            .putString("identifier", identifier)
            .putString("chain_name", chainName)
            .send()
    }

    override fun logFinish() {
        newEvent(EVENT_FINISH)
            .send()
    }

    override fun logDialogShown() {
        newEvent(EVENT_DIALOG_SHOWN)
            .send()
    }

    override fun logSlotSelected(slotDate: String) {
        newEvent(EVENT_SLOT_SELECTED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun logConfirmed() {
        newEvent(EVENT_CONFIRMED)
            .send()
    }

    override fun logStepEnded() {
        newEvent(EVENT_STEP_ENDED)
            .send()
    }

    override fun logParamsSent(params: String) {
        newEvent(EVENT_PARAMS_SENT)
            .putString("params", params)
            .send()
    }

    override fun logRefreshed() {
        newEvent(EVENT_REFRESHED)
            .send()
    }

    override fun logLocationSwitched() {
        newEvent(EVENT_LOCATION_SWITCHED)
            .send()
    }

    override fun logErrorShown(error: String) {
        newEvent(EVENT_ERROR_SHOWN)
            .putString("Error", error)
            .send()
    }

    override fun logCityLoaded(cityId: Int) {
        newEvent(EVENT_CITY_LOADED)
            .putInt("city_id", cityId)
            .send()
    }

    override fun logPageViewed() {
        newEvent(EVENT_PAGE_VIEWED)
            .send()
    }

    override fun logGoBack() {
        newEvent(EVENT_GO_BACK)
            .send()
    }

    /**
     * Each document name becomes its own key with an empty string value. Only the presence of the
     * key carries information. Duplicate names merge into one key, and an empty list sends only
     * Phone.
     */
    override fun logDocumentsSubmitted(phone: String, documents: List<AnalyticsContract.DocumentItem>) {
        // The builder is kept in a variable because the keys come from a loop and can't be written
        // as one fixed chain.
        val event = newEvent(EVENT_DOCUMENTS_SUBMITTED)
        event.putString("Phone", phone.masked())
        documents.forEach { it ->
            event.putString(it.documentName, "")
        }
        event.send()
    }

    override fun logDocumentsOpened() {
        newEvent(EVENT_DOCUMENTS_OPENED)
            .send()
    }

    override fun logEditClicked() {
        newEvent(EVENT_EDIT_CLICKED)
            .send()
    }

    override fun logGeoPermissionDenied() {
        newEvent(EVENT_GEO_PERMISSION_DENIED)
            .send()
    }

    override fun logHomeOpened() {
        newEvent(EVENT_HOME_OPENED)
            .send()
    }

    /**
     * A null failure sends the event without an Error key.
     */
    override fun logFailure(failure: String?) {
        newEvent(EVENT_FAILURE)
            .putString("Error", failure)
            .send()
    }

    override fun logBonusShown() {
        newEvent(EVENT_BONUS_SHOWN)
            .send()
    }

    override fun logSlotTimeSelected(slotTime: String) {
        newEvent(EVENT_SLOT_TIME_SELECTED)
            .putString("Slot_time", slotTime)
            .send()
    }

    override fun logSlotConfirmed(slotDate: String) {
        newEvent(EVENT_SLOT_CONFIRMED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun logSlotRemoved(slotDate: String) {
        newEvent(EVENT_SLOT_REMOVED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun logCheck() {
        newEvent(EVENT_CHECK)
            .send()
    }

    override fun logCancel() {
        newEvent(EVENT_CANCEL)
            .send()
    }

    override fun logVerified() {
        newEvent(EVENT_VERIFIED)
            .send()
    }

    override fun logFatalError(error: String) {
        newEvent(EVENT_FATAL_ERROR)
            .putString("Error", error)
            .send()
    }

    /**
     * The document name is used as the key for the count. The masked phone shares the same map, so
     * a document named "Phone" would replace it.
     */
    override fun logDocumentCount(phone: String, document: AnalyticsContract.DocumentItem, count: Int) {
        newEvent(EVENT_DOCUMENT_COUNT)
            .putString("Phone", phone.masked())
            .putInt(document.documentName, count)
            .send()
    }

    override fun logBonusSelected(bonusName: String) {
        newEvent(EVENT_BONUS_SELECTED)
            .putString("Bonus_name", bonusName)
            .send()
    }

    override fun logInfoShown() {
        newEvent(EVENT_INFO_SHOWN)
            .send()
    }

    override fun logProfileUpdated(name: String, phone: String, city: String, citizenship: String) {
        newEvent(EVENT_PROFILE_UPDATED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    override fun logRefreshClicked() {
        newEvent(EVENT_REFRESH_CLICKED)
            .send()
    }

    /**
     * The details event sends every stored stage time and stamps currentTime() as
     * actual_delivery_time.
     */
    override fun logOrderDetails(order: OrderEntity) {
        newEvent(EVENT_ORDER_DETAILS)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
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

    override fun logCallEnded() {
        newEvent(EVENT_CALL_ENDED)
            .send()
    }

    override fun logPhoneChecked(phone: String) {
        newEvent(EVENT_PHONE_CHECKED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logUploadStarted() {
        newEvent(EVENT_UPLOAD_STARTED)
            .send()
    }

    override fun logStartStep(step: Int) {
        newEvent(EVENT_START_STEP)
            .putInt("Step", step)
            .send()
    }

    override fun logSwipe() {
        newEvent(EVENT_SWIPE)
            .send()
    }

    override fun logNotificationTapped() {
        newEvent(EVENT_NOTIFICATION_TAPPED)
            .send()
    }

    override fun logDialogClosed() {
        newEvent(EVENT_DIALOG_CLOSED)
            .send()
    }

    override fun logTabOpened(tabName: String) {
        newEvent(EVENT_TAB_OPENED)
            .putString("tab_name", tabName)
            .send()
    }

    override fun logCityChanged(cityId: Int) {
        newEvent(EVENT_CITY_CHANGED)
            .putInt("city_id", cityId)
            .send()
    }

    override fun logDocumentDownloaded(type: String, version: String, date: String, url: String) {
        newEvent(EVENT_DOCUMENT_DOWNLOADED)
            .putString("type", type)
            .putString("Version", version)
            .putString("date", date)
            .putString("url", url)
            .send()
    }

    override fun logExceptionSent(exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_EXCEPTION_SENT)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    /**
     * Every occurrence of "courier." is removed, not just a leading one. For example, "courier.42"
     * becomes "42". A null id stays null, and the "User ID" key is then left out.
     */
    override fun logUserIdSet(userId: String?) {
        val courierId = userId?.replace("courier.", "")
        newEvent(EVENT_USER_ID_SET)
            .putString("User ID", courierId)
            .send()
    }

    override fun logFavoriteSp(spId: Int, favoriteCount: Int) {
        newEvent(EVENT_FAVORITE_SP)
            .putInt("count_favorite_sp", favoriteCount)
            .putInt("sp_id", spId)
            .send()
    }

    override fun logPhotoCount(count: Int) {
        newEvent(EVENT_PHOTO_COUNT)
            .putInt("photo_count", count)
            .send()
    }

    override fun logStepFinished(step: Int) {
        newEvent(EVENT_STEP_FINISHED)
            .putInt("Step", step)
            .send()
    }

    override fun logQueueOpened() {
        newEvent(EVENT_QUEUE_OPENED)
            .send()
    }

    override fun logSessionStart() {
        newEvent(EVENT_SESSION_START)
            .send()
    }

    override fun logTimerChanged(isTimerState: Boolean) {
        newEvent(EVENT_TIMER_CHANGED)
            .putString("by_timer", if (isTimerState) "Yes" else "No")
            .send()
    }

    override fun logCallInfoShown() {
        newEvent(EVENT_CALL_INFO_SHOWN)
            .send()
    }

    override fun logOnlineToggled() {
        newEvent(EVENT_ONLINE_TOGGLED)
            .send()
    }

    override fun logMenuOpened() {
        newEvent(EVENT_MENU_OPENED)
            .send()
    }

    override fun logAccept() {
        newEvent(EVENT_ACCEPT)
            .send()
    }

    override fun logStartTimer() {
        newEvent(EVENT_START_TIMER)
            .send()
    }

    override fun logPageOpened() {
        newEvent(EVENT_PAGE_OPENED)
            .send()
    }

    override fun logCountStep(step: Int) {
        newEvent(EVENT_COUNT_STEP)
            .putInt("Step", step)
            .send()
    }

    /**
     * Encode, compress and upload failures share EVENT_UPLOAD_FAILURE. They are told apart only by
     * the type_error value: "encodeError", "compressError" or "uploadError".
     */
    override fun logEncodeError() {
        newEvent(EVENT_UPLOAD_FAILURE)
            .putString("type_error", "encodeError")
            .send()
    }

    override fun logStepDone(step: Int) {
        newEvent(EVENT_STEP_DONE)
            .putInt("Step", step)
            .send()
    }

    override fun logSizeSent(size: String) {
        newEvent(EVENT_SIZE_SENT)
            .putString("size_in_bytes", size)
            .send()
    }

    /**
     * The payment-start event stamps currentTime() as collecting_time and adds the Bluetooth state
     * as On/Off.
     */
    override fun logOrderPaymentStarted(order: OrderEntity, isBluetoothOn: Boolean) {
        newEvent(EVENT_ORDER_PAYMENT_STARTED)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", order.atRestaurantTime)
            .putString("collecting_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .putString("bluetooth_status", if (isBluetoothOn) "On" else "Off")
            .send()
    }

    override fun logException(exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_EXCEPTION)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun logStep(step: Int) {
        newEvent(EVENT_STEP)
            .putInt("Step", step)
            .send()
    }

    override fun logPhoneVerified(phone: String) {
        newEvent(EVENT_PHONE_VERIFIED)
            .putString("Phone", phone.masked())
            .send()
    }

    /**
     * callInfo.order must be non-null. The !! throws NullPointerException before any event is
     * built. A null provider is sent as an empty string, not left out.
     */
    override fun logCallInfo(callInfo: CallInfo) {
        val order = callInfo.order
        newEvent(EVENT_CALL_INFO)
            .putString("order_id", order!!.orderId)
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

    /**
     * The context is not kept; this logger needs nothing from it.
     */
    override fun onAttachContext(context: Context) {
    }

    override fun logPhoneScreen(phone: String, screen: String) {
        newEvent(EVENT_PHONE_SCREEN)
            .putString("Phone", phone.masked())
            .putString("Source", screen)
            .send()
    }

    override fun logAppOpen() {
        newEvent(EVENT_APP_OPEN)
            .send()
    }

    /**
     * The event name is built from the document name, so a document named "X" produces an event
     * called "Onboarding - X" rather than one of the fixed names.
     */
    override fun logOnboardingDocument(phone: String, document: AnalyticsContract.DocumentItem) {
        newEvent(String.format("Onboarding - %s", document.documentName))
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logHistoryOpened() {
        newEvent(EVENT_HISTORY_OPENED)
            .send()
    }

    override fun logAction() {
        newEvent(EVENT_ACTION)
            .send()
    }

    override fun logFavoritesOpened() {
        newEvent(EVENT_FAVORITES_OPENED)
            .send()
    }

    override fun logRouteOpened(route: Route) {
        newEvent(EVENT_ROUTE_OPENED)
            .putString("type", route.type.toString())
            .putString("address", route.address)
            .putString("screen", route.screen.toString())
            .send()
    }

    override fun logCourierCount(couriersInfoSize: Int) {
        newEvent(EVENT_COURIER_COUNT)
            .putInt("count_sp", couriersInfoSize)
            .send()
    }

    /**
     * The Long is widened to Double. This is exact up to 2^53, and above that the value rounds to
     * the nearest representable double.
     */
    override fun logTimeDiff(diff: Long) {
        newEvent(EVENT_TIME_DIFF)
            .putDouble("time_diff", diff.toDouble())
            .send()
    }

    override fun logNextClicked() {
        newEvent(EVENT_NEXT_CLICKED)
            .send()
    }

    override fun logCityChosen(cityId: Int) {
        newEvent(EVENT_CITY_CHOSEN)
            .putInt("city_id", cityId)
            .send()
    }

    override fun logStepStarted(step: Int) {
        newEvent(EVENT_STEP_STARTED)
            .putInt("Step", step)
            .send()
    }

    override fun logRetry() {
        newEvent(EVENT_RETRY)
            .send()
    }

    override fun logStepShown(step: Int) {
        newEvent(EVENT_STEP_SHOWN)
            .putInt("Step", step)
            .send()
    }

    /**
     * Latitude and longitude are joined by one space into a single string. For example, 55.75 and
     * 37.61 become "55.75 37.61".
     */
    override fun logGpsLocation(model: LocationModel, courierId: String?, lastLocation: GeoPoint) {
        newEvent(EVENT_GPS_LOCATION)
            .putString("courier_id", courierId)
            .putString("gps_coordinates", lastLocation.latitude.toString() + " " + lastLocation.longitude.toString())
            .putString("location_status", model.status())
            .send()
    }

    override fun logPhoneCodeSent(phone: String) {
        newEvent(EVENT_PHONE_CODE_SENT)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logLocationTime(time: Long) {
        newEvent(EVENT_LOCATION_TIME)
            .putLong("time_to_get_location", time)
            .send()
    }

    override fun logPhoneEvent(phone: String) {
        newEvent(EVENT_PHONE)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logMapOpened() {
        newEvent(EVENT_MAP_OPENED)
            .send()
    }

    override fun logUserSaved(name: String, phone: String, city: String, citizenship: String) {
        newEvent(EVENT_USER_SAVED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    /**
     * Uses the same event name as logEncodeError; only type_error differs.
     */
    override fun logCompressError() {
        newEvent(EVENT_UPLOAD_FAILURE)
            .putString("type_error", "compressError")
            .send()
    }

    /**
     * The edit event stamps currentTime() as payment_begin_time and adds the order total and the
     * Yes/No edited flag.
     */
    override fun logOrderEdited(order: OrderEntity, isEdited: Boolean) {
        newEvent(EVENT_ORDER_EDITED)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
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

    override fun logPermissionGranted() {
        newEvent(EVENT_PERMISSION_GRANTED)
            .send()
    }

    /**
     * A null error sends the event without an Error key.
     */
    override fun logSendError(error: String?) {
        newEvent(EVENT_SEND_ERROR)
            .putString("Error", error)
            .send()
    }

    override fun logSlotOpened(slotDate: String) {
        newEvent(EVENT_SLOT_OPENED)
            .putString("Slot_date", slotDate)
            .send()
    }

    override fun logPhoneCalled(phone: String) {
        newEvent(EVENT_PHONE_CALLED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logNewOrderShown() {
        newEvent(EVENT_NEW_ORDER_SHOWN)
            .send()
    }

    override fun logSize(sizeInBytes: String) {
        newEvent(EVENT_SIZE)
            .putString("size_in_bytes", sizeInBytes)
            .send()
    }

    override fun logStepPressed(step: Int) {
        newEvent(EVENT_STEP_PRESSED)
            .putInt("Step", step)
            .send()
    }

    override fun logMoreOpened() {
        newEvent(EVENT_MORE_OPENED)
            .send()
    }

    override fun logPopupDismissed() {
        newEvent(EVENT_POPUP_DISMISSED)
            .send()
    }

    override fun logPageLoaded() {
        newEvent(EVENT_PAGE_LOADED)
            .send()
    }

    override fun logNotificationShown() {
        newEvent(EVENT_NOTIFICATION_SHOWN)
            .send()
    }

    override fun logSlotFailed(errorMessage: String, slotDate: String) {
        newEvent(EVENT_SLOT_FAILED)
            .putString("Error", errorMessage)
            .putString("Slot_date", slotDate)
            .send()
    }

    /**
     * The Float accuracy is widened to Double, which can expose binary digits. For example, 0.1f
     * is sent as 0.10000000149011612.
     */
    override fun logLocationFix(latitude: Double, longitude: Double, accuracy: Float, provider: String) {
        newEvent(EVENT_LOCATION_FIX)
            .putDouble("lat", latitude)
            .putDouble("long", longitude)
            .putDouble("accuracy", accuracy.toDouble())
            .putString("provider", provider)
            .send()
    }

    /**
     * A null order id sends the event without order_id.
     */
    override fun logOrderCreated(orderId: String?, createdAt: String) {
        newEvent(EVENT_ORDER_CREATED)
            .putString("order_id", orderId)
            .putString("created_at", createdAt)
            .send()
    }

    override fun logBackgroundSync() {
        newEvent(EVENT_BACKGROUND_SYNC)
            .send()
    }

    override fun logCallTapped() {
        newEvent(EVENT_CALL_TAPPED)
            .send()
    }

    override fun logSettingsSaved() {
        newEvent(EVENT_SETTINGS_SAVED)
            .send()
    }

    override fun logBackPressed() {
        newEvent(EVENT_BACK_PRESSED)
            .send()
    }

    /**
     * The online state chooses between two event names instead of adding a parameter.
     */
    override fun logToggleState(isOnline: Boolean) {
        newEvent(if (isOnline) EVENT_TOGGLE_ON else EVENT_TOGGLE_OFF)
            .send()
    }

    override fun logTapped() {
        newEvent(EVENT_TAPPED)
            .send()
    }

    override fun logOrderCompleted(orderId: String) {
        newEvent(EVENT_ORDER_COMPLETED)
            .putString("order_id", orderId)
            .send()
    }

    override fun logAppClosed() {
        newEvent(EVENT_APP_CLOSED)
            .send()
    }

    override fun logTestOnePage(phone: String, isTestOnePage: Boolean) {
        newEvent(EVENT_TEST_ONE_PAGE)
            .putString("Phone", phone.masked())
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun logSessionEnd() {
        newEvent(EVENT_SESSION_END)
            .send()
    }

    override fun logScreenClosed(screen: String) {
        newEvent(EVENT_SCREEN_CLOSED)
            .putString("screen", screen)
            .send()
    }

    override fun logSyncFinished() {
        newEvent(EVENT_SYNC_FINISHED)
            .send()
    }

    override fun logVersionChecked(version: Int) {
        newEvent(EVENT_VERSION_CHECKED)
            .putInt("Version", version)
            .send()
    }

    override fun logStepCount(step: Int) {
        newEvent(EVENT_STEP_COUNT)
            .putInt("Step", step)
            .send()
    }

    override fun logScreen(screen: String) {
        newEvent(EVENT_SCREEN)
            .putString("screen", screen)
            .send()
    }

    override fun logErrorReport(errorMessage: String, exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_ERROR_REPORT)
            .putString("message_error", errorMessage)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun logOrderRejected(orderId: String) {
        newEvent(EVENT_ORDER_REJECTED)
            .putString("order_id", orderId)
            .send()
    }

    /**
     * The acceptance event stamps currentTime() as at_restaurant_time, while accepting_time comes
     * from the order.
     */
    override fun logOrderAccepted(order: OrderEntity) {
        newEvent(EVENT_ORDER_ACCEPTED)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
            .putString("accepting_time", order.acceptingTime)
            .putString("at_restaurant_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun logPhoneSourceScreen(phone: String, screen: String) {
        newEvent(EVENT_PHONE_SOURCE_SCREEN)
            .putString("Phone", phone.masked())
            .putString("Source", screen)
            .send()
    }

    /**
     * The type is sent as the enum constant's name.
     */
    override fun logModelUpdate(model: ModelUpdate) {
        newEvent(EVENT_MODEL_UPDATE)
            .putString("type", model.updateType.name)
            .putInt("Current Version", 327120)
            .putInt("Next Version", model.versionCode)
            .send()
    }

    override fun logCallStarted() {
        newEvent(EVENT_CALL_STARTED)
            .send()
    }

    override fun logRealDistanceMap(realDistance: Float, distanceTime: Int, chainName: String, isToggleChecked: Boolean) {
        newEvent(EVENT_REAL_DISTANCE_MAP)
            .putDouble("real_distance", realDistance.toDouble())
            .putInt("location_time", distanceTime)
            .putString("chain_name", chainName)
            .putString("allow_refresh_location", if (isToggleChecked) "Yes" else "No")
            .send()
    }

    override fun logExceptionReported(exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_EXCEPTION_REPORTED)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun logVersionDateShown(version: String, date: String) {
        newEvent(EVENT_VERSION_DATE_SHOWN)
            .putString("Version", version)
            .putString("date", date)
            .send()
    }

    override fun logSyncStarted() {
        newEvent(EVENT_SYNC_STARTED)
            .send()
    }

    override fun logIntegrityCheck(
        basicIntegrity: String,
        ctsProfileMatch: String,
        apkPackageName: String,
        apkDigestSha256: String,
        apkCertificateDigestSha256: String,
        evaluationType: String,
        advice: String,
        error: String
    ) {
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

    override fun logError(errorMessage: String) {
        newEvent(EVENT_ERROR)
            .putString("Error", errorMessage)
            .send()
    }

    override fun logEmptyState() {
        newEvent(EVENT_EMPTY_STATE)
            .send()
    }

    override fun logMapsToggle(coordinates: String, toggle: String) {
        newEvent(EVENT_MAPS_TOGGLE)
            .putString("Coordinates", coordinates)
            .putString("toggle_useVkMaps", toggle.toString())
            .send()
    }

    override fun logVersionPhone(phone: String, version: Int) {
        newEvent(EVENT_VERSION_PHONE)
            .putString("Phone", phone)
            .putInt("Version", version)
            .send()
    }

    /**
     * Status is always sent. The error message and code are added only when an error is present.
     */
    override fun logModelError(model: ModelUpdate?, status: Int, error: Exception?) {
        newEvent(EVENT_MODEL_ERROR)
            .putInt("Status", status)
            .apply {
                // With no error, the event carries only Status. A null error.message is also left
                // out by putString.
                if (error == null) {
                    return@apply
                }
                putString("Error", error.message)
                // Only InstallException has an error code, so other exceptions send just the
                // message.
                if (error is InstallException) {
                    putInt("Error Code", error.errorCode)
                }
            }
            .send()
    }

    /**
     * Only the map values are sent; the keys are dropped. The array follows the map's iteration
     * order, and an empty map sends "[]".
     */
    override fun logAppsListed(applications: Map<String, String>) {
        val jsonArray = JSONArray()
        applications.values.forEach { appName -> jsonArray.put(appName) }
        newEvent(EVENT_APPS_LISTED)
            .putJsonArray("app_name", jsonArray)
            .send()
    }

    override fun logPhoneCount(phone: String, value: Int) {
        newEvent(EVENT_PHONE_COUNT)
            .putString("Phone", phone.masked())
            .putInt("Count", value)
            .send()
    }

    override fun logClosed() {
        newEvent(EVENT_CLOSED)
            .send()
    }

    override fun logPenaltyApplied(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_APPLIED)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun logPenaltyRemoved(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_REMOVED)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun logTabTitle(tabName: String, title: String) {
        newEvent(EVENT_TAB_TITLE)
            .putString("tab_name", tabName)
            .putString("title", title)
            .send()
    }

    override fun logPenaltyUpdated(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_UPDATED)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun logVersionSaved(version: Int) {
        newEvent(EVENT_VERSION_SAVED)
            .putInt("Version", version)
            .send()
    }

    override fun logReady() {
        newEvent(EVENT_READY)
            .send()
    }

    /**
     * The light theme is sent as "white", not "light". logThemeSelected uses the same values.
     */
    override fun logThemeChanged(openShift: Boolean, nightModeOn: Boolean) {
        newEvent(EVENT_THEME_CHANGED)
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .putString("theme", if (nightModeOn) "dark" else "white")
            .send()
    }

    override fun logPhoneOpened(phone: String, screen: String) {
        newEvent(EVENT_PHONE_OPENED)
            .putString("Phone", phone.masked())
            .putString("Source", screen)
            .send()
    }

    /**
     * The Float distance is widened to Double before it is stored.
     */
    override fun logDistance(distance: Float, openShift: Boolean) {
        newEvent(EVENT_DISTANCE)
            .putDouble("distance", distance.toDouble())
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .send()
    }

    override fun logFavoriteSpDistance(
        spId: Int,
        distance: Int,
        favoriteCount: Int
    ) {
        newEvent(EVENT_FAVORITE_SP_DISTANCE)
            .putInt("count_favorite_sp", favoriteCount)
            .putInt("sp_id", spId)
            .putInt("distance_to_sp", distance)
            .send()
    }

    override fun logAutoAcceptToggled(isChecked: Boolean) {
        newEvent(EVENT_AUTO_ACCEPT_TOGGLED)
            .putString("auto_accept_toggle_state", if (isChecked) "On" else "Off")
            .send()
    }

    override fun logOrderPaymentSent(orderId: String) {
        newEvent(EVENT_ORDER_PAYMENT_SENT)
            .putString("order_id", orderId)
            .send()
    }

    override fun logEventReset() {
        newEvent(EVENT_RESET)
            .send()
    }

    override fun logVersionDate(version: String, date: String) {
        newEvent(EVENT_VERSION_DATE)
            .putString("Version", version)
            .putString("date", date)
            .send()
    }

    override fun logPhoneRegistration(phone: String) {
        newEvent(EVENT_PHONE_REGISTRATION)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logPhoneSubmitted(phone: String) {
        newEvent(EVENT_PHONE_SUBMITTED)
            .putString("Phone", phone.masked())
            .send()
    }

    /**
     * The duration is sent in whole seconds, with the remainder dropped. For example, 90500 ms is
     * sent as 90.
     */
    override fun logDurationOpenShift(openShift: Boolean, durationMillis: Long) {
        newEvent(EVENT_DURATION_OPEN_SHIFT)
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .putLong("duration", TimeUnit.MILLISECONDS.toSeconds(durationMillis))
            .send()
    }

    /**
     * httpCode.toString() on a null Int gives the text "null", so http_code is always present
     * here. logCourierRequest instead sends -1 for a missing code.
     */
    override fun logUploadError(error: String, errorMessage: String?, httpCode: Int?) {
        newEvent(EVENT_UPLOAD_FAILURE)
            .putString("type_error", "uploadError")
            .putString("Error", error)
            .putString("message_error", errorMessage)
            .putString("http_code", httpCode.toString())
            .send()
    }

    /**
     * Keys and values match logRealDistanceMap and logRealDistanceRefresh so the three events can
     * be compared.
     */
    override fun logRealDistance(realDistance: Float, distanceTime: Int, chainName: String, isToggleChecked: Boolean) {
        newEvent(EVENT_REAL_DISTANCE)
            .putDouble("real_distance", realDistance.toDouble())
            .putInt("location_time", distanceTime)
            .putString("chain_name", chainName)
            .putString("allow_refresh_location", if (isToggleChecked) "Yes" else "No")
            .send()
    }

    override fun logOrderCanceled(orderId: String) {
        newEvent(EVENT_ORDER_CANCELED)
            .putString("order_id", orderId)
            .send()
    }

    override fun logOrderException(orderId: String, exceptionType: String, exceptionMessage: String) {
        newEvent(EVENT_ORDER_EXCEPTION)
            .putString("order_id", orderId)
            .putString("exception_type", exceptionType)
            .putString("exception_message", exceptionMessage)
            .send()
    }

    override fun logSplashClosed() {
        newEvent(EVENT_SPLASH_CLOSED)
            .send()
    }

    /**
     * A null courier id leaves out courier_id. query_status is always "success" or "failed".
     */
    override fun logVehicleQuery(courierId: String?, vehicleType: VehicleType?, isSuccess: Boolean) {
        newEvent(EVENT_VEHICLE_QUERY)
            .putString("courier_id", courierId)
            .putString("vehicle_type", vehicleType.vehicleName())
            .putString("query_status", if (isSuccess) "success" else "failed")
            .send()
    }

    override fun logOrderStarted(orderId: String) {
        newEvent(EVENT_ORDER_STARTED)
            .putString("order_id", orderId)
            .send()
    }

    /**
     * The parameters arrive in a different order than they are put, which has no effect because
     * params is a hash map.
     */
    override fun logOrderStages(orderId: String, atClient: String, atVendor: String, pickup: String) {
        newEvent(EVENT_ORDER_STAGES)
            .putString("order_id", orderId)
            .putString("at_vendor", atVendor)
            .putString("pickup", pickup)
            .putString("at_client", atClient)
            .send()
    }

    override fun logOrderPending(orderId: String) {
        newEvent(EVENT_ORDER_PENDING)
            .putString("order_id", orderId)
            .send()
    }

    /**
     * The paid event sends only the creation, assignment and planned times, with no stage
     * timestamps.
     */
    override fun logOrderPaid(order: OrderEntity) {
        newEvent(EVENT_ORDER_PAID)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun logCountPhoneSent(phone: String, value: Int) {
        newEvent(EVENT_COUNT_PHONE_SENT)
            .putString("Phone", phone.masked())
            .putInt("Count", value)
            .send()
    }

    /**
     * Sends "Yes" when fromReadme is true and "No" otherwise, the same mapping as the other flags.
     */
    override fun logOpenShiftFlag(openShift: Boolean, fromReadme: Boolean) {
        newEvent(EVENT_OPEN_SHIFT_FLAG)
            .putString("OpenShift", if (openShift) "Yes" else "No")
            .putString("is_from_readme", if (!fromReadme) "No" else "Yes")
            .send()
    }

    override fun logShiftStarted() {
        newEvent(EVENT_SHIFT_STARTED)
            .send()
    }

    /**
     * Uses the same keys and values as logRealDistance and logRealDistanceMap; only the event name
     * differs.
     */
    override fun logRealDistanceRefresh(realDistance: Float, distanceTime: Int, chainName: String, isToggleChecked: Boolean) {
        newEvent(EVENT_REAL_DISTANCE_REFRESH)
            .putDouble("real_distance", realDistance.toDouble())
            .putInt("location_time", distanceTime)
            .putString("chain_name", chainName)
            .putString("allow_refresh_location", if (isToggleChecked) "Yes" else "No")
            .send()
    }

    override fun logProfileSaved(name: String, phone: String, city: String, citizenship: String) {
        newEvent(EVENT_PROFILE_SAVED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    override fun logEventTimeToVendor(orderId: String) {
        newEvent(EVENT_TIME_TO_VENDOR)
            .putString("order_id", orderId)
            .send()
    }

    override fun logOrderRefreshed(orderId: String) {
        newEvent(EVENT_ORDER_REFRESHED)
            .putString("order_id", orderId)
            .send()
    }

    /**
     * The error reason is turned into a string by notificationErrorState before it is sent.
     */
    override fun logNotificationError(error: NotificationSender.ErrorReason) {
        newEvent("Notification error")
            .putString("Error", notificationErrorState(error))
            .send()
    }

    override fun logOrderViewed(orderId: String) {
        newEvent(EVENT_ORDER_VIEWED)
            .putString("order_id", orderId)
            .send()
    }

    override fun logBonusOpened(bonusName: String) {
        newEvent(EVENT_BONUS_OPENED)
            .putString("Bonus_name", bonusName)
            .send()
    }

    override fun logSectionShown() {
        newEvent(EVENT_SECTION_SHOWN)
            .send()
    }

    override fun logTutorialShown() {
        newEvent(EVENT_TUTORIAL_SHOWN)
            .send()
    }

    override fun logOrderError(orderId: String, errorMessage: String) {
        newEvent(EVENT_ORDER_ERROR)
            .putString("order_id", orderId)
            .putString("Error", errorMessage)
            .send()
    }

    override fun logStatusChanged(state: String) {
        newEvent(EVENT_STATUS_CHANGED)
            .putString("Status", state)
            .send()
    }

    /**
     * The added-interval event uses start_time/end_time, while logIntervalRemoved uses
     * interval_start/interval_end for the same fields.
     */
    override fun logIntervalAdded(interval: WorkInterval) {
        newEvent(EVENT_INTERVAL_ADDED)
            .putString("day_of_week", interval.dayOfWeek)
            .putInt("start_time", interval.start)
            .putInt("end_time", interval.end)
            .send()
    }

    override fun logIntervalRemoved(interval: WorkInterval) {
        newEvent(EVENT_INTERVAL_REMOVED)
            .putString("day_of_week", interval.dayOfWeek)
            .putInt("interval_start", interval.start)
            .putInt("interval_end", interval.end)
            .send()
    }

    override fun logSettingsClosed() {
        newEvent(EVENT_SETTINGS_CLOSED)
            .send()
    }

    override fun logPhoneEntered(phone: String) {
        newEvent(EVENT_PHONE_ENTERED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logPhoneConfirmed(phone: String) {
        newEvent(EVENT_PHONE_CONFIRMED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logProfileOpened() {
        newEvent(EVENT_PROFILE_OPENED)
            .send()
    }

    override fun logAgreementShown(version: String, date: String) {
        newEvent(EVENT_AGREEMENT_SHOWN)
            .putString("Version", version)
            .putString("date", date)
            .send()
    }

    override fun logSpDistance(spId: Int, distance: Int) {
        newEvent(EVENT_SP_DISTANCE)
            .putInt("sp_id", spId)
            .putInt("distance_to_sp", distance)
            .send()
    }

    /**
     * A null phone sends the event without a Phone key. Otherwise the number is masked first.
     */
    override fun logCodeRequested(phone: String?) {
        val event = newEvent(EVENT_CODE_REQUESTED)
        if (phone != null) {
            event.putString("Phone", phone.masked())
        }
        event.send()
    }

    /**
     * When isEnabled is false, nothing is built or sent.
     */
    override fun logCourierRequest(
        courierId: String,
        isSuccess: Boolean,
        source: String,
        errorType: String?,
        errorMessage: String?,
        httpCode: Int?,
        isEnabled: Boolean
    ) {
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

    /**
     * The completion event stamps currentTime() as payment_complete_time. The payment result is
     * sent as "success" or "failed".
     */
    override fun logOrderPaymentCompleted(order: OrderEntity, isEdited: Boolean, isPaymentSuccess: Boolean) {
        newEvent(EVENT_ORDER_PAYMENT_COMPLETED)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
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

    override fun logPhoneResent(phone: String) {
        newEvent(EVENT_PHONE_RESENT)
            .putString("Phone", phone.masked())
            .send()
    }

    /**
     * This event sends "Success"/"Fail", while logCourierRequest uses "Yes"/"No" under the same
     * Is_success key.
     */
    override fun logPhoneScore(phone: String, isSuccess: Boolean, score: Int, isTestOnePage: Boolean) {
        newEvent(EVENT_PHONE_SCORE)
            .putString("Phone", phone.masked())
            .putString("Is_success", if (isSuccess) "Success" else "Fail")
            .putInt("Score", score)
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun logNewsOpened() {
        newEvent(EVENT_NEWS_OPENED)
            .send()
    }

    /**
     * Uses the same layout as logDocumentCount, plus the TestOnePage flag. Here the document name
     * is also the key for the count.
     */
    override fun logDocumentCountOnePage(
        phone: String,
        document: AnalyticsContract.DocumentItem,
        count: Int,
        isTestOnePage: Boolean
    ) {
        newEvent(EVENT_DOCUMENT_COUNT_ONE_PAGE)
            .putString("Phone", phone.masked())
            .putInt(document.documentName, count)
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun logShiftScreenShown() {
        newEvent(EVENT_SHIFT_SCREEN_SHOWN)
            .send()
    }

    override fun logTypeCode(type: Int) {
        newEvent(EVENT_TYPE_CODE)
            .putInt("type", type)
            .send()
    }

    override fun logBonusListShown() {
        newEvent(EVENT_BONUS_LIST_SHOWN)
            .send()
    }

    /**
     * The difference arrives already as a string and is sent unchanged.
     */
    override fun logLocationTimeDiff(diffMillis: String, isLocationFixOn: Boolean) {
        newEvent(EVENT_LOCATION_TIME_DIFF)
            .putString("time_diff", diffMillis)
            .putString("location_fix_toggle_state", if (isLocationFixOn) "On" else "Off")
            .send()
    }

    override fun logPenaltyShown(penaltyName: String, penaltyId: Int) {
        newEvent(EVENT_PENALTY_SHOWN)
            .putString("Penalty_name", penaltyName)
            .putInt("Penalty_id", penaltyId)
            .send()
    }

    override fun logBeaconEvents(info: BeaconInfo, eventsInfo: List<String>) {
        // The first chain only adds parameters to this builder. Keeping the builder in a variable
        // lets the beacon array go onto the same event before it is sent.
        val event = newEvent(EVENT_BEACON_EVENTS)
        event.putString("order_id", info.orderId)
            .putString("courier_id", info.courierId)
            .putString("beacon_uuid", info.uuid)
            .putInt("beacon_major", info.major)
            .putInt("beacon_minor", info.minor)
        // The list is serialized in its own order. An empty list sends "[]" rather than leaving
        // the key out.
        val jsonArray = JSONArray()
        eventsInfo.forEach { eventInfo -> jsonArray.put(eventInfo) }
        event.putJsonArray("beacon_events", jsonArray)
            .send()
    }

    /**
     * The arrival event stamps currentTime() as at_home_time. Its delivery status is computed for
     * this moment through deliveryStatusAt, not read from getCurrentStatus.
     */
    override fun logOrderArrived(order: OrderEntity) {
        newEvent(EVENT_ORDER_ARRIVED)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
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

    /**
     * Order lifecycle events share the order fields. Each one stamps currentTime() into the field
     * of the stage being logged. Here that field is accepting_time, and later stage times are not
     * sent yet.
     */
    override fun logOrderTaken(order: OrderEntity) {
        newEvent(EVENT_ORDER_TAKEN)
            .putString("order_id", order.orderId)
            .putString("order_type", order.typeString())
            .putString("created_time", TimeFormatter.format(order.createdAt))
            .putString("assignment_time", order.assignedTimeOrDeliveryFrom)
            .putString("time_to_vendor", TimeFormatter.format(order.deliveryTimeFlow.toVendorTime))
            .putString("delivery_time", TimeFormatter.format(order.deliveryTimeFlow.deliveryTime))
            .putString("accepting_time", currentTime())
            .putString("vendor_name", order.restaurant.name)
            .putString("payment_type", order.paymentType.name)
            .putString("chain_name", order.restaurant.chainName)
            .send()
    }

    override fun logRatingShown() {
        newEvent(EVENT_RATING_SHOWN)
            .send()
    }

    override fun logProfileCreated(name: String, phone: String, city: String, citizenship: String) {
        newEvent(EVENT_PROFILE_CREATED)
            .putString("Name", name)
            .putString("Phone", phone.masked())
            .putString("City", city)
            .putString("Citizenship", citizenship)
            .send()
    }

    override fun logPhoneAttempts(phone: String, count: Int) {
        newEvent(EVENT_PHONE_ATTEMPTS)
            .putString("Phone", phone)
            .putInt("Count", count)
            .send()
    }

    override fun logOnePageShown(phone: String, isTestOnePage: Boolean) {
        newEvent(EVENT_ONE_PAGE_SHOWN)
            .putString("Phone", phone.masked())
            .putString("TestOnePage", if (isTestOnePage) "Yes" else "No")
            .send()
    }

    override fun logRegistrationOpened() {
        newEvent(EVENT_REGISTRATION_OPENED)
            .send()
    }

    override fun logFavoriteSpCount(favoriteCount: Int) {
        newEvent(EVENT_FAVORITE_SP_COUNT)
            .putInt("count_favorite_sp", favoriteCount)
            .send()
    }

    override fun logFavoriteSpAdded(spId: Int, distance: Int, favoriteCount: Int) {
        newEvent(EVENT_FAVORITE_SP_ADDED)
            .putInt("count_favorite_sp", favoriteCount)
            .putInt("sp_id", spId)
            .putInt("distance_to_sp", distance)
            .send()
    }

    override fun logPhoneSaved(phone: String) {
        newEvent(EVENT_PHONE_SAVED)
            .putString("Phone", phone.masked())
            .send()
    }

    override fun logAndroidLocationToggle(toggle: String) {
        newEvent(EVENT_ANDROID_LOCATION_TOGGLE)
            .putString("toggle_useAndroidLocation", toggle.toString())
            .send()
    }

    override fun logPhoneProvided(phone: String) {
        newEvent(EVENT_PHONE_PROVIDED)
            .putString("Phone", phone)
            .send()
    }

    override fun logWelcomeShown() {
        newEvent(EVENT_WELCOME_SHOWN)
            .send()
    }

    override fun logThemeSelected(isDark: Boolean) {
        newEvent(EVENT_THEME_SELECTED)
            .putString("theme", if (isDark) "dark" else "white")
            .send()
    }

    /**
     * Every call returns a fresh builder, so parameters never carry over from one event to the
     * next.
     */
    fun newEvent(eventName: String): EventBuilder {
        return EventBuilder(eventName)
    }

    /**
     * Collects the parameters of one event in a map and hands them to send(). Each put method
     * returns the same builder, so calls can be chained in any order and all of them land in one
     * map.
     */
    inner class EventBuilder(
        private val eventName: String,
    ) {

        /**
         * Keys are unique, so a second put with the same key replaces the first value. Insertion
         * order is not kept.
         */
        val params = HashMap<String, Any>()

        /**
         * A null Int is skipped just like a null String. Callers that need a placeholder must
         * supply one themselves, as logCourierRequest does with -1.
         */
        fun putInt(key: String, value: Int?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        fun putDouble(key: String, value: Double?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        fun putLong(key: String, value: Long?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        /**
         * A null value leaves the key out instead of storing null. Callers can pass nullable
         * fields directly, and the event simply lacks that key.
         */
        fun putString(key: String, value: String?) = apply {
            if (value != null) {
                params[key] = value
            }
        }

        /**
         * The array is stored as its JSON text (for example ["a","b"]), not as a JSONArray object,
         * so every stored value stays a primitive or a String.
         */
        fun putJsonArray(key: String, value: JSONArray?) = apply {
            if (value != null) {
                params[key] = value.toString()
            }
        }

        // No analytics backend is attached here, so collected events are discarded.
        fun send() {
        }
    }

    companion object
}
