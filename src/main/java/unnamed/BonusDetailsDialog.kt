/*
 * Shows one bonus or penalty transaction in a dialog and routes its buttons to the shared
 * pending-order view model. The transaction is handed in through newInstance before the dialog is
 * shown. In onViewCreated the binding is created first; after that the view model's events are
 * observed and the transaction's fields are written into the views. Appeal clicks and
 * order-details clicks then go to the view model. Toast and snackbar events from the view model
 * are shown while the view is alive.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.BonusEntity

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.absoluteValue

class BonusDetailsDialog : BaseViewModelFragment<PendingOrderViewModel>(R.layout.dialog_bonus_details) {

    lateinit var binding: ItemViewBinding2
    private val titleFormat by lazyString(R.string.bonuses_dialog_transaction_mask)
    private val commentFormat by lazyString(R.string.bonuses_dialog_transaction_details_mask)

    private var transaction: HistoryItem? = null
    fun setTransaction(item: HistoryItem?) {
        transaction = item
    }

    override fun injectDependencies(appContext: Context) {
        HistoryComponent.documentsManager(appContext).unregisterCallback(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): PendingOrderViewModel =
        ViewModelProvider(this, viewModelFactory)[PendingOrderViewModel::class.java]

    /**
     * Only ShowToast events are handled. A literal message takes priority over the resource id,
     * and isError picks a snackbar over a toast. For example, a null message with isError true
     * shows resId as a snackbar.
     */
    private fun handleState(event: UiEvent) {
        when (event) {
            is UiEvent.ShowToast -> with(event) {
                val text = event.message
                if (text != null) {
                    if (isError) showSnackbarText(text) else showToastText(text)
                }
                if (text == null) {
                    if (isError) showSnackbar(resId) else showToast(resId)
                }
            }

            else -> {}
        }
    }

    // region OnClickListeners

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Nothing happens when no transaction was set. Otherwise the dialog closes right after handing
     * the transaction to the view model.
     */
    private fun onRemoveClick(view: View) {
        transaction?.let {
            viewModel.handleOrderClick(it)
            dismiss()
        }
    }

    /**
     * Unlike removal, this keeps the dialog open, and it does nothing when the transaction has no
     * order id.
     */
    private fun onDetailsClick(view: View) {
        transaction?.details?.orderId?.let {
            viewModel.navigateToOrderById(it)
        }
    }

    // endregion

    fun bindTransaction() {
        // Each view is set in both branches, so a transaction without a message or order id hides
        // those rows rather than leaving stale content.
        transaction?.run {
            val decimalFormat = NumberFormat.getNumberInstance(Locale("ru", "RU"))
            // The sign is dropped and the fraction is truncated before grouping in Russian style.
            // For example, -1500.7 becomes 1500 and is shown grouped as "1 500"; colour alone
            // tells a penalty from a bonus.
            val amountStr: String? = amount?.let { decimalFormat.format(it.toInt().absoluteValue) }

            with(binding) {
                // The caption is only updated when the transaction has an amount
                if (amountStr != null) {
                    captionText.text = titleFormat?.fmt(title, amountStr)
                }
                // Types other than BONUS and PENALTY fall back to the primary colour.
                captionText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        when (type) {
                            BonusEntity.Type.BONUS -> R.color.bonus
                            BonusEntity.Type.PENALTY -> R.color.penalty
                            else -> R.color.primary
                        }
                    )
                )
                details.message?.let {
                    actionText.visibility = View.VISIBLE
                    actionText.text = it
                } ?: run {
                    actionText.visibility = View.GONE
                }

                details.orderId?.let {
                    container.visibility = View.VISIBLE
                    titleText.text = commentFormat?.fmt(it)
                } ?: run {
                    container.visibility = View.GONE
                }
            }
        }
    }

    fun observeState2() {
        viewModel.events.observe(viewLifecycleOwner) { handleState(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window exists, so the dialog spans the full
        // width and takes only the height its content needs.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before bindTransaction, which writes into the binding and would fail on the
        // uninitialised lateinit.
        binding = ItemViewBinding2.bind(view)

        observeState2()
        bindTransaction()

        with(binding) {
            valueText.setOnClickListener(::onCloseClick)
            // The appeal row is shown only for a penalty that has an appeal link and only when the
            // view model allows it, until the penalty is appealed. A null transaction yields null,
            // which maps to hidden.
            subtitleText.setVisible(
                transaction?.run {
                    viewModel.isEnabled() &&
                            type == BonusEntity.Type.PENALTY &&
                            details.itemId != null &&
                            !details.didSendAppealSent
                } == true
            )

            subtitleText.setOnClickListener(::onRemoveClick)
            footerContainer.setOnClickListener(::onDetailsClick)
        }
    }

    companion object {
        /**
         * The dialog can be dismissed by back or by tapping outside. The item lives only in a
         * field, so it has to be set here before the dialog is shown.
         */
        fun newInstance(item: HistoryItem): BonusDetailsDialog {
            return BonusDetailsDialog().apply {
                isCancelable = true
                setTransaction(item)
            }
        }
    }
}
