/*
 * Runs the phone login flow: a consent dialog and phone-permission check start an SMS verification
 * through verifyManager, and its progress comes back as OtpRequest events on the main thread. Once
 * a code is verified, remote config decides whether Play Services are checked and a SafetyNet
 * attestation is run. Failed attestations retry automatically with a growing delay, then fall back
 * to a manual retry dialog, a blocking exit or a login without a token. finishLogin hands the
 * verification result and any attestation token to authorisationManager. The LogInCompleteEvent
 * and UpdateJobApplicationEvent subscribers then finish login, show errors or open onboarding.
 * Attestation state lives in mutable fields, and the presenter model's otpResult acts as the
 * "login in progress" marker.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import com.evtevex.rider.common.datalayer.objects.SafetyNetResponse
import com.evtevex.rider.startStories_impl.presentation.screen.StartStoriesActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Random
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every constructor argument except verifyManager and remoteConfig goes to the base class; those
 * two are kept here for verification calls and feature flags.
 */
class OnboardingLoginPresenter(
    fragment: AppSystem<*>,
    presenter: PhoneVerificationPresenter,
    stateManager: StateManager,
    locationManager: LocationManager2,
    trackManager: TrackManager,
    channelManager: NotificationChannelManager,
    authorisationManager: AuthorisationManager,
    shiftManager: ShiftManager,
    notificationManager: ToastNotifier,
    private val verifyManager: OtpContract,
    private val remoteConfig: RemoteConfig2
) : BaseFragment<PhoneVerificationPresenter>(
    fragment, presenter,
    stateManager, locationManager, trackManager, channelManager,
    authorisationManager, shiftManager, notificationManager
), PhoneVerificationPresenter.PhoneVerificationView {

    companion object

    /**
     * Assigned only in injectDependencies, so any method that reads saved preferences before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var preferencesProvider: Preferences
    /**
     * Read when the object is constructed, so system() must already have resources available at
     * that point.
     */
    private val apiKey = system().resources.getString(R.string.google_api_key)
    /**
     * Supplies the random prefix of every attestation nonce.
     */
    private val random: Random = SecureRandom()

    /**
     * Holds the JWS of the last successful attestation until finishLogin passes it to logIn and
     * clears it; it stays null when attestation is skipped or fails.
     */
    private var attestToken: String? = null

    /**
     * Counts failed attestation attempts in the current cycle; it is reset on success and whenever
     * handleAttestFailure takes over.
     */
    private var attestFailures = 0
    /**
     * Stays -1 until a listener reports: 1 means a usable attestation and 0 means failure;
     * verifyAttestResult treats any other value as a failure too.
     */
    private var attestResult = -1
    /**
     * Decides in requestPhonePermission whether to show the explanation dialog (false) or call the
     * system request directly (true).
     */
    var permissionRequested = false

    /**
     * Allows one manual-retry dialog per cycle: it is cleared when that dialog is shown and
     * reloaded from remote config on success or after a blocking or fallback outcome.
     */
    private var retryAllowed = isManualRetryAllowed()
    /**
     * Retry delay = attestDelayMs × backoffFactor^(failures − 1): 4 500 ms after the first failure
     * and 13 500 ms after the second; a third failure goes to handleAttestFailure.
     */
    private var backoffFactor = 3.0
    private var attestDelayMs = 4_500L

    override fun injectDependencies(context: Context) {
        super.injectDependencies(context)
        preferencesProvider = Preferences(context)
        // Passes the self-employed feature flag from remote config to the presenter as soon as
        // dependencies exist.
        presenter.updateSelfEmployedModel(remoteConfig.getSelfEmployedFeature())
    }

    override fun requestPhoneFocus() {
        trackManager.trackLoginRetry()
        proceedAfterLogin()
    }

    override fun showSuccessScreen() {
        activity?.apply {
            // The stories screen is started after the main screen, so it opens above it; finish
            // then removes this screen from the back stack.
            startActivity(getDependency(this, MainScreenEntryPoint::class).mainScreenIntent(this))
            if (remoteConfig.isStartupScreenEnabled()) startActivity(StartStoriesActivity.create(this))
            finish()
        }
    }

    /**
     * Only when already logged in does it start the job-application update; its result arrives in
     * onUpdateJobApplicationStatusComplete, which hides the loader shown here.
     */
    fun proceedAfterLogin() {
        if (authorisationManager.isLoggedIn()) {
            trackManager.trackRegistrationOpened(preferencesProvider.getString("onboarding_phone", "") ?: "")
            system().showLoading()
            authorisationManager.updateJobApplication()
        } else system().hideLoading()
    }

    /**
     * Attests only when Play Services report SUCCESS; otherwise it shows the resolution dialog
     * (which closes the screen when dismissed), blocks with a toast, or logs in without
     * attestation, depending on remote config.
     */
    fun checkGoogleServices(phone: String) {
        val availability = GoogleApiAvailability.getInstance()
        // context!! throws when no context is attached; the caller in verificationEventReceived
        // catches this and logs in without attestation.
        val resultCode = availability.isGooglePlayServicesAvailable(context!!)
        if (resultCode == ConnectionResult.SUCCESS) startAttestation(phone)
        else {
            trackManager.trackPlayServicesError(resultCode.toString())
            if (availability.isUserResolvableError(resultCode)) {
                availability.getErrorDialog(
                    system().requireActivity(),
                    resultCode,
                    10013
                )?.apply {
                    setOnDismissListener { close() }
                    show()
                }
            } else if (isServicesBlocking()) {
                close()
                showLongToast(R.string.common_check_google_services_error)
            } else {
                trackManager.trackAttestApiErrorFallback("ServicesProblem")
                finishLogin()
            }
        }
    }

    private fun startAttestation(phone: String) {
        val context = context ?: return

        system().showLoading()

        // The payload is phone, user agent and current time joined with "|", so two requests for
        // the same phone still differ by timestamp and random prefix.
        val components = listOf(
            phone,
            DeviceInfo.userAgent(context, "3.27.12"),
            System.currentTimeMillis().toString()
        )
        val nonce = buildAttestNonce(components.joinToString("|"))
        val attestTask = SafetyNet.getClient(activity!!).attest(nonce, apiKey)
        // attestResult becomes 1 only when a JWS is present, parses, and carries no error field; a
        // missing JWS or a parse failure gives 0.
        attestTask.addOnSuccessListener { response ->
            attestResult = response?.jwsResult?.let { jws ->
                parseAttestResponse(jws)?.let { attest ->
                    val failed = attest.error != null
                    trackManager.trackAttestResult(
                        attest.nonce.toString(),
                        attest.timestampMs.toString(),
                        attest.apkPackageName.toString(),
                        attest.apkCertificateDigestSha256.toString(),
                        attest.ctsProfileMatch.toString(),
                        attest.basicIntegrity.toString(),
                        attest.evaluationType.toString(),
                        attest.error.toString()
                    )
                    // Only a clean attestation stores its JWS for finishLogin.
                    if (failed) 0 else {
                        attestToken = jws
                        1
                    }
                }
            } ?: 0
            verifyAttestResult(phone)
        }
        // For ApiException the status code is tracked by its CommonStatusCodes name; any other
        // exception is tracked with null.
        attestTask.addOnFailureListener { exception ->
            val statusCode = if (exception is ApiException)
                CommonStatusCodes.getStatusCodeString(exception.statusCode) else null
            trackManager.trackAttestApiError(statusCode)
            attestResult = 0
            verifyAttestResult(phone)
        }
    }

    // 24 random bytes followed by the payload
    fun buildAttestNonce(data: String): ByteArray {
        // The 24 bytes come from SecureRandom and the payload is encoded as UTF-8, so a
        // 40-character ASCII payload yields a 64-byte nonce.
        val byteStream = ByteArrayOutputStream()
        val bytes = ByteArray(24)
        random.nextBytes(bytes)
        byteStream.write(bytes)
        byteStream.write(data.toByteArray())
        return byteStream.toByteArray()
    }

    /**
     * Called by both SafetyNet listeners; success resets the cycle and logs in, and every other
     * value goes through the catch block as a failure.
     */
    fun verifyAttestResult(phone: String) {
        try {
            when (attestResult) {
                1 -> {
                    retryAllowed = isManualRetryAllowed()
                    attestFailures = 0
                    finishLogin()
                    return
                }
                // Throwing sends failure through the same catch path as an invalid value, so both
                // are counted and retried alike.
                0 -> throw Exception()
                else -> error("invalid attestResult")
            }
        } catch (error: Exception) {
            // Incremented before the check, so retries are scheduled when the count is 1 or 2 and
            // the third failure ends automatic retries.
            attestFailures++
            if (attestFailures < 3) {
                // retry attestation with exponential backoff
                GlobalScope.launch(Dispatchers.IO) {
                    runBlocking {
                        // pow is applied before toLong, so with factor 3.0 the multiplier is the
                        // whole number 1, then 3.
                        val delayMs =
                            attestDelayMs * backoffFactor.pow(attestFailures - 1).toLong()
                        delay(delayMs)
                        // Switches back to the main thread because startAttestation shows the
                        // loader and reads the fragment's context and activity.
                        withContext(Dispatchers.Main) {
                            startAttestation(phone)
                        }
                    }
                }
            } else handleAttestFailure(phone)
        }
    }

    /**
     * Starts a new cycle (failures = 0) and picks one outcome: a single manual retry if still
     * allowed, else a blocking exit if configured, else a tracked fallback login without a token.
     */
    fun handleAttestFailure(phone: String) {
        attestFailures = 0
        if (retryAllowed) {
            retryAllowed = false
            system().hideLoading()
            // Pressing OK in this dialog starts a fresh cycle of up to three attempts; because
            // retryAllowed is now false, exhausting it leads to the blocking or fallback branch.
            showAttestErrorDialog(phone)
        } else if (isAttestBlocking()) {
            retryAllowed = isManualRetryAllowed()
            system().hideLoading()
            close()
            showLongToast(R.string.common_attest_error)
        } else {
            retryAllowed = isManualRetryAllowed()
            trackManager.trackAttestApiErrorFallback("AttestProblem")
            finishLogin()
        }
    }

    override fun close() {
        // The activity is finished only when handleBackNavigation did not consume the back action
        // by returning to phone entry.
        if (!handleBackNavigation()) activity?.finish()
    }

    fun finishLogin() {
        // otpResult comes from the verification event; attestToken may be null when attestation
        // was skipped, failed or fell back.
        val otpResult = presenter.getModel().otpResult
        system().showLoading()
        authorisationManager.logIn(otpResult, attestToken)
        // Cleared right after use, so a later login attempt cannot resend an old attestation.
        attestToken = null
        trackManager.showDone()
        activity?.apply {
            // Saves the SOS phone number only when the screen flow's attest config has needAttest
            // set.
            if (getDependency(this, ScreenComponent::class).getScreenFlow().getAttest().needAttest)
                stateManager.saveSOSPhoneNumber()
        }
    }

    /**
     * Both branches cancel any running verification; only outside the ENTER_PHONE step does it go
     * back to phone entry and report the action as handled.
     */
    fun handleBackNavigation(): Boolean {
        var handled = false
        presenter.apply {
            if (getStep() == PhoneVerificationPresenter.Step.ENTER_PHONE) {
                verifyManager.cancelVerify()
                handled = false
            } else {
                presenter.showPhoneEntry()
                verifyManager.cancelVerify()
                handled = true
            }
        }
        return handled
    }

    override fun openOnboardingScreen() {
        context?.apply {
            // Sends the phone saved under "onboarding_phone" (or "" if absent) to trackManager
            // before opening onboarding.
            trackManager.setStatus(preferencesProvider.getString("onboarding_phone", "") ?: "")
            startIntent(MiscActivity.createOnboardingIntent(this))
        }
    }

    override fun canAutoSubmit(): Boolean = authorisationManager.hasAuthTokenAndApplication()

    override fun showLoading() {
        context?.apply {
            // Opens a static page of type DELIVERY whose host comes from R.string.delivery_host.
            val page = StaticPageModel(WebPageType.DELIVERY, getString(R.string.delivery_host))
            val intent = MiscActivity.createStaticPageIntent(activity, page)
            startIntent(intent)
        }
    }

    override fun hideLoading() {
        // Asks verifyManager to resend the SMS and records the event.
        verifyManager.onResendSms()
        trackManager.trackProgressHidden()
    }

    override fun submitCode(code: String) {
        verifyManager.checkSms(code)
        trackManager.showSuccessBanner()
    }

    override fun onCancel() {
        verifyManager.cancelVerify()
    }

    fun onPhoneNumberConfirmed(phoneNumber: String) {
        // Permission counts as granted when the required list is empty or its first entry is
        // already held.
        val granted = PhonePermissions.requiredPermissions.isEmpty()
                || hasPermission(PhonePermissions.requiredPermissions[0])
        // Passes false as permissionRequested, so an ungranted permission leads to
        // requestPhonePermission instead of verification.
        dispatchVerification(granted, false)
        trackManager.trackPhoneConfirmed(phoneNumber)
    }

    fun dispatchVerification(needPermissionGranted: Boolean, permissionRequested: Boolean) {
        if (permissionRequested || needPermissionGranted) {
            val phone = presenter.getModel().phoneNumber
            // Clearing otpResult lets the status-1 handler in verificationEventReceived accept the
            // result of this new verification.
            presenter.getModel().otpResult = null
            // phone!! requires the model's phoneNumber to be set before verification is
            // dispatched.
            verifyManager.startVerification(phone!!)
        } else requestPhonePermission()
    }

    /**
     * The first request shows an explanation dialog with request code 10009; once a result has
     * been recorded, it asks the system directly with the same code.
     */
    fun requestPhonePermission() {
        if (!permissionRequested) {
            activity?.apply {
                RequestPermissionDialog.create(
                    this, this@OnboardingLoginPresenter,
                    R.string.app_phone_permission_title,
                    R.string.app_phone_permission_message,
                    R.string.app_phone_permission_positive,
                    R.string.app_phone_permission_negative,
                    10009, PhonePermissions.requiredPermissions
                ).show()
            }
        } else requestPermissions(PhonePermissions.requiredPermissions, 10009)
    }

    override fun submitPhone(phoneNumber: String) {
        // Skips the call while any dialog is showing, so repeated submits cannot stack consent
        // dialogs.
        if (dialog?.isShowing != true) {
            context?.apply {
                val appName = getString(R.string.app_name)
                dialog = AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(getString(R.string.data_safety_phone_pattern, appName))
                    .setPositiveButton(R.string.allow) { _, _ ->
                        dialog?.dismiss()
                        // Verification starts only after the user allows phone-data use; Forbid
                        // just dismisses the dialog.
                        onPhoneNumberConfirmed(phoneNumber)
                    }
                    .setNegativeButton(R.string.forbid) { _, _ -> dialog?.dismiss() }
                    .create()
                dialog?.show()
            }
        }
    }

    fun onPermissionResult(result: Boolean) {
        permissionRequested = true
        // Passing true as permissionRequested starts verification even when the permission was
        // denied.
        dispatchVerification(result, true)
    }

    fun showAttestErrorDialog(phone: String) {
        if (dialog?.isShowing != true) {
            context?.let { context ->
                val dialogTitle = TextView(context).apply {
                    setText(R.string.common_attest_error_dialog_title)
                    // Padding is 24, 16, 24 and 12 dp (left, top, right, bottom), converted to
                    // pixels for this context.
                    setPadding(
                        DimensionUtils.dpToPx(context, 24f).toInt(),
                        DimensionUtils.dpToPx(context, 16f).toInt(),
                        DimensionUtils.dpToPx(context, 24f).toInt(),
                        DimensionUtils.dpToPx(context, 12f).toInt()
                    ); setTypeface(null, Typeface.BOLD); textSize = 17f; setTextColor(Color.BLACK)
                }
                dialog = AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setCustomTitle(dialogTitle)
                    .setMessage(R.string.common_attest_error_dialog_message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        trackManager.trackAttestPopupPress()
                        dialog?.dismiss()
                        // Restarts attestation for the same phone; it reuses the loader and a new
                        // nonce.
                        startAttestation(phone)
                    }
                    .create()
                dialog?.show()
            }
        }
    }

    fun showErrorDialog(message: String?) {
        if (dialog?.isShowing != true) {
            context?.apply {
                dialog = AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> dialog?.dismiss() }
                    .create()
                dialog?.show()
            }
        }
    }

    fun showErrorDialogWithExit(message: String?) {
        if (dialog?.isShowing != true) {
            context?.let {
                dialog = AlertDialog.Builder(it)
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        dialog?.dismiss()
                        // The store intent is opened only if the fragment is still added; a null
                        // intent (no store available) shows a toast instead.
                        if (system().isAdded) {
                            val intent = PhoneIntents.appStoreIntent(it)
                            if (intent == null) showLongToast(R.string.google_play_unavailable)
                            else system().startActivity(intent)
                        }
                    }
                    .create()
                dialog?.show()
            }
        }
    }

    fun parseAttestResponse(jwt: String): SafetyNetResponse? {
        // A JWS must split into exactly three dot-separated parts; anything else returns null,
        // which the success listener counts as failure.
        val jwtParts = jwt.split("\\.".toRegex()).toTypedArray()
        var response: SafetyNetResponse? = null
        if (jwtParts.size == 3) {
            // Only the middle part (the payload) is decoded; the header and signature are not
            // examined here.
            val decodedPayload = String(Base64.decode(jwtParts[1], Base64.DEFAULT), Charsets.UTF_8)
            try {
                // Lenient parsing that ignores unknown keys lets payloads with extra fields still
                // map onto SafetyNetResponse; any other parse error is logged and null is
                // returned.
                response = Json { ignoreUnknownKeys = true; isLenient = true }
                    .decodeFromString(SafetyNetResponse.serializer(), decodedPayload)
            } catch (exception: Exception) {
                Logger.error(
                    "LoginCoordinator",
                    exception.message,
                    Exception("Can't parse attest decodedPayload : " + exception.message)
                )
            }
        }
        return response
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verificationEventReceived(event: OtpRequest) {
        Logger.debug("LoginFragment", "VerificationEvent status: ${event.status}")

        when (event.status) {
            1 -> {
                // Because otpResult is already set during login, duplicate success events are
                // ignored until login fails or a new verification clears it.
                if (presenter.getModel().otpResult == null) {
                    presenter.getModel().otpResult = event.result
                    if (isAttestNeeded()) {
                        try {
                            // event.result!! and checkGoogleServices may throw; any exception is
                            // tracked and login continues without attestation.
                            checkGoogleServices(event.result!!.phone)
                        } catch (exception: Exception) {
                            trackManager.trackAttestVerifyException(exception.message ?: "")
                            finishLogin()
                        }
                    } else finishLogin()
                }
            }
            2 -> showMessageOrDefault(
                event.message,
                system().getString(R.string.error_authorization_default)
            )
            12 -> showMessageOrDefault(
                event.message,
                system().getString(R.string.error_authorization_default)
            ).also { trackManager.trackLibverifyFailGeneralError() }
            4 -> presenter.showPhoneEntry()
            3 -> {
                // Status 3 toggles the loader by event.verified only while no verified result is
                // being processed.
                if (presenter.getModel().otpResult == null)
                    if (event.verified) system().showLoading() else system().hideLoading()
            }
            5 -> presenter.showCodeEntry(event.listener!!)
            10 -> {
                presenter.showCodeError(event.message!!)
                trackManager.trackLibverifyFailIncorrectSms()
            }
            11 -> presenter.showError(event.message!!)
            7 -> {
                // A null message returns from the whole handler without showing anything.
                showMessage(event.message ?: return)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogInComplete(event: LogInCompleteEvent) {
        system().hideLoading()
        if (event.error == null) {
            trackManager.trackUserIdSet(event.authResult?.payload?.courier?.id)
            presenter.onSuccess()
        } else {
            // Clearing otpResult lets a later successful verification event start login again.
            presenter.getModel().otpResult = null
            trackManager.setErrorText(event.error?.message)
            (event.error as? ApiErrorException)?.let {
                val message = it.errorMessage ?: context?.getString(R.string.caption_server_error) ?: ""
                // An API error with a positive code sends the user back to phone entry and shows a
                // blocking dialog, then returns; otherwise the message is shown as a toast and
                // processing continues.
                it.apiError.code?.takeIf { errorCode -> errorCode > 0 }?.let { _ ->
                    presenter.showPhoneEntry()
                    return showErrorDialog(message)
                }
                showMessage(message)
            }
            // UnauthorizedException with needUpdate shows the store-exit dialog; without it, a
            // non-blank guestToken makes this false, so registration proceeds; every other error
            // is shown.
            val shouldShowError = if (event.error is UnauthorizedException) {
                val exception = event.error as UnauthorizedException
                val error = exception.error
                if (error.needUpdate) {
                    showErrorDialogWithExit(exception.message)
                    true
                } else error.guestToken.isNullOrBlank()
            } else true

            if (shouldShowError) presenter.setErrorMessage(event.error?.message)
            else {
                trackManager.trackRegistrationOpened(preferencesProvider.getString("onboarding_phone", "") ?: "")
                system().showLoading()
                // Same job-application path as proceedAfterLogin; its result arrives in
                // onUpdateJobApplicationStatusComplete.
                authorisationManager.updateJobApplication()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateJobApplicationStatusComplete(event: UpdateJobApplicationEvent) {
        system().hideLoading()
        // Phone entry is restored on both outcomes, so returning from onboarding or an error
        // starts again at the phone step.
        presenter.showPhoneEntry()
        event.error?.let {
            trackManager.trackRegistrationError(preferencesProvider.getString("onboarding_phone", "") ?: "")
            val msg = system().getString(R.string.app_registration_error)
            showMessageOrDefault(null, msg)
        } ?: run {
            // The phone from the event is stored first, so the tracking call below and
            // openOnboardingScreen read the new value.
            preferencesProvider.putString("onboarding_phone", event.onboardingPhone)
            trackManager.trackRegistrationSuccess(preferencesProvider.getString("onboarding_phone", "") ?: "")
            openOnboardingScreen()
        }
    }

    /**
     * The remote config helpers below are read on every call, so a changed attest config takes
     * effect at the next decision point.
     */
    private fun isManualRetryAllowed() = remoteConfig.getAttest().allowManualRetry

    private fun isAttestBlocking() = remoteConfig.getAttest().blockIfAttestProblem

    private fun isServicesBlocking() = remoteConfig.getAttest().blockIfServicesProblem

    private fun isAttestNeeded() = remoteConfig.getAttest().needAttest
}
