/*
 * Shows a list of cards and turns view-model output into UI changes. onViewCreated binds the
 * layout, gives the adapter the view model, asks for cards, inflates the toolbar menu, then wires
 * listeners and starts observing. Each viewState value passes through handleState, which switches
 * the first menu item, the action button, the loader and the error layout on or off. One-off
 * actions from actionFlow open the remove-confirmation dialog or the support sheet. The first menu
 * item is the mode toggle, and several methods fetch it with getItem(0), so the menu must be
 * inflated before listeners or states touch it.
 */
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

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityLayoutBinding
    /**
     * Rebuilt with each new view; calls go through ?. so they are skipped while it is null.
     */
    private var adapter: ItemPositionAdapter? = null

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsNewCardListViewModel {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        return ViewModelProvider(this, viewModelFactory)[TipsNewCardListViewModel::class.java]
    }

    override fun onAttachContext(appContext: Context) {
        TipsNewComponent.get(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is stored before anything reads it. loadCards runs before observers exist,
        // so its result shows only if viewState keeps its latest value for new observers.
        ActivityLayoutBinding.bind(view).let { 
            binding = it
            adapter = ItemPositionAdapter(viewModel)
            it.rvIncidentList.adapter = adapter
            viewModel.loadCards()
        }

        // Must come before setupListeners and observeViewModel, because both end up calling
        // menu.getItem(0), which fails on an empty menu.
        binding.toolbarLegacy.inflateMenu(R.menu.tips_cards_menu)
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) { handleState(it) }
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect {
                when (it) {
                    CardListAction.RemoveLastCard -> showSupportSheet()
                    is CardListAction.RemoveButtonClick -> showRemoveDialog(it.cardId)
                }
            }
        }
    }

    /**
     * Each branch sets the enabled state of menu item 0 and, where needed, the add button. States
     * that mean "in progress" disable them and the matching result or error states enable them
     * again.
     */
    private fun handleState(state: CardListViewState) {
        when (state) {
            CardListViewState.Loading -> {
                setMenuItemEnabled(false)
                binding.actionButton.setVisibleAnimated(false)
                binding.divider.setVisibleAnimated(false)

                binding.toolbarLayout.root.setVisibleAnimated(false)
                // While loading, the placeholder layout replaces the content and the error layout
                // stays hidden.
                binding.toolbarLayoutSpace.root.setVisibleAnimated(true)
            }

            is CardListViewState.CardsLoaded -> {
                setMenuItemEnabled(true)

                // Reads currentMode from the view model rather than the state, so a reload keeps
                // the current mode's title and button visibility.
                updateRemoveMenuTitle(viewModel.currentMode)
                binding.toolbarLayoutSpace.root.setVisibleAnimated(false)
                adapter?.submitList(state.items)
            }

            is CardListViewState.ChangingActiveCard -> {
                setMenuItemEnabled(false)
                setAddCardEnabled(false)
            }

            is CardListViewState.ActiveCardChanged -> {
                setMenuItemEnabled(true)
                setAddCardEnabled(true)

                adapter?.submitList(state.items)
                showToastRes(R.string.cards_loaded)
            }

            is CardListViewState.RemovingCard -> {
                setMenuItemEnabled(false)
            }

            CardListViewState.ChangeActiveCardError -> {
                setMenuItemEnabled(true)
                setAddCardEnabled(true)

                showMessageResWithGravity(R.string.no_cards_found, 1, Gravity.BOTTOM)
            }

            is CardListViewState.ModeChanged -> updateRemoveMenuTitle(state.mode)

            is CardListViewState.CardRemoved -> {
                setMenuItemEnabled(true)

                adapter?.submitList(state.items)
                showToastRes(R.string.cards_filtered)
            }

            CardListViewState.RemoveCardError -> {
                setMenuItemEnabled(true)

                showMessageResWithGravity(R.string.no_search_results, 1, Gravity.BOTTOM)
            }

            CardListViewState.AddingCard -> {
                setMenuItemEnabled(false)
                // The loader runs inside the action button while its text is cleared.
                setSearchState(true)
            }

            CardListViewState.AddCardError -> {
                setMenuItemEnabled(true)
                setSearchState(false)
                showMessageResWithGravity(R.string.cards_error, 1, Gravity.BOTTOM)
            }

            CardListViewState.LoadCardsError -> {
                // The toggle stays disabled until a load succeeds. Try again calls loadCards,
                // which starts the flow again.
                setMenuItemEnabled(false)

                binding.actionButton.setVisibleAnimated(false)
                binding.divider.setVisibleAnimated(false)
                binding.toolbarLayout.root.setVisibleAnimated(true)

                binding.toolbarLayout.btnTryAgain.setDebouncedClickListener(500) { viewModel.loadCards() }
                binding.toolbarLayoutSpace.root.setVisibleAnimated(false)
            }
        }
    }

    /**
     * Rebuilds the title as a SpannableString with one colour span from 0 to its length, so the
     * whole text is coloured. For example, "Done" gets a span over 0..4.
     */
    private fun setMenuItemEnabled(isEnabled: Boolean) {
        val item = binding.toolbarLegacy.menu.getItem(0)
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

    /**
     * Colour and enabled state change together so a disabled button also looks inactive.
     */
    private fun setAddCardEnabled(isEnabled: Boolean) {
        val colorRes =
            if (isEnabled) R.color.button_active
            else R.color.button_inactive

        binding.actionButton.setTextColor(requireContext().getColor(colorRes))
        binding.actionButton.isEnabled = isEnabled
    }

    /**
     * Starting stops nothing and stopping restores the hint text, so calls should alternate true
     * and false.
     */
    private fun setSearchState(isSearching: Boolean) {
        if (isSearching) {
            binding.ldMainLoading.setVisibleAnimated(true)
            binding.ldMainLoading.start()
            binding.actionButton.text = ""
        } else {
            binding.ldMainLoading.stop()
            binding.ldMainLoading.setVisibleAnimated(false)
            binding.actionButton.text = getText(R.string.search_hint)
        }
    }

    /**
     * In REMOVE_CARDS mode the add button and divider are hidden and the toggle reads "done". In
     * any other mode they are shown again. The title is set as a plain string, replacing any
     * coloured span.
     */
    private fun updateRemoveMenuTitle(mode: CardListMode) {
        if (mode == CardListMode.REMOVE_CARDS) {
            binding.actionButton.setVisibleAnimated(false)
            binding.divider.setVisibleAnimated(false)
            binding.toolbarLegacy.menu.getItem(0).title = getString(R.string.done)
        } else {
            binding.actionButton.setVisibleAnimated(true)
            binding.divider.setVisibleAnimated(true)
            binding.toolbarLegacy.menu.getItem(0).title = getString(R.string.remove_cards)
        }
    }

    private fun setupListeners() {
        binding.toolbarLegacy.setNavigationOnClickListener { navigateBack() }
        binding.actionButton.setDebouncedClickListener(500) { viewModel.addNewCard() }
        // Returning true marks the click as handled.
        binding.toolbarLegacy.menu.getItem(0).setOnMenuItemClickListener {
            viewModel.toggleMode()
            true
        }
    }

    /**
     * The card id is held by the red button's closure and passed to removeCard only when that
     * button is tapped, which then dismisses the dialog.
     */
    private fun showRemoveDialog(id: Long) {
        val context = requireContext()
        // The inflater is built from the nullable context property, while the builder gets the
        // non-null context from requireContext.
        val inflater = LayoutInflater.from(this.context)
        val title = getString(R.string.remove_card_title)
        val positiveButton = getString(R.string.remove_card_positive)
        val negativeButton = getString(R.string.remove_card_negative)

        ConfirmDialog2.Builder()
            .setContext(context)
            .setInflater(inflater)
            .setTitle(title)
            .setNegativeButton(ConfirmDialog2.ButtonInfo(positiveButton, ConfirmDialog2.ButtonColor.RED) {
                viewModel.removeCard(id)
                it.dismiss()
            })
            .setPositiveButton(ConfirmDialog2.ButtonInfo(negativeButton, onClick = DialogCancelAction))
            .build()
            .show()
    }

    /**
     * Opened for the RemoveLastCard action; its button calls openProblems and then dismisses the
     * sheet.
     */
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
     * Stateless singleton reused by every dialog. Dialog.cancel runs any cancel listener before
     * dismissing, unlike dismiss.
     */
    private object DialogCancelAction : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.cancel()
        }
    }

    internal companion object {

        private class TipsCardListScreen : Screen(true, "TipsNewsCardListFragment") {

            /**
             * Points navigation at this fragment class.
             */
            override fun getFragmentDestination(): FragmentDestination {
                return FragmentDestination(TipsCardListFragment::class.java)
            }
        }

        /**
         * Returns a new screen on each call; the private class stays hidden from callers.
         */
        fun createScreen(): Screen = TipsCardListScreen()
    }
}
