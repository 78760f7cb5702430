/*
 * Shows a screen with a back-navigating toolbar and a two-page ViewPager2, kept in step with a
 * TabLayout in both directions. Swiping to a page selects the matching tab. Selecting a tab moves
 * the pager and recolors the tab's name text, and the tab that loses selection takes the dimmer
 * color. Dependencies are injected when a context is attached and released in onDestroy.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout

class TariffsFragment : BaseFragment2<EmptyBaseComponent>(R.layout.tariffs) {

    private lateinit var binding: Tariffs

    /**
     * Injects into this fragment through DependencyComponent; paired with the release in
     * onDestroy.
     */
    override fun onAttachContext(appContext: Context) {
        DependencyComponent.obtain(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): EmptyBaseComponent =
        ViewModelProvider(this, viewModelFactory)[EmptyBaseComponent::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        DependencyComponent.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created before the setup calls, which all take views from it. The pager
        // adapter is attached before the tab listeners.
        binding = Tariffs.bind(view)
        setupToolbar(binding.toolbar)
        setupPager(binding.viewPager)
        setupTabs(binding.tabLayout, binding.viewPager)
    }

    private fun setupTabs(tabLayout: TabLayout, pager: ViewPager2) {
        // Swiping the pager selects the matching tab; getTabAt returns null for a position with no
        // tab, and then nothing is selected.
        pager.registerOnPageChangeCallback(TabPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Falls back to white when the theme does not resolve the attribute. A tab without
                // a custom view or name TextView is not recolored but still moves the pager.
                val activeColor = MaterialColors.getColor(requireContext(), R.attr.colorOnPrimary, Color.WHITE)
                val tabView = tab.customView
                tabView?.findViewById<TextView>(R.id.name)?.setTextColor(activeColor)

                pager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                // Also falls back to white when the attribute is missing.
                val disabledColor = MaterialColors.getColor(requireContext(), R.attr.colorOnSurfaceVariant, Color.WHITE)
                val tabView = tab.customView
                tabView?.findViewById<TextView>(R.id.name)?.setTextColor(disabledColor)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    private fun setupPager(pager: ViewPager2) {
        pager.adapter = TariffsPagerAdapter(this)
    }

    inner class TariffsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Must match the branches of createFragment, which throws for any position other than 0 or
         * 1.
         */
        override fun getItemCount(): Int = TAB_COUNT

        /**
         * Each call builds a new fragment instance for the requested page.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> IncentiveFragment()
            1 -> OrdersFragment()
            else -> throw IllegalArgumentException("Incorrect position")
        }
    }

    private class TabPageChangeListener(private val layout: TabLayout) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            layout.getTabAt(position)?.let {
                layout.selectTab(it)
            }
        }
    }

    companion object {
        private const val TAB_COUNT = 2
    }
}
