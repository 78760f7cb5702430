/*
 * Custom view that inflates the message full-screen layout into itself and makes its hosting
 * bottom-sheet dialog open at full height. setOnShowListener registers onDialogShow on the dialog.
 * When the dialog shows, the handler takes this view's parent as the sheet, disables dragging,
 * stretches the sheet to match its parent and expands it.
 */
package com.evtevex.rider.features.message_impl.presentation.details

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.MessageFullScreenBinding
import unnamed.R

class MessageFullScreenDialogWithHtmlView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : ConstraintLayout(context, attrs) {

        // Inflating with this as the root attaches the layout, so bind finds its views.
        @Suppress("LeakingThis")
        val binding: MessageFullScreenBinding = MessageFullScreenBinding.bind(inflate(context, R.layout.message_full_screen_dialog, this))

        private fun setupFullHeight(bottomSheet: View) {
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
        }

        companion object {

            private fun onDialogShow(
                view: MessageFullScreenDialogWithHtmlView,
                dialogInterface: DialogInterface
            ) {
                // This view must be the sheet's direct child once the dialog shows; a null parent,
                // or one without BottomSheetBehavior, throws.
                val bottomSheet = view.parent as View
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.isDraggable = false

                view.setupFullHeight(bottomSheet)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Replaces any show listener already set on the dialog.
        fun setOnShowListener(dialog: AppCompatDialog) {
            dialog.setOnShowListener { onDialogShow(this, it) }
        }
    }
