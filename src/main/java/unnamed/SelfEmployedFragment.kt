/*
 * Shows a list screen whose rows open the offer, tariffs, user agreement and privacy policy
 * documents. Which rows are visible depends on a self-employed flag held in ToggleViewModel and on
 * checkInteractor. The flag comes from saved state first, then from the arguments set by
 * newInstance, and is saved again under the same key. Dependencies are injected in
 * onAttachContext, and each row click replaces the current fragment through the hosting
 * BaseActivity with a fragment taken from one of the injected providers.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.commonModels.documents.dto.FileType
import javax.inject.Inject

class SelfEmployedFragment : BaseFragment2<ToggleViewModel>(R.layout.list_screen) {
    companion object {
        private const val KEY_ENABLED = "is_self_employed"
        const val TAG = "DocumentsFragment"

        /**
         * Stores the flag under KEY_ENABLED, which onCreate reads when there is no saved state.
         */
        fun newInstance(isChecked: Boolean): Fragment {
            return SelfEmployedFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_ENABLED, isChecked) }
            }
        }

        fun createScreen(isChecked: Boolean): Screen {
            return SelfEmployedScreen(isChecked)
        }
    }

    /**
     * These lateinit fields are filled in onAttachContext; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var userAgreementApi: FragmentProviderContract
    @Inject
    internal lateinit var tariffsApi: FragmentHost
    @Inject
    internal lateinit var offerApi: DocumentsNavigator

    override fun onAttachContext(appContext: Context) {
        ComponentBase.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ToggleViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ToggleViewModel::class.java)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.apply {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener { navigateBack() }
        }
    }

    /**
     * In all four open functions, a host that isn't a BaseActivity makes the cast yield null, so
     * the click does nothing.
     */
    private fun openOffer() {
        val activity = activity as? BaseActivity
        activity?.replaceFragment(offerApi.getOfferFragment(false, FileType.OFFER), offerApi.title, true)
    }

    private fun openUserAgreement() {
        val activity = activity as? BaseActivity
        activity?.replaceFragment(userAgreementApi.createUserAgreementScreen().toFragment(), userAgreementApi.userAgreementTag, true)
    }

    private fun openTariffs() {
        val activity = activity as? BaseActivity
        activity?.replaceFragment(tariffsApi.fragment, tariffsApi.tag, true)
    }

    /**
     * Builds the fragment from the offer provider with PRIVACY_POLICY, but takes its tag from the
     * user-agreement provider.
     */
    private fun openPrivacyPolicy() {
        val activity = activity as? BaseActivity
        activity?.replaceFragment(offerApi.getOfferFragment(false, FileType.PRIVACY_POLICY), userAgreementApi.privacyPolicyTag, true)
    }

    /** The screen's own fragment, or one built from its destination. */
    private fun Screen.toFragment(): Fragment = createFragment()
        ?: getFragmentDestination()!!.let { destination ->
            destination.fragmentClass.newInstance().apply { arguments = destination.arguments }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns progress off while this screen lives; onDestroy turns it back on.
        activity?.setProgressVisible(false)

        // Saved state wins over arguments, and with neither the flag is false. For example,
        // arguments true with a saved false after recreation gives false.
        viewModel.enabled =
            savedInstanceState?.getBoolean(KEY_ENABLED, false) ?: arguments?.getBoolean(KEY_ENABLED, false) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.setProgressVisible(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(KEY_ENABLED, viewModel.enabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ListScreenBinding.bind(view)

        setupToolbar(binding.toolbar)
        // Offer and the first divider show only when the flag is on, and the second divider only
        // when it is off. The user agreement, third divider and privacy policy follow
        // checkInteractor, which is called once for each of them.
        binding.apply {
            offer.setVisibleAnimated(viewModel.enabled)
            dividerOne.setVisibleAnimated(viewModel.enabled)

            dividerTwo.setVisibleAnimated(!viewModel.enabled)

            userAgreement.setVisibleAnimated(viewModel.checkInteractor())
            dividerThree.setVisibleAnimated(viewModel.checkInteractor())

            privacyPolicy.setVisibleAnimated(viewModel.checkInteractor())
        }

        // All four rows use the same 500 ms debounce interval.
        binding.offer.setDebouncedClickListener(interval = 500L) { openOffer() }
        binding.tariffs.setDebouncedClickListener(interval = 500L) { openTariffs() }
        binding.userAgreement.setDebouncedClickListener(interval = 500L) { openUserAgreement() }
        binding.privacyPolicy.setDebouncedClickListener(interval = 500L) { openPrivacyPolicy() }
    }
}
