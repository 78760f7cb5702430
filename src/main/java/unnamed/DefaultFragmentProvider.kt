package unnamed

import androidx.fragment.app.Fragment

/**
 * The problems feature as the app's registry hands it out: the list of problems a courier can
 * report, and the screen for describing one of them in text.
 */
class DefaultFragmentProvider : FragmentProvider2 {

    override fun getFragment(folder: TextProblemModel): Fragment = TextProblemFragment.newInstance(folder)

    override fun getDefaultFragment(): Fragment = ProblemsFragment()

    override fun getTitle(): String = "ProblemsFragment"

    override fun getNavigator(): Screen = object : Screen(true, "ProblemsFragment") {
        override fun createFragment(): Fragment = ProblemsFragment()
    }

    override fun getNavigatorFor(folder: TextProblemModel): Screen = TextProblemFragment.createScreen(folder)
}
