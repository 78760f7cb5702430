/*
 * Builds a screen with a tab pager, a toolbar carrying a back button and an info menu item, and a
 * bottom sheet of info text, and reports each user action to the view model. Dependencies are
 * injected on attach, and the view model is created scoped to this fragment. onViewCreated binds
 * the layout, wires the pager and then the toolbar, and tells the view model the screen opened
 * only after both are ready. The tab listener and the info sheet both read their texts from string
 * arrays or the view model, indexed by tab position or fetched on demand.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A main fragment containing the [TabLayout] and [ViewPager2].
 */
class MainFragment : BaseFragment2<MainViewModel>(R.layout.fragment_main),
    Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onViewCreated; setupToolbar reads it, so it must not run before the view is
     * created.
     */
    private lateinit var binding: MainBinding

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): MainViewModel {
        // With this fragment as owner, the same instance is returned on repeated calls and
        // survives configuration changes for this fragment.
        return ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Does nothing when the fragment is not attached to an activity.
        activity?.setProgressVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MainBinding.bind(view)
        // The pager is wired first, then the toolbar; onScreenOpened is sent only after both are
        // set up.
        setupViewPager(binding)
        setupToolbar()
        viewModel.onScreenOpened()
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.main_menu)
            setOnMenuItemClickListener(this@MainFragment)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                viewModel.onBackClicked()
                // The view model hears about the back click before navigation leaves the screen.
                navigateBack()
            }
        }
    }


    fun setupViewPager(binding: MainBinding) {
        val mainTitlesArray = resources.getStringArray(R.array.activeness_main_titles)
        val tabTitlesArray = resources.getStringArray(R.array.activeness_tab_titles)
        val includeHistoryTab = viewModel.isIncludeHistoryTab()
        val mainPagerAdapter = MainPagerAdapter(this, includeHistoryTab)
        binding.apply {
            viewPager.adapter = mainPagerAdapter
            // The mediator calls this block for each page when it builds the tabs, so configuring
            // tab 0 also reports the first tab as selected. The title array must have an entry for
            // every page, or indexing throws.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitlesArray[position]
                if (position == 0) viewModel.onFirstTabSelected()
            }.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> viewModel.onFirstTabSelected()
                        1 -> viewModel.onSecondTabSelected()
                        else -> viewModel.onThirdTabSelected()
                    }
                    // Main titles are indexed by tab position too, so this array must be at least
                    // as long as the page count.
                    textView.text = mainTitlesArray[tab.position]
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // The tab selected during attach was chosen before this listener existed, so the
            // heading is set here directly; a position of -1 means no tab is selected.
            if (tabLayout.selectedTabPosition >= 0) {
                textView.text = mainTitlesArray[tabLayout.selectedTabPosition]
            }
        }


    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item or any other id returns false, so the click is left for other handlers.
        return when (item?.itemId) {
            R.id.info -> {
                showInfoSheet()
                true
            }
            else -> false
        }
    }

    fun showInfoSheet() {
        // Reported before the context check, so it is sent even when the sheet cannot be shown
        // because the fragment is detached.
        viewModel.onInfoShown()
        val context = context ?: return
        val dialog = BottomSheetDialog(context)
        // Inflated without a root; the dialog supplies the parent in setContentView.
        val infoView = layoutInflater.inflate(R.layout.info_sheet, null) as ConstraintLayout
        val textViewFirst = infoView.findViewById<TextView>(R.id.info_first)
        val textViewSecond = infoView.findViewById<TextView>(R.id.info_second)
        val textViewThird = infoView.findViewById<TextView>(R.id.info_third)
        textViewFirst.text = viewModel.getFirstInfo()
        textViewSecond.text = viewModel.getSecondInfo()
        textViewThird.text = viewModel.getThirdInfo()
        dialog.setContentView(infoView)
        // The parent exists only after setContentView. BehaviorSheetBehavior.from needs the sheet
        // container, and expanding it opens the sheet fully instead of at its peek height.
        val parent = infoView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }


    companion object {
        /**
         * Creates a new [MainFragment].
         *
         * @return a new [MainFragment] instance.
         */
        fun newInstance(): Fragment {
            return MainFragment()
        }
    }
}
