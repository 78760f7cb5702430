/*
 * Shows the referral application form and keeps ReferralViewModel in step with it: text fields
 * push every edit to the view model, and taps on the city and citizenship fields ask it to load
 * lists. The view model answers through UiEvent2 states, which handleState turns into send-button
 * enabling, a touch-blocking progress overlay, error messages or bottom-sheet pickers. A pick from
 * a sheet writes the choice into the form and the view model, then closes the sheet.
 * onAttachContext must inject navigatorHolder before onCreate subscribes it, and binding and
 * regionIcons are filled in onViewCreated before any state is observed.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.onboarding.presentation.view.BottomDialogWithTitleView
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class ReferralRegionFragment : BaseFragment2<ReferralViewModel>(R.layout.fragment_referral_region) {

    /**
     * Maps a region name to a drawable id, paired by index between R.array.referral_regions and
     * R.array.referral_region_icons; loadRegionIcons fills it and the citizenship picker reads it.
     */
    private val regionIcons = HashMap<String, Int>()

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Set in onViewCreated; any access before that throws UninitializedPropertyAccessException, so
     * handlers and state callbacks must only run once the view exists.
     */
    private lateinit var binding: ReferralRegionBinding

    private fun observeState() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { uiEvent: UiEvent2 -> handleState(uiEvent) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends navigation commands into referralContainer through the child fragment manager;
        // onAttachContext must already have injected navigatorHolder by this point.
        navigatorHolder.subscribe(ContainerNavigator(childFragmentManager, R.id.referralContainer))
        // The activity's own progress stays hidden for this fragment's whole life; onDestroy turns
        // it back on.
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReferralRegionBinding.bind(view)
        setupToolbar()
        loadRegionIcons()
        with(binding) {
            progressBlockLayout.setOnTouchListener { _, _ -> true } // consume touches on the progress overlay
            nameEditText.apply {
                // Assigning filters replaces any filters the field already had with the
                // letters-only one.
                filters = arrayOf(LettersOnlyInputFilter())
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        viewModel.setName(s.toString())
                    }
                })
            }
            phoneEditText.apply {
                // Focusing an empty or blank phone field pre-fills the "+7" prefix; a field that
                // already has text is left alone.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
                    if (hasFocus && text.isNullOrBlank()) {
                        setText("+7")
                    }
                }
                // Watchers are called in the order they were added, so the mask watcher runs
                // before the text is forwarded to setReferralCode.
                addTextChangedListener(PhoneMaskWatcher())
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        viewModel.setReferralCode(s.toString())
                    }
                })
            }
            cityField.setOnClickListener(::onCityClick)
            citizenshipField.setOnClickListener(::onDistrictClick)
            sendButton.setOnClickListener(::onSubmitClick)
            setupAgreementText()
            with(binding) {
                // A view keeps only its latest click listener, so these lambdas replace the method
                // references set just above; both paths call the same loaders.
                cityField.setOnClickListener { viewModel.loadCities() }
                citizenshipField.setOnClickListener { viewModel.loadCitizenships() }
            }
        }
        // Loading starts before observing, but LiveData hands its latest value to a new observer,
        // so the last state posted in between is still seen.
        viewModel.loadData()
        observeState()
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener(::onNavigationClick)
            }
            agreementButton.setOnClickListener(::onAgreementSheetClick)
        }
    }

    override fun onAttachContext(context: Context) {
        // Injects this fragment's @Inject fields from the referral component; navigatorHolder
        // can't be used until this has run.
        ReferralComponentHolder.getComponent(context).injectDialog(this)
    }

    override fun onDetachCleanup() {
        ReferralComponentHolder.clearComponent()
    }

    override fun createViewModel(factory: ViewModelProvider.Factory): ReferralViewModel {
        return ViewModelProvider(this, factory).get(ReferralViewModel::class.java)
    }

    override fun navigateBack() {
        viewModel.goBack()
    }

    private fun onNavigationClick(v: View) {
        navigateBack()
    }

    private fun onAgreementSheetClick(v: View) {
        showAgreementSheet()
    }

    private fun onCityClick(v: View) {
        viewModel.loadCities()
    }

    private fun onDistrictClick(v: View) {
        viewModel.loadCitizenships()
    }

    private fun onSubmitClick(v: View) {
        viewModel.sendApplication()
    }

    private fun handleState(event: UiEvent2) {
        when (event) {
            is UiEvent2.EnableSending -> {
                binding.sendButton.isEnabled = event.isEnable
            }
            is UiEvent2.Progress -> showProgress(event.isVisible)
            is UiEvent2.LoadingDataError -> {
                // isCities tells which list failed to load, so the matching cities or citizenships
                // error text is shown.
                showAgreementResult(event.isCities)
            }
            is UiEvent2.UpdateCities -> showCityPicker(sortCities(event.cities))
            is UiEvent2.UpdateCitizenships -> {
                showDistrictPicker(event.citizenships)
            }
            UiEvent2.Idle -> showMessageRes(message = R.string.referral_send_error)
        }
    }

    /**
     * sortedWith returns a new list and is stable, so cities that compare equal keep their
     * incoming order.
     */
    private fun sortCities(cities: List<CityModel>) = cities.sortedWith { cityModel1, cityModel2 -> compareRegions(cityModel1, cityModel2) }

    /**
     * Matching is case-insensitive. Names containing R.string.referral_first_city rank first, then names containing
     * R.string.referral_second_city. Within a group, names use case-sensitive String.compareTo.
     */
    private fun compareRegions(cityModel1: CityModel, cityModel2: CityModel): Int {
        val cityName1 = cityModel1.cityName
        val cityName2 = cityModel2.cityName
        with(cityName1) {
            val rank1 = regionRank(this)
            val rank2 = regionRank(cityName2)
            return when {
                // Example: a rank-0 city against a rank-2 city gives -1, so it comes first; two
                // rank-2 names fall to compareTo, where "Zeta" precedes "alpha" because uppercase
                // code points are lower.
                rank1 != rank2 -> rank1.compareTo(rank2)
                else -> compareTo(cityName2)
            }
        }
    }

    /**
     * The tests run in order, so a name containing both strings gets 0. getString needs an
     * attached fragment and runs on every comparison.
     */
    private fun regionRank(cityName: String): Int = when {
        cityName.contains(getString(R.string.referral_first_city), true) -> 0
        cityName.contains(getString(R.string.referral_second_city), true) -> 1
        else -> 2
    }

    private fun showProgress(progress: Boolean) {
        // The overlay swallows all touches, so showing it blocks the form until it is hidden
        // again.
        binding.progressBlockLayout.setVisibleAnimated(progress, true)
    }

    private fun showAgreementResult(isCities: Boolean) {
        val messageResult = if (isCities) R.string.referral_cities_error else R.string.referral_citizenships_error
        showMessageRes(message = messageResult)
    }

    private fun loadRegionIcons() {
        // Null when detached; the length then counts as 0 and no icons are stored.
        val typedArray = context?.resources?.obtainTypedArray(R.array.referral_region_icons)
        (lazyStringArray(R.array.referral_regions).value ?: arrayOf())
                .withIndex()
                .forEach { (index, region) ->
                    if (index < (typedArray?.length() ?: 0)) {
                        // Only indices present in both arrays get an entry; an icon slot that is
                        // not a resource yields 0.
                        regionIcons[region] = typedArray?.getResourceId(index, 0) ?: 0
                    }
                }
        // The TypedArray must not be read after recycle, so this call comes after the loop.
        typedArray?.recycle()
    }

    private fun showCityPicker(cities: List<CityModel>) {
        context?.let {
            val dialog = BottomSheetDialog(it)
            val view = layoutInflater.inflate(R.layout.referral_city_picker, null) as BottomDialogWithTitleView
            view.setItems(CityAdapter(createCityItemListener(dialog)), cities) { text -> viewModel.filterCities(text) }
            dialog.setContentView(view)
            view.expandFullHeight()
            dialog.show()
        }
    }

    private fun showDistrictPicker(citizenships: List<CitizenshipModel>) {
        context?.let {
            val dialog = BottomSheetDialog(it)
            val view = layoutInflater.inflate(R.layout.referral_citizenship_picker, null) as BottomDialogWithTitleView
            // The adapter receives the same regionIcons map that the item listener uses for the
            // chosen icon.
            view.setItems(CitizenshipAdapter(createDistrictItemListener(dialog), regionIcons), citizenships)
            dialog.setContentView(view)
            view.expand()
            dialog.show()
        }
    }

    private fun showAgreementSheet() {
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.referral_agreement_sheet, null)
        viewModel.onReset()
        view.findViewById<TextView>(R.id.referralSheetTitle).text = getString(R.string.referral_terms_title)
        val tvSubtitle = view.findViewById<TextView>(R.id.referralSheetSubtitle)
        val textStart = getString(R.string.referral_landing_link)
        // The span reaches one character before and one after the match, so the link text must
        // neither start the string nor end it.
        val startIndex = viewModel.shareText.indexOf(textStart, ignoreCase = true)
        if (startIndex > 0 && startIndex + textStart.length < viewModel.shareText.length) {
            // Example: shareText "Go to site now" with link text "site" gives startIndex 6; the
            // span runs from 5 to 11 exclusive, covering " site " with both spaces.
            val spannableString = SpannableString(viewModel.shareText)
            spannableString.setSpan(object : ClickableSpan() {
                @SuppressLint("ResourceType")
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link loses its underline and, while attached, takes the theme's
                    // colorAccent; when detached it keeps the default link colour set by super.
                    ds.isUnderlineText = false
                    if (context != null) {
                        ds.color = requireContext().getColorFromAttr(androidx.appcompat.R.attr.colorAccent)
                    }
                }

                override fun onClick(widget: View) {
                    openLandingUrl()
                }
            }, startIndex - 1, startIndex + textStart.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvSubtitle.apply {
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan's
                // onClick.
                movementMethod = LinkMovementMethod.getInstance()
                text = spannableString
            }
        } else {
            // With no match in a usable position, the share text is shown plain, with no link.
            tvSubtitle.text = viewModel.shareText
        }
        val sheetDialog = BottomSheetDialog(requireContext())
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    private fun setupAgreementText(): TextView {
        with(binding) {
            val text = getString(R.string.referral_agreement)
            val textStart = getString(R.string.referral_agreement_link)
            // R.string.referral_agreement must contain R.string.referral_agreement_link, ignoring case. Otherwise indexOf returns -1 and setSpan
            // rejects the range.
            val startIndex = text.indexOf(textStart, ignoreCase = true)
            val spannableString = SpannableString(text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // When detached, the span keeps the default link colour set by super.
                    context?.let { ds.color = ContextCompat.getColor(it, R.color.referral_link) }
                }

                override fun onClick(widget: View) {
                    openOffers()
                }
            }
            spannableString.setSpan(clickableSpan, startIndex, startIndex + textStart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Returns the configured TextView; the call in onViewCreated ignores it.
            return agreementTextView.apply {
                movementMethod = LinkMovementMethod.getInstance()
                setText(spannableString)
            }
        }
    }

    private fun createCityItemListener(b: BottomSheetDialog): BaseViewHolder.ViewHolderListener<CityModel> {
        return object : BaseViewHolder.ViewHolderListener<CityModel> {
            override fun onItemClick(item: CityModel) {
                // The selection is written to both the visible field and the view model before the
                // sheet is dismissed.
                binding.cityField.text = item.cityName
                viewModel.setSelectedCity(item)
                b.dismiss()
            }

            override fun onItemRemoved(position: Int) {}
        }
    }

    private fun createDistrictItemListener(b: BottomSheetDialog): BaseViewHolder.ViewHolderListener<CitizenshipModel> {
        return object : BaseViewHolder.ViewHolderListener<CitizenshipModel> {
            override fun onItemClick(item: CitizenshipModel) {
                with(binding) {
                    // Once a choice is made, the hint colour switches to the textColorPrimary attribute
                    // colour.
                    context?.let { citizenshipInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(it.getColorFromAttr(android.R.attr.textColorPrimary))) }
                    // The chosen name is shown as the hint, not as field text.
                    citizenshipInputLayout.hint = item.name
                    viewModel.setSelectedCitizenship(item)
                    // The icon is looked up by citizenship name. Names without an entry fall back
                    // to R.drawable.referral_citizenship_icon, or to no image when detached.
                    val id = regionIcons[item.name]
                    id?.let { citizenshipIcon.setImageResource(id) } ?: kotlin.run { citizenshipIcon.setImageDrawable(if (context != null) ContextCompat.getDrawable(requireContext(), R.drawable.referral_citizenship_icon) else null) }
                    b.dismiss()
                }
            }

            override fun onItemRemoved(position: Int) {}
        }
    }

    private fun openOffers() {
        viewModel.openOffers()
    }

    private fun openLandingUrl() {
        context?.let {
            val url = getString(R.string.referral_landing_url)
            DimensionUtils.openUrl(it, url)
        }
    }

    companion object
}
