/*
 * Shows a tournaments screen with a back-navigating toolbar and a ViewPager whose tabs take their
 * labels from one string array, while a second array supplies the heading shown for the selected
 * tab. onViewCreated binds the view first and then configures the toolbar and tabs, because both
 * setup steps read that binding. Injection happens in onAttachContext, and the view model comes
 * from the supplied factory, scoped to this fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ActivenessTournamentsListFragment :
    BaseFragment2<ActivenessTournamentsViewModel>(R.layout.fragment_activeness_tournaments_list) {

    lateinit var binding: ActivenessBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupToolbar, which reads the lateinit binding and would otherwise throw
        // UninitializedPropertyAccessException.
        binding = ActivenessBinding.bind(view)
        setupToolbar()
        setupTabs(binding)
    }

    fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.ic_navigation_back)

            setNavigationOnClickListener { navigateBack() }
        }
    }

    fun setupTabs(binding: ActivenessBinding) {
        val imageTitles = resources.getStringArray(ArrayIds.activeness_titles_tournaments)
        val tabTitles = resources.getStringArray(ArrayIds.activeness_tab_titles_tournaments)

        val adapter = ActivenessTournamentsAdapter(this)

        binding.viewPager.adapter = adapter

        // The mediator asks for a label for each adapter position, so tabTitles needs at least as
        // many entries as the adapter has pages; position 3 with a three-entry array throws
        // ArrayIndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos -> tab.text = tabTitles[pos] }
            .attach()

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding, imageTitles))
    }

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ActivenessTournamentsViewModel =
        ViewModelProvider(this, viewModelFactory).get(ActivenessTournamentsViewModel::class.java)

    class TabSelectionListener(
        val binding: ActivenessBinding,
        val imageTitles: Array<out String?>
    ) : TabLayout.OnTabSelectedListener {
        // The heading follows the tab index, so imageTitles[i] pairs with tabTitles[i];
        // reselecting or leaving a tab leaves the heading unchanged.
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.titleText.text = imageTitles[tab.position]
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }

    companion object {
        /**
         * Each call returns a new screen, and each createFragment call builds a new fragment
         * instance.
         */
        fun createDescriptor(): Screen =
            object : Screen(
                addToBackStack = true,
                screenKey = "ActivenessTournamentsListFragment"
            ) {
                override fun createFragment(): Fragment = ActivenessTournamentsListFragment()
            }
    }
}
