package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R

/**
 * The support sheet of an order (ReactionPresenter's fragment, tag "ReactionFragment"): the
 * reactions the courier can report about the order; one chosen (and its option, when it asks for
 * one) is sent to support, and the sheet shows whether the report went through. A reaction that
 * asks for a text opens the problems screen instead.
 */
class ReactionSheetFragment : BaseBottomSheetFragment<ReactionViewModel>(R.layout.sheet_reaction) {

    private lateinit var binding: ReactionSheetBinding

    override fun initContext(context: Context) {
        ReactionComponent.get(context).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ReactionViewModel =
        ViewModelProvider(this, viewModelFactory)[ReactionViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReactionSheetBinding.bind(view)
        binding.submitButton.setOnClickListener { viewModel.submitSelection() }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        // The view model keeps the reactions across a re-creation; they are bound once.
        if (viewModel.data == null) {
            viewModel.bindData(arguments?.getParcelable(REACTION_ARG))
        } else {
            viewModel.publishReactions()
        }
    }

    private fun render(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowItemReaction -> {
                effect.reactionInfo.chainName?.let { binding.titleView.text = it }
                binding.selectionView.setData(effect.reactionItem, { viewModel.selectReaction(it) })
            }
            is ViewEffect.ShowValueReaction -> {
                binding.optionsTitle.text = effect.title.orEmpty()
                binding.optionsTitle.visibility = View.VISIBLE
                binding.optionsView.visibility = View.VISIBLE
                binding.optionsView.setData(effect.reactionValue, { viewModel.selectOption(it) }, recreateAdapter = true)
            }
            is ViewEffect.SelectionState -> binding.submitButton.isEnabled = effect.isCompleted
            is ViewEffect.LoadingState -> {
                binding.progressView.visibility = if (effect.isLoading) View.VISIBLE else View.GONE
                binding.submitButton.isEnabled = !effect.isLoading
            }
            is ViewEffect.ShowToast ->
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            is ViewEffect.ShowStatus -> showStatus(effect)
            // A text reaction went on to the problems screen.
            ViewEffect.Nothing -> dismiss()
            is ViewEffect.ShowOrderInfo -> Unit
        }
    }

    private fun showStatus(status: ViewEffect.ShowStatus) {
        with(binding) {
            selectionView.visibility = View.GONE
            optionsTitle.visibility = View.GONE
            optionsView.visibility = View.GONE
            progressView.visibility = View.GONE
            statusView.visibility = View.VISIBLE
            statusView.text = status.message
                ?: getString(if (status.isSuccess) R.string.reaction_sent else R.string.reaction_not_sent)
            submitButton.setText(R.string.reaction_close)
            submitButton.isEnabled = true
            submitButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val REACTION_ARG = "reaction_arg"

        fun newInstance(reactionArg: ReactionsScreenArg) = ReactionSheetFragment().apply {
            arguments = bundleOf(REACTION_ARG to reactionArg)
        }
    }
}
