/*
 * Shows a titled list of levels taken from the fragment arguments and opens a level description
 * dialog when a row is tapped. Create the fragment with newInstance, because onViewCreated reads
 * the Item back from the arguments under the same key and throws when it is missing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter

class LevelDetailsFragment : BaseFragment2<LevelDetailsViewModel>(R.layout.fragment_level_details), LevelsAdapter.Listener {

    override fun onAttachContext(appContext: Context) {
        // Fills this fragment's injected fields from the activeness component reached through the
        // application context.
        ActivenessComponent.get(appContext)
            .inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): LevelDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory)[LevelDetailsViewModel::class.java]
    }

    override fun onLevelClick(level: EventItem) {
        // The view model is told about the click before the description is shown.
        viewModel.onLevelClick()
        showLevelDescription(level)
    }

    private fun showLevelDescription(level: EventItem) {
        // The tag names the shown dialog within the parent fragment manager.
        LevelDetailFragment.newInstance(level).show(
            parentFragmentManager,
            "BottomLevelDescriptionFragment"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LevelDetailsBinding.bind(view)
        // Throws when the arguments lack an Item under LEVELS, for example when the fragment was
        // built without newInstance.
        val item = requireArguments().getParcelable<Item>(LEVELS)
            ?: throw IllegalArgumentException(EMPTY_ARGUMENT)
        val title = item.title
        val list = item.levels
        val levelsAdapter: ListAdapter<EventItem, BaseViewHolder<EventItem>> = LevelsAdapter(this)
        levelsAdapter.submitList(list)
        binding.titleText.text = title
        with(binding.levelsList) {
            adapter = levelsAdapter
            // Adds a divider between rows.
            addItemDecoration(DividerDecoration(this.context))
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {
        /**
         * Bundle key that both newInstance and onViewCreated must use.
         */
        private const val LEVELS = "Level"
        private const val EMPTY_ARGUMENT = "Empty Arguments"

        fun newInstance(levels: Item): LevelDetailsFragment {
            return LevelDetailsFragment().apply {
                arguments = bundleOf(LEVELS to levels)
            }
        }
    }
}
