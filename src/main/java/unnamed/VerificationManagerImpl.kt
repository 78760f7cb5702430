/*
 * Connects a phone verification controller to the app. Calls from the OTP contract go to the
 * controller, and controller callbacks come back through one private listener, which notifies the
 * optional callback and posts an OtpRequest with a numeric code on the bus presenter.
 * activateVerify attaches the listener at construction, and onDestroy detaches it after cancelling
 * any running verification. Error reasons are also routed to screen actions on a CourierScreen.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.OtpResult
import ru.pelraro.libverify.api.VerificationApi
import ru.pelraro.libverify.api.VerificationFactory
import ru.pelraro.libverify.controls.VerificationController
import ru.pelraro.libverify.controls.VerificationListener

open class VerificationManagerImpl(
    private val controller: VerificationController,
    private val authorizationProvider: AuthorizationProvider
) : BaseManager(), OtpContract {

    /**
     * One instance serves as both the verification listener and the SMS notification listener, so
     * the same object must be passed when subscribing and when unsubscribing.
     */
    private val listener: VerificationListenerImpl = VerificationListenerImpl()
    /**
     * Optional direct receiver of steps, progress, errors and results; while it is null, only bus
     * events are sent.
     */
    var callback: OtpContract.OtpListener? = null

    /**
     * Calling activateVerify here attaches the listener as soon as the object exists, before
     * callback can be set, so early events reach only the bus.
     */
    init {
        activateVerify()
    }

    override fun cancelVerify() {
        Logger.debug(TAG, "cancelVerify")
        controller.onCancel(VerificationApi.CancelReason.CANCELLED_BY_USER)
    }

    override fun startVerification(phoneWithCode: String) {
        Logger.debug(TAG, "startVerification")
        controller.onStart(phoneWithCode)
    }

    override fun onDestroy() {
        Logger.debug(TAG, "destroy")
        // Cancels first, while the listener is still attached, and only then detaches it.
        cancelVerify()
        deactivateVerify()
    }

    override fun checkSms(otp: String) {
        Logger.debug(TAG, "checkSms")
        controller.onEnterSmsCode(otp)
    }

    override fun onResendSms() {
        Logger.debug(TAG, "onResendSms")
        controller.onResendSms()
    }

    fun activateVerify() {
        Logger.debug(TAG, "activateVerify")
        // If the user is not authorized and the controller has an unfinished verification, that
        // verification is cancelled and cleared through softSignOut before the listener is
        // attached.
        if (!authorizationProvider.isAuthorized() && controller.hasIncompletedVerification()) {
            cancelVerify()
            clearVerification()
        }
        controller.setListener(listener)
        controller.subscribeSmsNotificationListener(listener)
    }

    fun deactivateVerify() {
        Logger.debug(TAG, "deactivateVerify")
        // Setting the listener to null and unsubscribing the same instance turns off both callback
        // paths.
        controller.setListener(null)
        controller.unSubscribeSmsNotificationListener(listener)
    }

    override fun clearVerification() {
        Logger.debug(TAG, "clearVerification")
        controller.softSignOut()
    }

    /**
     * Passes the push message's sender and data map on to the verification library.
     */
    override fun showPushNotification(context: Context, remoteMessage: com.google.firebase.messaging.RemoteMessage) {
        VerificationFactory.deliverGcmMessageIntent(
            context,
            remoteMessage.from, remoteMessage.data
        )
    }

    override fun requestSmsPermission(context: Context) {
        VerificationFactory.refreshGcmToken(context)
    }

    private inner class VerificationListenerImpl : VerificationListener, VerificationApi.SmsCodeNotificationListener {

        /**
         * The code itself is kept out of the log and is not forwarded anywhere.
         */
        override fun onSmsCodeReceived(code: String) = Logger.debug(TAG, "onSmsCodeReceived: <hidden>")

        override fun onNotification(message: String) {
            Logger.debug(TAG, "onNotification: $message")
            // Code 7 carries the notification text as its message.
            dispatchEvent(OtpRequest(7, message))
        }

        override fun onIvrCallError(failReason: VerificationApi.FailReason) {
            Logger.debug(TAG, "onIvrCallError: $failReason")
            // Reported the same way as the code-type errors in onError: onCodeError on the
            // callback, then an event with code 2 and the reason's description.
            callback?.onCodeError(failReason.description)
            dispatchEvent(OtpRequest(2, failReason.description))
        }

        override fun onPhoneNumberSearchResult(phoneNumber: String) {
            Logger.debug(TAG, "onPhoneNumberSearchResult: $phoneNumber")
            dispatchEvent(OtpRequest(9).apply { phone = phoneNumber })
        }

        /**
         * Only ENTER_PHONE (4) and ENTER_SMS_CODE (5) map to codes. Any other state throws, which
         * ends onStateChanged before the callback or the bus sees it.
         */
        fun stateToCode(state: VerificationController.State): Int {
            return when (state) {
                VerificationController.State.ENTER_PHONE -> 4
                VerificationController.State.ENTER_SMS_CODE -> 5
                else -> throw IllegalArgumentException("Incorrect State: $state")
            }
        }

        override fun onStateChanged(state: VerificationController.State) {
            // Reads the current code length, numeric flag and unblock timeout, so the TimedValue
            // reflects the controller at the moment of this state change.
            val length: Int = controller.getSmsCodeLength()
            val timeout: Long = controller.ivtUnblockTimeout
            val numeric: Boolean = controller.isNumericCode
            Logger.debug(
                TAG,
                "onStateChanged: $state (smsLength=$length; isNumeric=$numeric; timeout=$timeout)"
            )
            val request = OtpRequest(stateToCode(state))
            val timedValue = TimedValue(length, numeric, timeout)
            request.listener = timedValue
            // OtpStep.valueOf needs an OtpStep constant with the same name as the controller
            // state; otherwise it throws IllegalArgumentException.
            callback?.onStepChanged(OtpContract.OtpStep.valueOf(state.name), timedValue)
            dispatchEvent(request)
        }

        fun reportFailure(failReason: VerificationApi.FailReason) {
            // The screen is looked up on every call. Each listed reason triggers one screen
            // action, and any other reason does nothing.
            val coreRouter: CourierScreen = ServiceLocator2.get(CourierScreen::class.java)
            when (failReason) {
                VerificationApi.FailReason.GENERAL_ERROR -> coreRouter.showAlertButton()
                VerificationApi.FailReason.UNSUPPORTED_NUMBER -> coreRouter.showAppUpdate()
                VerificationApi.FailReason.NO_NETWORK -> coreRouter.showCameraPreview()
                VerificationApi.FailReason.NETWORK_ERROR -> coreRouter.hideAlert()
                VerificationApi.FailReason.INCORRECT_PHONE_NUMBER -> coreRouter.onIncorrectPhoneNumber()
                VerificationApi.FailReason.RATELIMIT -> coreRouter.showOnboarding()
                VerificationApi.FailReason.INCORRECT_SMS_CODE -> coreRouter.showEmptyView()
                VerificationApi.FailReason.OK -> coreRouter.finishFlow()
                else -> Unit
            }
        }

        override fun onCompleted(phone: String, sessionId: String, verificationToken: String) {
            Logger.debug(
                TAG,
                "onCompleted: phone=$phone, sessionId=$sessionId, token=<hidden>"
            )
            val otpResult = OtpResult(phone, sessionId, verificationToken)
            val request = OtpRequest(1)
            // The same OtpResult goes to the callback and is attached to the code 1 event.
            request.result = otpResult
            callback?.onOtpResult(otpResult)
            dispatchEvent(request)
        }

        override fun onCompletedWithUserId(userId: String, sessionId: String, token: String) {
            // Only logs; this completion path sends no callback and no event.
            Logger.debug(TAG, "onCompletedWithUserId userId: $userId")
            Logger.debug(TAG, "onCompletedWithUserId sessionId: $sessionId")
            Logger.debug(TAG, "onCompletedWithUserId token: <hidden>")
        }

        override fun onProgress(inProgress: Boolean) {
            Logger.debug(TAG, "onProgress: $inProgress")
            // The code 3 event copies inProgress into verified, so true means the controller
            // reports work in progress.
            val request = OtpRequest(3).apply { verified = inProgress }
            callback?.onProgress(inProgress)
            dispatchEvent(request)
        }

        override fun onError(failReason: VerificationApi.FailReason) {
            Logger.debug(TAG, "onError: $failReason")
            // reportFailure routes to the screen before the callback and event are sent, for every
            // reason including OK.
            reportFailure(failReason)
            when (failReason) {
                // GENERAL_ERROR, UNSUPPORTED_NUMBER, NO_NETWORK and NETWORK_ERROR each become
                // onCodeError plus event code 2. The later branches use codes 11, 12 and 10, and
                // RATELIMIT still calls onCodeError.
                VerificationApi.FailReason.GENERAL_ERROR -> {
                    callback?.onCodeError(failReason.description)
                    dispatchEvent(OtpRequest(2, failReason.description))
                }
                VerificationApi.FailReason.UNSUPPORTED_NUMBER -> {
                    callback?.onCodeError(failReason.description)
                    dispatchEvent(OtpRequest(2, failReason.description))
                }
                VerificationApi.FailReason.NO_NETWORK -> {
                    callback?.onCodeError(failReason.description)
                    dispatchEvent(OtpRequest(2, failReason.description))
                }
                VerificationApi.FailReason.NETWORK_ERROR -> {
                    callback?.onCodeError(failReason.description)
                    dispatchEvent(OtpRequest(2, failReason.description))
                }
                VerificationApi.FailReason.INCORRECT_PHONE_NUMBER -> {
                    callback?.onPhoneError(failReason.description)
                    dispatchEvent(OtpRequest(11, failReason.description))
                }
                VerificationApi.FailReason.RATELIMIT -> {
                    callback?.onCodeError(failReason.description)
                    dispatchEvent(OtpRequest(12, failReason.description))
                }
                VerificationApi.FailReason.INCORRECT_SMS_CODE -> {
                    callback?.onMessage(failReason.description)
                    dispatchEvent(OtpRequest(10, failReason.description))
                }
                // OK sends no callback or event here; its only effect is finishFlow, called from
                // reportFailure.
                VerificationApi.FailReason.OK -> {

                }
                else -> throw IllegalArgumentException("Incorrect FailReason: $failReason")
            }
        }

        override fun onIvrCallCompleted() {
            Logger.debug(TAG, "onIvrCallCompleted")
            // The code 6 event carries no payload.
            dispatchEvent(OtpRequest(6))
        }

        override fun onIvrTimeoutUpdated() {
            Logger.debug(TAG, "onIvrTimeoutUpdated")
            dispatchEvent(OtpRequest(8).apply {
                // Unlike onStateChanged, this uses ivrTimeoutDefault as the timeout instead of
                // ivtUnblockTimeout, together with the current length and numeric flag.
                listener = TimedValue(controller.smsCodeLength, controller.isNumericCode, controller.ivrTimeoutDefault)
            })
        }

        override fun OnCallUIDescriptorChanged(callUIDescriptor: VerificationApi.CallUIDescriptor?) {
            // Only logs; a null descriptor is logged as null because of the ?. call.
            Logger.debug(TAG, "OnCallUIDescriptorChanged preferredDescription: ${callUIDescriptor?.getPreferredDescription()}")
        }

    }

    private fun dispatchEvent(event: OtpRequest) {
        // The BusPresenter is looked up through getManager on each dispatch rather than kept in a
        // field.
        getManager(BusPresenter::class.java).postEvent(event)
    }

    companion object {

        private val TAG: String = "VerifyManager"

    }

}
