/*
 * Shows one Advantage summary passed in as a fragment argument. newInstance stores it under the
 * "Advantage" key, and onViewCreated reads it back before bindAdvantages fills in the icon,
 * counter, title and subtitle. updateContentVisibility then shows either a single text block or a
 * recycler list of items, never both. Clicking a list item reports the click to the view model and
 * opens a bottom-sheet details fragment. Dependencies are injected from ActivenessComponent when
 * the context attaches, and the view model comes from the injected factory.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class AdvantagesFragment2 : BaseFragment2<AdvantagesViewModel>(R.layout.fragment_advantages),
    AdvantagesAdapter.Listener {

    companion object {

        fun newInstance(advantages: Advantage): AdvantagesFragment2 {
            return AdvantagesFragment2().apply {
                // This key must match the one read in onViewCreated, or the lookup returns null
                // and the fragment throws.
                arguments = bundleOf("Advantage" to advantages)
            }
        }
    }

    private lateinit var binding: FragmentAdvantagesBinding

    /**
     * Created once per fragment with the fragment itself as the click listener, so onItemClick
     * receives every row tap.
     */
    private val adapter: AdvantagesAdapter = AdvantagesAdapter(this)

    override fun onItemClick(item: AdvantageItem) {
        viewModel.trackClick()
        showDescription(item)
    }

    private fun showAdvantages(advantages: List<AdvantageItem>) {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AdvantagesFragment2.adapter
            addItemDecoration(DividerDecoration2(context))
        }
        adapter.submitList(advantages)
    }

    private fun bindAdvantages(summary: Advantage) {
        setAdvantageIcon(summary.iconKey)

        val count = summary.counts.count
        val total = summary.counts.total
        // The plural form is chosen by count, and then count and total fill the format arguments
        // in that order; for example, count 3 and total 10 pick the form for 3 and insert both 3
        // and 10.
        binding.counter.text = resources.getQuantityString(R.plurals.advantages_count, count, count, total)

        val title = summary.title
        val subtitle = summary.subtitle
        binding.title.text = title
        binding.subtitle.text = subtitle

        val advantages = summary.advantages
        val blocks = summary.blocks
        // The highlight background is only set when selected; otherwise the layout's own
        // background stays.
        if (summary.isSelected) {
            binding.counter.background =
                AppCompatResources.getDrawable(requireContext(), AppDrawables.highlight)
        }
        updateContentVisibility(advantages, blocks)
    }

    private fun setAdvantageIcon(iconKey: String) {
        // Keys are compared against string resources at runtime, and the first match wins; any key
        // that matches none of them falls back to iconR.
        binding.icon.setImageResource(
            when (iconKey) {
                getString(R.string.advantage_key_e) -> AppDrawables.iconG
                getString(R.string.advantage_key_f) -> AppDrawables.iconH
                getString(R.string.advantage_key_g) -> AppDrawables.iconI
                getString(R.string.advantage_key_h) -> AppDrawables.iconJ
                getString(R.string.advantage_key_i) -> AppDrawables.iconK
                getString(R.string.advantage_key_j) -> AppDrawables.iconL
                getString(R.string.advantage_key_k) -> AppDrawables.iconM
                getString(R.string.advantage_key_l) -> AppDrawables.iconN
                else -> AppDrawables.iconR
            }
        )
    }

    private fun updateContentVisibility(advantages: List<AdvantageItem>, blocks: List<BlockItemModel>) {
        // When blocks is non-empty it must hold exactly one item, because single() throws if there
        // are two or more.
        if (blocks.isNotEmpty()) {
            binding.run {
                recycler.visibility = View.GONE
                blocksLayout.visibility = View.VISIBLE

                header.text = blocks.single().header
                text.text = blocks.single().text
            }
        } else {
            binding.run {
                recycler.visibility = View.VISIBLE
                blocksLayout.visibility = View.GONE
            }
            showAdvantages(advantages)
        }
    }

    private fun showDescription(advantage: AdvantageItem) {
        // The tag lets the fragment manager find this sheet later.
        AdvantageDetailsFragment.newInstance(advantage)
            .show(parentFragmentManager, "BottomAdvantageDescriptionFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAdvantagesBinding.bind(view)

        // A missing or null argument stops setup with an IllegalArgumentException instead of
        // binding empty views.
        val summary = requireArguments().getParcelable<Advantage>("Advantage")
            ?: throw IllegalArgumentException("Empty Arguments")

        bindAdvantages(summary)
    }

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AdvantagesViewModel =
        ViewModelProvider(this, viewModelFactory)[AdvantagesViewModel::class.java]
}
