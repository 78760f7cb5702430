/*
 * Shows a pager of advantages with a dots indicator, a loading view and an empty view that doubles
 * as the error screen with a retry button. onViewCreated wires the pager, dispatches Load and
 * collects the view model's state, and render sends each state to one of three show methods. Every
 * show method sets all four views explicitly, so exactly one of loading, empty or content is
 * visible after any state.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AdvantagesFragment : BaseFragment2<AdvantagesListViewModel>(R.layout.advantages) {

    private val adapter: AdvantagesPagerAdapter by lazy {
        AdvantagesPagerAdapter(context = this)
    }

    /**
     * An Error state lands here: the empty view appears and the adapter is cleared, so no stale
     * pages stay behind the hidden pager.
     */
    private fun showEmpty(binding: AdvantagesBinding) {
        binding.dotsIndicator.visibility = View.INVISIBLE
        binding.viewPager.visibility = View.INVISIBLE
        binding.innerBinding.loadingView.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.VISIBLE
        adapter.setData(listOf())
    }

    private fun showContent(binding: AdvantagesBinding, event: EventState.EventItems) {
        binding.dotsIndicator.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        binding.emptyView.visibility = View.INVISIBLE
        binding.innerBinding.loadingView.visibility = View.INVISIBLE

        adapter.setData(event.advantages)
        // Page index comes from the state, set after the data so the page exists; false skips the
        // scroll animation.
        binding.viewPager.setCurrentItem(event.selectedPage, false)
    }

    private fun showLoading(binding: AdvantagesBinding) {
        binding.dotsIndicator.visibility = View.INVISIBLE
        binding.viewPager.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.INVISIBLE
        binding.innerBinding.loadingView.visibility = View.VISIBLE
        // Clears the adapter as well, so a reload never briefly shows the previous pages.
        adapter.setData(arrayListOf())
    }

    private fun render(binding: AdvantagesBinding, state: EventState) {
        when (state) {
            is EventState.Loading -> showLoading(binding)
            is EventState.EventItems -> showContent(binding, state)
            is EventState.Error -> showEmpty(binding)
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onCloseClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept local and captured by the lambdas below rather than stored in a field.
        val binding = AdvantagesBinding.bind(view)

        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        // Runs each time the view is created, so returning from the back stack loads again.
        viewModel.dispatchAction(AdvantagesAction.Load)

        // Collected only while the view is at least STARTED, stopping and restarting with its
        // lifecycle.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                render(binding, it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // Retry dispatches the same Load as the initial request.
        binding.emptyView.setOnRepeatClickListener {
            viewModel.dispatchAction(AdvantagesAction.Load)
        }
    }


    override fun onAttachContext(appContext: Context) {
        ActivenessComponent.get(appContext).inject(this)
    }


    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AdvantagesListViewModel = ViewModelProvider(this, viewModelFactory).get(
        AdvantagesListViewModel::class.java
    )
    companion object {
        // The fragment is created directly, with no arguments.
        fun newInstance() = object : Screen(
            addToBackStack = true,
            screenKey = "ActivenessAdvantagesFragment"
        ) {
            override fun createFragment() = AdvantagesFragment()
        }
    }
}
