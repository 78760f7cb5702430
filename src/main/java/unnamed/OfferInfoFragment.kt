/*
 * Shows offer information before the user opens the agreement document. Offer data arrives in
 * arguments under ARG_OFFER_DATA and is handed to the view model in onCreate. It is written back
 * under the same key on save, so a recreated fragment restores it. onViewCreated starts loading
 * and observes state, and bindState fills the texts or toggles loading visibility. The action
 * button opens the agreement screen through the view model.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

class OfferInfoFragment : BaseFragment2<YandexOfferInfoViewModel>(R.layout.fragment_offer_info) {

    private lateinit var binding: OfferInfoBinding

    override fun onAttachContext(appContext: Context) {
        RiderInjector.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): YandexOfferInfoViewModel {
        return ViewModelProvider(this, viewModelFactory).get(YandexOfferInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view model receives data; dismissHw2 in onDestroy is its counterpart.
        activity?.callHw2Init()

        // Saved state wins over arguments, so after recreation the view model gets the instance
        // last saved from viewModel.info.
        val bundle = savedInstanceState ?: arguments
        bundle?.getParcelable<YandexOfferData>("ARG_OFFER_DATA")?.let { viewModel.setUserAgreementInfo(it) }
    }

    override fun onDestroy() {
        // Turns the activity progress back on that onViewCreated turned off.
        activity?.setProgressVisible(true)
        activity?.dismissHw2()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate and the one written by OfferInfoScreen, or
        // the data is lost on restore.
        outState.putParcelable("ARG_OFFER_DATA", viewModel.info)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setProgressVisible(false)

        binding = OfferInfoBinding.bind(view)

        // With no navigation icon and navigateBack doing nothing, this screen offers no toolbar
        // way back.
        binding.toolbar.navigationIcon = null
        // Returning true consumes every touch, so taps cannot reach the content or button beneath
        // the loading view.
        binding.loadingView.setOnTouchListener { _, _ -> true }

        viewModel.loadUserAgreementInfoData()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, { this.bindState(it) })
    }

    private fun bindState(state: UserAgreementState?) {
        when (state) {
            is UserAgreementState.Data -> {
                val agreement = state.agreement
                val offer = state.offer
                binding.toolbar.title = offer.infoTitle
                binding.infoTextView.text = offer.infoText
                binding.actionButton.text = offer.infoButton
                // The string resource takes the agreement's publication time as its format
                // argument.
                binding.agreementTextView.text = context?.getString(R.string.offer_agreement_text, agreement.publicationTime)
                binding.actionButton.setOnClickListener { onOfferClick(agreement, offer, it) }
            }

            is UserAgreementState.Loading -> {
                // Content and button are shown exactly when the loader is hidden, and the reverse.
                binding.contentLayout.setVisibleAnimated(!state.visible)
                binding.buttonContainer.setVisibleAnimated(!state.visible)
                binding.loadingView.setVisibleAnimated(state.visible)
            }

            is UserAgreementState.Error -> showMessageResLong(state.messageRes)

            else -> Unit
        }
    }

    /**
     * Opens the agreement screen with the agreement file plus the offer's document type, title and
     * button text.
     */
    private fun onOfferClick(
        agreement: FileInfoModel,
        offerData: YandexOfferData,
        view: View
    ) {
        viewModel.openScreen(
            UserAgreementFragment.create(
                agreement,
                offerData.type,
                offerData.documentTitle,
                offerData.documentButton
            )
        )
    }

    override fun navigateBack() {
        // do nothing
    }

    companion object {
        /**
         * Wraps the offer data in a Screen whose destination carries it as fragment arguments.
         */
        fun createScreen(offerData: YandexOfferData): Screen {
            return OfferInfoScreen(offerData)
        }

        private class OfferInfoScreen(
            private val offerData: YandexOfferData
        ) : Screen(true, "YandexOfferInfoFragment") {
            override fun getFragmentDestination(): FragmentDestination {
                val args = Bundle().apply { putParcelable("ARG_OFFER_DATA", offerData) }
                return FragmentDestination(OfferInfoFragment::class.java, args)
            }
        }
    }
}
