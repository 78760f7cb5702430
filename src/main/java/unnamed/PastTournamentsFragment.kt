/*
 * Shows a list of past tournaments from a view model's state flow. Dependencies are injected when
 * the fragment attaches, and the view model comes from the supplied factory. onViewCreated first
 * binds the views and wires the adapter and retry button, and only then starts collecting state.
 * Each state goes to handleState, which picks one of the show methods to set which views are
 * visible.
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

class PastTournamentsFragment :
    BaseFragment2<PastTournamentsViewModel>(R.layout.fragment_past_tournaments) {

    companion object {
        fun newInstance(): Fragment {

            return PastTournamentsFragment()
        }
    }

    lateinit var tournamentsAdapter: TournamentsAdapter

    private lateinit var binding: PastTournamentsBinding

    override fun onAttachContext(appContext: Context) {
        // Injection happens on attach, before any view exists.
        ActivenessComponent.get(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): PastTournamentsViewModel {
        // Scoping the provider to this fragment returns the same view model instance on each call
        // for this fragment.
        return ViewModelProvider(this, viewModelFactory)[PastTournamentsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before state collection starts, because every show method reads
        // it.
        binding = PastTournamentsBinding.bind(view)
        tournamentsAdapter = TournamentsAdapter()
        with(binding) {
            recyclerView.adapter = tournamentsAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Clicks on past tournaments are ignored
            tournamentsAdapter.onItemClickListener = { achieveId -> }
            errorView.setOnRepeatClickListener {
                // Retry sends the Default action back to the view model.
                viewModel.dispatch(TournamentsAction.Default)
            }
        }
        // Collection runs only while the view lifecycle is at least STARTED. It is tied to the
        // view's scope, so it ends when the view is destroyed.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showError() {
        // The error state leaves the current views unchanged
    }

    private fun showLoading() {
        with(binding) {
            errorView.setVisibleAnimated(false)
            // In the loading display only the header's loading view is visible.
            headerBinding.loadingView.setVisibleAnimated(true)
            recyclerView.setVisibleAnimated(false)
            contentLayout.setVisibleAnimated(false)
        }
    }

    private fun showTournaments(state: TournamentsState.TournamentsLoaded) {
        with(binding) {
            // The new list goes to the adapter, and then only the recycler view is shown. The
            // content layout stays hidden here as well.
            tournamentsAdapter.submitList(state.tournaments)
            errorView.setVisibleAnimated(false)
            headerBinding.loadingView.setVisibleAnimated(false)
            recyclerView.setVisibleAnimated(true)
            contentLayout.setVisibleAnimated(false)
        }
    }

    private fun handleState(state: TournamentsState) {
        when (state) {
            is TournamentsState.EmptyState -> showLoading()
            is TournamentsState.TournamentsLoaded -> showTournaments(state)
            is TournamentsState.ErrorState -> showError()
        }
    }
}
