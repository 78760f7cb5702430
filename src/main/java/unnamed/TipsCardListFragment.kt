package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class TipsCardListFragment : BaseFragment2<TipsNewCardListViewModel>(R.layout.fragment_tips_card_list) {

    internal lateinit var binding: ActivityLayoutBinding
    private var adapter: ItemPositionAdapter? = null

    /**
     * Scoped to this fragment, so the view model outlives configuration changes but not the
     * fragment.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsNewCardListViewModel {
        return ViewModelProvider(this, viewModelFactory)[TipsNewCardListViewModel::class.java]
    }

    override fun onAttachContext(appContext: Context) {
        TipsComponent.get(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityLayoutBinding.bind(view).let { 
            binding = it
            adapter = ItemPositionAdapter(viewModel)
            it.recyclerView.adapter = adapter
            // Runs on every view creation, so returning to this screen reloads the cards.
            viewModel.loadCards()
        }

        binding.toolbar.inflateMenu(R.menu.tips_cards_menu)
        setupListeners()
        // Must run after inflateMenu and setupListeners: every state handler reads toolbar menu
        // item 0, which would not exist on an empty menu.
        observeViewModel()
    }

    private fun observeViewModel() {
        // LiveData redelivers the latest state to a recreated view, so the UI is rebuilt without
        // waiting for a new load.
        viewModel.viewState.observe(viewLifecycleOwner) { handleState(it) }
        // Collection is tied to the view lifecycle, so actions stop once the view is destroyed and
        // never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect {
                when (it) {
                    ViewAction.SupportRequested -> showSupportSheet()
                    is ViewAction.RemoveRequested -> showRemoveDialog(it.id)
                }
            }
        }
    }

    private fun handleState(state: CardListState) {
        when (state) {
            // Retry and action buttons are hidden while loading; the header is shown in their
            // place until content or an error arrives.
            CardListState.Loading -> {
                setMenuItemEnabled(false)
                binding.buttonAddCard.setVisibleAnimated(false)
                binding.divider.setVisibleAnimated(false)

                binding.tryAgainLayout.root.setVisibleAnimated(false)
                binding.headerInclude.root.setVisibleAnimated(true)
            }

            is CardListState.Content -> {
                setMenuItemEnabled(true)

                updateRemoveMenuTitle(viewModel.getCurrentMode())
                binding.headerInclude.root.setVisibleAnimated(false)
                adapter?.submitList(state.items)
            }

            is CardListState.Reset -> {
                setMenuItemEnabled(false)
                setAddCardEnabled(false)
            }

            is CardListState.SearchResults -> {
                setMenuItemEnabled(true)
                setAddCardEnabled(true)

                adapter?.submitList(state.items)
                showToastRes(R.string.cards_loaded)
            }

            is CardListState.Searched -> {
                setMenuItemEnabled(false)
            }

            CardListState.NoResults -> {
                setMenuItemEnabled(true)
                setAddCardEnabled(true)

                showMessageResWithGravity(R.string.no_cards_found, 1, Gravity.BOTTOM)
            }

            is CardListState.ModeChanged -> updateRemoveMenuTitle(state.mode)

            is CardListState.Filtered -> {
                setMenuItemEnabled(true)

                adapter?.submitList(state.items)
                showToastRes(R.string.cards_filtered)
            }

            CardListState.Empty -> {
                setMenuItemEnabled(true)

                showMessageResWithGravity(R.string.no_search_results, 1, Gravity.BOTTOM)
            }

            CardListState.Searching -> {
                setMenuItemEnabled(false)
                setSearchState(true)
            }

            CardListState.SearchCleared -> {
                setMenuItemEnabled(true)
                setSearchState(false)
                showMessageResWithGravity(R.string.cards_error, 1, Gravity.BOTTOM)
            }

            // The retry button is shown only here, and its listener is set again each time this
            // state arrives.
            CardListState.Error -> {
                setMenuItemEnabled(false)

                binding.buttonAddCard.setVisibleAnimated(false)
                binding.divider.setVisibleAnimated(false)
                binding.tryAgainLayout.root.setVisibleAnimated(true)

                binding.tryAgainLayout.btnTryAgain.setDebouncedClickListener(500) { viewModel.loadCards() }
                binding.headerInclude.root.setVisibleAnimated(false)
            }
        }
    }

    /**
     * Colours the title via a span over its whole length because the title text, not only the
     * enabled flag, shows the active or inactive look.
     */
    private fun setMenuItemEnabled(isEnabled: Boolean) {
        val item = binding.toolbar.menu.getItem(0)
        val spannableText = SpannableString(item.title)

        val colorRes =
            if (isEnabled) R.color.menu_item_active
            else R.color.menu_item_inactive

        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorRes)),
            0,
            spannableText.length,
            0
        )

        item.title = spannableText
        item.isEnabled = isEnabled
    }

    private fun setAddCardEnabled(isEnabled: Boolean) {
        val colorRes =
            if (isEnabled) R.color.button_active
            else R.color.button_inactive

        binding.buttonAddCard.setTextColor(requireContext().getColor(colorRes))
        binding.buttonAddCard.isEnabled = isEnabled
    }

    private fun setSearchState(isSearching: Boolean) {
        // While searching, the add button's text is cleared so only the loading dots show;
        // stopping restores the hint text.
        if (isSearching) {
            binding.loadingDots.setVisibleAnimated(true)
            binding.loadingDots.start()
            binding.buttonAddCard.text = ""
        } else {
            binding.loadingDots.stop()
            binding.loadingDots.setVisibleAnimated(false)
            binding.buttonAddCard.text = getText(R.string.search_hint)
        }
    }

    /**
     * In REMOVE_CARDS mode, adding is hidden and the single menu item reads as done; toggling back
     * restores both. This sets a plain title, replacing any coloured span set earlier.
     */
    private fun updateRemoveMenuTitle(mode: CardListMode) {
        if (mode == CardListMode.REMOVE_CARDS) {
            binding.buttonAddCard.setVisibleAnimated(false)
            binding.divider.setVisibleAnimated(false)
            binding.toolbar.menu.getItem(0).title = getString(R.string.done)
        } else {
            binding.buttonAddCard.setVisibleAnimated(true)
            binding.divider.setVisibleAnimated(true)
            binding.toolbar.menu.getItem(0).title = getString(R.string.remove_cards)
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.buttonAddCard.setDebouncedClickListener(500) { viewModel.addNewCard() }
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            // Returning true marks the click as handled.
            viewModel.toggleMode()
            true
        }
    }

    /**
     * Removal happens only from the red button, which asks the view model to remove this id and
     * then dismisses; the other button only cancels.
     */
    private fun showRemoveDialog(id: Long) {
        val context = requireContext()
        val inflater = LayoutInflater.from(this.context)
        val title = getString(R.string.remove_card_title)
        val positiveButton = getString(R.string.remove_card_positive)
        val negativeButton = getString(R.string.remove_card_negative)

        ConfirmDialogBuilder()
            .setContext(context)
            .setInflater(inflater)
            .setTitle(title)
            .setNegativeButton(DialogButton(positiveButton, ButtonColor.RED) {
                viewModel.removeCard(id)
                it.dismiss()
            })
            .setPositiveButton(DialogButton(negativeButton, onClick = DialogCancelAction))
            .build()
            .show()
    }

    private fun showSupportSheet() {
        BottomSheetDialogBuilder()
            .setButtonTextRes(R.string.support_button)
            .setTitle(getString(R.string.support_title))
            .setDescription(getString(R.string.support_description))
            .setOnClick {
                viewModel.openProblems()
                it.dismiss()
            }
            .createDialog(requireContext())
            .show()

    }

    /**
     * cancel() rather than dismiss() so any cancel listener on the dialog also fires.
     */
    private object DialogCancelAction : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.cancel()
        }
    }

    internal companion object {

        private class TipsCardListScreen : Screen(true, "TipsNewsCardListFragment") {

            override fun createFragmentClass(): FragmentDestination {
                return FragmentDestination(TipsCardListFragment::class.java)
            }
        }

        /**
         * The screen class is private, so callers only get it as a Screen through this factory.
         */
        fun createScreen(): Screen = TipsCardListScreen()
    }
}
