package unnamed

import androidx.fragment.app.Fragment
import com.evtevex.rider.R

/**
 * The referral form's last step, opened in the form's own container once the application is
 * sent: it says that the application has gone.
 */
class ReferralSuccessScreen : Screen(true, "ReferralSuccessFragment") {
    override fun createFragment(): Fragment = Fragment(R.layout.referral_success)

    companion object {
        @JvmStatic
        fun create() = ReferralSuccessScreen()
    }
}
