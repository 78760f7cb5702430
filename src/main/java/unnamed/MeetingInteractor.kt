package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The meeting screen's data, as MeetingViewModel reads it: the meeting's address, fetched
 * from the backend by the application's phone and kept in the onboarding preferences, the remote
 * config's contacts, the additional documents' upload work and the screen's tracking.
 */
class MeetingInteractor internal constructor(
    private val context: Context,
    private val repo: OnboardingRepo,
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig2,
    private val trackManager: TrackManager
) {
    /** The application's phone. */
    val phone: String
        get() = preferences.getString("onboarding_phone", "").orEmpty()

    /** The meeting's address, once loaded. */
    val addressName: String
        get() = preferences.getString("onboarding_address", "").orEmpty()

    /** The support chat's link, which the screen copies. */
    val addressText: String
        get() = remoteConfig.onboardingFeature.telegramUrl

    /** The support number, which the screen copies. */
    fun savedAddress(): String = remoteConfig.onboardingFeature.contactPhone

    suspend fun loadAddress(): String {
        val address = repo.getAddress(phone).address
        preferences.putString("onboarding_address", address)
        return address
    }

    fun additionalInfos(type: String): LiveData<MutableList<WorkInfo>> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(type)

    /** The offer is agreed: the meeting screen has nothing left to do. */
    fun isCameraReady(): Boolean = preferences.getBoolean("offer_agreement", false)

    fun isMapAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun start() = trackManager.trackOnboardingFinished()

    fun primaryWithAddress() = trackManager.trackSupportCall(phone, "meeting_chat")

    fun primaryWithoutAddress() = trackManager.trackSupportCall(phone, "meeting_address_chat")

    fun secondaryWithAddress() = trackManager.trackSupportCall(phone, "meeting_call")

    fun secondaryWithoutAddress() = trackManager.trackSupportCall(phone, "meeting_address_call")

    fun tertiaryWithAddress() = trackManager.trackSupportCall(phone, "meeting_number")

    fun tertiaryWithoutAddress() = trackManager.trackSupportCall(phone, "meeting_address_number")

    fun onResumed() = trackManager.trackRegistrationStep(phone, 4)

    fun onDestroyed() = trackManager.trackDocumentsOpened()

    fun onStopped() = trackManager.trackRegistrationStep(phone, 5)
}
