/*
 * Builds the login presenter from services held by the app's service locator, inflates the login
 * layout and passes the answer to the phone permission request back to that presenter.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

/**
 * The login screen: the phone step (LoginView) and the code step (VerificationView) of
 * fragment_login, run by PhoneVerificationPresenter through OnboardingLoginPresenter.
 */
class LoginFragment : AppSystem<OnboardingLoginPresenter>() {

    /**
     * Each dependency is looked up in ServiceLocator2 at creation, and PhoneVerificationPresenter
     * is the only one made new here.
     */
    override fun createPresenter(): OnboardingLoginPresenter {
        return OnboardingLoginPresenter(
            this,
            PhoneVerificationPresenter(),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(ToastNotifier::class.java),
            ServiceLocator2.get(OtpContract::class.java),
            ServiceLocator2.get(RemoteConfig2::class.java)
        )
    }

    /**
     * The answer to the phone permission request that OnboardingLoginPresenter made (10009).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The base class sees the result first, then the login request code is checked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10009) {
            // An empty grantResults counts as refused, as does any denied permission, so [GRANTED,
            // DENIED] passes false and only all-granted passes true.
            presenterView.onPermissionResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    /**
     * attachToRoot is false because the fragment returns the view and the fragment manager adds it
     * to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    companion object
}
