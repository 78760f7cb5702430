/*
 * Shows a screen where the user types a free-text problem report and sends it to
 * TextProblemViewModel. It then switches between an input/hint panel and a result panel, following
 * the states the view model emits. The TextProblemModel arrives through arguments and is restored
 * from saved state after recreation, so onCreate must set viewModel.model before onViewCreated
 * reads it for the toolbar title. For an EmptyOptions state it shows the owner dialog instead of
 * changing the panel.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class TextProblemFragment :
    BaseFragment2<TextProblemViewModel>(ItemLayoutIds.fragmentTextProblem) {

    private val titleText: String by lazyStringOrEmpty(R.string.text_problem_sent_title)
    private val hintText: String by lazyStringOrEmpty(R.string.text_problem_hint_text)

    private lateinit var binding: TextProblemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window resizes when the soft keyboard opens, instead of the keyboard covering the
        // content.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        // Saved state takes precedence over the arguments, so a recreated fragment keeps the model
        // it saved. If neither bundle holds the key, the view model keeps its current model.
        val model = ((savedInstanceState ?: arguments)?.getParcelable<TextProblemModel>(EXTRA_MODEL))
        if (model != null) {
            viewModel.model = model
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_MODEL, viewModel.model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TextProblemBinding.bind(view)

        // initializing toolbar
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener(::onNavigationClick)

            val model = viewModel.model
            // Only the first reaction action supplies the title; with no actions the toolbar keeps
            // its default title.
            val actionTitle = model.reaction.actions.firstOrNull()?.title

            actionTitle?.let {
                setTitle(it)
            }
        }

        // initializing input views
        with(binding.inputEditText) {
            setHint(R.string.text_problem_input_hint)
            addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    // The send button is enabled only while the field holds at least one
                    // character.
                    binding.sendButton.isEnabled = text.isNotEmpty()
                }
            })
            setOnImeDoneListener {
                submitText()
            }
        }

        binding.sendButton.setOnClickListener(::onSubmitButtonClick)

        observeState()
    }

    override fun onAttachContext(context: Context) {
        ReactionsComponent.Companion.create(context).attachNavigator(this)
    }

    override fun createViewModel(factory: ViewModelProvider.Factory): TextProblemViewModel {
        return ViewModelProvider(this, factory)[TextProblemViewModel::class.java]
    }

    /**
     * Only hides the content panel with an animation; no input-method call is made here.
     */
    private fun hideKeyboard() {
        binding.apply {
            contentContainer.setVisibleAnimated(false)
        }
    }

    private fun submitText() {
        val text = binding.inputEditText.text.toString()
        viewModel.submitText(text)
    }

    /**
     * Each call rebinds the close and action button listeners, so the latest state decides what
     * they do. For example, a ReactionSentState with a null message shows titleText.
     */
    private fun updateState(
        isResult: Boolean,
        resultText: String? = null,
        inputText: String = ""
    ) {
        binding.apply {
            titleContainer.setVisibleAnimated(isResult)
            hintContainer.setVisibleAnimated(!isResult)

            if (isResult) {
                closeButton.setOnClickListener(::onCloseClick)
                actionButton.apply {
                    setOnClickListener(::onDismissClick)
                    setText(R.string.text_problem_done)
                }
                icon.setImageResource(DrawableIds.successIcon)
                messageText.setText(resultText ?: titleText)
            } else {
                closeButton.setOnClickListener(::onHideKeyboardClick)
                actionButton.apply {
                    // The lambda captures inputText from the InputState, so confirming sends that
                    // text rather than the field's current contents.
                    setOnClickListener {
                        onSubmitClick(inputText, it)
                    }
                    setText(R.string.text_problem_submit)
                }
                icon.setImageResource(DrawableIds.failureIcon)
                messageText.setText(hintText)
            }

            // The panel is always shown at the end, undoing an earlier hideKeyboard.
            contentContainer.setVisibleAnimated(true)
        }
    }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    private fun onSubmitButtonClick(view: View) {
        submitText()
    }

    private fun onDismissClick(view: View) {
        hideKeyboard()
        finishActivity()
    }

    private fun onCloseClick(view: View) {
        finishActivity()
    }

    private fun onHideKeyboardClick(view: View) {
        hideKeyboard()
    }

    private fun onSubmitClick(inputText: String, view: View) {
        hideKeyboard()
        viewModel.confirmText(inputText)
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::handleViewState)
    }

    /**
     * Input and sent states dismiss the owner dialog after updating the panel. EmptyOptions only
     * shows the dialog, and any other state is ignored.
     */
    private fun handleViewState(state: AbstractBase6) {
        when (state) {
            is InputState -> {
                updateState(
                    isResult = false,
                    inputText = state.text
                )
                dismissOwnerDialog()
            }
            is ReactionSentState -> {
                updateState(
                    isResult = true,
                    resultText = state.message
                )
                dismissOwnerDialog()
            }
            is EmptyOptions -> {
                showOwnerDialog()
            }
        }
    }

    companion object {
        private const val EXTRA_MODEL = "MODEL"

        fun newInstance(model: TextProblemModel): Fragment {
            return TextProblemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_MODEL, model)
                }
            }
        }

        /**
         * Puts the model under the same EXTRA_MODEL key that newInstance uses, so onCreate finds
         * it either way.
         */
        fun createScreen(model: TextProblemModel) = object : Screen(true, "TextProblemFragment") {
            override fun getFragmentDestination(): FragmentDestination {
                return FragmentDestination(
                    TextProblemFragment::class.java,
                    bundleOf(
                        EXTRA_MODEL to model
                    )
                )
            }
        }
    }
}
