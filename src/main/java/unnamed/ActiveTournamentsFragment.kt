/*
 * Shows the list of active tournaments from a view model's state stream. The fragment injects its
 * dependencies on attach, builds the view model through the injected factory, and wires views in
 * onViewCreated. render turns each state into one visibility layout: loader, list or error. List
 * item clicks and the error view's retry are sent back to the view model.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActiveTournamentsFragment : BaseFragment2<ActiveTournamentsViewModel>(R.layout.fragment_tab_active_tournaments) {

    /**
     * Set in onViewCreated, so it must not be read before the view exists, which render relies on.
     */
    private lateinit var binding: ActiveTournamentsBinding
    private lateinit var activeTournamentsAdapter: TournamentsAdapter2

    companion object {
        fun createInstance(): Fragment = ActiveTournamentsFragment()
    }

    override fun onAttachContext(context: Context) {
        ActivenessComponent.get(context).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ActiveTournamentsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ActiveTournamentsViewModel::class.java)
    }

    /**
     * Leaves only the loader visible, so the list, the empty view and the error view never show on
     * top of it.
     */
    private fun showLoader() {
        changeVisibility(binding.errorView, false)
        changeVisibility(binding.loaderLayout.loaderView, true)
        changeVisibility(binding.recyclerView, false)
        changeVisibility(binding.emptyView, false)
    }

    private fun showError() {
    }

    private fun showTournaments(content: TournamentsState.TournamentsLoaded) {
        // The adapter gets the new list before the list is made visible, so the recycler shows the
        // latest tournaments when it appears.
        activeTournamentsAdapter.submitList(content.tournaments)
        changeVisibility(binding.errorView, false)
        changeVisibility(binding.loaderLayout.loaderView, false)
        changeVisibility(binding.recyclerView, true)
        changeVisibility(binding.emptyView, false)
    }

    private fun render(state: TournamentsState) {
        // Loading is shown for the EmptyState case as well, not only while fetching.
        when (state) {
            is TournamentsState.EmptyState -> showLoader()
            is TournamentsState.ErrorState -> showError()
            is TournamentsState.TournamentsLoaded -> showTournaments(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActiveTournamentsBinding.bind(view)

        activeTournamentsAdapter = TournamentsAdapter2()
        binding.recyclerView.apply {
            adapter = activeTournamentsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        activeTournamentsAdapter.itemClickListener = {
            viewModel.selectTournament(it.id)
        }

        // Retry re-dispatches the Default action rather than calling a dedicated reload method.
        binding.errorView.setOnRepeatClickListener {
            viewModel.dispatch(TournamentsAction.Default)
        }

        // Collection pauses when the view lifecycle drops below STARTED and resumes when it
        // returns to STARTED. The job is cancelled with the view's scope, so render never touches
        // a binding whose view was destroyed.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { render(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
