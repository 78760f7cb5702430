/*
 * Shows one message's details. The MessageDetails model comes from saved state or from arguments
 * built by MessageDetailsScreen; onCreate hands it to the view model, and onSaveInstanceState
 * writes it back. Once the view exists, view model events toggle the loading dialog, bind the text
 * and action buttons, show a message, or close the screen. Each action becomes an inflated button
 * whose click goes back to the view model.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

class MessageDetailsFragment : BaseFragment2<MessageDetailsViewModel>(R.layout.fragment_message_details) {

    private lateinit var binding: FragmentMessageDetailsBinding

    fun addButton(model: MessageActionUiModel, listener: View.OnClickListener) {
        // The when is exhaustive over ButtonStyle, so every new style needs a layout here.
        val layoutId = when (model.style) {
            ButtonStyle.DEFAULT -> R.layout.message_button_default
            ButtonStyle.SUCCESS -> R.layout.message_button_success
        }

        // Inflated without a parent and then added to buttonsContainer, so the layout params of
        // the XML root are not applied.
        val buttonView = View.inflate(context, layoutId, null)
        val button = buttonView.findViewById<TextView>(R.id.button_text)

        button.setOnClickListener(listener)
        button.text = model.title
        binding.buttonsContainer.addView(buttonView)
    }

    fun bindMessage(details: MessageDetails) {
        binding.header.text = details.createdAt
        binding.title.text = details.title
        binding.body.text = details.description
        binding.body.movementMethod = LinkMovementMethod.getInstance()
        // Null actions add no buttons. Each call appends buttons, so binding twice duplicates
        // them.
        details.actions?.forEach { model ->
            val listener = View.OnClickListener { viewModel.onButtonClick(requireContext(), model) }
            addButton(model, listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments, so a recreated fragment uses the model
        // written in onSaveInstanceState.
        val savedDetails = savedInstanceState ?: arguments
        savedDetails?.also { bundle ->
            viewModel.details = bundle.getParcelable(MESSAGE_DETAILS_MODEL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MESSAGE_DETAILS_MODEL, viewModel.details)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMessageDetailsBinding.bind(view)
        binding.closeButton.setOnClickListener { navigateBack() }
        observeViewModel()
    }

    override fun onAttachContext(appContext: Context) {
        MessageComponent.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): MessageDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory)[MessageDetailsViewModel::class.java]
    }

    fun observeViewModel() {
        viewModel.liveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LoadingEvent -> setLoading(event.isLoading)
                is ShowDetailsEvent -> bindMessage(event.details)
                is ShowDialogEvent -> showMessageResLong(event.messageRes)
                // An empty event closes the screen.
                EmptyEvent -> navigateBack()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            showOwnerDialog()
        } else {
            dismissOwnerDialog()
        }
    }

    companion object {
        private const val MESSAGE_DETAILS_MODEL = "MESSAGE_DETAILS_MODEL"

        fun screenFor(model: MessageDetails): Screen = MessageDetailsScreen(model)

        class MessageDetailsScreen(
            private val model: MessageDetails
        ): Screen(true, "MessageDetailsFragment") {
            override fun getFragmentDestination(): FragmentDestination = FragmentDestination(
                MessageDetailsFragment::class.java, bundleOf(
                    MESSAGE_DETAILS_MODEL to model
                )
            )
        }
    }
}
