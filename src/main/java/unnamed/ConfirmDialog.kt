/*
 * Builds and shows a confirmation dialog anchored to the bottom of the screen, using options
 * gathered by the nested Builder. Builder setters store values in mutable fields and return the
 * builder for chaining. build() copies those values into an immutable ConfirmDialog. show()
 * inflates the layout, fills the title and subtitle, wires both buttons and the optional cancel
 * callback, then displays a fresh Dialog, so one ConfirmDialog can be shown more than once. Button
 * taps go through companion helpers that hand the Dialog to the ButtonInfo callback. Nothing here
 * dismisses the dialog after a tap.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

/**
 * The constructor is private, so instances come only from Builder.build(). Every field may be null
 * except the shadow flag.
 */
class ConfirmDialog private constructor(
    private val context: Context?,
    private val inflater: LayoutInflater?,
    private val positiveButton: ButtonInfo?,
    private val negativeButton: ButtonInfo?,
    private val title: String?,
    private val subtitle: String?,
    private val isBackgroundShadowEnabled: Boolean,
    private val onCancelClick: (() -> Unit)?,
) {

    fun show() {
        // Both are required before the dialog can be built
        context!!
        inflater!!

        // The !! checks above smart-cast context and inflater to non-null, so both are used
        // directly from here on.
        val dialog = Dialog(context)

        // Inflated with no parent; the view is attached to the window only later by
        // setContentView.
        val view = inflater.inflate(R.layout.confirm_dialog, null).also {
            it.findViewById<TextView>(R.id.title).apply {
                // A null title hides the view with GONE, so it takes no space. An empty string is
                // not null and still shows an empty view.
                if (title == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE

                    text = title
                }
            }

            it.findViewById<TextView>(R.id.subtitle).apply {
                if (subtitle == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE

                    text = subtitle
                }
            }

            it.findViewById<Button>(R.id.negative_button).apply {
                // If no ButtonInfo was set, the text becomes null and the button stays visible
                // with no label. Its tap then does nothing.
                text = negativeButton?.text
                // The listener captures this show() call's Dialog, so the callback receives the
                // same Dialog that is displayed.
                setOnClickListener { onNegativeClick(this@ConfirmDialog, dialog, it) }
            }

            it.findViewById<Button>(R.id.positive_button).apply {
                text = positiveButton?.text
                setOnClickListener { onPositiveClick(this@ConfirmDialog, dialog, it) }
            }
        }

        // The cancel listener is set only when a callback was given. The platform fires it on back
        // press or outside touch; the button handlers here never call it.
        onCancelClick?.let { onCancel ->
            dialog.setOnCancelListener {
                onCancel()
            }
        }

        dialog.window?.apply {
            // Replaces the default window background with a transparent one, so only the inflated
            // layout draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)

            // With BOTTOM gravity, y is an offset up from the bottom edge. For example, 8dp at
            // density 3.0 becomes 24 px.
            attributes = (attributes as WindowManager.LayoutParams).also {
                it.y = context.dpToPx(8f).toInt()
            }
        }

        dialog.setContentView(view)

        // Dialog windows dim what is behind them by default. Clearing FLAG_DIM_BEHIND leaves the
        // screen behind undarkened.
        if (!isBackgroundShadowEnabled) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        dialog.show()
    }

    /**
     * Scales dp by the display density of this context; for example, 8dp at density 2.0 gives 16f.
     */
    private fun Context.dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Both handlers forward the Dialog to the matching ButtonInfo callback. They do nothing when
     * the ButtonInfo or its onClick is null.
     */
    companion object {
        private fun onNegativeClick(confirmDialog: ConfirmDialog, dialog: Dialog, view: View) {
            confirmDialog.negativeButton?.onClick?.invoke(dialog)
        }

        private fun onPositiveClick(confirmDialog: ConfirmDialog, dialog: Dialog, view: View) {
            confirmDialog.positiveButton?.onClick?.invoke(dialog)
        }
    }

    /**
     * With a null onClick, the button shows its text but ignores taps.
     */
    data class ButtonInfo(val text: String, val onClick: ((dialog: Dialog) -> Unit)?)

    /**
     * Each setter mutates this same builder and returns it. The background shadow is on unless
     * backgroundShadowEnabled(false) is called.
     */
    data class Builder(
        private var _context: Context? = null,
        private var _inflater: LayoutInflater? = null,
        private var _positiveButtonInfo: ButtonInfo? = null,
        private var _negativeButtonInfo: ButtonInfo? = null,
        private var _title: String? = null,
        private var _subtitle: String? = null,
        private var _isBackgroundShadowEnabled: Boolean = true,
        private var _onCancelClick: (() -> Unit)? = null,
    ) {

        /**
         * Does no validation: a missing context or inflater fails only later, inside show().
         */
        fun build(): ConfirmDialog {
            return ConfirmDialog(
                context = _context,
                inflater = _inflater,
                positiveButton = _positiveButtonInfo,
                negativeButton = _negativeButtonInfo,
                title = _title,
                subtitle = _subtitle,
                isBackgroundShadowEnabled = _isBackgroundShadowEnabled,
                onCancelClick = _onCancelClick,
            )
        }

        fun backgroundShadowEnabled(isEnabled: Boolean): Builder {
            _isBackgroundShadowEnabled = isEnabled
            return this
        }

        fun onCancelClick(onCancelClick: () -> Unit): Builder {
            _onCancelClick = onCancelClick
            return this
        }

        fun context(ctx: Context): Builder {
            _context = ctx
            return this
        }

        fun inflater(layoutInflater: LayoutInflater): Builder {
            _inflater = layoutInflater
            return this
        }

        fun negativeButton(buttonInfo: ButtonInfo): Builder {
            _negativeButtonInfo = buttonInfo
            return this
        }

        fun positiveButton(buttonInfo: ButtonInfo): Builder {
            _positiveButtonInfo = buttonInfo
            return this
        }

        /**
         * Passing null makes show() hide the subtitle view.
         */
        fun subtitle(subtitle: String?): Builder {
            _subtitle = subtitle
            return this
        }

        fun title(title: String?): Builder {
            _title = title
            return this
        }
    }
}
