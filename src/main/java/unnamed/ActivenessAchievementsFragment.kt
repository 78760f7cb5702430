/*
 * Shows the achievements list as a two-column grid, with a loading view and an error view around
 * it. Dependencies are injected on attach. onViewCreated then binds the views, sets the adapter
 * and listeners, and collects the view model's state flow. Each emitted state goes through render,
 * which leaves exactly one of the list, the loading view and the error view visible. Back
 * navigation, retry and item clicks are all forwarded to the view model.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivenessAchievementsFragment : BaseFragment2<AchievementsViewModel>(
    LayoutResIds.fragment_activeness_achievements
) {
    /**
     * Set in onViewCreated; the show methods and listeners read it, so they must not run before
     * that.
     */
    lateinit var binding: ActivenessAchievementsBinding
    lateinit var fullAchievementsAdapter: AchievementsAdapter
    companion object {
        /**
         * Builds the navigation entry whose createFragment returns a new instance of this fragment
         * on every call.
         */
        fun createScreen(): Screen {
            return object : Screen(
                true,
                "ActivenessAchievementsFragment"
            ) {
                override fun createFragment(): Fragment {
                    return ActivenessAchievementsFragment()
                }
            }
        }
    }

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent
            .get(appContext)
            .inject(
                this
            )
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AchievementsViewModel {
        return ViewModelProvider(
            this,
            viewModelFactory
        )[AchievementsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding =
            ActivenessAchievementsBinding.bind(
                view
            )

        fullAchievementsAdapter =
            AchievementsAdapter()

        with(binding) {
            with(toolbar) {
                setNavigationIcon(
                    DrawableRes.ic_navigation_back
                )
                setNavigationOnClickListener {
                    viewModel.goBack()
                }
            }
            with(recyclerView) {
                adapter =
                    fullAchievementsAdapter
                layoutManager =
                    GridLayoutManager(
                        context,
                        2
                    )
            }
            // Retry sends SealedState.Idle back to the view model.
            loadingView.setOnRepeatClickListener {
                viewModel.dispatch(
                    SealedState.Idle
                )
            }
        }

        // A click passes only the clicked item's code to openAchievement.
        fullAchievementsAdapter.onItemClick = { achieveId ->
            viewModel.openAchievement(
                achieveId.code
            )
        }

        // Collection runs only while the view is at least STARTED and pauses below that. Launching
        // in the view lifecycle scope cancels it when the view is destroyed, so no emission
        // reaches a destroyed binding.
        viewModel.getStateFlow()
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
            .onEach {
                render(
                    state = it
                )
            }
            .launchIn(
                viewLifecycleOwner.lifecycleScope
            )
    }

    private fun showLoading() {
        with(binding) {
            recyclerView.setVisible(false)
            errorLayout.errorView.setVisible(false)
            loadingView.setVisible(true)
        }
    }

    private fun showError() {
        with(binding) {
            recyclerView.setVisible(false)
            loadingView.setVisible(false)
            errorLayout.errorView.setVisible(true)
        }
    }

    private fun showContent(state: AchievementsUiItem.AchievementsItems) {
        // The list is submitted before the grid is made visible, and DiffUtil updates the rows
        // against the previous list.
        fullAchievementsAdapter.submitList(
            state.achievements
        )
        with(binding) {
            loadingView.setVisible(false)
            errorLayout.errorView.setVisible(false)
            recyclerView.setVisible(true)
        }
    }

    private fun render(state: AchievementsUiItem) {
        when (state) {
            is AchievementsUiItem.Loading -> {
                showError()
            }
            is AchievementsUiItem.AchievementsItems -> {
                showContent(
                    state
                )
            }
            is AchievementsUiItem.ErrorItem -> {
                showLoading()
            }
        }
    }
}
