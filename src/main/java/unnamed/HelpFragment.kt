package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The activeness help (ActivenessViewModel.onOpenHelp): the remote config's texts on the delivery
 * league, how the points work and how to use the bonuses.
 */
class HelpFragment : Fragment(R.layout.info_sheet) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val help = requireContext().getDependencyFromContext(ScreenComponent::class).getScreenFlow()?.activenessHelp
        view.findViewById<TextView>(R.id.info_first).text = help?.deliveryLeagueDescription
        view.findViewById<TextView>(R.id.info_second).text = help?.howItWorksDescription
        view.findViewById<TextView>(R.id.info_third).text = help?.howToUseBonusesDescription
    }

    companion object {
        fun newInstance(): Screen = object : Screen(true, "HelpFragment") {
            override fun createFragment(): Fragment = HelpFragment()
        }
    }
}
