/*
 * Tips menu screen that gets injected from TipsComponent on attach and releases the component on
 * detach. Each resume asks the view model to load data. The view model's state then drives the
 * screen: data fills the menu list, an empty state moves to EmptyTipsFragment, and a start state
 * moves to AddCardFragment with transactions opened. Menu clicks and back navigation are passed on
 * to the view model.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TipsMainFragment : BaseFragment2<TipsMainViewModel>(R.layout.fragment_tips_main) {

    private lateinit var binding : TipsMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns the activity's progress indicator off when the screen is created.
        activity?.setProgressVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate reloads the tips every time the screen comes back
        // to the foreground.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must be set before setupToolbar and observeState, which both read this
        // lateinit field.
        binding = TipsMainBinding.bind(view)
        setupToolbar()

        with(binding.recycler) {
            // Support needs the activity to open; AddCard navigates to a new card screen.
            adapter = TextIconAdapter(object : TextIconAdapter.Listener {
                override fun onItemClick(item: MenuItem) {
                    when (item) {
                        is MenuItem.Support -> viewModel.openSupport(requireActivity())
                        is MenuItem.AddCard -> viewModel.navigateTo(AddCardFragment.newInstance())
                    }
                }
            })
            setVisibleAnimated(true)
        }

        observeState()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so no
        // state reaches a stale binding.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UpdateState2.UpdateDataState -> {
                    with(binding) {
                        // If the adapter is not a BaseListAdapter, the safe cast yields null and
                        // the list is not submitted.
                        toolbar.setVisibleAnimated(true)
                        (recycler.adapter as? BaseListAdapter<MenuItem>)?.submitList(state.data)
                    }
                }
                is UpdateState2.EmptyState -> {
                    // No tips leaves this screen for the empty-tips screen.
                    viewModel.navigateTo(EmptyTipsFragment.newInstance(), true)
                }
                is UpdateState2.StartState -> {
                    // The start state sends the user to add a card, with transactions opened
                    // afterwards.
                    viewModel.navigateTo(AddCardFragment.newInstance(isNeedOpenTransactions = true), true)
                }
            }
        }
    }

    override fun onAttachContext(appContext: Context) {
        // Paired with TipsComponent.release in onDetachCleanup.
        TipsComponent.get(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsMainViewModel {
        // The view model is scoped to this fragment through the injected factory.
        return ViewModelProvider(this, viewModelFactory).get(TipsMainViewModel::class.java)
    }

    override fun onDetachCleanup() {
        TipsComponent.release()
    }

    override fun navigateBack() {
        // Toolbar navigation and back both go through the view model.
        viewModel.onBackPressed()
    }

    companion object {

        fun createScreen(): Screen = object : Screen(true, "TipsMainFragment") {
            // Each call creates a new fragment instance.
            override fun createFragment(): Fragment = TipsMainFragment()
        }
    }
}
