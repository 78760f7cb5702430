/*
 * Shows one achievement's details in a swipeable pager with a dots indicator, switching between a
 * shimmer placeholder, an error view and the content as the view model emits events. onViewCreated
 * binds the layout, reads the required achievement code from the arguments, asks the view model to
 * load it and then collects its state, routing each event through render to one of three show
 * methods. newInstance writes the same "AchievementCode" key that onViewCreated reads, so the two
 * must stay in sync.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AchievementDetailsFragment :
    BaseFragment2<ActivenessAchievementDetailViewModel>(R.layout.achievement_details) {

    /**
     * Assigned in onViewCreated before state collection starts, so every show method can rely on
     * it being set.
     */
    private lateinit var binding: ScreenBinding

    /**
     * Built on first access in onViewCreated, with the fragment itself as its host.
     */
    private val adapter: AchievementDetailAdapter by lazy {
        AchievementDetailAdapter(context = this)
    }

    private fun showContent(event: AchievementEvent.EventItems) {
        binding.innerBinding.shimmerLayout.setVisibleAnimated(false)
        binding.errorView.setVisibleAnimated(false)
        // Data goes in before the page jump, so the target page exists when setCurrentItem runs.
        adapter.setData(event.achievementDetail)
        // A page a group of levels: group numbers start at 1 and pages at 0, so group 2 opens page
        // 1, without a scroll animation.
        binding.viewPager.setCurrentItem(event.achievementDetail.achievement.group - 1, false)
    }

    private fun showError() {
        binding.innerBinding.shimmerLayout.setVisibleAnimated(false)
        binding.errorView.setVisibleAnimated(true)
    }

    private fun showLoading() {
        binding.innerBinding.shimmerLayout.setVisibleAnimated(true)
        binding.errorView.setVisibleAnimated(false)
    }

    /**
     * EmptyEvent means nothing has arrived yet, so it shows the shimmer rather than an empty
     * screen.
     */
    private fun render(event: AchievementEvent) {
        when (event) {
            is AchievementEvent.EmptyEvent -> showLoading()
            is AchievementEvent.EventItems -> showContent(event)
            is AchievementEvent.ErrorState -> showError()
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ScreenBinding.bind(view)
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        // A fragment opened without the code fails at view creation instead of showing a blank
        // screen.
        val achievementCode =
            requireArguments().getString("AchievementCode")
                ?: throw  IllegalArgumentException("Empty Arguments")

        viewModel.sendAction(AchievementAction.ShowAchievementDetail(achievementCode))

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        // Retry resends the same load action with the code captured above.
        binding.errorView.setOnRepeatClickListener {
            viewModel.sendAction(AchievementAction.ShowAchievementDetail(achievementCode))
        }

        // Collects only while the view is at least STARTED; collection stops when the view's
        // lifecycle stops and restarts with it.
        viewModel.getState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                render(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent.get(appContext).inject(this)
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment, not just its view.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ActivenessAchievementDetailViewModel = ViewModelProvider(this, viewModelFactory).get(
        ActivenessAchievementDetailViewModel::class.java
    )

    companion object {

        // Each call builds a fresh screen that is added to the back stack and carries the id as
        // its only argument.
        fun newInstance(id: String) = object : Screen(
            addToBackStack = true,
            screenKey = "ActivenessAchievementDetailFragment"
        ) {
            override fun getFragmentDestination() =
                FragmentDestination(
                    fragmentClass = AchievementDetailsFragment::class.java,
                    arguments = bundleOf("AchievementCode" to id)
                )
        }
    }
}
