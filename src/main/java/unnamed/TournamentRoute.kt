package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The screen of one active tournament (ActiveTournamentsViewModel.selectTournament), by its id. */
object TournamentRoute {
    fun from(tournamentId: Int): Screen = object : Screen(true, "TournamentFragment") {
        override fun getFragmentDestination() =
            FragmentDestination(TournamentFragment::class.java, bundleOf(TournamentFragment.ID to tournamentId))
    }
}

/**
 * One active tournament: its title, dates, reward, where the courier stands and what it scores,
 * as the active tournaments give it.
 */
class TournamentFragment : Fragment(R.layout.item_advantage_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getInt(ID)
        val interactor = ActivenessComponent.get(requireContext()).tournamentsInteractorProvider.get()
        viewLifecycleOwner.lifecycleScope.launch {
            val tournament = runCatching { interactor.getActiveTournaments().tournaments.firstOrNull { it.id == id } }.getOrNull()
                ?: return@launch
            view.findViewById<TextView>(R.id.title).text = tournament.title
            view.findViewById<TextView>(R.id.points).text = tournament.date
            view.findViewById<TextView>(R.id.description).text = getString(R.string.reward_tournaments_text, tournament.reward)
            view.findViewById<TextView>(R.id.details).text = tournament.statusDescription + "\n" + tournament.scaleDescription
        }
    }

    companion object {
        const val ID = "TournamentId"
    }
}

/** Shows or hides a tournaments' tab's view. */
fun changeVisibility(view: View, visible: Boolean) = view.setVisible(visible)
