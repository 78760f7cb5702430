/*
 * Collects where an onboarding applicant lives and their citizenship, then submits the application
 * through the shared view model. Views are bound and wired in onViewCreated. Taps on the city,
 * country and status fields open bottom sheets, and typed text is pushed straight into the view
 * model. The view model answers with state objects observed in observeEvents. onEventChanged
 * routes each of them to the progress overlay, the submit button, a picker sheet, an error message
 * or navigation. The countryFlags map is filled once from two parallel resource arrays, and both
 * the citizenship picker and the flag icon read it.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.onboarding.presentation.view.BottomDialogWithTitleView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class OnboardingLocationFragment : BasePermissionFragment<OnboardingViewModel>() {
    private lateinit var toolbar: Toolbar
    private lateinit var progressBlockLayout: View
    private lateinit var progress: ProgressBar
    private lateinit var etCity: TextInputEditText
    private lateinit var ilCountry: TextInputLayout
    private lateinit var etCountry: TextInputEditText
    private lateinit var ilFillCountry: TextInputLayout
    private lateinit var etFillCountry: TextInputEditText
    private lateinit var ilStatus: TextInputLayout
    private lateinit var etStatus: TextInputEditText
    private lateinit var ivCountry: ImageView
    private lateinit var tvAgreement: TextView
    private lateinit var btnSend: Button
    private lateinit var etName: TextInputEditText
    private lateinit var layoutMain: View
    private lateinit var tvByPhone: TextView

    /**
     * Nothing in this class reads or writes this field.
     */
    private var backNavigator: BackNavigator? = null

    /**
     * The lazy resource delegates can yield null, so every use below goes through safe calls or
     * null defaults.
     */
    private val countryNames by lazyStringArray(R.array.referral_regions)
    /**
     * Label of the citizenship option that means the applicant's own country, compared by name in
     * the country listener.
     */
    private val selectedCountry by lazyString(R.string.option_mine)
    private val statusOptions by lazyStringArray(R.array.status_options)
    private val agreementLinkText by lazyString(R.string.application_agreement_link_text)
    private val agreementText by lazyString(R.string.application_agreement)
    private val byPhoneFormat by lazyString(R.string.application_by_phone_format)

    /**
     * Maps a country display name to its flag drawable id, keyed by the same strings as
     * countryNames.
     */
    private val countryFlags = HashMap<String, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so results arrive through the state LiveData that
        // observeEvents subscribes to once the view is created.
        viewModel.navigateForward()
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_application_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupToolbar()
        // Must run before setupListeners, because setupListeners may call showCountryFlag for a
        // saved citizenship and needs countryFlags already filled, or it falls back to the generic
        // icon.
        loadCountryFlags()
        setupListeners()
        observeEvents()
    }

    override fun onAttachContext(appContext: Context) {
        OnboardingFormComponent.get(appContext).inject(this)
    }

    /**
     * Scoping to this fragment gives it its own view model instance, kept across configuration
     * changes but not shared with the activity.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): OnboardingViewModel =
        ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        progressBlockLayout = view.findViewById(R.id.progress_block_layout)
        progress = view.findViewById(R.id.progress)
        etCity = view.findViewById(R.id.iet_city)
        ilCountry = view.findViewById(R.id.il_country)
        etCountry = view.findViewById(R.id.iet_country)
        ilFillCountry = view.findViewById(R.id.il_fill_country)
        etFillCountry = view.findViewById(R.id.iet_fill_country)
        ilStatus = view.findViewById(R.id.il_status)
        etStatus = view.findViewById(R.id.iet_status)
        ivCountry = view.findViewById(R.id.iv_country)
        tvAgreement = view.findViewById(R.id.tv_agreement)
        btnSend = view.findViewById(R.id.btn_send)
        etName = view.findViewById(R.id.iet_name)
        layoutMain = view.findViewById(R.id.layout_main)
        tvByPhone = view.findViewById(R.id.tv_by_phone)
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    private fun setupListeners() {
        // Fills the format string with the view model's default country code; if the format
        // resource is null, the text view is set to null.
        val formattedPhone = byPhoneFormat?.let { String.format(it, viewModel.getDefaultCountryCode()) }
        tvByPhone.text = formattedPhone

        setupAgreementText()

        // Swallow touches while the progress overlay is shown
        progressBlockLayout.setOnTouchListener { _, _ -> true }

        // The sheet is not opened here; it opens only when the view model emits
        // CitiesLoadedState2.
        etCity.setOnClickListener {
            viewModel.loadCities()
        }

        etCountry.setOnClickListener {
            viewModel.loadCitizenships()
        }

        // Every edit is forwarded, so the view model always holds the current free-text country,
        // including an empty string once the field is cleared.
        etFillCountry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setCountry(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etStatus.setOnClickListener { showStatusSheet() }

        etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Unlike the country field, the name is never passed as null; a missing Editable
                // becomes an empty string.
                viewModel.setName(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Restores the flag for a citizenship already held by the view model, for example after
        // the view is recreated.
        val citizenship = viewModel.getCitizenship()
        if (citizenship != null) {
            showCountryFlag(citizenship)
        }

        btnSend.setOnClickListener {
            // The draft is saved before the create request so the entered data is kept even if
            // creation fails.
            viewModel.saveDraft()
            viewModel.createOnboardingApplication()
        }
    }

    private fun setupAgreementText() {
        // Turns the trailing link phrase of the agreement sentence into a tappable span that opens
        // the terms dialog.
        val spannable = SpannableString(agreementText).apply {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link colour is only applied while the fragment is attached; otherwise
                    // the default link paint from super is kept.
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.referral_link)
                    }
                }
                override fun onClick(widget: View) {
                    showTermsDialog()
                }
            }
            // The link is the trailing part of the agreement text
            val start = (agreementText?.length ?: 0) - (agreementLinkText?.length ?: 0)
            // Example: a 40-character agreement ending in a 12-character link text gives a span
            // over indices 28 to 40.
            setSpan(clickableSpan, start, agreementText?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = spannable
    }

    /**
     * Pairs names and icons by index: name i gets icon i. Names past the end of the icon array get
     * no entry, and a missing id is stored as 0. A repeated name keeps the icon of its last index.
     */
    private fun loadCountryFlags() {
        val typedArray = context?.resources?.obtainTypedArray(R.array.referral_region_icons)
        countryNames?.forEachIndexed { index, name ->
            if (index < (typedArray?.length() ?: 0)) {
                countryFlags[name] = typedArray?.getResourceId(index, 0) ?: 0
            }
        }
        // TypedArray is a pooled resource and must be recycled after use.
        typedArray?.recycle()
    }

    private fun observeEvents() {
        viewModel.getState().observe(viewLifecycleOwner) { event ->
            onEventChanged(event)
        }
    }

    private fun onEventChanged(event: BaseHolder?) {
        // States of any type not listed here are ignored.
        when(event) {
            is ProgressState2 -> showProgress(event.show)
            is SubmitEnabledState -> btnSend.isEnabled = event.isEnabled
            is CitiesLoadedState2 -> showCitySheet(event.cities)
            is CitizenshipsLoadedState2 -> showCountrySheet(event.citizenships)
            is ApplicationCreatedState -> openNextScreen(event.success)
            is CitiesLoadedState -> {
                if (event.isError) showMessageRes(R.string.referral_cities_error)
            }
            is CitizenshipsLoadedState -> {
                if (event.isError) showMessageRes(R.string.referral_citizenships_error)
            }
            is ApplicationLoadingState -> {
                if (event.isLoading) showMessageRes(R.string.referral_send_error)
            }
            else -> {}
        }
    }

    private fun showCitySheet(cities: List<CityModel>?) {
        context?.let { ctx ->
            val dialog = BottomSheetDialog(ctx)
            // The view is inflated without a parent because the dialog supplies the container in
            // setContentView.
            val sheet = layoutInflater.inflate(R.layout.referral_city_picker, null) as BottomDialogWithTitleView
            // The search callback sends each query to the view model, which does the city
            // filtering.
            sheet.setItems(CityAdapter(createCityListener(dialog)), cities) { query ->
                viewModel.filterCities(query)
            }
            dialog.setContentView(sheet)
            sheet.expandFullHeight()
            dialog.show()
        }
    }

    private fun showCountrySheet(countries: List<CitizenshipModel>?) {
        context?.let { ctx ->
            val dialog = BottomSheetDialog(ctx)
            val sheet = layoutInflater.inflate(R.layout.referral_citizenship_picker, null) as BottomDialogWithTitleView
            // The adapter gets countryFlags so each row can show the same flag that
            // showCountryFlag uses.
            sheet.setItems(CitizenshipAdapter(createCountryListener(dialog), countryFlags), countries)
            dialog.setContentView(sheet)
            sheet.expand()
            dialog.show()
        }
    }

    private fun showStatusSheet() {
        context?.let { ctx ->
            val dialog = BottomSheetDialog(ctx)
            val sheet = layoutInflater.inflate(R.layout.bottom_dialog_statuses, null) as BottomDialogWithTitleView
            // StringListAdapter is cast to BaseListAdapter<Any> to fit the setItems signature;
            // items are the status strings from resources.
            @Suppress("UNCHECKED_CAST")
            sheet.setItems(StringListAdapter(createStatusListener(dialog)) as BaseListAdapter<Any>, statusOptions?.toList())
            dialog.setContentView(sheet)
            dialog.show()
        }
    }

    private fun showCountryFlag(countryModel: CitizenshipModel) {
        // A name with no entry in countryFlags falls back to the generic citizenship icon.
        val resourceId = countryFlags[countryModel.name]
        if (resourceId == null) {
            ivCountry.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.referral_citizenship_icon) })
        } else {
            ivCountry.setImageResource(resourceId)
        }
    }

    /**
     * The URL comes from the view model's country-not-found data, and the fragment is added with
     * the last argument set to true.
     */
    private fun openCountryNotFound() {
        (activity as BaseActivity?)?.replaceFragment(FillApplicationUrlFragment.newInstance(viewModel.getCountryNotFound().url), "CountryNotFoundFragment", true)
    }

    private fun showTermsDialog() {
        context?.let { ctx ->
            val dialog = Dialog(ctx)
            val contentView = layoutInflater.inflate(R.layout.dialog_content_text, null)
            contentView.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.cancel() }
            val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
            // The view model's text is used only when it is non-blank; otherwise the dialog keeps
            // the layout's own text.
            if (viewModel.getUserCountry().isNotBlank()) {
                tvContent.text = viewModel.getUserCountry()
            }
            tvContent.movementMethod = ScrollingMovementMethod()
            // Colour 0 is fully transparent, so only the layout's own background shows behind the
            // content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.setContentView(contentView)
            dialog.show()
        }
    }

    /**
     * Success moves on to the documents step. Failure first calls navigateBack on the view model,
     * then replaces the screen with OnboardingFragment.
     */
    private fun openNextScreen(isSuccess: Boolean) {
        if (isSuccess) {
            (activity as BaseActivity?)?.replaceFragment(ActualDocumentsFragment(), "MeetingFragment")
        } else {
            viewModel.navigateBack()
            (activity as BaseActivity?)?.replaceFragment(OnboardingFragment(), "ApplicationFragment")
        }
    }

    private fun showProgress(show: Boolean) {
        // The keyboard is hidden only when the overlay appears; hiding the overlay leaves the
        // keyboard as it is.
        if (show) {
            view?.let { v -> context?.hideKeyboard(v) }
        }
        setVisible(progressBlockLayout, show)
        setVisible(progress, show)
    }

    private fun createCityListener(dialog: BottomSheetDialog) =
        object : BaseViewHolder.ViewHolderListener<CityModel> {
            override fun onItemRemoved(position: Int) {}

            // The field text, the view model and the dialog are updated in that order with each
            // pick.
            override fun onItemClick(item: CityModel) {
                etCity.setText(item.cityName)
                viewModel.setCity(item)
                dialog.dismiss()
            }
        }

    private fun createCountryListener(dialog: BottomSheetDialog) =
        object : BaseViewHolder.ViewHolderListener<CitizenshipModel> {
            override fun onItemRemoved(position: Int) {}

            // Example: picking the own-country option while the not-found flag is set clears the
            // country and opens the URL screen. Picking it with the flag unset stores "" and shows
            // the free-text country and status fields. Any other country clears both the country
            // and the status and hides those fields.
            override fun onItemClick(item: CitizenshipModel) {
                if (selectedCountry == item.name && viewModel.getCountryNotFound().isNotFound) {
                    viewModel.setCountry(null)
                    openCountryNotFound()
                } else {
                    context?.let {
                        // The hint is recoloured to the primary text colour because it now shows
                        // the chosen country name rather than a prompt.
                        ilCountry.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_primary)))
                    }
                    ilCountry.hint = item.name
                    viewModel.setCitizenship(item)
                    showCountryFlag(item)
                    if (selectedCountry == item.name) {
                        viewModel.setCountry("")
                    } else {
                        viewModel.setCountry(null)
                        viewModel.setStatus(null)
                    }
                    setVisible(ilFillCountry, selectedCountry == item.name)
                    setVisible(ilStatus, selectedCountry == item.name)
                }
                // The sheet is dismissed on both branches, including the not-found one.
                dialog.dismiss()
            }
        }

    private fun createStatusListener(dialog: BottomSheetDialog) =
        object : BaseViewHolder.FragmentListener<String> {
            override fun onItemRemoved(position: Int) {}

            // The chosen status is shown in the field and stored in the view model before the
            // sheet closes.
            override fun onItemClick(item: String) {
                etStatus.setText(item)
                viewModel.setStatus(item)
                dialog.dismiss()
            }
        }

    companion object
}
