/*
 * Builds a bottom-sheet dialog that lists closure reasons and reports the chosen one. Callers set
 * the reasons and a listener through chained setters, then call createDialog. createDialog
 * inflates the layout, fills the selection view with one title per reason, and keeps submit
 * disabled until a row is picked. Submitting passes the stored choice to the listener and
 * dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.evtevex.rider.ui.view.selection.UiSelectionView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReasonSheet(@LayoutRes private val layoutRes: Int = R.layout.sheet_reasons_layout) {

    private var reasons = arrayListOf<ClosureReason>()
    private var selectedReason: ClosureReason? = null
    private var onReasonSelected: ((reason: ClosureReason) -> Unit)? = null

    fun setReasons(reasons: ArrayList<ClosureReason>): ReasonSheet {
        // Keeps the caller's list itself, because selections are later looked up in it by row
        // index.
        this.reasons = reasons
        return this
    }

    fun setOnReasonSelected(listener: ((reason: ClosureReason) -> Unit)?): ReasonSheet {
        onReasonSelected = listener
        return this
    }

    fun createDialog(context: Context): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val submitButton: TextView
        val closureReasons: UiSelectionView

        val view = LayoutInflater
                .from(context)
                .inflate(layoutRes, null)
                .also {
                    it.run {
                        submitButton = findViewById(R.id.submit_btn)
                        closureReasons = findViewById(R.id.select_view)
                    }
                }
        submitButton.run {
            isEnabled = false
            // The dialog is dismissed even when no listener is set.
            setOnClickListener {
                selectedReason?.also {
                    onReasonSelected?.invoke(it)
                }
                dialog.dismiss()
            }
        }

        val items = ArrayList<UiSelectionModel>(reasons.size).apply {
            reasons.forEach { add(UiSelectionModel(it.title)) }
        }
        // Rows are built in the same order as reasons, so the index passed to onSelected picks the
        // matching reason.
        closureReasons.setData(
                data = items,
                onSelected = {
                    selectedReason = reasons[it]
                    submitButton.isEnabled = true
                },
                recreateAdapter = true
        )

        dialog.setContentView(view)
        // view.parent exists only after setContentView, so the behaviour is looked up afterwards
        // and expanded to show the full list.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }
}
