/*
 * Shows the user's activeness summary: points, level badge, progress toward the next level, and a
 * horizontal strip of achievements. On attach the fragment injects its dependencies, and the base
 * class then builds the ViewModel through the given factory. onViewCreated binds the views,
 * attaches the adapter and routes each button click to a ViewModel call. It then starts observing.
 * One coroutine loads data once and fills the header from the entry point. A second coroutine
 * collects achievement states while the view is started, and each state switches which of the
 * container, loading view and empty view is shown.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivenessUserInfoFragment : BaseFragment2<ActivenessViewModel>(Layouts.fragment_activeness_user_info) {

    private lateinit var binding: ActivenessUserInfoBinding
    private lateinit var shortAchievementsAdapter: ActivenessAchievementsAdapter

    /**
     * Builds the component from the given context and injects this fragment.
     */
    override fun onAttachContext(appContext: Context) {
        ActivenessComponent
            .create(appContext)
            .inject(this)
    }

    /**
     * Passing this fragment as the owner scopes the ViewModel to the fragment, so it is not shared
     * with the activity or with sibling fragments.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ActivenessViewModel {
        return ViewModelProvider(
            this, viewModelFactory
        )[ActivenessViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding and the adapter are lateinit, so any access to them before this point throws.
        binding = ActivenessUserInfoBinding.bind(view)
        shortAchievementsAdapter = ActivenessAchievementsAdapter()

        binding.rewardsButton.setOnClickListener { onStartClick(it) }
        binding.helpButton.setOnClickListener { onStopClick(it) }
        binding.problemsButton.setOnClickListener { onCloseClick(it) }
        binding.achievementsContainer.setOnClickListener { onRefreshClick(it) }
        binding.allAchievementsButton.setOnClickListener { onShareClick(it) }

        binding.achievementsList.apply {
            adapter = shortAchievementsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.filterButton.setOnClickListener { onOpenFilterClick(it) }

        // Must run after binding and the adapter are set, because both observers write into them.
        observeViewModel()
    }

    private fun onStartClick(view: View) {
        viewModel.onOpenRewards()
    }

    private fun onStopClick(view: View) {
        viewModel.onOpenHelp()
    }

    private fun onCloseClick(view: View) {
        viewModel.onOpenProblems()
    }

    private fun onRefreshClick(view: View) {
        viewModel.onOpenStats()
    }

    private fun onShareClick(view: View) {
        viewModel.onOpenTournaments()
    }

    private fun onOpenFilterClick(view: View) {
        viewModel.dispatch(SealedState.Idle)
    }

    private fun observeViewModel() {
        // This coroutine uses the fragment's lifecycleScope rather than the view's, and its block
        // runs once per launch. A null entryPoint after loadData skips every header update.
        lifecycleScope.launchWhenStarted {
            viewModel.loadData()
            viewModel.entryPoint?.let { item ->
                binding.pointsText.text = resources.getQuantityString(
                    Plurals.activeness_points,
                    item.points,
                    item.points
                )
                updateBadge(item.levelName)

                // The bar is measured relative to the level floor. For example, with min 100, max
                // 300 and points 150, max becomes 200 and progress becomes 50.
                binding.levelProgress.max = item.maxPoints - item.minPoints
                binding.levelProgress.animateProgress(item.points - item.minPoints)
                binding.minPointsText.text = item.minPoints.toString()
                binding.maxPointsText.text = item.maxPoints.toString()
                binding.titleText.text = item.title
                binding.subtitleText.text = item.subtitle
                // The plural form is chosen by points, while the formatted arguments are the range
                // bounds.
                binding.progressText.text = resources.getQuantityString(
                    Plurals.activeness_points_range,
                    item.points,
                    item.minPoints,
                    item.maxPoints
                )
            }
        }
        // canShowEntryPoint is read once per view creation. When it is false, the achievements
        // flow is never collected and all three achievement views stay hidden.
        if (viewModel.canShowEntryPoint) {
            // Collection pauses below STARTED, resumes when the view restarts, and is cancelled
            // when the view is destroyed.
            viewModel.achievementsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
                .onEach { handleState(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            binding.achievementsContainer.setVisible(false)
            binding.loadingView.setVisible(false)
            binding.emptyView.setVisible(false)
        }
        if (viewModel.canShowAchievements()){
            binding.allAchievementsButton.setVisible(true)
        }else{
                binding.allAchievementsButton.setVisible(false)
        }
    }

    private fun handleState(m: AchievementsUiItem) {
        when (m) {
            is AchievementsUiItem.AchievementsItems -> showAchievements(m)
            is AchievementsUiItem.ErrorItem -> showLoading()
            is AchievementsUiItem.Loading -> showEmpty()
        }
    }

    private fun showAchievements(items: AchievementsUiItem.AchievementsItems) {
        shortAchievementsAdapter.submitList(items.achievements)
        // INVISIBLE, unlike GONE, keeps the container's space in the layout while another state
        // shows.
        binding.achievementsContainer.visibility = View.VISIBLE
        binding.loadingView.setVisible(false)
        binding.emptyView.setVisible(false)
    }

    private fun showLoading() {
        binding.achievementsContainer.visibility = View.INVISIBLE
        binding.emptyView.setVisible(false)
        binding.loadingView.setVisible(true)
    }

    private fun showEmpty() {
        binding.achievementsContainer.visibility = View.INVISIBLE
        binding.loadingView.setVisible(false)
        binding.emptyView.setVisible(true)
    }

    // Picks the badge drawable that matches the level name
    private fun updateBadge(value: String) {
        // The level name is matched against localized strings, so the names must match exactly.
        // The first match wins. For example, a name equal to level 3's string picks badge 3, and
        // any unknown name falls back to badge 6.
        val badgeId = when (value) {
            resources.getString(Strings.activeness_level_6) -> R.drawable.activeness_badge_6
            resources.getString(Strings.activeness_level_5) -> R.drawable.activeness_badge_5
            resources.getString(Strings.activeness_level_2) -> R.drawable.activeness_badge_2
            resources.getString(Strings.activeness_level_1) -> R.drawable.activeness_badge_1
            resources.getString(Strings.activeness_level_7) -> R.drawable.activeness_badge_7
            resources.getString(Strings.activeness_level_4) -> R.drawable.activeness_badge_4
            resources.getString(Strings.activeness_level_8) -> R.drawable.activeness_badge_8
            resources.getString(Strings.activeness_level_3) -> R.drawable.activeness_badge_3
            else -> R.drawable.activeness_badge_6
        }

        binding.badgeImage.setImageResource(badgeId)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment receives no bundle state from its caller.
         */
        fun newInstance() = ActivenessUserInfoFragment()
    }
}
