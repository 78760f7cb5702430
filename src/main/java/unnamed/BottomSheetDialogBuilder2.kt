/*
 * Builds a bottom-sheet dialog from a layout holding title, description, positive_button and
 * negative_button views. Setters store texts and optional button info and return the builder.
 * createDialog inflates the layout, fills those views, wires the clicks to the stored callbacks
 * and opens the sheet fully expanded.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Any layout passed here needs TextViews with the ids title, description, positive_button and
 * negative_button, because createDialog looks each one up and writes to it.
 */
class BottomSheetDialogBuilder2(@LayoutRes private val layoutId: Int = R.layout.bottom_sheet_dialog) {

    /**
     * Title and description start empty, so a dialog built without setTitle or setDescription
     * shows blank text there rather than the layout's own text.
     */
    private var title = ""
    private var description = ""
    /**
     * Null means the button was never configured: createDialog then keeps that view's layout text
     * and gives it no click listener.
     */
    private var positiveButton: ButtonInfo? = null
    private var negativeButton: ButtonInfo? = null


    /**
     * A null onClick makes the button do nothing when clicked; otherwise the callback receives the
     * dialog the button belongs to.
     */
    data class ButtonInfo(
        val text: String,
        val onClick: ((Dialog) -> Unit)?
    )

    /**
     * Each call creates a new dialog from the builder's current state.
     */
    fun createDialog(context: Context): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)

        val viewDialogLayout = LayoutInflater.from(context).inflate(layoutId, null)
        val descriptionView = viewDialogLayout.findViewById<TextView>(R.id.description)

        // 设置标题和描述
        title.also { viewDialogLayout.findViewById<TextView>(R.id.title).text = it }
        description.also { descriptionView.text = it }

        val positiveButtonView = viewDialogLayout.findViewById<TextView>(R.id.positive_button)
        positiveButton?.let {
            positiveButtonView.apply {
                text = it.text
                // Inside this listener, it is the clicked View. handlePositiveClick reads
                // positiveButton only when the click happens, so a later setPositiveButton call
                // changes what an already created dialog runs.
                setOnClickListener { handlePositiveClick(dialog, it) }
            }
        }

        val negativeButtonView = viewDialogLayout.findViewById<TextView>(R.id.negative_button)
        negativeButton?.let {
            negativeButtonView.apply {
                text = it.text
                setOnClickListener { handleNegativeClick(dialog, it) }
            }
        }

        /**
         * This must run before BottomSheetBehavior.from, because the inflated view has no parent
         * until it is placed in the dialog's sheet container.
         */
        dialog.setContentView(viewDialogLayout)

        /**
         * The parent is the container BottomSheetDialog supplies, which carries the behavior.
         * Forcing STATE_EXPANDED opens the whole content at once rather than at the collapsed peek
         * height.
         */
        BottomSheetBehavior.from(viewDialogLayout.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    private fun handlePositiveClick(dialog: BottomSheetDialog, view: View) {
        positiveButton?.onClick?.invoke(dialog)
    }

    private fun handleNegativeClick(dialog: BottomSheetDialog, view: View) {
        negativeButton?.onClick?.invoke(dialog)
    }

    /**
     * Each setter returns the builder through apply, so calls chain, e.g.
     * setTitle("A").setDescription("B").createDialog(context).
     */
    fun setTitle(title: String) = apply { this.title = title }

    fun setDescription(description: String) = apply { this.description = description }

    fun setPositiveButton(buttonInfo: ButtonInfo) = apply { positiveButton = buttonInfo }

    fun setNegativeButton(buttonInfo: ButtonInfo) = apply { negativeButton = buttonInfo }
}
