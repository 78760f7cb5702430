/*
 * Fans out courier-screen callbacks to a group of trackers, so callers never touch the trackers
 * directly. Most overrides build an anonymous ListenerTask that captures the call's arguments. The
 * task's initializer hands it to the logger. When the task runs, it calls the same method on each
 * member of the trackers set, catching and reporting whatever a member throws. The set is filled
 * by resetTrackers, which start() calls from the constructor; stop() stops only the logger, and a
 * few overrides instead construct a separate object with this manager.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Takes four injected trackers plus experimentsConfig, which is never called directly and is only
 * wrapped in a new ExperimentsTracker on each reset. The class is itself a CourierScreen but is
 * never added to its own trackers set, so forwarding a call cannot loop back into this manager. If
 * it were added, each ListenerTask would post a further task for every event.
 */
class TrackManager(
    private val firebaseTracker: CourierAnalytics,
    private val experimentsConfig: ExperimentsConfig,
    private val appsFlayerTracker: AnalyticsTracker,
    private val dcTracker: EventLogger,
    private val sentryTracker: SentryTracker,
) : BaseManager(), CourierScreen {

    /**
     * Receives every ListenerTask through post, and its start and stop are driven only by this
     * manager's start and stop. The manager never calls run itself, so when run happens is up to
     * this logger.
     */
    private val logger = TaskLogger("TrackManager")

    /**
     * Because this is a HashSet, an object added twice is kept once: if two constructor arguments
     * were the same instance, that instance would get each event once, not twice. After
     * resetTrackers the set holds at most five entries, and since it is private, resetTrackers is
     * the only place that changes it.
     */
    private val trackers = hashSetOf<CourierScreen>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below logger and trackers. Moved above them, start() would find both still null and fail on
     * the first clear or start call.
     */
    init {
        // Calling start here means a newly built manager already has its trackers in place and its
        // logger started, so the first forwarding call needs no separate setup step.
        start()
    }

    /**
     * Public and callable at any time, not only from start. Because run reads trackers when a task
     * executes rather than when it was created, tasks that were posted but have not yet run
     * deliver to whatever set exists after the reset.
     */
    fun resetTrackers() {
        // Clearing first keeps repeated resets from piling up entries. The four injected trackers
        // would collapse anyway as duplicates, but a new ExperimentsTracker is built on every
        // reset. Without the clear, three resets could leave three ExperimentsTracker objects,
        // unless their equality treats them as equal, and each would receive every event.
        trackers.clear()
        // Builds a fresh wrapper around the same experimentsConfig each time. The previous
        // ExperimentsTracker was dropped by the clear above, so nothing it held carries over.
        trackers.add(ExperimentsTracker(experimentsConfig))
        trackers.add(firebaseTracker)
        trackers.add(appsFlayerTracker)
        trackers.add(dcTracker)
        trackers.add(sentryTracker)
    }

    /**
     * Stops only the logger and leaves the trackers set as it is. None of the forwarding methods
     * checks whether the manager was stopped, so calls made after stop still build tasks and hand
     * them to logger.post, and the logger decides what becomes of them.
     */
    override fun stop() {
        logger.stop()
    }

    /**
     * The set is rebuilt before the logger starts, so any task the logger runs after start already
     * sees the full set. Calling start again after stop also discards and recreates the
     * ExperimentsTracker.
     */
    override fun start() {
        resetTrackers()
        logger.start()
    }

    /**
     * This is the pattern most overrides below follow: the call builds one anonymous ListenerTask
     * holding the arguments and then returns. The caller gets no result and no error from the
     * trackers; failures surface only through the reporting inside run.
     */
    override fun trackScreenShown(screen: String) {
        // The value of this object expression is discarded on purpose, because the ListenerTask
        // initializer has already passed it to logger.post. Deleting the seemingly unused
        // expression would drop the event entirely.
        object : ListenerTask() {
            /**
             * Called once per set member from run, so with the five trackers from resetTrackers
             * this line executes five times for one trackScreenShown call, each time with the same
             * captured screen string.
             */
            override fun dispatch(tracker: CourierScreen) = tracker.trackScreenShown(screen)
        }
    }

    /**
     * Each call builds its own task with its own captured courierId and success. Two quick calls
     * with different values therefore yield two independent tasks that do not overwrite each
     * other.
     */
    override fun trackCourierAuthorized(courierId: String, success: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCourierAuthorized(courierId, success)
        }
    }

    override fun trackTypeSelected(type: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTypeSelected(type)
        }
    }

    override fun trackShiftStarted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftStarted()
        }
    }

    /**
     * Both parameters are Strings passed by position, so swapping exceptionType and
     * exceptionMessage here would still compile and every tracker would receive them reversed. The
     * same holds for every method in this class that forwards several values of one type.
     */
    override fun trackLoadingError(exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackLoadingError(exceptionType, exceptionMessage)
        }
    }

    override fun trackOrderAccepted(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderAccepted(orderId)
        }
    }

    override fun trackShiftFinished() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftFinished()
        }
    }

    override fun trackBonusOpened(bonusName: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBonusOpened(bonusName)
        }
    }

    override fun trackShiftPaused() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftPaused()
        }
    }

    /**
     * The closure holds the same OrderEntity reference the caller passed; this method makes no
     * copy. If the caller changes that order after this call and before the task runs, trackers
     * see the changed state, not the state at the moment of the call.
     */
    override fun trackOrderOpened(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderOpened(order)
        }
    }

    override fun trackSlotDateSelected(slotDate: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotDateSelected(slotDate)
        }
    }

    override fun trackShiftResumed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftResumed()
        }
    }

    override fun trackMapOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMapOpened()
        }
    }

    override fun trackMenuOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMenuOpened()
        }
    }

    override fun trackBonusClosed(bonusName: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBonusClosed(bonusName)
        }
    }

    override fun trackOrderAcceptError(orderId: String, errorMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackOrderAcceptError(orderId, errorMessage)
        }
    }

    override fun trackProfileOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackProfileOpened()
        }
    }

    override fun trackStateChanged(state: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackStateChanged(state)
        }
    }

    override fun trackSettingsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSettingsOpened()
        }
    }

    override fun trackBagSizeSelected(size: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBagSizeSelected(size)
        }
    }

    override fun trackSlotsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotsOpened()
        }
    }

    override fun trackSlotsRefreshed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotsRefreshed()
        }
    }

    override fun trackFreeFloatClosed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackFreeFloatClosed()
        }
    }

    override fun trackFreeFloatConfig(config: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackFreeFloatConfig(config)
        }
    }

    /**
     * Both times arrive as Strings and are forwarded unparsed. No delay is computed here, so any
     * difference between currentTime and fakeLocationTime is left to each tracker.
     */
    override fun trackFakeLocation(currentTime: String, fakeLocationTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackFakeLocation(currentTime, fakeLocationTime)
        }
    }

    /**
     * An Int is captured by value, so a tracker sees the count from the call even if the caller's
     * counter moves on before the task runs. Zero and negative counts pass through unchecked.
     */
    override fun trackOrdersCount(count: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrdersCount(count)
        }
    }

    override fun trackSupportOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSupportOpened()
        }
    }

    override fun trackSlotsError(errorMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotsError(errorMessage)
        }
    }

    /**
     * Although it is named show, this goes through the same fan-out as the track methods. Nothing
     * in this class treats show or set methods differently, so every set member, including the
     * ExperimentsTracker, receives it.
     */
    override fun showIntervalPicker(interval: DayWorkInterval) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showIntervalPicker(interval)
        }
    }

    override fun trackNotificationsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackNotificationsOpened()
        }
    }

    /**
     * This Int rating differs from the Float taken by trackRatingChanged. No conversion or range
     * check happens in this class, so each value reaches trackers exactly as the caller passed it.
     */
    override fun trackRatingShown(rating: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRatingShown(rating)
        }
    }

    override fun trackOrderPickedUp(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderPickedUp(orderId)
        }
    }

    override fun trackTabSelected(position: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTabSelected(position)
        }
    }

    override fun trackPenaltyOpened(penaltyName: String, amount: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPenaltyOpened(penaltyName, amount)
        }
    }

    override fun trackHistoryOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackHistoryOpened()
        }
    }

    override fun trackStatisticsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackStatisticsOpened()
        }
    }

    override fun trackChatOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackChatOpened()
        }
    }

    override fun trackCallClicked() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCallClicked()
        }
    }

    /**
     * route is a CourierOrder reference captured as is. As with the OrderEntity methods, trackers
     * read it when the task runs, not at the time of this call.
     */
    override fun showRoute(route: CourierOrder) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showRoute(route)
        }
    }

    override fun trackPhoneEntered(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPhoneEntered(phone)
        }
    }

    override fun trackSlotBooked(slotDate: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotBooked(slotDate)
        }
    }

    override fun trackLogout() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLogout()
        }
    }

    /**
     * link may be null and is forwarded unchanged. No null check happens here, so each tracker's
     * own trackDeepLink decides how to handle null, and a throw from one of them is caught in run
     * without stopping the others.
     */
    override fun trackDeepLink(link: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDeepLink(link)
        }
    }

    override fun trackScreenClosed(screen: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackScreenClosed(screen)
        }
    }

    override fun trackPermissionsRequested() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPermissionsRequested()
        }
    }

    override fun trackCodeRequested(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeRequested(phone)
        }
    }

    /**
     * Four Strings in a row: type, version, date and url keep their positions from this signature
     * into the tracker call. Nothing is validated or trimmed here.
     */
    override fun trackUpdateAvailable(type: String, version: String, date: String, url: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackUpdateAvailable(type, version, date, url)
        }
    }

    override fun trackOnboardingStarted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOnboardingStarted()
        }
    }

    /**
     * name, phone, city and citizenship go unchanged to every member of the trackers set. This
     * class does no per-tracker filtering, so any tracker added in resetTrackers would receive
     * these values as well.
     */
    override fun trackRegistrationStarted(name: String, phone: String, city: String, citizenship: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackRegistrationStarted(name, phone, city, citizenship)
        }
    }

    override fun trackOnboardingFinished() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOnboardingFinished()
        }
    }

    override fun trackRegistrationSent(name: String, phone: String, city: String, citizenship: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackRegistrationSent(name, phone, city, citizenship)
        }
    }

    override fun trackSendingDelay(currentTime: String, sendingTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSendingDelay(currentTime, sendingTime)
        }
    }

    override fun trackUpdateStarted(version: String, date: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackUpdateStarted(version, date)
        }
    }

    override fun trackCodeResent(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeResent(phone)
        }
    }

    override fun trackOnboardingSkipped() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOnboardingSkipped()
        }
    }

    override fun trackCodeEntered(phone: String, valid: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeEntered(phone, valid)
        }
    }

    override fun trackLocationPermissionGranted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLocationPermissionGranted()
        }
    }

    override fun trackLocationPermissionDenied() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLocationPermissionDenied()
        }
    }

    override fun trackBatteryOptimizationShown() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBatteryOptimizationShown()
        }
    }

    /**
     * order and success are captured together, so the flag a tracker sees belongs to the order
     * passed in the same call, even when several completion calls are queued.
     */
    override fun trackOrderCompleted(order: OrderEntity, success: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderCompleted(order, success)
        }
    }

    override fun trackShiftsCount(count: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftsCount(count)
        }
    }

    /**
     * No ratio is computed here, so a total of zero causes no division in this class. A call with
     * completed 3 and total 0 simply reaches each tracker as 3 and 0.
     */
    override fun trackOrdersProgress(completed: Int, total: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrdersProgress(completed, total)
        }
    }

    override fun trackRulesOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRulesOpened()
        }
    }

    /**
     * type is nullable and is forwarded as null when absent; trackPushOpened and trackPushToken
     * further down handle their nullable arguments the same way.
     */
    override fun trackPushReceived(type: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPushReceived(type)
        }
    }

    /**
     * Seven parameters, three of them nullable, are forwarded in declared order. showIcon and
     * distance are both String?, so their positions must match the interface exactly; a swap would
     * compile and mislabel the values for every tracker.
     */
    override fun submitOrderRequest(
        courierId: String,
        show: Boolean,
        source: String,
        showIcon: String?,
        distance: String?,
        progress: Int?,
        dismissible: Boolean
    ) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.submitOrderRequest(courierId, show, source, showIcon, distance, progress, dismissible)
        }
    }

    /**
     * The phone is captured as given. The success and failure login events are routed identically,
     * differing only in which tracker method each task calls.
     */
    override fun trackLoginSucceeded(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLoginSucceeded(phone)
        }
    }

    override fun trackSlotCancelled(slotDate: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotCancelled(slotDate)
        }
    }

    override fun trackInstructionOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackInstructionOpened()
        }
    }

    override fun trackOrderArrived(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderArrived(order)
        }
    }

    override fun trackFeedbackOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackFeedbackOpened()
        }
    }

    override fun trackDeepLinkParams(params: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDeepLinkParams(params)
        }
    }

    override fun trackCameraOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCameraOpened()
        }
    }

    override fun trackGalleryOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackGalleryOpened()
        }
    }

    override fun trackOrderDelivered(order: OrderEntity, confirmed: Boolean, manual: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackOrderDelivered(order, confirmed, manual)
        }
    }

    override fun trackCollectingDelay(currentTime: String, collectingTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackCollectingDelay(currentTime, collectingTime)
        }
    }

    override fun trackSyncError(error: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSyncError(error)
        }
    }

    override fun showInterval(interval: DayWorkInterval) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showInterval(interval)
        }
    }

    override fun trackQrScanned() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackQrScanned()
        }
    }

    override fun trackModelUploaded(model: ModelUpdate, attempt: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackModelUploaded(model, attempt)
        }
    }

    override fun trackSlotsCount(count: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotsCount(count)
        }
    }

    override fun trackLocationSendError(errorType: String, message: String?, code: Int?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackLocationSendError(errorType, message, code)
        }
    }

    override fun trackLoginFailed(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLoginFailed(phone)
        }
    }

    override fun trackDocumentsUploaded(phone: String, success: Boolean, count: Int, retry: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackDocumentsUploaded(phone, success, count, retry)
        }
    }

    /**
     * documents is captured as the same List reference. If the caller passes a list it can still
     * modify and edits it before the task runs, trackers iterate the edited contents.
     */
    override fun trackDocumentsSelected(phone: String, documents: List<AnalyticsEvents.DocumentItem>) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDocumentsSelected(phone, documents)
        }
    }

    override fun trackRatingChanged(rating: Float, fromUser: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRatingChanged(rating, fromUser)
        }
    }

    override fun trackPermissionsState(locationGranted: Boolean, notificationsGranted: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackPermissionsState(locationGranted, notificationsGranted)
        }
    }

    override fun trackTabOpened(tabName: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTabOpened(tabName)
        }
    }

    override fun trackCallRequested(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCallRequested(phone)
        }
    }

    override fun trackPushOpened(type: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPushOpened(type)
        }
    }

    override fun trackRegistrationSucceeded(name: String, phone: String, city: String, citizenship: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackRegistrationSucceeded(name, phone, city, citizenship)
        }
    }

    override fun trackPageSelected(page: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPageSelected(page)
        }
    }

    override fun trackHelpOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackHelpOpened()
        }
    }

    override fun trackFaqOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackFaqOpened()
        }
    }

    /**
     * phone, document, index and success are captured together. index is passed through as given,
     * with no bounds check against any document list here.
     */
    override fun trackDocumentUploaded(
        phone: String,
        document: AnalyticsEvents.DocumentItem,
        index: Int,
        success: Boolean
    ) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackDocumentUploaded(phone, document, index, success)
        }
    }

    override fun trackMapRefreshed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMapRefreshed()
        }
    }

    /**
     * Eight Strings are forwarded in declared order. Because they share one type, the compiler
     * cannot catch a reordering: a value such as apkPackageName could silently land in a digest
     * slot for every tracker, so the argument list below must mirror this signature.
     */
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
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.showFullProfile(
                    basicIntegrity,
                    ctsProfileMatch,
                    apkPackageName,
                    apkDigestSha256,
                    apkCertificateDigestSha256,
                    evaluationType,
                    advice,
                    error
                )
        }
    }

    override fun trackNavigatorOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackNavigatorOpened()
        }
    }

    override fun trackEarningsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackEarningsOpened()
        }
    }

    override fun trackEarningsPeriod(period: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackEarningsPeriod(period)
        }
    }

    override fun trackPayoutsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPayoutsOpened()
        }
    }

    /**
     * model and error may both be null. The Exception is passed to trackers as a value and is not
     * thrown here; if a tracker rethrows it, run catches it and hands it to ErrorReporter like any
     * other failure.
     */
    override fun trackModelUploadFailed(model: ModelUpdate?, attempt: Int, error: Exception?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackModelUploadFailed(model, attempt, error)
        }
    }

    override fun trackReferralOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReferralOpened()
        }
    }

    override fun trackReferralShared() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReferralShared()
        }
    }

    override fun trackReferralClosed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReferralClosed()
        }
    }

    /**
     * Despite its name, this neither touches the trackers set nor calls resetTrackers. It only
     * forwards resetOnboardingTracking to each tracker.
     */
    override fun resetOnboardingTracking() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.resetOnboardingTracking()
        }
    }

    override fun trackNewsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackNewsOpened()
        }
    }

    /**
     * App start, close, background and foreground events use the same queued fan-out, so trackers
     * receive them in whatever order the logger runs the tasks.
     */
    override fun trackAppStarted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppStarted()
        }
    }

    override fun trackAppClosed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppClosed()
        }
    }

    override fun trackAppBackground() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppBackground()
        }
    }

    override fun trackAppForeground() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppForeground()
        }
    }

    override fun trackGpsDisabled() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackGpsDisabled()
        }
    }

    override fun trackSmsRequested(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSmsRequested(phone)
        }
    }

    override fun trackOrderCancelled(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderCancelled(orderId)
        }
    }

    override fun trackSendingError(exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackSendingError(exceptionType, exceptionMessage)
        }
    }

    override fun trackOrderShown(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderShown(order)
        }
    }

    override fun trackCallStarted(phone: String, screen: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCallStarted(phone, screen)
        }
    }

    override fun trackCodeAttempt(phone: String, attempt: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeAttempt(phone, attempt)
        }
    }

    override fun trackOrdersLoadError(errorType: String, message: String?, code: Int?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackOrdersLoadError(errorType, message, code)
        }
    }

    override fun trackSlotTimeSelected(slotTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotTimeSelected(slotTime)
        }
    }

    override fun trackMessengerClicked(phone: String, screen: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMessengerClicked(phone, screen)
        }
    }

    override fun trackOrderError(orderId: String, exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackOrderError(orderId, exceptionType, exceptionMessage)
        }
    }

    override fun trackNotificationSettings(sound: Boolean, vibration: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackNotificationSettings(sound, vibration)
        }
    }

    override fun trackChainShown(rating: Float, count: Int, chainName: String, favorite: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackChainShown(rating, count, chainName, favorite)
        }
    }

    override fun trackCallInfo(callInfo: CallInfo) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCallInfo(callInfo)
        }
    }

    override fun trackGpsEnabled() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackGpsEnabled()
        }
    }

    override fun trackInternetLost() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackInternetLost()
        }
    }

    override fun trackInternetRestored() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackInternetRestored()
        }
    }

    override fun trackOrderReturned(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderReturned(orderId)
        }
    }

    /**
     * level is forwarded without any range check, so whatever Int the caller passes reaches every
     * tracker.
     */
    override fun trackBatteryLevel(level: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBatteryLevel(level)
        }
    }

    override fun trackPowerSaveEnabled() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPowerSaveEnabled()
        }
    }

    override fun trackPenaltyAppealed(penaltyName: String, amount: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPenaltyAppealed(penaltyName, amount)
        }
    }

    override fun trackAppealClick(penaltyTitle: String?, date: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppealClick(penaltyTitle, date)
        }
    }

    override fun trackAppealBlocked(blocked: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppealBlocked(blocked)
        }
    }

    override fun trackOrderReassigned(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderReassigned(orderId)
        }
    }

    override fun trackShiftListOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftListOpened()
        }
    }

    override fun trackShiftCancelled() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftCancelled()
        }
    }

    /**
     * durationMillis is a Long captured by value. No unit conversion happens in this class.
     */
    override fun trackSessionDuration(durationMillis: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSessionDuration(durationMillis)
        }
    }

    override fun trackPageLoaded(page: Int, size: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPageLoaded(page, size)
        }
    }

    override fun trackChainSelected(rating: Float, count: Int, chainName: String, favorite: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackChainSelected(rating, count, chainName, favorite)
        }
    }

    override fun trackTermsAccepted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTermsAccepted()
        }
    }

    /**
     * The Context is captured and held by the task until it has run, and each tracker receives the
     * same Context object. Whatever startService does with it happens inside run, under the
     * per-tracker try block.
     */
    override fun startService(context: Context) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.startService(context)
        }
    }

    override fun trackLocationDelay(currentTime: String, collectingTime: String, sendingTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackLocationDelay(currentTime, collectingTime, sendingTime)
        }
    }

    /**
     * applications is captured as the same Map reference. This class neither copies nor iterates
     * it, so trackers see its contents as they are at run time.
     */
    override fun showApplications(applications: Map<String, String>) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showApplications(applications)
        }
    }

    override fun trackPhoneConfirmed(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPhoneConfirmed(phone)
        }
    }

    override fun trackStepShown(step: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackStepShown(step)
        }
    }

    override fun trackTermsDeclined() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTermsDeclined()
        }
    }

    override fun trackPrivacyOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPrivacyOpened()
        }
    }

    /**
     * submitEndpoint and type may be null, while error may not; all three are forwarded as they
     * are.
     */
    override fun showVehicleType(submitEndpoint: String?, type: VehicleType?, error: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.showVehicleType(submitEndpoint, type, error)
        }
    }

    override fun trackLocationServiceStarted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLocationServiceStarted()
        }
    }

    override fun trackOnlineChanged(online: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOnlineChanged(online)
        }
    }

    override fun trackSlotBookError(errorMessage: String, slotDate: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotBookError(errorMessage, slotDate)
        }
    }

    override fun trackLocationServiceStopped() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLocationServiceStopped()
        }
    }

    override fun trackCourierIdentified(courierId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCourierIdentified(courierId)
        }
    }

    override fun trackOrdersSummary(total: Int, completed: Int, cancelled: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackOrdersSummary(total, completed, cancelled)
        }
    }

    /**
     * diffMillis is a String, not a number, so no arithmetic happens here; autoTime travels
     * alongside it unchanged.
     */
    override fun trackTimeDifference(diffMillis: String, autoTime: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTimeDifference(diffMillis, autoTime)
        }
    }

    /**
     * The whole apiBody string is captured and forwarded. Its length is not limited in this class,
     * so a large body is held by the task until it runs and is then passed to each tracker.
     */
    override fun trackApiResponse(apiBody: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackApiResponse(apiBody)
        }
    }

    override fun trackSupportCall(phone: String, screen: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSupportCall(phone, screen)
        }
    }

    /**
     * running and time are captured by value, so a tracker sees the timer state as of this call,
     * even if the timer changes before the task runs.
     */
    override fun trackTimerState(running: Boolean, time: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTimerState(running, time)
        }
    }

    override fun trackMockLocationDetected() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMockLocationDetected()
        }
    }

    override fun trackLoadingTime(millis: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLoadingTime(millis)
        }
    }

    /**
     * The argument's type is nested in CourierScreen itself, so the same ErrorReason value passes
     * from the caller through this manager to each tracker without any mapping.
     */
    override fun showErrorReason(error: CourierScreen.ErrorReason) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showErrorReason(error)
        }
    }

    override fun trackFilterSelected(index: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackFilterSelected(index)
        }
    }

    override fun trackPenaltyShown(penaltyName: String, amount: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPenaltyShown(penaltyName, amount)
        }
    }

    override fun trackUpdateInstalled(version: String, date: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackUpdateInstalled(version, date)
        }
    }

    /**
     * info and the eventsInfo list are captured together by reference, and trackers read the list
     * when the task runs.
     */
    override fun showEventLog(info: BeaconInfo, eventsInfo: List<String>) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showEventLog(info, eventsInfo)
        }
    }

    override fun trackBonusesCount(count: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBonusesCount(count)
        }
    }

    override fun trackBonusesOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBonusesOpened()
        }
    }

    override fun trackPenaltiesOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPenaltiesOpened()
        }
    }

    /**
     * All three arguments may be null and are forwarded in the order code, message, url;
     * trackHttpError below takes only code and message.
     */
    override fun trackServerError(code: Int?, message: String?, url: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackServerError(code, message, url)
        }
    }

    override fun dismissKeyboard() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.dismissKeyboard()
        }
    }

    override fun showOrderDetailsSheet(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showOrderDetailsSheet(order)
        }
    }

    override fun showOrderSummary(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showOrderSummary(order)
        }
    }

    override fun showOrder(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showOrder(order)
        }
    }

    /**
     * coordinates is a String? and latitude an Int?. Both are forwarded as given, and neither is
     * parsed from the other.
     */
    override fun showCodeError(errorType: String, coordinates: String?, latitude: Int?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showCodeError(errorType, coordinates, latitude)
        }
    }

    override fun showTooltip(courierId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showTooltip(courierId)
        }
    }

    override fun hideButtons() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.hideButtons()
        }
    }

    override fun showContactCard() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showContactCard()
        }
    }

    override fun showOrderCard(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showOrderCard(order)
        }
    }

    /**
     * order is read by trackers when the task runs, while isBluetoothEnabled is captured by value
     * at call time, so the two can reflect different moments.
     */
    override fun updateOrderState(order: OrderEntity, isBluetoothEnabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.updateOrderState(order, isBluetoothEnabled)
        }
    }

    override fun showOrderHeader(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showOrderHeader(order)
        }
    }

    /**
     * isHandled and hasTransaction are both Booleans passed by position, so their order here must
     * match the interface; a swap would compile and invert their meaning for every tracker.
     */
    override fun updateOrderSheet(order: OrderEntity, isHandled: Boolean, hasTransaction: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.updateOrderSheet(order, isHandled, hasTransaction)
        }
    }

    override fun showCallInfo(callInfo: CallInfo) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showCallInfo(callInfo)
        }
    }

    override fun showOrderStatusFlag(order: OrderEntity, isAutoCallingEnabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showOrderStatusFlag(order, isAutoCallingEnabled)
        }
    }

    override fun showBalance(orderId: String, exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showBalance(orderId, exceptionType, exceptionMessage)
        }
    }

    override fun showTimer(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showTimer(orderId)
        }
    }

    /**
     * distance, minutes, chainName and the flag are forwarded without rounding or unit conversion.
     * showChainInfo and showChainRating below have the same shape with a different last flag.
     */
    override fun showChainBanner(distance: Float, minutes: Int, chainName: String, isAutoCallingEnabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showChainBanner(distance, minutes, chainName, isAutoCallingEnabled)
        }
    }

    override fun showChainInfo(distance: Float, minutes: Int, chainName: String, hour: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showChainInfo(distance, minutes, chainName, hour)
        }
    }

    override fun showChainRating(distance: Float, minutes: Int, chainName: String, forRestaurant: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showChainRating(distance, minutes, chainName, forRestaurant)
        }
    }

    override fun setTimestamp(interval: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.setTimestamp(interval)
        }
    }

    override fun showWelcome(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showWelcome(orderId)
        }
    }

    override fun showCouriers(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showCouriers(orderId)
        }
    }

    /**
     * A setter-style call that stores nothing in this manager: the value reaches trackers only
     * through the queued task, and this class keeps no copy of version.
     */
    override fun setStepIndex(version: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.setStepIndex(version)
        }
    }

    override fun showTimeLabel(phone: String, version: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showTimeLabel(phone, version)
        }
    }

    override fun setQuantity(quantity: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.setQuantity(quantity)
        }
    }

    override fun showPhoneHint(date: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showPhoneHint(date)
        }
    }

    override fun showCodeDialog(version: String, publicationTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showCodeDialog(version, publicationTime)
        }
    }

    /**
     * fileType, id, name and url are four Strings in positional order; logDownloadError below
     * takes three Strings the same way.
     */
    override fun logDownload(fileType: String, id: String, name: String, url: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.logDownload(fileType, id, name, url)
        }
    }

    override fun logDownloadError(fileType: String, errorName: String, message: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.logDownloadError(fileType, errorName, message)
        }
    }

    override fun showContactCount() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showContactCount()
        }
    }

    /**
     * Methods without arguments still create one task per call, and nothing here merges repeated
     * calls. Ten showSuccess calls give ten deliveries to each tracker.
     */
    override fun showSuccess() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showSuccess()
        }
    }

    override fun showNoPhone() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showNoPhone()
        }
    }

    override fun showPlaceholder() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showPlaceholder()
        }
    }

    override fun showSetupWizard() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showSetupWizard()
        }
    }

    override fun hideCallButton() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.hideCallButton()
        }
    }

    override fun showRetry() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showRetry()
        }
    }

    /**
     * code, message and type may each be null and are forwarded unchanged.
     */
    override fun showPromo(code: Int?, message: String?, type: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showPromo(code, message, type)
        }
    }

    override fun trackQrOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackQrOpened()
        }
    }

    override fun trackOrderClicked(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderClicked(order)
        }
    }

    /**
     * order and confirmed are captured together, so each queued confirmation keeps its own flag
     * even when several are posted for the same order.
     */
    override fun trackOrderPickupConfirmed(order: OrderEntity, confirmed: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderPickupConfirmed(order, confirmed)
        }
    }

    override fun trackCodeError(phone: String, code: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeError(phone, code)
        }
    }

    override fun trackOrderRouteOpened(order: OrderEntity) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderRouteOpened(order)
        }
    }

    override fun trackOrderProblem(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderProblem(orderId)
        }
    }

    override fun trackDaySelected(day: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDaySelected(day)
        }
    }

    override fun trackPhoneChanged(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPhoneChanged(phone)
        }
    }

    override fun trackUpdateDeclined(version: String, date: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackUpdateDeclined(version, date)
        }
    }

    override fun trackSlotsEmpty() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotsEmpty()
        }
    }

    override fun trackWeekSelected(week: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackWeekSelected(week)
        }
    }

    override fun trackMonthSelected(month: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMonthSelected(month)
        }
    }

    override fun trackBagPhotoOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBagPhotoOpened()
        }
    }

    /**
     * coordinates arrives as a String and is not parsed here; toggle is forwarded alongside it.
     */
    override fun trackLocationToggle(coordinates: String, toggle: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLocationToggle(coordinates, toggle)
        }
    }

    override fun trackAttestationError(error: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAttestationError(error)
        }
    }

    override fun trackRegistrationStep(phone: String, step: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRegistrationStep(phone, step)
        }
    }

    override fun trackDocumentsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDocumentsOpened()
        }
    }

    override fun trackRequestError(errorMessage: String, exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackRequestError(errorMessage, exceptionType, exceptionMessage)
        }
    }

    override fun trackClientCalled(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackClientCalled(orderId)
        }
    }

    override fun trackSlotCancelError(errorMessage: String, slotDate: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotCancelError(errorMessage, slotDate)
        }
    }

    override fun trackLocationError(exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackLocationError(exceptionType, exceptionMessage)
        }
    }

    override fun trackMessage(message: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMessage(message)
        }
    }

    override fun trackPushToken(token: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPushToken(token)
        }
    }

    override fun trackCodeScreenOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeScreenOpened()
        }
    }

    override fun trackRegistrationOpened(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRegistrationOpened(phone)
        }
    }

    override fun trackTabItemClicked(tabName: String, title: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTabItemClicked(tabName, title)
        }
    }

    override fun trackVendorCalled(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackVendorCalled(orderId)
        }
    }

    override fun trackBagCheckPassed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBagCheckPassed()
        }
    }

    override fun trackBagCheckFailed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackBagCheckFailed()
        }
    }

    override fun trackMapZoom(level: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMapZoom(level)
        }
    }

    override fun trackSelfieOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSelfieOpened()
        }
    }

    /**
     * This failure variant carries the same four Strings as trackRegistrationStarted and
     * trackRegistrationSent. Because each argument list is positional, the three signatures must
     * stay aligned.
     */
    override fun trackRegistrationFailed(name: String, phone: String, city: String, citizenship: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackRegistrationFailed(name, phone, city, citizenship)
        }
    }

    override fun trackUniformSizeSelected(size: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackUniformSizeSelected(size)
        }
    }

    override fun trackSelfieTaken() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSelfieTaken()
        }
    }

    override fun trackTutorialOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTutorialOpened()
        }
    }

    override fun trackTutorialFinished() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackTutorialFinished()
        }
    }

    override fun trackCodeExpired(phone: String, seconds: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCodeExpired(phone, seconds)
        }
    }

    override fun trackAgreementChecked(phone: String, checked: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAgreementChecked(phone, checked)
        }
    }

    /**
     * latitude and longitude are Doubles and accuracy is a Float, all captured by value. Trackers
     * get the position from this call even if the caller reports a newer one before the task runs.
     */
    override fun trackLocation(latitude: Double, longitude: Double, accuracy: Float, provider: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackLocation(latitude, longitude, accuracy, provider)
        }
    }

    override fun trackLastLocationAge(millis: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLastLocationAge(millis)
        }
    }

    override fun trackChainRated(rating: Float, count: Int, chainName: String, favorite: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackChainRated(rating, count, chainName, favorite)
        }
    }

    override fun trackHttpError(code: Int?, message: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackHttpError(code, message)
        }
    }

    override fun trackDocumentOpened(phone: String, document: AnalyticsEvents.DocumentItem) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDocumentOpened(phone, document)
        }
    }

    override fun trackDocumentsSent() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDocumentsSent()
        }
    }

    /**
     * model and data may be null, but lastLocation is a required GeoPoint, so callers must supply
     * a point even when the model is absent.
     */
    override fun showCourierLocation(model: LocationModel?, data: String?, lastLocation: GeoPoint) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showCourierLocation(model, data, lastLocation)
        }
    }

    override fun trackStoppingDelay(currentTime: String, stoppingTime: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackStoppingDelay(currentTime, stoppingTime)
        }
    }

    override fun trackWorkModeOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackWorkModeOpened()
        }
    }

    override fun trackVehicleOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackVehicleOpened()
        }
    }

    override fun trackShiftLoadError(errorType: String, message: String?, code: Int?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackShiftLoadError(errorType, message, code)
        }
    }

    override fun trackContactsOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackContactsOpened()
        }
    }

    override fun trackContactSelected(index: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackContactSelected(index)
        }
    }

    override fun trackDocumentRemoved(phone: String, document: AnalyticsEvents.DocumentItem, index: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackDocumentRemoved(phone, document, index)
        }
    }

    override fun trackOptionSelected(index: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOptionSelected(index)
        }
    }

    override fun trackPenaltyDetailsOpened(penaltyName: String, amount: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackPenaltyDetailsOpened(penaltyName, amount)
        }
    }

    override fun trackSlotDateOpened(slotDate: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSlotDateOpened(slotDate)
        }
    }

    override fun trackDisplaySettings(darkTheme: Boolean, keepScreenOn: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDisplaySettings(darkTheme, keepScreenOn)
        }
    }

    override fun trackOrderStep(step: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackOrderStep(step)
        }
    }

    override fun trackSoundEnabled(enabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSoundEnabled(enabled)
        }
    }

    override fun trackReportOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReportOpened()
        }
    }

    override fun trackReportSent() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReportSent()
        }
    }

    override fun trackAuthScreenOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAuthScreenOpened()
        }
    }

    /**
     * id may be null while createdAt may not; both are forwarded as given, without parsing
     * createdAt.
     */
    override fun trackNotificationReceived(id: String?, createdAt: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackNotificationReceived(id, createdAt)
        }
    }

    override fun trackRatingOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRatingOpened()
        }
    }

    override fun trackAttestationStarted() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAttestationStarted()
        }
    }

    override fun trackAppUpdateOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAppUpdateOpened()
        }
    }

    override fun trackClientAbsent(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackClientAbsent(orderId)
        }
    }

    override fun trackAutoAccept(enabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackAutoAccept(enabled)
        }
    }

    override fun trackVehicleSelected(index: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackVehicleSelected(index)
        }
    }

    /**
     * year, month and day are three Ints passed by position. Nothing here checks that they form a
     * real calendar date.
     */
    override fun trackDateSelected(year: Int, month: Int, day: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDateSelected(year, month, day)
        }
    }

    override fun trackPhotoRetaken() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPhotoRetaken()
        }
    }

    override fun trackPinEntered(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPinEntered(phone)
        }
    }

    override fun trackPinForgotten() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPinForgotten()
        }
    }

    override fun trackModelUploadStarted(model: ModelUpdate) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackModelUploadStarted(model)
        }
    }

    override fun trackOrderTimings(orderId: String, atClient: String, atVendor: String, pickup: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackOrderTimings(orderId, atClient, atVendor, pickup)
        }
    }

    override fun trackLanguageOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLanguageOpened()
        }
    }

    override fun trackLanguageChanged() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackLanguageChanged()
        }
    }

    override fun trackChainOpened(identifier: String, chainName: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackChainOpened(identifier, chainName)
        }
    }

    override fun trackRadiusSelected(radius: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackRadiusSelected(radius)
        }
    }

    override fun trackToggleChanged(toggle: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackToggleChanged(toggle)
        }
    }

    override fun trackFilterCount(count: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackFilterCount(count)
        }
    }

    override fun trackPasswordReset(phone: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPasswordReset(phone)
        }
    }

    override fun trackWidgetShown() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackWidgetShown()
        }
    }

    override fun trackWidgetClicked() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackWidgetClicked()
        }
    }

    override fun trackPlayServicesError(error: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPlayServicesError(error)
        }
    }

    override fun trackPushError(error: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPushError(error)
        }
    }

    /**
     * Six values are forwarded in declared order: three Strings for times, then the error type,
     * the nullable message and the nullable code. The three time Strings share one type, so only
     * this argument list keeps them in order.
     */
    override fun trackLocationDelayError(
        currentTime: String,
        collectingTime: String,
        sendingTime: String,
        errorType: String,
        message: String?,
        code: Int?
    ) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) =
                tracker.trackLocationDelayError(
                    currentTime,
                    collectingTime,
                    sendingTime,
                    errorType,
                    message,
                    code
                )
        }
    }

    override fun trackHeatmapOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackHeatmapOpened()
        }
    }

    override fun trackHeatmapClosed() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackHeatmapClosed()
        }
    }

    /** The heat map reloaded (HeatMapInteractor.resetTracking); also FinishEvent's. */
    override fun showLoadingIndicator() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showLoadingIndicator()
        }
    }

    override fun trackScheduleOpened() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackScheduleOpened()
        }
    }

    override fun trackScheduleWeek(week: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackScheduleWeek(week)
        }
    }

    override fun trackScheduleSaved() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackScheduleSaved()
        }
    }

    override fun trackScheduleReset() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackScheduleReset()
        }
    }

    override fun trackVibrationEnabled(enabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackVibrationEnabled(enabled)
        }
    }

    companion object {}

    override fun trackDistanceToStartingPoint(distance: Float, shiftId: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDistanceToStartingPoint(distance, shiftId)
        }
    }

    override fun trackShiftFlag(shiftId: String?, enabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftFlag(shiftId, enabled)
        }
    }

    /**
     * Like showApplications, the Map is held by reference until the task runs and is passed
     * unchanged to each tracker.
     */
    override fun trackMockApps(mockApps: Map<String, String>) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackMockApps(mockApps)
        }
    }

    override fun trackPhotoRequired(courierId: String, isRequired: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPhotoRequired(courierId, isRequired)
        }
    }

    override fun trackReason(code: Int?, message: String?) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReason(code, message)
        }
    }

    /**
     * shiftId is a Long here, while trackShiftFlag and trackStartTime take it as String?. No
     * conversion between the two forms happens in this class.
     */
    override fun setShiftId(shiftId: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.setShiftId(shiftId)
        }
    }

    /**
     * courierId is a Long here but a String in trackCourierAuthorized, trackCourierIdentified and
     * others. Each is forwarded in its own type.
     */
    override fun setCourierId(courierId: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.setCourierId(courierId)
        }
    }

    override fun trackShiftFlags(isPhotoRequired: Boolean, isTablet: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackShiftFlags(isPhotoRequired, isTablet)
        }
    }

    override fun trackStartTime(shiftId: String?, delay: Long) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackStartTime(shiftId, delay)
        }
    }

    /**
     * Seven arguments, with errorMessage and errorCode nullable and the rest required; they keep
     * this order into the tracker call.
     */
    override fun trackSettingsRequest(courierId: String, isSuccess: Boolean, eventSource: String, errorType: String, errorMessage: String?, errorCode: Int?, isEnabled: Boolean) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackSettingsRequest(courierId, isSuccess, eventSource, errorType, errorMessage, errorCode, isEnabled)
        }
    }


    override fun trackNewOrderPush(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackNewOrderPush(orderId)
        }
    }

    override fun trackReadyToPickUpPush(orderId: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackReadyToPickUpPush(orderId)
        }
    }

    /**
     * Four Strings forwarded positionally, in the same shape as trackOrderTimings; the push and
     * non-push variants are separate methods on each tracker.
     */
    override fun trackDeliveryTimeUpdatePush(orderId: String, atClient: String, atVendor: String, pickup: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackDeliveryTimeUpdatePush(orderId, atClient, atVendor, pickup)
        }
    }

    override fun trackPauseActivatedPush() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPauseActivatedPush()
        }
    }

    override fun trackPauseDeactivatedPush() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPauseDeactivatedPush()
        }
    }

    override fun trackCardAddedPush() {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCardAddedPush()
        }
    }

    /** Queues an event built outside the manager (the top-level [unnamed.ListenerTask]s). */
    fun post(event: (CourierScreen) -> Unit) {
        // Lets other code fan out an event without a dedicated override. event is called once per
        // tracker inside run's try block, so if it throws for one tracker, the failure is reported
        // and the next tracker still receives the event.
        object : ListenerTask() {
            /**
             * event returns Unit, which lets this expression body satisfy dispatch's Unit return
             * type.
             */
            override fun dispatch(tracker: CourierScreen) = event(tracker)
        }
    }

    // Queues itself on creation; when run, forwards the event to every tracker and reports failures.
    abstract inner class ListenerTask : Runnable {

        /**
         * Posting from the base-class initializer hands the task to the logger before the
         * anonymous subclass has finished construction. The subclasses in this file declare no
         * properties of their own, so dispatch uses only values from the enclosing call; a
         * subclass that added an initialized property could be posted while that property is still
         * unset.
         */
        init {
            logger.post(this)
        }

        /**
         * Can read trackers from the enclosing manager because the class is inner; a nested class
         * would have no access to that set.
         */
        override fun run() {
            // Iteration follows HashSet order, which is not specified, so no tracker is guaranteed
            // to be called first. Calls run one after another within this loop, so a slow tracker
            // delays the ones after it.
            for (tracker in trackers) {
                // The try sits inside the loop rather than around it. With five trackers, a throw
                // from the second would otherwise skip the last three.
                try {
                    dispatch(tracker)
                } catch (t: Throwable) {
                    // Catching Throwable covers Errors as well as Exceptions. The failure goes to
                    // the ErrorReporter singleton and is not rethrown, so unless reporting itself
                    // throws, run completes normally and the logger does not see the failure.
                    ErrorReporter.getInstance().report(t)
                }
            }
        }

        /**
         * Each override in this class uses an expression body, so its return type is inferred from
         * the tracker call. Because it must override this Unit function, every CourierScreen
         * method forwarded this way has to return Unit.
         */
        abstract fun dispatch(tracker: CourierScreen)
    }

    /**
     * Unlike the ListenerTask methods, this builds a separate EndSessionAction with this manager
     * and discards it, so whatever the action does must begin during its construction.
     */
    override fun finishFlow() {
        EndSessionAction(this)
    }

    /**
     * The manager passes itself so that CloseSession can reach its methods, and the new instance
     * is not kept here.
     */
    override fun hidePin() {
        CloseSession(this)
    }

    /**
     * item and index go to PositionEvent together with this manager, and no ListenerTask is
     * created directly in this method.
     */
    override fun showModelItem(item: ModelUpdate, index: Int) {
        PositionEvent(this, item, index)
    }

    /**
     * code and error are handed to TrackErrorAction along with the item; the error is passed as a
     * value, not thrown.
     */
    override fun showModelError(item: ModelUpdate, code: Int, error: Exception) {
        TrackErrorAction(this, item, code, error)
    }

    /**
     * Only the item and this manager go to TrackObjectAction; the two model methods above also
     * pass an index or an error code.
     */
    override fun showModel(item: ModelUpdate) {
        TrackObjectAction(this, item)
    }

    /**
     * eventType is a raw Int forwarded without interpretation, and this class attaches no meaning
     * to the number.
     */
    override fun logSingleEvent(eventType: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.logSingleEvent(eventType)
        }
    }

    override fun logPairEvent(eventType1: Int, eventType2: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.logPairEvent(eventType1, eventType2)
        }
    }

    /**
     * Three Ints in positional order. logTripCounters below has the same shape, so the compiler
     * would accept either at a call site.
     */
    override fun logTripEvent(eventType1: Int, eventType2: Int, eventType3: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.logTripEvent(eventType1, eventType2, eventType3)
        }
    }

    override fun logTripCounters(counter1: Int, counter2: Int, counter3: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.logTripCounters(counter1, counter2, counter3)
        }
    }

    /**
     * Despite parameter names that describe an exception, this is forwarded like any other pair of
     * Strings; no exception is created or thrown here.
     */
    override fun showEmailCode(exceptionType: String, exceptionMessage: String) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.showEmailCode(exceptionType, exceptionMessage)
        }
    }

    /**
     * trackId and pairedId are both Ints, so only their position keeps them in order in this call.
     */
    override fun trackPair(trackId: Int, pairedId: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackPair(trackId, pairedId)
        }
    }

    /**
     * The last forwarding override; code passes through as a plain Int, like the logging methods
     * above.
     */
    override fun trackCode(code: Int) {
        object : ListenerTask() {
            override fun dispatch(tracker: CourierScreen) = tracker.trackCode(code)
        }
    }
}
