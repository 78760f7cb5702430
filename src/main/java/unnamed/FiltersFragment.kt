/*
 * Shows a filter screen with three numeric inputs and a toggle, keeps their values in
 * FiltersViewModel and returns the chosen filters to the target fragment. Filters, latitude and
 * longitude reach the view model in onCreate, from saved state or arguments, and are written back
 * in onSaveInstanceState. Each input has a text watcher that keeps only digits between a fixed
 * prefix and suffix and reports the number to updateFilters, and a selection listener that keeps
 * the cursor among the digits. slotsLiveData drives the header button, whose click delivers
 * viewModel.filters through onActivityResult and then navigates back.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.ui.button.UiProgressButton
import com.google.android.material.textfield.TextInputEditText
import unnamed.SlotsCountState.ShowProgressState

class FiltersFragment : BaseFragment2<FiltersViewModel>(R.layout.screen_filters) {
    /**
     * These texts are read lazily and can be null; every use site below turns a null into ""
     * before formatting or measuring lengths.
     */
    private val minPriceHint: String? by lazyString(MessageStringRes.minPriceHint)
    private val maxPriceHint: String? by lazyString(MessageStringRes.maxPriceHint)
    private val prefixText: String? by lazyString(MessageStringRes.prefixText)
    private val suffixText: String? by lazyString(MessageStringRes.suffixText)
    private val emptyText: String? by lazyString(MessageStringRes.emptyText)
    private val buttonFormat: String? by lazyString(MessageStringRes.buttonFormat)
    /**
     * Assigned in onViewCreated; everything that reads it runs from listeners or observers
     * registered there or later.
     */
    private lateinit var binding: ScreenFiltersBinding

    companion object {
        private const val ARG_FILTERS_MODEL = "filters_model"
        private const val ARG_LATITUDE = "latitude"
        private const val ARG_LONGITUDE = "longitude"

        /**
         * Filters may be null and are stored as such; onCreate reads all three keys back.
         */
        fun newInstance(
            filters: FiltersState?,
            latitude: Double,
            longitude: Double
        ): Fragment {
            return FiltersFragment().apply {
                arguments = bundleOf(
                    ARG_LATITUDE to latitude,
                    ARG_LONGITUDE to longitude,
                    ARG_FILTERS_MODEL to filters
                )
            }
        }
    }

    override fun onAttachContext(appContext: Context) {
        Component.from(appContext).inject(this)
    }

    /**
     * Scoped to this fragment, so the same FiltersViewModel instance is returned while the
     * fragment lives.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): FiltersViewModel {
        return ViewModelProvider(this, viewModelFactory)[FiltersViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let { bundle ->
            viewModel.setFilters(bundle.getParcelable(ARG_FILTERS_MODEL))
            // Saved state takes precedence, so arguments are read only when there is no saved
            // state. A missing coordinate reads as 0.0.
            viewModel.latitude = bundle.getDouble(ARG_LATITUDE)
            viewModel.longitude = bundle.getDouble(ARG_LONGITUDE)
        }
    }

    /**
     * Writes the same keys that onCreate reads, so a recreated fragment restores the view model's
     * current values instead of the original arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_FILTERS_MODEL, viewModel.filters)
        outState.putDouble(ARG_LATITUDE, viewModel.latitude)
        outState.putDouble(ARG_LONGITUDE, viewModel.longitude)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScreenFiltersBinding.bind(view)
        setupToolbar()
        // Watchers are attached before fillFromModel, so filling the texts already runs formatting
        // and updateFilters. The toggle listener is set only afterwards, so fillFromModel setting
        // isChecked does not call updateFilters.
        bindAllFields()
        fillFromModel()

        // Перехватываем касания, чтобы они не доходили до экрана под фильтрами
        binding.root.setOnTouchListener { _, _ -> true }

        binding.header.root.apply {
            // The button stays in progress until a ShowProgressState with isShow false arrives.
            setInProgress(true)
            setListener(object : UiProgressButton.ClickListener {
                override fun onClicked() {
                    // Возвращаем результат в целевой фрагмент
                    targetFragment?.onActivityResult(
                        targetRequestCode,
                        Activity.RESULT_OK,
                        Intent().apply {
                            // The result uses the same key as the arguments and saved state.
                            putExtra(ARG_FILTERS_MODEL, viewModel.filters)
                        }
                    )
                    navigateBack()
                }
            })
        }

        // Each cleared field passes through its watcher. A price field with a non-empty prefix is
        // refilled with the prefix and its value becomes null; the count field has an empty
        // prefix, so it stays empty and also reports null.
        binding.titleView.setOnClickListener { resetFilters() }
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateFilters(isChecked = isChecked)
        }

        observeState()
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a new
        // one is added with the new binding.
        viewModel.slotsLiveData.observe(viewLifecycleOwner) { newState ->
            handleState(newState)
        }
    }

    private fun handleState(newState: SlotsCountState) {
        when (newState) {
            is ApplyButtonState -> {
                binding.header.root.apply {
                    setVisibleAnimated(newState.isShow)
                    if (newState.isError) showMessageRes(MessageStringRes.errorText)
                }
            }

            is ShowProgressState -> {
                binding.header.root.apply {
                    // Progress states can show the button but never hide it; only ApplyButtonState
                    // hides it.
                    if (newState.isShow) setVisibleAnimated(true)
                    setInProgress(newState.isShow)
                    // A zero count disables the button and shows emptyText. Otherwise, for a count
                    // of 3, the plural string for 3 is inserted into buttonFormat.
                    isEnabled = newState.count != 0
                    setText(if (newState.count == 0) emptyText else {
                        String.format(
                            buttonFormat!!,
                            context.getPluralString(R.plurals.dialog_found_slots, newState.count, newState.count)
                        )
                    })
                }
            }
        }
    }

    private fun fillFromModel() {
        binding.secondInput.setText(viewModel.filters?.minPrice?.toString())
        binding.thirdInput.setText(viewModel.filters?.maxPrice?.toString())
        binding.firstInput.setText(viewModel.filters?.slotsCount?.toString())
        // A null filters object or null fields leave the inputs empty and the toggle unchecked.
        binding.toggle.isChecked = viewModel.filters?.isChecked ?: false
    }

    private fun bindAllFields() {
        bindMinPriceField()
        bindMaxPriceField()
        bindCountField()
    }

    private fun setupToolbar() = binding.toolbar.apply {
        setNavigationIcon(R.drawable.back_btn_ic)
        setNavigationOnClickListener { navigateBack() }
    }

    private fun bindMinPriceField() = binding.secondInput.apply {
        val field = this
        // Places the cursor after any preset text before the listeners are attached.
        setSelection(length())

        setOnSelectionListener { _, selEnd ->
            moveCursor(selEnd, field, minPriceHint ?: "", prefixText ?: "")
        }
        addTextChangedListener(object : SimpleTextWatcher() {
            // formatAmountInput calls setText on the same field, which calls afterTextChanged
            // again. This flag makes that inner call return at once.
            var isUpdating = false
            override fun afterTextChanged(s: Editable) {
                if (!isUpdating) {
                    isUpdating = true
                    // The price fields use the hint string as the prefix. The count field below
                    // uses an empty prefix and suffixText.
                    formatAmountInput(s.toString(), field, minPriceHint ?: "", prefixText ?: "") {
                        viewModel.updateFilters(minPrice = it)
                    }
                    isUpdating = false
                }
            }
        })
    }

    private fun bindMaxPriceField() = binding.thirdInput.apply {
        val field = this
        setSelection(length())

        setOnSelectionListener { _, selEnd ->
            moveCursor(selEnd, field, maxPriceHint ?: "", prefixText ?: "")
        }
        addTextChangedListener(object : SimpleTextWatcher() {
            var isUpdating = false
            override fun afterTextChanged(s: Editable) {
                if (!isUpdating) {
                    isUpdating = true
                    formatAmountInput(s.toString(), field, maxPriceHint ?: "", prefixText ?: "") {
                        viewModel.updateFilters(maxPrice = it)
                    }
                    isUpdating = false
                }
            }
        })
    }

    private fun bindCountField() = binding.firstInput.apply {
        val field = this
        setSelection(length())

        setOnSelectionListener { _, selEnd ->
            moveCursor(selEnd, field, "", suffixText ?: "")
        }
        addTextChangedListener(object : SimpleTextWatcher() {
            var isUpdating = false
            override fun afterTextChanged(s: Editable) {
                if (!isUpdating) {
                    isUpdating = true
                    formatAmountInput(s.toString(), field, "", suffixText ?: "") {
                        viewModel.updateFilters(slotsCount = it)
                    }
                    isUpdating = false
                }
            }
        })
    }

    /**
     * The parameter minPriceHint serves as the prefix. If the text is shorter than prefix plus
     * suffix, only a cursor inside the prefix is moved to the end. Otherwise the cursor is clamped
     * to the digit area: with a prefix of 3 characters, a suffix of 2 and a text of 9, a selEnd of
     * 1 is moved to 7 and a selEnd of 5 is kept.
     */
    private fun moveCursor(
        selEnd: Int,
        field: TextInputEditText,
        minPriceHint: String,
        suffix: String,
    ) {
        if (field.length() < minPriceHint.length + suffix.length) {
            if (selEnd < minPriceHint.length) {
                field.setSelection(field.length())
            }
        } else {
            if (selEnd in minPriceHint.length..(field.length() - suffix.length)) {
                field.setSelection(selEnd)
            } else {
                field.setSelection(field.length() - suffix.length)
            }
        }
    }

    /**
     * Оставляет в поле только цифры между префиксом и суффиксом и передаёт введённое число.
     */
    @SuppressLint("SetTextI18n")
    private fun formatAmountInput(
        sourceText: String,
        field: TextInputEditText,
        prefix: String,
        suffix: String,
        onValueChanged: (Int?) -> Unit,
    ) {
        // With prefix "P" and suffix "S", the source "P12aS" gives numbers "12" and text "P12S".
        // They differ, so the field is rewritten.
        val numbers = sourceText.replace("\\D".toRegex(), "")
        val text = "$prefix$numbers$suffix"
        // When no digits remain, the field is reduced to the prefix alone, and the suffix is
        // dropped.
        if (numbers.isEmpty() && sourceText != prefix) {
            field.setText(prefix)
        } else if (numbers.isNotEmpty() && sourceText != text) {
            field.setText(text)
        }

        // toIntOrNull also yields null when the digits exceed Int range, for example eleven nines.
        onValueChanged(if (numbers.isEmpty()) null else numbers.toIntOrNull())
    }


    override fun navigateBack() {
        // Hides the keyboard while the view still exists, before leaving the screen.
        context?.hideKeyboard(binding.root)
        super.navigateBack()
    }

    private fun resetFilters() {
        binding.secondInput.setText("")
        binding.thirdInput.setText("")
        binding.firstInput.setText("")
        binding.toggle.isChecked = false
    }
}
