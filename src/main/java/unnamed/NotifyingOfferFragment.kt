/*
 * Shows an offer and lets the user go on to the offer screen. The offer arrives as a parcelable,
 * either from the arguments set by createScreen or from saved state. It is handed to the
 * view-model before load() is called. Once the view exists, the fragment binds the toolbar, title
 * and submit button, then watches the view-model's events to animate the message text. Back clicks
 * in the toolbar are passed to the view-model, and navigateBack itself does nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R

class NotifyingOfferFragment : BaseFragment2<NotifyingOfferViewModel>(R.layout.fragment_notifying_offer) {

    private lateinit var binding: NotifyingOfferBinding

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackClick()
    }

    private fun observeOffer() {
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            onStateChanged(event)
        })
    }

    private fun onStateChanged(event: OfferEvent) {
        // OfferEvent.ShowText is the only event type handled; its text is animated into
        // messageView.
        when (event) {
            is OfferEvent.ShowText -> binding.messageView.setTextAnimated(event.text)
        }

    }

    override fun onAttachContext(appContext: Context) {
        ComponentInjector.Companion.createComponent(appContext).injectInto(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state comes before arguments, so a recreated fragment reuses the offer it saved.
        // If neither bundle exists, the offer is set to null.
        val extras = savedInstanceState ?: arguments
        viewModel.offer = extras?.getParcelable(ARG_OFFER)
        // load() runs only after offer is assigned, so loading sees the current offer.
        viewModel.load()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writing the offer back under ARG_OFFER lets onCreate restore it after the fragment is
        // recreated.
        outState.putParcelable(ARG_OFFER, viewModel.offer)
    }

    override fun createViewModel(factory: ViewModelProvider.Factory): NotifyingOfferViewModel {
        return ViewModelProvider(this, factory)[NotifyingOfferViewModel::class.java]
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so it must be set here before the setup calls below use it.
        binding = NotifyingOfferBinding.bind(view)

        setupToolbar()
        // Returning true consumes every touch on the message view.
        binding.messageView.setOnTouchListener { _, _ ->
            // Consume all touches
            true
        }
        binding.titleView.text = context?.getString(R.string.offer_subtitle, viewModel.getOfferTitle())

        binding.submitButton.setOnClickListener(::onSubmitClick)

        observeOffer()
    }

    private fun onSubmitClick(view: View) {
        // Submit opens the offer screen built with true.
        viewModel.openScreen(OfferFragment.newScreen(true))
    }

    override fun navigateBack() {}

    companion object {
        private const val ARG_OFFER = "offer_model"

        /**
         * The destination bundles the offer under ARG_OFFER, which is the key onCreate reads.
         */
        fun createScreen(offer: FileInfoModel): Screen = object : Screen(true, "NotifyingOfferFragment") {
            override fun getFragmentDestination(): FragmentDestination {
                return FragmentDestination(
                    NotifyingOfferFragment::class.java,
                    bundleOf(ARG_OFFER to offer)
                )
            }
        }
    }
}
