/*
 * Shows the incentives currently on offer and their details, driven by states from
 * ProductPageViewModel. Loading starts once in onCreate; onViewCreated binds the layout, adds list
 * spacing, wires the retry button and observes the state. handleState switches between the
 * loading, error, empty and list views, or opens a bottom sheet for one incentive. At most one
 * sheet is held in incentiveDialog, and it is dismissed when the view is destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Фрагмент, отображающий доступные на текущий момент инцентивы.
 *
 * Состояние и события фрагмента:
 *  - загрузка инцентивов ([IncentiveState.IncentiveLoading])
 *  - ошибка при обработке запроса инцентивов ([IncentiveState.IncentiveError])
 *  - нет доступных инцентивов ([IncentiveState.IncentiveEmpty])
 *  - успешная обработка запроса инцентивов ([IncentiveState.ActualIncentiveListLoaded])
 *  - клик по повторной загрузке данных при ошибке [ProductPageViewModel.loadActualIncentives]
 */
internal class IncentiveFragment : BaseFragment2<ProductPageViewModel>(Layouts.incentivesFragment) {

    /**
     * Set only in onViewCreated, so every setup call and state handler must run after that bind,
     * or lateinit access throws.
     */
    private lateinit var binding: IncentiveFragmentBinding

    /**
     * The sheet now on screen, kept so a new one can replace it and onDestroyView can close it;
     * null when none is shown.
     */
    private var incentiveDialog: BottomSheetDialog? = null

