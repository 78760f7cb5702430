package unnamed

import androidx.fragment.app.Fragment

/**
 * The registry's [OnboardingNavigator]: a new courier's onboarding, which the login opens in
 * MiscActivity; its first screen is the application form.
 */
class OnboardingFeature : OnboardingNavigator {
    override val fragment: Fragment
        get() = OnboardingLocationFragment()

    override val title: String = "OnboardingLocationFragment"
}
