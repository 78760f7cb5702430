/*
 * Shows the self-employment citizenship screen, whose optional about, telegram and contact-phone
 * entries appear only when the view model's settings supply the matching value. A CitizenshipModel
 * travels under the "citizenship" key: newInstance writes it to arguments, onCreate reads it back
 * from saved state or arguments, and onSaveInstanceState stores it again. onViewCreated binds the
 * layout, sets visibility and click handlers, then sets up the toolbar. The passport and offers
 * buttons each replace the current fragment on the hosting BaseActivity, adding the change to the
 * back stack.
 */
package unnamed

import android.text.TextUtils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import com.evtevex.rider.commonModels.documents.dto.FileType

class RiderCitizenshipFragment : BaseFragment2<RiderCitizenshipViewModel>(Layouts.riderCitizenship) {

    companion object {
        /**
         * The "citizenship" key must match the one read in onCreate and written in
         * onSaveInstanceState.
         */
        fun newInstance(citizenship: CitizenshipModel): RiderCitizenshipFragment {
            return RiderCitizenshipFragment().apply {
                arguments = Bundle().apply { putParcelable("citizenship", citizenship) }
            }
        }
    }

    /**
     * Must be assigned before the offers button is clicked, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var offerApi: DocumentsNavigator

    private lateinit var binding: RiderCitizenshipBinding

    /**
     * Registers this fragment as the location provider on the ServiceLocator3 built from the
     * application context.
     */
    override fun onAttachContext(appContext: Context) {
        ServiceLocator3.Companion.create(appContext).let {
            it.setLocationProvider(this)
        }
    }

    /**
     * Saved state wins over arguments; if neither holds a citizenship, viewModel.citizenship keeps
     * whatever value it already had.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            (it.getParcelable<CitizenshipModel?>("citizenship"))?.let {
                viewModel.citizenship = it
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("citizenship", viewModel.citizenship)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): RiderCitizenshipViewModel {
        return ViewModelProvider(this, viewModelFactory).get(RiderCitizenshipViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RiderCitizenshipBinding.bind(view)
        val settings = viewModel.settings

        // Only a non-empty URL makes the about block visible and clickable; otherwise its layout
        // visibility is left untouched.
        if (!TextUtils.isEmpty(settings.aboutSelfEmploymentUrl)) {
            binding.aboutLayout.apply {
                setVisible(true)
                setOnClickListener { v -> openPrimaryLink(this, settings, v) }
            }
        }

        val hasTelegram = !TextUtils.isEmpty(settings.telegramUrl)
        val hasContactPhone = !TextUtils.isEmpty(settings.contactPhone)
        // The contact block is shown if at least one of telegram URL or contact phone is present.
        if (hasTelegram || hasContactPhone) {
            with(binding.contactBlock) { setVisible(true) }
            if (hasTelegram) {
                binding.telegramCard.apply {
                    // Without the phone card the telegram card gets its own right margin
                    if (!hasContactPhone) {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        // The 16dp margin is converted to pixels using the view's context, falling
                        // back to 0 when no context is available.
                        params.rightMargin = context?.let { it.dpToPx(16f).toInt() } ?: 0
                        layoutParams = params
                    }
                    setVisible(true)
                    setOnClickListener { v -> openSecondaryLink(this, settings, v) }
                }

            }

            // This entry appears only when a contact phone exists, and tapping it starts a call
            // through PhoneIntents.
            if (hasContactPhone) {
                binding.countryPicker.apply {
                    setVisible(true)
                    setOnClickListener { v -> openCountryPicker(settings, v) }
                }
            }
        }
        binding.passportButton.setOnClickListener { v -> onPassportClick(v) }
        binding.offersButton.setOnClickListener { v -> onOffersClick(v) }
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(DrawableRes.NAVIGATION_ICON)
        binding.toolbar.setNavigationOnClickListener { v -> goBack(v) }
    }

    private fun openCountryPicker(settings: SelfEmploymentSettingsModel, view: View) {
        (activity as? AppCompatActivity)?.let {
            // Does nothing unless the host is an AppCompatActivity; any resource id reported back
            // by callPhone is shown as a message.
            PhoneIntents.callPhone(it, settings.contactPhone) { resId ->
                applyPickedValue(resId)
            }
        }
    }

    private fun applyPickedValue(resId: Int) {
        showMessageRes(resId)
    }

    private fun goBack(view: View) {
        navigateBack()
    }

    private fun onPassportClick(view: View) {
        openPassportPhotos()
    }

    private fun onOffersClick(view: View) {
        openOffers()
    }

    /**
     * Does nothing when the host activity is not a BaseActivity; otherwise the non-status OFFER
     * fragment from offerApi replaces the current one, tagged with offerApi's title.
     */
    private fun openOffers() {
        (activity as? BaseActivity)?.let { baseActivity ->
            offerApi.run {
                baseActivity.replaceFragment(
                    fragment = getOfferFragment(false, FileType.OFFER),
                    tag = title,
                    addBackStack = true
                )
            }
        }
    }

    private fun openSecondaryLink(card: CardView, settings: SelfEmploymentSettingsModel, view: View) {
        card.context?.let { DimensionUtils.openUrl(it, settings.telegramUrl) }
    }

    private fun openPrimaryLink(link: LinearLayout, settings: SelfEmploymentSettingsModel, view: View) {
        link.context?.let { DimensionUtils.openUrl(it, settings.aboutSelfEmploymentUrl) }
    }

    /**
     * Passes the current viewModel.citizenship with withoutStatus set to true, and is skipped when
     * the host is not a BaseActivity.
     */
    private fun openPassportPhotos() {
        (activity as? BaseActivity)?.let {
            val fragment = PhotoHelpFragment.newInstance(
                citizenship = viewModel.citizenship,
                withoutStatus = true
            )
            it.replaceFragment(
                fragment = fragment,
                tag = "PhotoPassportFragment",
                addBackStack = true
            )
        }
    }
}