    override fun onAttachContext(appContext: Context) {
        DependencyComponent.build(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ProductPageViewModel {
        // Scoped to this fragment's ViewModelStore, so the view model and its state survive view
        // recreation and configuration changes.
        return ViewModelProvider(this, viewModelFactory).get(ProductPageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so returning to a recreated view does not
        // start the request again.
        viewModel.loadActualIncentives()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the setup calls below, since each of them reads binding.
        binding = IncentiveFragmentBinding.bind(view)
        setupRecyclerView()
        setupCloseButton()
        observeState()
    }

    override fun onDestroyView() {
        // Closes any open sheet so it does not outlive the view, then drops the reference.
        incentiveDialog?.dismiss()
        incentiveDialog = null
        super.onDestroyView()
    }

    /**
     * Добавление отступов между элементами списка инцентивов.
     */
    private fun setupRecyclerView() {
        binding.incentivesList.addItemDecoration(ListSpacingDecoration(requireContext()))
    }

    /**
     * Регистрация слушателя кнопки повтора на экране ошибки.
     * При нажатии выполняется повторный запрос инцентивов.
     */
    private fun setupCloseButton() {
        binding.errorLayout.retryButton.setOnClickListener(this::onCloseClicked)
    }

    /**
     * Подписка на состояние фрагмента [ProductPageViewModel.state].
     */
    private fun observeState() {
        // Uses viewLifecycleOwner so the observer stops in onDestroyView and never touches the
        // binding of a destroyed view.
        viewModel.state.observe(viewLifecycleOwner, this::handleState)
    }

    /**
     * Обработка состояний [ProductPageViewModel.state].
     * Отображение списка инцентивов, состояния загрузки и ошибки.
     *
     * @param state состояние фрагмента.
     */
    private fun handleState(state: IncentiveState) {
        // Loading hides the error and shows progress, and Error does the reverse. Loaded and Empty
        // only hide progress and show their own content. OpenActualIncentiveDetails changes no
        // visibility.
        when(state) {
            is IncentiveState.IncentiveLoading -> {
                binding.errorLayout.errorView.setVisibleAnimated(false)
                binding.loadingLayout.progressView.setVisibleAnimated(true)
            }
            is IncentiveState.IncentiveError -> {
                binding.errorLayout.errorView.setVisibleAnimated(true)
                binding.loadingLayout.progressView.setVisibleAnimated(false)
            }
            is IncentiveState.ActualIncentiveListLoaded -> {
                // A new adapter is built for each loaded state, so the whole list is replaced
                // rather than updated. Item clicks go to viewModel.itemListener.
                binding.incentivesList.adapter = IncentiveAdapter(
                    items = state.incentiveList,
                    incentiveClickListener = viewModel.itemListener
                )
                binding.loadingLayout.progressView.setVisibleAnimated(false)
            }
            is IncentiveState.IncentiveEmpty -> {
                binding.emptyView.setVisibleAnimated(true)
                binding.loadingLayout.progressView.setVisibleAnimated(false)
            }
            is IncentiveState.OpenActualIncentiveDetails -> {
                showIncentiveSheet(state.incentive)
            }
        }
    }

    /**
     * Обработчик нажатия кнопки повтора на экране ошибки.
     * Повторно загружает актуальные инцентивы через [ProductPageViewModel.loadActualIncentives].
     *
     * @param view нажатая кнопка.
     */
    private fun onCloseClicked(view: View) {
        // The same request as in onCreate, so the state passes through IncentiveLoading again.
        viewModel.loadActualIncentives()
    }

    /**
     * Создание и отображение диалогового окна с подробностями инцентива
     */
    private fun showIncentiveSheet(incentive: IncentiveItem) {
        // Does nothing when the fragment is not attached to a context.
        context?.let {
            val dialog = BottomSheetDialog(it)
            // Closes the previous sheet before replacing it, so only one stays open when details
            // are opened twice.
            incentiveDialog?.dismiss()
            incentiveDialog = dialog
            // Inflated with no parent, because the dialog becomes the parent in setContentView.
            val sheetBinding = IncentiveSheetBinding.bind(layoutInflater.inflate(Layouts.incentiveDetailsSheet, null))

            bindIncentive(incentive, sheetBinding, dialog)
            dialog.setContentView(sheetBinding.contentLayout)
            // The content's parent is the container that BottomSheetDialog adds and that carries
            // the BottomSheetBehavior. Setting it to STATE_EXPANDED opens the sheet at full height
            // instead of the peek height.
            with(BottomSheetBehavior.from(sheetBinding.contentLayout.parent as View)) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialog.show()
        }
    }

    private fun bindIncentive(incentive: IncentiveItem,
                              sheetBinding: IncentiveSheetBinding,
                              dialog: BottomSheetDialog) {
        // Captures this dialog instance, so the button closes only the sheet it belongs to.
        sheetBinding.actionButton.setOnClickListener { onDialogDismissClicked(dialog, it) }
        // Every subtype gets the same period and rouble-amount formatting. They differ in the
        // subtitle: ActiveItem uses bonus.amount as is, PaidItem uses bonus.label, ScheduledItem
        // converts bonus.amount with toString, and EmptyItem shows an empty subtitle with the
        // group hidden.
        when (incentive) {
            is IncentiveItem.ActiveItem -> bindSheetContent(
                sheetBinding,
                dateText = getString(Strings.incentivePeriod, incentive.dateStart, incentive.dateFinish),
                noteText = incentive.note,
                statusText = incentive.status,
                visible = true,
                priceText = getString(Strings.incentiveAmountRub, incentive.totalPayment),
                subtitleText = incentive.bonus.amount
            )
            is IncentiveItem.PaidItem -> bindSheetContent(
                sheetBinding,
                dateText = getString(Strings.incentivePeriod, incentive.dateStart, incentive.dateFinish),
                noteText = incentive.note,
                statusText = incentive.status,
                visible = true,
                priceText = getString(Strings.incentiveAmountRub, incentive.totalPayment),
                subtitleText = incentive.bonus.label
            )
            is IncentiveItem.ScheduledItem -> bindSheetContent(
                sheetBinding,
                dateText = getString(Strings.incentivePeriod, incentive.dateStart, incentive.dateFinish),
                noteText = incentive.note,
                statusText = incentive.status,
                visible = true,
                priceText = getString(Strings.incentiveAmountRub, incentive.totalPayment),
                subtitleText = incentive.bonus.amount.toString()
            )
            is IncentiveItem.EmptyItem -> incentive.run {
                Triple(false, totalPayment, "")
                // visible = false hides the group, while the date, note, status and price are
                // still filled in.
                bindSheetContent(
                    sheetBinding,
                    dateText = getString(Strings.incentivePeriod, dateStart, dateFinish),
                    noteText = note,
                    statusText = status,
                    visible = false,
                    priceText = getString(Strings.incentiveAmountRub, totalPayment),
                    subtitleText = ""
                )
            }
        }
    }

    /**
     * Only the group's visibility is animated; all texts are set immediately.
     */
    private fun bindSheetContent(sheetBinding: IncentiveSheetBinding, dateText: String, noteText: String, statusText: String, visible: Boolean, priceText: String, subtitleText: String) {
        sheetBinding.dateView.text = dateText
        sheetBinding.noteView.text = noteText
        sheetBinding.statusView.text = statusText
        sheetBinding.group.setVisibleAnimated(visible)
        sheetBinding.priceView.text = priceText
        sheetBinding.subtitleView.text = subtitleText
    }

    /**
     * Обработчик нажатия кнопки в [BottomSheetDialog]: закрытие диалога
     */
    private fun onDialogDismissClicked(dialog: BottomSheetDialog, view: View) {
        // The clicked view is not used; the dialog that was passed in is dismissed.
        dialog.dismiss()
    }
}
