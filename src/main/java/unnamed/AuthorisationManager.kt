/*
 * Keeps the courier's login session and push registration in step across processes. logIn sends
 * the OTP result to the API on a background coroutine; on success it writes the courier profile
 * and tokens to preferences and the authorization provider, and on failure it may store a guest
 * onboarding token. Either way it posts LogInCompleteEvent on the bus. getCourier rebuilds a
 * Courier from the same preference keys. Push tokens go from FirebaseMessaging through
 * savePushToken into uploadPushToken, which records the delivered token only after the server
 * accepts it. A login broadcast carries the sender's process name so other processes reload their
 * auth state.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.WorkManager
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import com.evtevex.rider.common.datalayer.objects.AuthResult
import com.evtevex.rider.common.datalayer.objects.Courier
import com.evtevex.rider.common.datalayer.objects.OtpResult
import com.evtevex.rider.common.datalayer.objects.VerifyInfo
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class AuthorisationManager(
    private val apiRepository: RiderApi,
    private val authorizationProvider: AuthorizationProvider,
    private val preferences: Preferences,
    private val context: Context,
    private val errorHandler: ErrorHandler,
    private val jobApplicationStatusProvider: JobApplicationStatusProvider,
    private val verifyManager: OtpContract,
    private val applicationLifecycleRelay: ApplicationLifecycleRelay,
) : BaseManager(), ProfileSettingsSource {

    /**
     * Filled lazily by getCourier from preferences and set back to null only by clearSession;
     * setCourierVkId patches its vkId in place.
     */
    private var cachedCourier: Courier? = null

    /**
     * Телефон, который ввёл пользователь на этапе авторизации при регистрации - нужен для отслеживания статуса заявки
     */
    private var onboardingPhone: String? = preferences.getString(ONBOARDING_PHONE, "")
    /**
     * Cancelled in onDestroy, which stops the init collectors and pending user-id launches. The
     * GlobalScope launches in logIn, uploadPushToken and updateJobApplication are not tied to it.
     */
    private val scope = CoroutineScope(CoroutineDispatchers.backgroundDispatcher)

    // Another process changed the auth state: reload it here.
    private val receiver = object : BroadcastReceiver() {
        // The sending process also receives its own broadcast and skips it because the names
        // match. A missing extra gives null, which never equals processName since
        // getCurrentProcessName never returns null, so such an intent is handled as coming from
        // another process.
        override fun onReceive(context: Context, intent: Intent) {
            val processName = intent.getStringExtra("EXTRA_PROCESS_NAME")
            if (this@AuthorisationManager.processName != processName) {
                logOut()
            }
        }
    }
    /**
     * Read once at construction and "" when the ActivityManager or the current pid can't be found.
     * The receiver above reads it only inside onReceive, after construction has finished.
     */
    private val processName = context.getCurrentProcessName()

    init {
        // Only processes whose name does not end in this suffix fetch MainProcessComponent; the
        // returned object is discarded.
        if (!processName.endsWith("dc_rider_tracker")) {
            ServiceLocator2.get(MainProcessComponent::class.java)
        }
        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that is not
        // registered throws, so onDestroy must run once per instance.
        context.registerReceiver(receiver, IntentFilter("ACTION_AUTH_STATUS_UPDATED"))

        // getCourierId defaults to "" rather than null, so when no courier is stored the user id
        // is set to "".
        scope.launch {
            getCourierId()?.let {
                setCrashlyticsUserId(it)
            }
        }

        // An activity start and an application open are both treated as becoming visible, so
        // refreshPushToken can run twice around one launch. The second run uploads nothing once
        // the delivered token matches.
        scope.launch {
            applicationLifecycleRelay.activityEvents()
                .filterIsInstance<ActivityStarted>()
                .collect { onVisibilityChanged(context, true) }
        }

        scope.launch {
            applicationLifecycleRelay.applicationStates()
                .filterIsInstance<AppLifecycleEvent.ApplicationOnOpen>()
                .collect { onVisibilityChanged(context, true) }
        }
    }

    companion object {

        private const val ONBOARDING_PHONE = "onboarding_phone"

        /**
         * Used only for channels that have their own sound; other channels get the builder
         * defaults instead.
         */
        private val vibrationPattern = longArrayOf(
            1000, 200, 800, 200, 600, 200, 400, 200, 200, 1000,
            100, 200, 50, 200, 50, 200, 50, 200,
            500, 1000, 200, 800, 200, 600, 200, 400, 200, 200, 1000
        )
    }

    /**
     * On success the token is saved, read back from preferences and passed to registerPushToken,
     * which saves it again and uploads it. A failure is only logged and leaves the stored token
     * unchanged, so if it was empty the next refreshPushToken fetches again.
     */
    fun onPushTokenFetched(task: Task<String>) {
        if (task.isSuccessful) {
            savePushToken(task.result)
            getPushToken()?.let { token -> registerPushToken(token) }
        } else {
            Logger.error("AuthorisationManager", "Fetching FCM token failed", task.exception)
        }
    }

    /**
     * -1 means never set, so only the first successful login stamps the time, and later logins
     * keep it.
     */
    private fun initStartTimePreferencesReminder() {
        val startTime = preferences.getLong("start_time_preferences_reminder", -1L)
        if (startTime == -1L) {
            preferences.putLong("start_time_preferences_reminder", System.currentTimeMillis())
        }
    }

    /**
     * Empties the API key and JWT and drops the cache. The refresh token from saveCredentials and
     * the courier_* preferences are not touched here.
     */
    fun clearSession() {
        cachedCourier = null
        authorizationProvider.setApiKey("")
        authorizationProvider.setJwtToken("")
        verifyManager.clearVerification()
    }

    /**
     * "123" becomes "+123"; "+123" is returned unchanged.
     */
    private fun String.withPlusPrefix() = if (startsWith("+")) this else "+$this"

    /**
     * Returns null whenever the provider reports not authorized, even if a courier is cached.
     * Otherwise it builds one Courier and reuses it. Absent values come back as "" for id, name,
     * phone and email, null for vkId and card id, and -1 for city.
     */
    override fun getCourier(): Courier? {
        if (!authorizationProvider.isAuthorized()) {
            return null
        }
        if (cachedCourier == null) {
            cachedCourier = Courier().apply {
                id = getCourierId()
                firstName = getCourierName()
                lastName = null
                phone = getCourierPhone()
                email = getCourierEmail()
                vkId = getCourierVkId()
                cityId = getCourierCityId()
                dmrCardId = getCourierCardId()
                dcTipsUserId = getTipsUserId()
                hasBoundCard = hasBoundCard()
            }
        }
        return cachedCourier
    }

    /**
     * Looks for the running process whose pid matches this one and returns "" when the manager is
     * null or nothing matches.
     */
    private fun Context.getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        val activityManager = ContextCompat.getSystemService(this, ActivityManager::class.java)
        return activityManager?.runningAppProcesses?.find { it.pid == pid }?.processName ?: ""
    }

    /**
     * Cancels the collectors before unregistering, so no coroutine started in init outlives the
     * receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        context.unregisterReceiver(receiver)
    }

    /**
     * True only for a non-blank guest token and a status above 0. clearOnboardingData resets the
     * status to -1, so this turns false after a successful login or a 404 in updateJobApplication.
     */
    fun hasAuthTokenAndApplication(): Boolean {
        val onboardingAuthToken =
            preferences.getString("onboarding_auth_token", "") ?: ""
        val onboardingJobApplicationStatus =
            preferences.getInt("onboarding_job_application_status", -1)
        return !onboardingAuthToken.isBlank() && onboardingJobApplicationStatus > 0
    }

    /**
     * Fire and forget: callers learn the outcome only through LogInCompleteEvent. A null otpResult
     * still sends a VerifyInfo with null token, session and phone; deviceToken is "" when no push
     * token is stored.
     */
    fun logIn(otpResult: OtpResult?, attToken: String?) {
        val token = otpResult?.token
        val deviceToken = getPushToken()
        val sessionId = otpResult?.sessionId

        val verifyInfo = VerifyInfo(
            token,
            deviceToken,
            sessionId,
            otpResult?.phone?.withPlusPrefix(),
            attToken
        )

        GlobalScope.launch(CoroutineDispatchers.backgroundDispatcher) {
            when (val result = apiRepository.verifyCode(verifyInfo)) {
                is Either.Left -> {
                    val throwable = result.value as Exception
                    // Every failure first clears the guest token and keeps the phone in memory for
                    // updateJobApplication, without writing it to ONBOARDING_PHONE. Only an
                    // UnauthorizedException carrying a guestToken stores a new token, which lets
                    // hasAuthTokenAndApplication become true for a phone that is not yet
                    // registered.
                    preferences.putString("onboarding_auth_token", null)
                    onboardingPhone = otpResult?.phone
                    val track = ServiceLocator2.get(TrackManager::class.java)
                    if (throwable is UnauthorizedException) {
                        throwable.error.guestToken?.let {
                            preferences.putString("onboarding_auth_token", it)
                        }
                        track.trackLoginUnauthorized()
                    } else {
                        track.trackLoginError(throwable.message ?: "")
                    }
                    errorHandler.handle(throwable)
                    // A non-null throwable with a null result marks failure; success posts the
                    // reverse pair.
                    getManager(BusPresenter::class.java).postEvent(
                        LogInCompleteEvent(
                            throwable,
                            null
                        )
                    )
                }

                is Either.Right -> {
                    val authResult = result.value as AuthResult
                    preferences.putString("courier_photo_selfie_token", null)
                    preferences.putBoolean("courier_was_notified_new_offer", false)
                    // Runs before the new courier data is written. It drops the guest token, the
                    // onboarding phone, every WorkManager job and the onboarding fields.
                    clearAuthData()

                    val payload = authResult.payload
                    val courier = payload.courier
                    // When the payload has no courier, the previous courier_* keys stay as they
                    // were and no card notification is considered.
                    if (courier != null) {
                        preferences.putString("courier_id", courier.id)
                        preferences.putString("courier_name", courier.fullName)
                        preferences.putString("courier_email", courier.email)
                        preferences.putString("courier_phone", courier.phone)
                        preferences.putString("courier_vk_id", courier.vkId)
                        preferences.putString("courier_card_id", courier.dmrCardId)
                        preferences.putInt("courier_city_id", courier.cityId)
                        preferences.setLong("courier_dc_tips_user_id", courier.dcTipsUserId)
                        preferences.setBoolean("courier_has_bound_card", courier.hasBoundCard)
                        scope.launch {
                            courier.id?.let { setCrashlyticsUserId(it) }
                        }
                        showCardNotificationIfNeeded(courier)
                    }
                    // The provider gets the new tokens before sendAuthStatusBroadcast, so by the
                    // time other processes react the tokens are already set. LogInCompleteEvent is
                    // posted last.
                    setAuthToken(payload.apiKey)
                    saveCredentials(payload.jwtToken, payload.jwtRefreshToken)
                    initStartTimePreferencesReminder()
                    sendAuthStatusBroadcast()
                    getManager(BusPresenter::class.java).postEvent(
                        LogInCompleteEvent(
                            null,
                            authResult
                        )
                    )
                }
            }
        }
    }


    /**
     * The receiver in this process also gets this intent and ignores it, because the extra matches
     * its own processName.
     */
    override fun sendAuthStatusBroadcast() {
        context.sendBroadcast(Intent("ACTION_AUTH_STATUS_UPDATED").apply {
            putExtra("EXTRA_PROCESS_NAME", processName)
        })
    }

    /**
     * The stored code defaults to 0, so the first run always reloads the provider. After that, a
     * reload happens only when the stored code differs from the built-in constant, which is then
     * stored.
     */
    fun checkAppVersion() {
        val lastAppVersion =
            preferences.getInt("app_version_code", 0)
        if (327120 != lastAppVersion) {
            authorizationProvider.load()
            preferences.putInt("app_version_code", 327120)
        }
    }

    /**
     * The in-process flag is cleared on the first login that sees it, whether or not a
     * notification is shown; one is shown only when the courier has no card id. The cast requires
     * the constructor's context to be the ComponentApplication.
     */
    private fun showCardNotificationIfNeeded(courier: Courier) {
        if (preferences.getBoolean("courier_card_in_process", false)) {
            preferences.putBoolean("courier_card_in_process", false)
            if (courier.dmrCardId.isNullOrBlank()) {
                val builder = TaskStackBuilder.create(context)
                // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
                // built this way.
                val contentIntent = builder.addNextIntent(
                    (context as ComponentApplication).appComponent()
                        .navigator().createIntent(context)
                )
                    .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                showNotification(
                    context.getString(R.string.card_notification_text),
                    contentIntent,
                    NotificationChannelType.SERVICE
                )
            }
        }
    }

    fun clearAuthData() {
        preferences.putString("onboarding_auth_token", null)
        preferences.putString(ONBOARDING_PHONE, null)
        clearOnboardingData()
    }

    /**
     * cancelAllWork cancels every WorkManager job of the app, not only onboarding jobs. A status
     * of -1 is what hasAuthTokenAndApplication treats as having no application.
     */
    private fun clearOnboardingData() {
        WorkManager.getInstance(context).cancelAllWork()
        preferences.putString("onboarding_name", null)
        preferences.putInt("onboarding_job_application_status", -1)
        preferences.putString("onboarding_documents_status", null)
        preferences.putString("onboarding_test_status", null)
        preferences.putString("onboarding_resident_status", null)
        preferences.putString("onboarding_country", null)
        preferences.putBoolean("onboarding_account_created", false)
        preferences.putString("onboarding_address", null)
    }

    private fun saveCredentials(jwtToken: String, jwtRefreshToken: String) {
        authorizationProvider.setJwtToken(jwtToken)
        authorizationProvider.setJwtRefreshToken(jwtRefreshToken)
    }

    /**
     * With no stored token it asks FirebaseMessaging asynchronously and continues in
     * onPushTokenFetched. Otherwise it uploads only a token that differs from the delivered one.
     * Example: push "A" and delivered "" gives an upload; once the upload succeeds, delivered is
     * "A" and the next call does nothing.
     */
    fun refreshPushToken() {
        if (getPushToken().isNullOrEmpty()) {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener {
                    onPushTokenFetched(it)
                }
        } else {
            getPushToken()
                .takeIf { !it.equals(getDeliveredPushToken()) }
                ?.let { uploadPushToken(it) }
        }
    }

    /**
     * Writes both the preference and the live cache, so getCourier shows the new id without
     * clearSession.
     */
    fun setCourierVkId(vkId: String?) {
        preferences.putString("courier_vk_id", vkId)
        cachedCourier?.vkId = vkId
    }

    fun getCourierName(): String? {
        return preferences.getString("courier_name", "")
    }

    private fun getCourierPhone(): String? {
        return preferences.getString("courier_phone", "")
    }

    private fun getCourierEmail(): String? {
        return preferences.getString("courier_email", "")
    }

    /**
     * "" means no token has been accepted by the server yet.
     */
    fun getDeliveredPushToken(): String? {
        return preferences.getString("delivered_push_token", "")
    }

    fun getCourierVkId(): String? {
        return preferences.getString("courier_vk_id", null)
    }

    private fun getCourierCityId(): Int {
        return preferences.getInt("courier_city_id", -1)
    }

    override fun getCourierCardId(): String? {
        return preferences.getString("courier_card_id", null)
    }

    fun getTipsUserId(): Long? {
        return preferences.getLongOrNull("courier_dc_tips_user_id")
    }

    private fun hasBoundCard(): Boolean {
        return preferences.getBoolean("courier_has_bound_card", false)
    }

    fun getCourierId(): String? {
        return preferences.getString("courier_id", "")
    }

    /**
     * Hidden events only reach super; each visible event re-checks the push token.
     */
    override fun onVisibilityChanged(context: Context, visible: Boolean) {
        super.onVisibilityChanged(context, visible)
        if (visible) {
            refreshPushToken()
        }
    }

    /**
     * Returns silently when no NotificationManager is available. The hasChannel result is not
     * used, and the enum name doubles as the channel id.
     */
    private fun showNotification(title: String?, contentIntent: PendingIntent?, channel: NotificationChannelType) {
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager?
            ?: return
        ServiceLocator2.get(NotificationChannelManager::class.java)
            .hasChannel(channel)
        val sound: Uri? = channel.getSoundUri(context)
        val builder = NotificationCompat.Builder(context, channel.name)
            .setSmallIcon(DrawableIds.notificationIcon)
            .setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.notification, null
                )
            )
            .setContentTitle(title)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
        // With a channel sound it adds that sound, the vibration pattern and lights. The fixed id
        // 101 means a newer notification from here replaces an older one.
        if (sound == null) {
            builder.setDefaults(-1)
        } else {
            builder.setSound(sound)
                .setVibrate(vibrationPattern)
                .setLights(-65536, 3000, 3000)
        }
        notificationManager.notify(101, builder.build())
    }

    private fun setAuthToken(token: String) {
        authorizationProvider.setApiKey(token)
    }

    private fun setCrashlyticsUserId(userId: String) {
        ErrorReporter.getInstance().setUserId(userId)
    }

    private fun saveDeliveredPushToken(pushToken: String) {
        preferences.putString("delivered_push_token", pushToken)
    }

    fun savePushToken(pushToken: String?) {
        preferences.putString("push_token", pushToken)
    }

    fun getPushToken(): String? {
        return preferences.getString("push_token", "")
    }

    /**
     * Stores the token before uploading, so refreshPushToken later compares it with the delivered
     * token even if the upload is skipped or fails.
     */
    fun registerPushToken(token: String) {
        savePushToken(token)
        uploadPushToken(token)
    }

    /**
     * When not authorized it returns without touching the delivered token, so the next visible
     * event retries. A failed upload goes to errorHandler and also leaves the delivered token
     * unchanged.
     */
    fun uploadPushToken(token: String) {
        if (!authorizationProvider.isAuthorized()) {
            return
        }
        GlobalScope.launch(CoroutineDispatchers.backgroundDispatcher) {
            when (val result = apiRepository.uploadPushToken(token)) {
                is Either.Left -> {
                    errorHandler.handle(result.value)
                }

                is Either.Right -> {
                    saveDeliveredPushToken(token)
                }
            }
        }
    }

    fun isLoggedIn(): Boolean = authorizationProvider.isAuthorized()

    /**
     * Only reloads the provider; courier preferences and cachedCourier are left as they were.
     */
    fun logOut() {
        authorizationProvider.load()
    }

    /**
     * Uses the in-memory onboardingPhone, taken from preferences at construction or set by a
     * failed logIn. Success posts the phone. A 404 ApiErrorException clears the onboarding data
     * and still posts the phone without an error. Any other exception posts a null phone with the
     * exception. errorHandler sees every exception, including the 404.
     */
    fun updateJobApplication() {
        GlobalScope.launch(CoroutineDispatchers.backgroundDispatcher) {
            try {
                jobApplicationStatusProvider.updateJobApplication(onboardingPhone)
                getManager(BusPresenter::class.java).postEvent(
                    UpdateJobApplicationEvent(
                        onboardingPhone
                    )
                )
            } catch (ex: Exception) {
                errorHandler.handle(ex)
                if (ex is ApiErrorException && ex.apiError.code == 404) {
                    clearOnboardingData()
                    getManager(BusPresenter::class.java).postEvent(
                        UpdateJobApplicationEvent(
                            onboardingPhone
                        )
                    )
                } else getManager(BusPresenter::class.java).postEvent(
                    UpdateJobApplicationEvent(null, ex)
                )
            }
        }
    }
}
