package unnamed

import androidx.fragment.app.Fragment

/**
 * The onboarding feature: the screen a newly registered courier goes through.
 */
interface OnboardingNavigator {
    val fragment: Fragment

    val title: String
}
