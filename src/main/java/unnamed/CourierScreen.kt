/*
 * Declares the CourierScreen contract: a long list of hooks that take event details as parameters,
 * each with an empty body, plus two nested enums and an empty companion. The interface has no
 * properties and keeps no state, so nothing in it ties one call to another or demands an order of
 * calls. On an implementation that overrides nothing, any sequence of calls returns Unit and
 * changes nothing. Many names are overloaded, and Kotlin picks the overload from the argument
 * types at compile time, so an override replaces only the exact signature it matches.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.order.entity.OrderEntity

// Analytics events; every event is a no-op unless an implementation overrides it.
interface CourierScreen {
    /**
     * Constants are spelled in lowercase, so name() and toString() return that exact text, for
     * example notification_disabled. valueOf accepts only that spelling and throws
     * IllegalArgumentException for "NOTIFICATION_DISABLED". Ordinals follow declaration order,
     * from undefined at 0 to volume_level at 5, so inserting a constant shifts every later ordinal
     * and breaks any ordinal stored elsewhere. Only trackPushError and showErrorReason take this
     * type.
     */
    enum class ErrorReason { undefined, notification_disabled, channel_disabled, parsing_error, unauthorized, volume_level; companion object }
    /**
     * Uses the same lowercase naming as ErrorReason: name() gives undefined, shown or dismissed,
     * with ordinals 0, 1 and 2 in that order. A when used as an expression over this enum must
     * list all three constants or carry an else branch, or it does not compile.
     */
    enum class PopupState { undefined, shown, dismissed; companion object }

    /**
     * An empty companion lets extension members be declared elsewhere and called as
     * CourierScreen.something(). Removing it breaks any such extension. The empty companions on the
     * two enums serve the same purpose.
     */
    companion object

    /**
     * Shares its name with trackOrderOpened(order: OrderEntity) further down. A String id binds
     * here and an OrderEntity binds there, so an implementation that overrides only one of the two
     * still receives nothing from calls made to the other.
     */
    fun trackOrderOpened(orderId: String) {}
    fun trackCourierStatusChanged(courierId: String, isOnline: Boolean) {}
    fun trackLaunchParams(params: String) {}
    fun trackAppOpened() {}
    fun showRequestRow(orderId: String, reactionId: String) {}
    fun showNoData() {}
    fun showPhoneDialog(source: String) {}
    fun trackLocationToggle(coordinates: String, toggle: String) {}
    fun trackLogSize(size: String) {}
    fun trackAppClosed() {}
    fun trackBonusOpened(bonusName: String) {}
    fun trackLoginShown() {}
    fun trackOrderShown(order: OrderEntity) {}
    /**
     * link is String?, so a caller may pass null without a check. An override must keep the
     * parameter nullable, because redeclaring it as String overrides nothing, and the override
     * must handle null itself.
     */
    fun trackDeepLink(link: String?) {}
    fun trackLogout() {}
    fun trackShiftStarted() {}
    fun trackShiftFinished() {}
    fun trackToggleChanged(toggle: String) {}
    fun trackSlotBookingError(errorMessage: String, slotDate: String) {}
    fun trackShiftPaused() {}
    fun trackSlotDateSelected(slotDate: String) {}
    fun trackShiftResumed() {}
    fun trackLoginError(error: String) {}
    fun trackMapOpened() {}
    fun trackMapClosed() {}
    fun trackVendorSelected(identifier: String, chainName: String) {}
    fun trackPageSelected(page: Int) {}
    fun trackProfileOpened() {}
    fun trackRegistrationError(error: String) {}
    /**
     * DayWorkInterval has no import, so it resolves from package unnamed. The same holds for
     * CourierOrder, RequestModel, Documents, CallInfo, TrackingInfo, LocationModel, ModelUpdate,
     * AnalyticsEvents, BeaconInfo and DocumentItem. Moving the interface to another package
     * requires importing each of them, while GeoPoint, VehicleType, OrderEntity and Context
     * already come in through explicit imports.
     */
    fun trackIntervalSelected(interval: DayWorkInterval) {}
    fun trackSettingsOpened() {}
    fun trackRatingSelected(rating: Int) {}
    fun trackSlotBooked(slotDate: String) {}
    fun trackFilterSelected(position: Int) {}
    fun trackPenaltyShown(penaltyName: String, amount: Int) {}
    fun trackSupportOpened() {}
    fun trackFaqOpened() {}
    fun trackNotificationsOpened() {}
    fun trackHistoryOpened() {}
    fun trackRouteBuilt(route: CourierOrder) {}
    fun trackSlotTimeSelected(slotTime: String) {}
    fun trackLocationError(error: String) {}
    fun trackEarningsOpened() {}
    fun trackPhoneEntered(phone: String) {}
    fun trackNetworkError(error: String) {}
    fun trackScheduleOpened() {}
    fun trackCodeRequested(phone: String) {}
    /**
     * name, phone, city and citizenship come in this order here and in trackRegistrationSucceeded,
     * trackRegistrationFailed, trackRegistrationCancelled, trackRegistrationDeclined,
     * trackRegistrationSent and the four-argument trackRegistrationStarted. Because all four are
     * String, swapping phone and city compiles without error. Named arguments such as phone =
     * phone make the order explicit at each call.
     */
    fun trackRegistrationSubmitted(name: String, phone: String, city: String, citizenship: String) {}
    fun trackSlotsOpened() {}
    fun trackRegistrationSucceeded(name: String, phone: String, city: String, citizenship: String) {}
    fun trackSlotsRefreshed() {}
    fun trackFreeFloatClosed() {}
    fun trackFreeFloatConfig(config: String) {}
    fun trackRegistrationFailed(name: String, phone: String, city: String, citizenship: String) {}
    fun trackBackPressed(phone: String, screen: String) {}
    fun trackUpdateShown(version: String, date: String) {}
    fun trackCodeResent(phone: String) {}
    fun trackPenaltiesOpened() {}
    /**
     * diffMillis is typed String, so a caller turns the number into text first; for example,
     * 1500L.toString() gives "1500". An override that needs arithmetic must parse the text back
     * and decide what to do when it is not a number.
     */
    fun trackTimeDifference(diffMillis: String, isCorrected: Boolean) {}
    fun trackBonusesOpened() {}
    fun trackDocumentsScreenOpened() {}
    fun trackRegistrationStarted() {}
    fun trackOrderStatusChanged(order: OrderEntity, isSuccess: Boolean) {}
    fun trackOnboardingPage(page: Int) {}
    fun trackListScrolled(firstPosition: Int, lastPosition: Int) {}
    fun trackRegistrationFinished() {}
    fun trackCodeEntered(phone: String) {}
    /**
     * This is the seven-argument form; trackCourierAuthorized(courierId, success) further down is
     * a separate overload. A call with only a String and a Boolean, such as
     * trackCourierAuthorized("42", true), binds to that one, so this body is reached only when all
     * seven arguments are passed. city, vehicle and zoneId are nullable but have no defaults, so
     * an unknown value must be passed as an explicit null.
     */
    fun trackCourierAuthorized(courierId: String, isNew: Boolean, source: String, city: String?, vehicle: String?, zoneId: Int?, hasActiveShift: Boolean) {}
    fun trackMessageShown(message: String) {}
    fun trackCodeConfirmed(phone: String) {}
    fun trackPermissionsRequested() {}
    fun trackOrderUpdated(order: OrderEntity) {}
    fun trackLocationPermissionGranted() {}
    fun trackPushReceived(payload: String?) {}
    fun trackLocationPermissionDenied() {}
    fun trackGpsDisabled() {}
    /**
     * isAccepted and isAutomatic are adjacent Booleans, so trackOrderDecision(order, true, false)
     * and the swapped call both compile. Only the position tells an override which flag is which.
     */
    fun trackOrderDecision(order: OrderEntity, isAccepted: Boolean, isAutomatic: Boolean) {}
    fun trackLocationException(exceptionType: String, exceptionMessage: String) {}
    fun trackCodeError(phone: String) {}
    fun trackIntervalRemoved(interval: DayWorkInterval) {}
    fun trackGpsEnabled() {}
    /**
     * model is non-null here, whereas trackRequestError accepts RequestModel?. A caller holding a
     * nullable model must check it before calling this method. Nothing here rejects a zero or
     * negative attempt.
     */
    fun trackRequestRetried(model: RequestModel, attempt: Int) {}
    fun trackActiveOrdersCount(count: Int) {}
    /**
     * Shares its name with trackLoginFailed(phone: String): one String argument binds there, and
     * three arguments bind here. errorMessage and errorCode are nullable, so an override must cope
     * with a failure that carries neither.
     */
    fun trackLoginFailed(errorType: String, errorMessage: String?, errorCode: Int?) {}
    fun trackRegistrationOpened(phone: String) {}
    fun trackDocumentStep(phone: String, isValid: Boolean, index: Int, isLast: Boolean) {}
    fun trackDocumentsSubmitted(phone: String, documents: List<Documents.Document>) {}
    /**
     * Kotlin never widens Int to Float, so an Int level cannot reach this overload.
     * trackBatteryLevel(50) binds to trackBatteryLevel(level: Int) further down, while
     * trackBatteryLevel(50f, false) lands here. The two forms share no override, so an
     * implementation that wants both must override each one.
     */
    fun trackBatteryLevel(level: Float, isCharging: Boolean) {}
    fun trackPermissionsResult(locationGranted: Boolean, notificationsGranted: Boolean) {}
    fun trackDocumentsOpened(phone: String) {}
    fun trackShiftStatus(status: String?) {}
    fun trackPushOpened(payload: String?) {}
    fun trackRegistrationCancelled(name: String, phone: String, city: String, citizenship: String) {}
    fun trackNewOrdersCount(count: Int) {}
    fun trackNetworkLost() {}
    fun trackNetworkRestored() {}
    fun trackDocumentUploadResult(phone: String, document: Documents.Document, attempt: Int, isSuccess: Boolean) {}
    fun trackBatteryOptimizationShown() {}
    /**
     * All eight arguments are String, so boolean verdicts such as basicIntegrity and
     * ctsProfileMatch must already be text. showFullProfile takes the same eight names in the same
     * order, but trackAttestResult orders its values differently: ctsProfileMatch is second here
     * and fifth there. Forwarding from one to the other must therefore match by parameter name,
     * not by position.
     */
    fun trackSafetyNetResult(
        basicIntegrity: String,
        ctsProfileMatch: String,
        apkPackageName: String,
        apkDigestSha256: String,
        apkCertificateDigestSha256: String,
        evaluationType: String,
        advice: String,
        error: String
    ) {}
    fun trackUpdateDialogShown() {}
    fun trackRatingDialogShown() {}
    fun trackRetryAttempt(attempt: Int) {}
    fun trackPushSettingsOpened() {}
    /**
     * Every argument except attempt may be null, so an override must handle a missing model and a
     * missing exception. trackRequestError(errorMessage, exceptionType, exceptionMessage) further
     * down is a distinct overload; three String arguments always bind there and never reach this
     * body.
     */
    fun trackRequestError(model: RequestModel?, attempt: Int, exception: Exception?) {}
    fun trackTokenRefreshed() {}
    fun trackSessionExpired() {}
    fun trackOnboardingShown() {}
    fun trackOnboardingCompleted() {}
    fun trackOnboardingSkipped() {}
    fun trackCallSupportClicked() {}
    fun trackCallClientClicked() {}
    fun trackOrderAccepted(orderId: String) {}
    fun trackSelfieOpened(phone: String) {}
    /**
     * Both times are passed as String, and the signature fixes no format for them.
     * trackStoppingDelay takes the same (currentTime, stoppingTime) pair, and a call to one never
     * reaches the other.
     */
    fun trackTrackingStopped(currentTime: String, stoppingTime: String) {}
    fun trackOrderRemoved(order: OrderEntity) {}
    fun trackUpdateAccepted(version: String, date: String) {}
    fun trackPenaltyOpened(penaltyName: String, amount: Int) {}
    fun trackOrdersLoadFailed(errorType: String, errorMessage: String?, errorCode: Int?) {}
    fun trackOrderDeclined(orderId: String) {}
    fun trackSocketException(exceptionType: String, exceptionMessage: String) {}
    fun trackOrderException(orderId: String, exceptionType: String, exceptionMessage: String) {}
    fun trackGpsState(isEnabled: Boolean, isHighAccuracy: Boolean) {}
    /**
     * trackVendorFeedback and trackVendorReview have this exact signature of (Float, Int, String,
     * Boolean), but they are separate methods, so an implementation reporting all three must
     * override each one. rating is a Float, so a caller with an Int score passes 4f or
     * 4.toFloat().
     */
    fun trackVendorRated(rating: Float, position: Int, chainName: String, hasComment: Boolean) {}
    /**
     * Shares its name with trackCallStarted(phone, screen) further down: a CallInfo argument binds
     * here, and two Strings bind there. trackCallInfo and showCallInfo also take a single
     * CallInfo, but they are distinct methods.
     */
    fun trackCallStarted(callInfo: CallInfo) {}
    fun trackCallVendorClicked() {}
    fun trackNavigatorOpened() {}
    fun trackOrderListOpened() {}
    fun trackSelfieTaken(phone: String) {}
    fun trackSyncAttempt(attempt: Int) {}
    fun trackOrderListRefreshed() {}
    fun trackCodeAttempt(phone: String, attempt: Int) {}
    fun trackOrderPickedUp(orderId: String) {}
    fun trackNewOrderShown() {}
    fun trackOrderAcceptClicked() {}
    /**
     * durationMillis is a Long. Ninety minutes is 5_400_000L, well inside its range, whereas an
     * Int would overflow once the value passed Int.MAX_VALUE milliseconds, about 24.8 days.
     * trackLoadingDuration, trackSyncDuration and trackSessionDuration take the same Long.
     */
    fun trackShiftDuration(durationMillis: Long) {}
    /**
     * This is the two-count form; trackOrdersCount(count) further down is the one-argument
     * overload, and trackOrdersProgress(completed, total) has the same (Int, Int) shape under
     * another name. Nothing here checks that activeCount is at most totalCount, so (5, 3) is
     * accepted and ignored like any other pair.
     */
    fun trackOrdersCount(activeCount: Int, totalCount: Int) {}
    fun trackVendorFeedback(rating: Float, position: Int, chainName: String, hasComment: Boolean) {}
    fun trackOrderDeclineClicked() {}
    /**
     * The default body neither reads nor keeps the Context. An override that stores it beyond the
     * call should keep the application context, because holding an Activity would stop the garbage
     * collector from freeing it after the screen is destroyed.
     */
    fun trackDeviceInfo(context: Context) {}
    fun trackLocationTiming(currentTime: String, collectingTime: String, sendingTime: String) {}
    /**
     * Takes the same Map<String, String> shape as showApplications and trackMockApps. An empty map
     * is a valid argument, and nothing here checks keys or values.
     */
    fun trackInstalledApplications(applications: Map<String, String>) {}
    fun trackCourierLoggedIn(courierId: String) {}
    fun trackHttpStatus(code: Int) {}
    fun trackArrivedAtVendorClicked() {}
    fun trackPickedUpClicked() {}
    /**
     * VehicleType comes from the imported datalayer objects package. Both courierId and
     * vehicleType may be null, so an override must not assume a vehicle was chosen.
     * showVehicleType takes the same nullable VehicleType, next to a nullable submitEndpoint.
     */
    fun trackVehicleChanged(courierId: String?, vehicleType: VehicleType?, isConfirmed: Boolean) {}
    fun trackArrivedAtClientClicked() {}
    fun trackOnlineChanged(isOnline: Boolean) {}
    fun trackHelpOpened(phone: String, screen: String) {}
    fun trackDeliveredClicked() {}
    fun trackApiRequest(apiBody: String) {}
    fun trackLocationQueue(pending: Int, sent: Int, failed: Int) {}
    fun trackAgreementSigned(phone: String, isAccepted: Boolean) {}
    fun trackAppState(state: String) {}
    fun trackSupportChatOpened(phone: String, screen: String) {}
    fun trackLocationUpdate(isSuccess: Boolean, durationMillis: Long) {}
    fun trackCancelOrderClicked() {}
    fun trackSyncDuration(durationMillis: Long) {}
    /**
     * Shares its name with trackPushError(error: String) further down. Passing
     * ErrorReason.parsing_error binds here, while passing its name(), the text "parsing_error",
     * binds to the String form. An override of one therefore never sees calls made through the
     * other.
     */
    fun trackPushError(error: ErrorReason) {}
    fun trackVolumeLevel(level: Int) {}
    fun trackDocumentUploaded(phone: String, count: Int) {}
    fun trackUpdateDeclined(version: String, date: String) {}
    fun trackTrackingInfo(info: TrackingInfo, eventsInfo: List<String>) {}
    fun trackBatteryPercent(level: Int) {}
    fun trackProblemReportOpened() {}
    fun trackPhotoTaken() {}
    /** The covid data screen sent the courier's photos (how many). */
    fun trackCovidPhotosSent(count: Int) {}
    /**
     * All three arguments are nullable, so trackRequestFailed(null, null, null) is a legal call,
     * and an override must tolerate every combination. trackHttpError(code, message) and
     * trackServerError(code, message, url) take the same nullable types, but trackServerError
     * places url last rather than second.
     */
    fun trackRequestFailed(code: Int?, url: String?, message: String?) {}
    fun trackCameraOpened() {}
    fun trackOrderCompleted(order: OrderEntity) {}
    fun trackOrderConfirmed(order: OrderEntity, fromNotification: Boolean) {}
    fun trackDocumentRemoved(phone: String, count: Int) {}
    fun trackOrderDetailsOpened(order: OrderEntity) {}
    fun trackTabSelected(tabName: String) {}
    fun trackQueueLength(length: Int) {}
    fun trackAgreementAccepted(phone: String) {}
    fun trackTabItemClicked(tabName: String, title: String) {}
    fun trackQrScannerOpened() {}
    fun trackSlotsCount(count: Int) {}
    fun trackPenaltiesCount(count: Int) {}
    fun trackQrScanned() {}
    /**
     * trackFakeLocation takes the same two Strings in the same order under a shorter name. The two
     * methods are not linked, so a caller picks one and an override covers only that one.
     */
    fun trackFakeLocationDetected(currentTime: String, fakeLocationTime: String) {}
    fun trackNotificationOpened(type: String) {}
    fun trackStepCompleted(phone: String, step: Int) {}
    fun trackReceiptOpened() {}
    /**
     * type, version, date and url are all String, and trackUpdateAvailable has the identical
     * parameter list. Swapping version and date compiles, so named arguments are what keep the
     * order right.
     */
    fun trackUpdateDownloaded(type: String, version: String, date: String, url: String) {}
    fun trackOrderDelivered(orderId: String) {}
    fun trackSlotCancelError(errorMessage: String, slotDate: String) {}
    fun trackLocationCollected(currentTime: String, collectingTime: String) {}
    fun trackOrderCancelled(orderId: String) {}
    fun trackBonusClicked(bonusName: String) {}
    fun trackPaymentInfoOpened() {}
    fun trackScreenShown(screen: String) {}
    fun trackLocationSent(currentTime: String, sendingTime: String) {}
    fun trackSlotCancelled(slotDate: String) {}
    fun trackVehicleSelectionOpened() {}
    fun trackZoneSelectionOpened() {}
    fun trackBonusesCount(count: Int) {}
    fun trackWentOnline() {}
    /**
     * atClient, atVendor and pickup are all String, in the same order as in trackOrderTimings and
     * trackDeliveryTimeUpdatePush. Swapping atClient and atVendor compiles silently, so positional
     * calls must follow this order exactly.
     */
    fun trackOrderTimes(orderId: String, atClient: String, atVendor: String, pickup: String) {}
    fun trackScreenClosed(screen: String) {}
    fun trackWentOffline() {}
    fun trackBreakStarted() {}
    fun trackBreakFinished() {}
    fun trackPenaltyDisputed(penaltyName: String, amount: Int) {}
    fun trackCallPermission(phone: String, isGranted: Boolean) {}
    /**
     * latitude and longitude are both Double, so reversing them compiles. trackLocation and
     * showLocation take the same (Double, Double, Float, String) list.
     */
    fun trackLocationReceived(latitude: Double, longitude: Double, accuracy: Float, provider: String) {}
    fun trackLoadingDuration(durationMillis: Long) {}
    fun trackVendorReview(rating: Float, position: Int, chainName: String, hasComment: Boolean) {}
    fun trackHttpError(code: Int?, message: String?) {}
    fun trackDocumentSelected(phone: String, document: Documents.Document) {}
    fun trackSelfieCheckShown() {}
    /**
     * lastLocation is a non-null GeoPoint from the imported datalayer objects package, and model
     * is non-null too. By contrast, showCourierLocation accepts a null LocationModel. orderId may
     * be null.
     */
    fun trackLocationChecked(model: LocationModel, orderId: String?, lastLocation: GeoPoint) {}
    fun trackDatabaseException(exceptionType: String, exceptionMessage: String) {}
    fun trackSelfieCheckPassed() {}
    fun trackSelfieCheckFailed() {}
    fun trackSlotsLoadFailed(errorType: String, errorMessage: String?, errorCode: Int?) {}
    fun trackSafetyNetStarted() {}
    fun trackNotificationsCount(count: Int) {}
    fun trackDocumentUploadStarted(phone: String, document: Documents.Document, attempt: Int) {}
    fun trackDialogShown(dialogId: Int) {}
    fun trackPenaltyAccepted(penaltyName: String, amount: Int) {}
    fun trackArrivedAtVendor(orderId: String) {}
    fun trackNetworkState(isConnected: Boolean, isWifi: Boolean) {}
    fun trackMenuItemClicked(position: Int) {}
    fun trackSoundChanged(isEnabled: Boolean) {}
    fun trackMockLocationDialogShown() {}
    fun trackSoundSettingsOpened() {}
    fun trackVolumeWarningShown() {}
    fun trackOrderStatusError(orderId: String, errorMessage: String) {}
    fun trackNotificationSettingsOpened() {}
    fun trackChannelSettingsOpened() {}
    fun trackLanguageChanged() {}
    fun trackSupportCalled(phone: String) {}
    fun trackNightModeChanged(isEnabled: Boolean) {}
    fun trackSupportTopic(position: Int) {}
    /**
     * Takes three separate Ints with no range checks. The signature does not fix the month
     * numbering, so a value from java.util.Calendar, whose MONTH runs from 0 to 11, and a 1-based
     * month are equally accepted.
     */
    fun trackDateSelected(year: Int, month: Int, day: Int) {}
    fun trackThemeChanged() {}
    fun trackSlotsLoaded(slotDate: String) {}
    fun trackCacheCleared() {}
    fun trackRequestSucceeded(model: RequestModel) {}
    fun trackRegistrationDeclined(name: String, phone: String, city: String, citizenship: String) {}
    fun trackLogsSent() {}
    fun trackAboutOpened() {}
    fun trackPushDelivered(pushId: String?, createdAt: String) {}
    fun trackCancelReason(reasonId: Int) {}
    fun trackSlotError(errorMessage: String) {}
    fun trackProblemReason(reasonId: Int) {}
    fun trackArrivedAtClient(orderId: String) {}
    fun trackPrivacyPolicyOpened() {}
    fun trackTermsOpened() {}
    fun trackOrderProblem(orderId: String) {}
    fun trackQueueSize(size: String) {}
    /**
     * Takes six arguments, the last two nullable. trackLocationDelayError has the same types in
     * the same order, and trackLocationSendError keeps only the trailing three.
     */
    fun trackLocationSendFailed(currentTime: String, collectingTime: String, sendingTime: String, errorType: String, errorMessage: String?, errorCode: Int?) {}
    fun trackChatOpened() {}
    fun trackChatClosed() {}
    fun trackSlotsEmpty() {}
    fun trackStepShown(step: Int) {}
    fun trackOrdersEmpty() {}
    fun trackTrackingServiceStarted() {}
    fun trackBatteryOptimization(isIgnored: Boolean) {}

    // The events TrackManager fans out besides those above.
    fun trackCourierAuthorized(courierId: String, success: Boolean) {}
    fun trackTypeSelected(type: String) {}
    fun trackLoadingError(exceptionType: String, exceptionMessage: String) {}
    fun trackOrderOpened(order: OrderEntity) {}
    fun trackMenuOpened() {}
    fun trackBonusClosed(bonusName: String) {}
    fun trackOrderAcceptError(orderId: String, errorMessage: String) {}
    fun trackStateChanged(state: String) {}
    fun trackBagSizeSelected(size: String) {}
    fun trackFakeLocation(currentTime: String, fakeLocationTime: String) {}
    /**
     * This is the one-count overload of trackOrdersCount: trackOrdersCount(3) binds here, and
     * trackOrdersCount(2, 3) binds to the two-argument form.
     */
    fun trackOrdersCount(count: Int) {}
    fun trackSlotsError(errorMessage: String) {}
    fun showIntervalPicker(interval: DayWorkInterval) {}
    fun trackRatingShown(rating: Int) {}
    /**
     * This is the Int form of trackTabSelected. trackTabSelected("orders") binds to the String
     * overload and trackTabSelected(1) binds here, so the two record a tab in different ways and
     * share no override.
     */
    fun trackTabSelected(position: Int) {}
    fun trackStatisticsOpened() {}
    fun trackCallClicked() {}
    fun showRoute(route: CourierOrder) {}
    fun trackUpdateAvailable(type: String, version: String, date: String, url: String) {}
    fun trackOnboardingStarted() {}
    fun trackRegistrationStarted(name: String, phone: String, city: String, citizenship: String) {}
    fun trackOnboardingFinished() {}
    fun trackRegistrationSent(name: String, phone: String, city: String, citizenship: String) {}
    fun trackSendingDelay(currentTime: String, sendingTime: String) {}
    fun trackUpdateStarted(version: String, date: String) {}
    /**
     * Shares its name with trackCodeEntered(phone); adding the Boolean selects this overload.
     * Likewise, trackOrderCompleted(order, success) just below differs from
     * trackOrderCompleted(order) only by that extra Boolean.
     */
    fun trackCodeEntered(phone: String, valid: Boolean) {}
    fun trackOrderCompleted(order: OrderEntity, success: Boolean) {}
    fun trackShiftsCount(count: Int) {}
    fun trackOrdersProgress(completed: Int, total: Int) {}
    fun trackRulesOpened() {}
    fun submitCourierDetails(source: String) {}

    /**
     * Of the seven arguments, showIcon, distance and progress are nullable, and none has a
     * default, so every call supplies all seven. distance is a String?, not a number, and the
     * default body applies no range to progress.
     */
    fun submitOrderRequest(courierId: String, show: Boolean, source: String, showIcon: String?, distance: String?, progress: Int?, dismissible: Boolean) {}
    fun trackLoginSucceeded(phone: String) {}
    fun trackInstructionOpened() {}
    fun trackOrderArrived(order: OrderEntity) {}
    fun trackFeedbackOpened() {}
    fun trackDeepLinkParams(params: String) {}
    fun trackGalleryOpened() {}
    /**
     * Shares its name with trackOrderDelivered(orderId: String); an OrderEntity plus two Booleans
     * selects this form. confirmed and manual are adjacent Booleans, so only their position
     * separates them.
     */
    fun trackOrderDelivered(order: OrderEntity, confirmed: Boolean, manual: Boolean) {}
    fun trackCollectingDelay(currentTime: String, collectingTime: String) {}
    fun trackSyncError(error: String) {}
    fun showInterval(interval: DayWorkInterval) {}
    /**
     * trackModelUploadStarted, showModel, showModelItem and showModelError also take a non-null
     * ModelUpdate. trackModelUploadFailed accepts ModelUpdate? and Exception?, so it is the only
     * one of these methods that can be called without a model.
     */
    fun trackModelUploaded(model: ModelUpdate, attempt: Int) {}
    fun trackLocationSendError(errorType: String, message: String?, code: Int?) {}
    fun trackLoginFailed(phone: String) {}
    fun trackDocumentsUploaded(phone: String, success: Boolean, count: Int, retry: Boolean) {}
    /**
     * Takes List<AnalyticsEvents.DocumentItem>, not the List<Documents.Document> of
     * trackDocumentsSubmitted. Kotlin does not convert between the two element types, so a caller
     * must map its list first. An empty list is accepted.
     */
    fun trackDocumentsSelected(phone: String, documents: List<AnalyticsEvents.DocumentItem>) {}
    fun trackRatingChanged(rating: Float, fromUser: Boolean) {}
    fun trackPermissionsState(locationGranted: Boolean, notificationsGranted: Boolean) {}
    fun trackTabOpened(tabName: String) {}
    fun trackCallRequested(phone: String) {}
    fun trackHelpOpened() {}
    /**
     * Shares its name with trackDocumentUploaded(phone, count); the four-argument form binds here.
     * trackDocumentRemoved is split the same way, into a (phone, count) form and an item-and-index
     * form.
     */
    fun trackDocumentUploaded(phone: String, document: AnalyticsEvents.DocumentItem, index: Int, success: Boolean) {}
    fun trackMapRefreshed() {}
    fun showFullProfile(basicIntegrity: String, ctsProfileMatch: String, apkPackageName: String, apkDigestSha256: String, apkCertificateDigestSha256: String, evaluationType: String, advice: String, error: String) {}
    fun trackEarningsPeriod(period: Int) {}
    fun trackPayoutsOpened() {}
    fun trackModelUploadFailed(model: ModelUpdate?, attempt: Int, error: Exception?) {}
    fun trackReferralOpened() {}
    fun trackReferralShared() {}
    fun trackReferralClosed() {}
    fun resetOnboardingTracking() {}
    fun trackNewsOpened() {}
    fun trackAppStarted() {}
    fun trackAppBackground() {}
    fun trackAppForeground() {}
    fun trackSmsRequested(phone: String) {}
    fun trackSendingError(exceptionType: String, exceptionMessage: String) {}
    fun trackCallStarted(phone: String, screen: String) {}
    fun trackOrdersLoadError(errorType: String, message: String?, code: Int?) {}
    fun trackMessengerClicked(phone: String, screen: String) {}
    fun trackOrderError(orderId: String, exceptionType: String, exceptionMessage: String) {}
    fun trackNotificationSettings(sound: Boolean, vibration: Boolean) {}
    fun trackChainShown(rating: Float, count: Int, chainName: String, favorite: Boolean) {}
    fun trackCallInfo(callInfo: CallInfo) {}
    fun trackInternetLost() {}
    fun trackInternetRestored() {}
    fun trackOrderReturned(orderId: String) {}
    fun trackBatteryLevel(level: Int) {}
    fun trackPowerSaveEnabled() {}
    fun trackPenaltyAppealed(penaltyName: String, amount: Int) {}
    fun trackAppealClick(penaltyTitle: String?, date: String) {}
    fun trackAppealBlocked(blocked: Boolean) {}
    fun trackOrderReassigned(orderId: String) {}
    fun trackShiftListOpened() {}
    fun trackShiftCancelled() {}
    fun trackSessionDuration(durationMillis: Long) {}
    fun trackPageLoaded(page: Int, size: Int) {}
    fun trackChainSelected(rating: Float, count: Int, chainName: String, favorite: Boolean) {}
    fun trackTermsAccepted() {}
    /**
     * The default body does nothing with the Context and returns Unit, so a caller gets no sign of
     * whether anything ran. Any effect exists only in an overriding implementation.
     */
    fun startService(context: Context) {}
    fun trackLocationDelay(currentTime: String, collectingTime: String, sendingTime: String) {}
    fun showApplications(applications: Map<String, String>) {}
    fun trackPhoneConfirmed(phone: String) {}
    fun trackTermsDeclined() {}
    fun trackPrivacyOpened() {}
    /**
     * Both submitEndpoint and type may be null, so showVehicleType(null, null, true) is legal;
     * only error is non-null.
     */
    fun showVehicleType(submitEndpoint: String?, type: VehicleType?, error: Boolean) {}
    fun trackLocationServiceStarted() {}
    fun trackSlotBookError(errorMessage: String, slotDate: String) {}
    fun trackLocationServiceStopped() {}
    fun trackCourierIdentified(courierId: String) {}
    fun trackOrdersSummary(total: Int, completed: Int, cancelled: Int) {}
    fun trackApiResponse(apiBody: String) {}
    fun trackSupportCall(phone: String, screen: String) {}
    fun trackTimerState(running: Boolean, time: Long) {}
    fun trackMockLocationDetected() {}
    fun trackLoadingTime(millis: Long) {}
    /**
     * CourierScreen.ErrorReason is written qualified here and unqualified in trackPushError.
     * Inside the interface, both spellings name the same nested enum.
     */
    fun showErrorReason(error: CourierScreen.ErrorReason) {}
    fun trackUpdateInstalled(version: String, date: String) {}
    fun showEventLog(info: BeaconInfo, eventsInfo: List<String>) {}
    fun trackServerError(code: Int?, message: String?, url: String?) {}
    fun trackQrOpened() {}
    fun trackOrderClicked(order: OrderEntity) {}
    fun trackOrderPickupConfirmed(order: OrderEntity, confirmed: Boolean) {}
    /**
     * This is the two-argument overload of trackCodeError; trackCodeError(phone) binds to the
     * one-argument form near the top. code is an Int with no range check.
     */
    fun trackCodeError(phone: String, code: Int) {}
    fun trackOrderRouteOpened(order: OrderEntity) {}
    fun trackDaySelected(day: Int) {}
    fun trackPhoneChanged(phone: String) {}
    fun trackWeekSelected(week: Int) {}
    fun trackMonthSelected(month: Int) {}
    fun trackBagPhotoOpened() {}
    fun trackAttestationError(error: String) {}
    fun trackRegistrationStep(phone: String, step: Int) {}
    /**
     * This is the parameterless overload of trackDocumentsOpened(phone). In the same way,
     * trackSelfieOpened() and trackSelfieTaken() below pair with forms that take a phone, and
     * trackHelpOpened() pairs with trackHelpOpened(phone, screen).
     */
    fun trackDocumentsOpened() {}
    fun trackRequestError(errorMessage: String, exceptionType: String, exceptionMessage: String) {}
    fun trackClientCalled(orderId: String) {}
    /**
     * Shares its name with trackLocationError(error: String): one String binds there, and two bind
     * here. trackLocationException, trackSocketException, trackDatabaseException,
     * trackLoadingError and trackSendingError have this same (exceptionType, exceptionMessage)
     * signature under other names.
     */
    fun trackLocationError(exceptionType: String, exceptionMessage: String) {}
    fun trackMessage(message: String) {}
    fun trackPushToken(token: String?) {}
    fun trackCodeScreenOpened() {}
    fun trackVendorCalled(orderId: String) {}
    fun trackBagCheckPassed() {}
    fun trackBagCheckFailed() {}
    fun trackMapZoom(level: Int) {}
    fun trackSelfieOpened() {}
    fun trackUniformSizeSelected(size: String) {}
    fun trackSelfieTaken() {}
    fun trackTutorialOpened() {}
    fun trackTutorialFinished() {}
    fun trackCodeExpired(phone: String, seconds: Int) {}
    fun trackAgreementChecked(phone: String, checked: Boolean) {}
    fun trackLocation(latitude: Double, longitude: Double, accuracy: Float, provider: String) {}
    fun trackLastLocationAge(millis: Long) {}
    fun trackChainRated(rating: Float, count: Int, chainName: String, favorite: Boolean) {}
    fun trackDocumentOpened(phone: String, document: AnalyticsEvents.DocumentItem) {}
    fun trackDocumentsSent() {}
    /**
     * model and data may be null, but lastLocation must be a GeoPoint, so a caller with no
     * location value at all cannot pass null for it.
     */
    fun showCourierLocation(model: LocationModel?, data: String?, lastLocation: GeoPoint) {}
    fun trackStoppingDelay(currentTime: String, stoppingTime: String) {}
    fun trackWorkModeOpened() {}
    fun trackVehicleOpened() {}
    fun trackShiftLoadError(errorType: String, message: String?, code: Int?) {}
    fun trackContactsOpened() {}
    fun trackContactSelected(index: Int) {}
    fun trackDocumentRemoved(phone: String, document: AnalyticsEvents.DocumentItem, index: Int) {}
    fun trackOptionSelected(index: Int) {}
    fun trackPenaltyDetailsOpened(penaltyName: String, amount: Int) {}
    fun trackSlotDateOpened(slotDate: String) {}
    fun trackDisplaySettings(darkTheme: Boolean, keepScreenOn: Boolean) {}
    fun trackOrderStep(step: Int) {}
    fun trackSoundEnabled(enabled: Boolean) {}
    fun trackReportOpened() {}
    fun trackReportSent() {}
    fun trackAuthScreenOpened() {}
    /**
     * id may be null while createdAt may not, the same split as in trackPushDelivered(pushId,
     * createdAt).
     */
    fun trackNotificationReceived(id: String?, createdAt: String) {}
    fun trackRatingOpened() {}
    fun trackAttestationStarted() {}
    fun trackAppUpdateOpened() {}
    fun trackClientAbsent(orderId: String) {}
    fun trackAutoAccept(enabled: Boolean) {}
    fun trackVehicleSelected(index: Int) {}
    fun trackPhotoRetaken() {}
    fun trackPinEntered(phone: String) {}
    fun trackPinForgotten() {}
    fun trackModelUploadStarted(model: ModelUpdate) {}
    /** An app update's events that task classes carry (PositionEvent, TrackErrorAction, TrackObjectAction). */
    fun showModelItem(item: ModelUpdate, index: Int) {}
    fun showModelError(item: ModelUpdate, code: Int, error: Exception) {}
    fun showModel(item: ModelUpdate) {}
    fun trackOrderTimings(orderId: String, atClient: String, atVendor: String, pickup: String) {}
    fun trackLanguageOpened() {}
    fun trackChainOpened(identifier: String, chainName: String) {}
    fun trackRadiusSelected(radius: Int) {}
    fun trackFilterCount(count: Int) {}
    fun trackPasswordReset(phone: String) {}
    fun trackWidgetShown() {}
    fun trackWidgetClicked() {}
    fun trackPlayServicesError(error: String) {}
    fun trackPushError(error: String) {}
    fun trackLocationDelayError(currentTime: String, collectingTime: String, sendingTime: String, errorType: String, message: String?, code: Int?) {}
    fun trackTypeReported(type: Int) {}
    fun trackDistance(distance: Float, openShift: Boolean) {}
    fun trackLocationTime(time: Long) {}
    /**
     * trackOpenShift just below has the identical (openShift, fromReadme) signature, and a call to
     * either one reaches only its own override.
     */
    fun trackOpenShiftFromReadme(openShift: Boolean, fromReadme: Boolean) {}
    fun trackOpenShift(openShift: Boolean, fromReadme: Boolean) {}
    fun trackStartShiftLocationSuccess(durationMillis: Long) {}
    fun trackSettingsRequestStarted(courierId: String, newShift: Boolean) {}
    fun trackOrderSerializationError(courierId: String) {}
    fun trackSilentJwtRefreshTokenNull() {}
    fun trackSilentException(message: String) {}
    fun trackSilent403(code: Int) {}
    fun trackSilentRefreshTokenNullOrEmpty() {}
    fun trackSilentResponseBodyNull(code: Int) {}
    fun trackSilentUnknownError(httpCode: Int) {}
    /**
     * These are six parameterless methods, one per outcome, rather than one method that takes the
     * outcome as an argument. A further outcome needs a new method, and because it would also have
     * an empty body, every existing implementation would still compile.
     */
    fun trackLibverifyFailRatelimit() {}
    fun trackLibverifyFailOk() {}
    fun trackLibverifyFailIncorrectSms() {}
    fun trackLibverifyFailGeneralError() {}
    fun trackLibverifyFailNoNetwork() {}
    fun trackLibverifyFailNetworkError() {}
    fun trackEncodeError() {}
    fun trackCompressFailed() {}
    fun trackPhotoStarted() {}
    fun trackPhotoCaptured() {}
    fun trackPhotoError() {}
    fun trackCompressError(message: String) {}
    /**
     * Sizes arrive as String for both the start and the finish, so an override that compares them
     * must parse them first.
     */
    fun trackShrinkStarted(size: String) {}
    fun trackShrinkFinished(size: String) {}
    fun trackEmptyPhotoFile() {}
    fun trackStorageError(storageState: String?) {}
    /** The appeal gained a photo, at this position of its list. */
    fun setPosition(position: Int) {}
    fun trackChangeOrderCancelled() {}
    fun trackChangeOrderReassign() {}
    fun trackLoginUnauthorized() {}
    fun trackAttestApiErrorFallback(error: String) {}
    fun trackAttestVerifyException(error: String) {}
    fun trackAttestApiErrorUnavailable(error: String) {}
    fun trackAttestApiError(errorMessage: String?) {}
    fun trackAttestPopupPress() {}

    // Login events (OnboardingLoginPresenter): a login retried, the attestation's verdict (nonce,
    // time, package, certificate digest, CTS match, basic integrity, evaluation type, error), the
    // login sent, the onboarding opened for a phone, the code resent, the code submitted, the
    // login's error, the job application accepted for a phone.
    fun trackLoginRetry() {}
    /**
     * timestampMs is text like every other argument here. See trackSafetyNetResult for how this
     * argument order differs from the one used there.
     */
    fun trackAttestResult(nonce: String, timestampMs: String, apkPackageName: String, apkCertificateDigestSha256: String, ctsProfileMatch: String, basicIntegrity: String, evaluationType: String, error: String) {}
    fun showDone() {}
    fun setStatus(phone: String) {}
    fun trackProgressHidden() {}
    fun showSuccessBanner() {}
    fun setErrorText(error: String?) {}
    fun trackRegistrationSuccess(phone: String) {}
    fun trackUserIdSet(userId: String?) {}
    fun trackUserScopeUpdate(loginScopeActive: Boolean) {}
    fun trackDefaultError() {}
    fun trackHeatmapOpened() {}
    fun trackHeatmapClosed() {}
    fun showLoadingIndicator() {}
    fun trackScheduleWeek(week: Int) {}
    fun trackScheduleSaved() {}
    fun trackScheduleReset() {}
    fun trackVibrationEnabled(enabled: Boolean) {}
    fun trackLeftMenuBecomeClientClick() {}

    // Token refresh events (AuthorizationRepositoryImpl): no token, no refresh token, an empty
    // 2xx body, a 403, another code, a failure.
    fun resetForm() {}
    fun hideCard() {}
    /**
     * setProgress(code: Int) shares its name with setProgress(value: Float, flag: Boolean) at the
     * end. setProgress(3) binds here, and since Kotlin has no Int-to-Float widening, an Int never
     * reaches the other form.
     */
    fun setMinValue(code: Int) {}
    fun setProgress(code: Int) {}
    fun setSelection(code: Int) {}
    fun showCourierId(message: String) {}
    // Reports events (ReportsInteractorImpl): a load error, the period cleared, a day opened.
    fun showDocumentUpload(errorMessage: String) {}
    fun hideSpinner() {}
    fun showPhoneHint(date: String) {}

    // Slot report events (ReportInfoInteractorImpl): a slot chosen, tracking reset, a slot's
    // title, a load error for a day, the slots of a day shown.
    fun showStatusMessage(date: String) {}
    fun hideDialog() {}
    fun showSnackMessage(title: String) {}
    fun showPhoneCode(errorMessage: String, date: String) {}
    fun showErrorDialog(date: String) {}

    // Payment history and order details events (ReportsHistoryInteractorImpl).
    fun trackReportsHistoryShown(date: String) {}
    fun trackReportsHistoryError(message: String, date: String) {}
    fun trackReportsOrderClick(orderId: String) {}
    fun trackReportsBonusClick(title: String) {}
    fun trackReportsPenaltyClick(title: String, penaltyId: Int) {}
    fun trackReportsPenaltyDetails(title: String, penaltyId: Int) {}
    fun trackReportDetailsShown(orderId: String) {}
    fun trackReportDetailsError(orderId: String, message: String) {}

    // Verification results (VerificationManagerImpl): general error, unsupported number, no
    // network, network error, incorrect phone, rate limit, incorrect code, success.
    fun showAlertButton() {}
    fun showAppUpdate() {}
    fun showCameraPreview() {}
    fun hideAlert() {}
    fun onIncorrectPhoneNumber() {}
    fun showOnboarding() {}
    fun showEmptyView() {}
    fun finishFlow() {}
    /** The PIN's hiding (CloseSession). */
    fun hidePin() {}

    /** Sent once a self-employment application is made (SelfEmploymentInteractorImpl, ResumeEvent). */
    fun collapsePanel() {}

    // The shift screen's start steps (ShiftInteractorImpl).
    fun trackDistanceToStartingPoint(distance: Float, shiftId: String?) {}
    fun trackShiftFlag(shiftId: String?, enabled: Boolean) {}
    fun trackMockApps(mockApps: Map<String, String>) {}
    fun trackPhotoRequired(courierId: String, isRequired: Boolean) {}
    fun trackReason(code: Int?, message: String?) {}
    /**
     * These ids are Long, while courierId is a String in trackCourierAuthorized and
     * trackSettingsRequest, and shiftId is a String? in trackShiftFlag. An implementation that
     * correlates them must convert; for example, 42L.toString() gives "42".
     */
    fun setShiftId(shiftId: Long) {}
    fun setCourierId(courierId: Long) {}
    fun trackShiftFlags(isPhotoRequired: Boolean, isTablet: Boolean) {}
    fun trackStartTime(shiftId: String?, delay: Long) {}
    /**
     * Of the seven arguments, isSuccess and isEnabled are the only Booleans and errorMessage and
     * errorCode the only nullable ones. None has a default, so every call passes all seven.
     */
    fun trackSettingsRequest(courierId: String, isSuccess: Boolean, eventSource: String, errorType: String, errorMessage: String?, errorCode: Int?, isEnabled: Boolean) {}

    /** A delivery status the server refused with code 3 (OrderManagerImpl). */
    fun dismissKeyboard() {}

    /** The order list's events (OrderListInteractorImpl): a new order by its status code. */
    fun showOrderDetailsSheet(order: OrderEntity) {}
    fun showOrderSummary(order: OrderEntity) {}
    fun showOrder(order: OrderEntity) {}

    /** The order list's events (OrderListInteractorImpl): an address error, a null order in the
     * server's list (the courier's id), an order declined. */
    fun showCodeError(errorType: String, coordinates: String?, latitude: Int?) {}
    fun showTooltip(courierId: String) {}
    fun hideButtons() {}
    fun showContactCard() {}

    /** The order details' events (OrderDetailsInteractorImpl): an order's status shown by its code,
     * a payment, a call, arrivals and departure (distance from the fix, its age in minutes), errors. */
    fun showOrderCard(order: OrderEntity) {}
    fun updateOrderState(order: OrderEntity, isBluetoothEnabled: Boolean) {}
    fun showOrderHeader(order: OrderEntity) {}
    fun updateOrderSheet(order: OrderEntity, isHandled: Boolean, hasTransaction: Boolean) {}
    fun showCallInfo(callInfo: CallInfo) {}
    fun showOrderStatusFlag(order: OrderEntity, isAutoCallingEnabled: Boolean) {}
    fun showBalance(orderId: String, exceptionType: String, exceptionMessage: String) {}
    fun showTimer(orderId: String) {}
    /**
     * showChainBanner, showChainInfo and showChainRating share the (Float, Int, String, Boolean)
     * shape. Only their names and the name of the last Boolean differ, so a caller must pick the
     * method explicitly.
     */
    fun showChainBanner(distance: Float, minutes: Int, chainName: String, isAutoCallingEnabled: Boolean) {}
    fun showChainInfo(distance: Float, minutes: Int, chainName: String, hour: Boolean) {}
    fun showChainRating(distance: Float, minutes: Int, chainName: String, forRestaurant: Boolean) {}
    fun setTimestamp(interval: Long) {}
    fun showWelcome(orderId: String) {}
    fun showCouriers(orderId: String) {}

    /** A delivery status the server refused with code 4, to be sent again (OrderManagerImpl). */
    fun showRetry() {}

    /** Any other failure to send a delivery status: the API error's code (null otherwise), message and the error's type. */
    fun showPromo(code: Int?, message: String?, type: String?) {}

    /** The offer's version the courier is shown (OfferInteractorImpl.trackOfferVersion). */
    fun setStepIndex(version: Int) {}

    /** The courier's phone and the offer version last downloaded (OfferInteractorImpl.trackSavedOfferVersion). */
    fun showTimeLabel(phone: String, version: Int) {}

    /** The new-offer notice shown: the offer's version (NotifyingOfferInteractorImpl). */
    fun setQuantity(quantity: Int) {}

    /** The user agreement accepted: its version and publication time (UserAgreementInteractorImpl). */
    fun showCodeDialog(version: String, publicationTime: String) {}

    /** A document's download asked for: its type, version, publication time and address. */
    fun logDownload(fileType: String, id: String, name: String, url: String) {}

    /** A document's download failed: its type, the error's class and message. */
    fun logDownloadError(fileType: String, errorName: String, message: String) {}

    /** The activeness history's event details opened (HistoryFragment2). */
    fun showContactCount() {}

    /** The activeness screens' events (ActivenessInteractorImpl). */
    fun showSuccess() {}
    fun showNoPhone() {}
    fun showPlaceholder() {}
    fun showSetupWizard() {}
    fun hideCallButton() {}

    /** The pushes NotificationService tracks by their bundle: a new order, an order ready to pick
     * up, a delivery time changed (silent), a pause switched on or off, a courier card added. */
    fun trackNewOrderPush(orderId: String) {}
    fun trackReadyToPickUpPush(orderId: String) {}
    fun trackDeliveryTimeUpdatePush(orderId: String, atClient: String, atVendor: String, pickup: String) {}
    fun trackPauseActivatedPush() {}
    fun trackPauseDeactivatedPush() {}
    fun trackCardAddedPush() {}

    /** The activeness tabs' events (MainViewModel): opened, back, a tab selected, the info shown. */
    fun trackActivenessScreen(event: String) {}

    /** The starting points screens' events (LocationTrackerStore): points shown, a point chosen or
     * given up, a point navigated to or updated, the list closed, an error. */
    fun logSingleEvent(eventType: Int) {}
    fun logPairEvent(eventType1: Int, eventType2: Int) {}
    fun logTripEvent(eventType1: Int, eventType2: Int, eventType3: Int) {}
    fun logTripCounters(counter1: Int, counter2: Int, counter3: Int) {}
    fun showEmailCode(exceptionType: String, exceptionMessage: String) {}
    fun trackPair(trackId: Int, pairedId: Int) {}
    fun trackCode(code: Int) {}

    /** The profile interactor's screen events (ProfileInteractorImpl); no event of the trackers
     * matches them by meaning and arguments, so no tracker reports them. */
    fun setButtonsEnabled(isEnabled: Boolean, isSpeech: Boolean) {}
    fun reloadMap() {}
    fun hideTabs() {}

    /** The tracker tasks RefreshEvent and ScreenEvent.2's FooterEvent; no tracker reports them. */
    fun showError() {}
    fun showFooter(value: String) {}

    /** The tracker tasks SetLevel, SetLevelAction and LevelEvent; no tracker reports them. */
    fun setIndex(index: Int) {}
    fun setScrollPosition(position: Int) {}
    fun setOffset(offset: Int) {}
    fun setIcon(cityId: Int) {}
    fun setExpanded(isExpanded: Boolean) {}
    fun setContactVisible(isVisible: Boolean) {}
    fun hideContact() {}
    fun hideKeyboard() {}

    /** The schedule's start page opening a screen from its list (ScheduleBaseInteractorImpl.resetTracking). */
    fun hideSoftKeyboard() {}
    fun hideAlertButton() {}
    fun hideSheet() {}
    fun hideWarning() {}
    fun resetFilters() {}
    // The dashboard's schedule tab (DashboardCoordinator.openSchedule; ResetEvent's event).
    fun clearAll() {}

    /** The messages' tracker tasks (ShowCodeMessageTask, ShowOperatorMessageTask,
     * ShowPenaltyMessageTask, MessageEvent); nothing sends them and no tracker reports them. */
    fun showCodeMessage(value: String) {}
    fun showOperatorMessage(value: String) {}
    fun showPenaltyMessage(message: String, code: Int) {}
    fun openOrderDetails(value: String) {}
    // Events of the tracker tasks (build/sources/trackers.txt), no-ops here as the rest.
    fun clearError() {}
    fun clearSelection() {}
    fun closeScreen() {}
    fun dismissDialog() {}
    fun hideBonus() {}
    fun hideColor() {}
    fun hideDocumentField() {}
    fun hideDocuments() {}
    fun hideFullAddress() {}
    fun hideKeyboardView() {}
    fun hideLoader() {}
    fun hideLoadingBar() {}
    fun hideProgress() {}
    fun hideRating() {}
    fun hideRoute() {}
    fun onOffline() {}
    fun openMap() {}
    fun setBadgeCount(count: Int) {}
    fun setCheckedIndex(priority: Int) {}
    fun setColorArgb(first: Int, second: Int, third: Int) {}
    fun setColorRgb(first: Int, second: Int, third: Int) {}
    fun setCounter(value: Int) {}
    fun setDelay(value: Long) {}
    fun setDimensions(width: Int, height: Int) {}
    fun setEnabledState(flag: Boolean) {}
    fun setErrorState(text: String, flag: Boolean) {}
    fun setHeight(value: Int) {}
    fun setIconRes(resId: Int) {}
    fun setLastSeen(value: Long) {}
    fun setLevel(value: Int) {}
    fun setProgressValue(value: Int) {}
    fun setSessionFlag(name: String, flag: Boolean) {}
    fun setTabIndex(limit: Int) {}
    fun setTimerRunning(flag: Boolean, value: Long) {}
    fun setToggles(first: Boolean, second: Boolean) {}
    fun showAddressHint(text: String) {}
    fun showAddressPair(first: String, second: String) {}
    fun showAlert() {}
    fun showBonusMessage(screen: String) {}
    fun showCityName(category: String) {}
    /**
     * count is an Int?, while code and info are not, so a caller with no count passes null
     * explicitly.
     */
    fun showCodeInfo(code: String, info: String, count: Int?) {}
    fun showCommand(text: String, number: Int) {}
    fun showConfirmation(key: String, value: String) {}
    fun showCounterValue(value: Int) {}
    fun showCourierAppPrompt(first: String, second: String, third: String, fourth: String) {}
    fun showCourierError(first: String, second: String, code: Int?) {}
    fun showCourierStatus(status: String, flag: Boolean, count: Int, otherFlag: Boolean) {}
    fun showCreatedAt(value: String) {}
    fun showDatePicker(first: String, second: String) {}
    fun showDeepLink(value: String) {}
    fun showDeliveryTime(screen: String) {}
    fun showDialogText(value: String) {}
    fun showDocument(name: String, item: AnalyticsEvents.DocumentItem, value: Int) {}
    fun showDocumentField(name: String, item: AnalyticsEvents.DocumentItem) {}
    /**
     * The unqualified DocumentItem resolves from package unnamed, because nothing imports
     * AnalyticsEvents.DocumentItem, which showDocument and showDocumentField use just above. A
     * caller holding an AnalyticsEvents.DocumentItem can pass it here only if both names denote
     * one type.
     */
    fun showDocumentItem(text: String, document: DocumentItem, index: Int, flag: Boolean) {}
    fun showDocumentLink(first: String, second: String) {}
    fun showDocuments(title: String, documents: List<AnalyticsEvents.DocumentItem>) {}
    fun showEmpty() {}
    fun showEmptyCourier() {}
    fun showEmptyMessage() {}
    fun showEmptyOrders() {}
    fun showEmptyState() {}
    fun showErrorCard() {}
    fun showErrorTitle(name: String) {}
    fun showFlag(text: String, flag: Boolean) {}
    /**
     * Takes five Strings followed by an Int?. The Strings can be swapped among themselves without
     * a compile error, so only each call keeps their order right.
     */
    fun showFullAddress(first: String, second: String, third: String, fourth: String, fifth: String, sixth: Int?) {}
    fun showHeader() {}
    fun showHint(first: String, second: String) {}
    fun showIcon() {}
    fun showIdentifier(value: String) {}
    fun showInfo(text: String) {}
    fun showLabel(text: String, number: Int) {}
    fun showLoadingBar() {}
    fun showLocation(latitude: Double, longitude: Double, accuracy: Float, text: String) {}
    fun showMessageText(value: String) {}
    fun showNetworkError() {}
    fun showNoInternet() {}
    fun showNote(name: String) {}
    fun showNotice(text: String) {}
    fun showNotificationCount(name: String, value: Int) {}
    fun showOptionState(name: String, flag: Boolean) {}
    fun showOrderNumber(name: String) {}
    fun showOrderRef(text: String) {}
    fun showOrderStatus(first: String, second: String) {}
    fun showPairing(first: String, second: String, third: String) {}
    fun showPenalty(first: String, second: String, third: String, fourth: String) {}
    fun showPermissionRationale(key: String) {}
    fun showPhoneCallError(first: String, second: String) {}
    fun showPhoneDocuments(first: String, second: String) {}
    fun showPhoneVerify(name: String, value: String) {}
    fun showPickerOptions(first: String, second: String) {}
    fun showPlaceInfo(first: String, second: String) {}
    fun showRating(text: String, number: Int) {}
    fun showRetryOption(text: String) {}
    fun showRetrySheet() {}
    fun showRouteInfo(first: String, second: String, third: String) {}
    fun showSizeLabel(value: String, number: Int) {}
    fun showSlot(text: String, number: Int) {}
    fun showSlotDate(title: String) {}
    fun showSlotPicker(first: String, second: String) {}
    fun showSnackbar(text: String) {}
    fun showStatusBar() {}
    fun showSubtitle(text: String) {}
    fun showSummaryCard(first: String, second: String, third: String, fourth: String) {}
    fun showSupportTopic(id: String) {}
    fun showSyncInProgress() {}
    fun showTabTitle(first: String, second: String) {}
    fun showTextPair(first: String, second: String) {}
    fun showTimeRange(key: String, value: String) {}
    fun showTimeout() {}
    fun showTip(value: String) {}
    fun showTitleBar(value: String) {}
    fun showTitleText(screen: String) {}
    fun showVehicleSelector(value: String) {}
    fun showVerification() {}
    fun showWarningBanner() {}
    fun stopTracking() {}
    fun submitCourierRegistration(first: String, second: String) {}
    fun scrollToTop() {}
    fun setVisible(flag: Boolean) {}
    fun clearInput() {}
    fun disableButtons() {}
    fun expandPanel() {}
    fun hideBanner() {}
    fun hideOrderList() {}
    fun hideOverlay() {}
    fun hideSupport() {}
    fun refreshList() {}
    fun requestFocus() {}
    fun setColorState(value: Int) {}
    fun setMaxValue(value: Int) {}
    /**
     * Nothing checks that min is at most max; setRange(10, 5) is accepted and ignored the same way
     * as setRange(5, 10).
     */
    fun setRange(min: Int, max: Int) {}
    fun setStatusCode(value: Int) {}
    fun setVisibility(first: Boolean, second: Boolean) {}
    fun showBanner(value: String) {}
    fun showCallDetails(first: String, second: String, third: String, fourth: String) {}
    fun showDefault() {}
    fun showDocumentSummary(first: String, second: String, third: String, fourth: String) {}
    fun showErrorBanner(value: String) {}
    fun showFullLocation() {}
    fun showLoading() {}
    fun showOrderId(value: String) {}
    fun showPin() {}
    fun showRefresh() {}
    fun showRemark(value: String) {}
    /**
     * code is an Int?, but message is not, so a message is required even when no code exists.
     */
    fun showStatusCode(code: Int?, message: String) {}
    fun showSummary(first: String, second: String, third: String, fourth: String) {}
    fun showSupportBar() {}
    fun showSupport(value: String) {}
    fun showTag(value: String) {}
    fun showTitle(value: String) {}
    fun showWarning(value: String) {}
    /**
     * This is the Float-and-Boolean form of setProgress. setProgress(0.5f, true) binds here, while
     * a call with a single Int argument binds to the other form.
     */
    fun setProgress(value: Float, flag: Boolean) {}
}
