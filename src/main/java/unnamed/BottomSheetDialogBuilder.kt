/*
 * Collects title, description, button and style settings through chained setters that each return
 * the same builder, then inflates the layout and binds them in createDialog. createDialog reads
 * the stored fields when it runs, so setters must be called first, and later changes do not reach
 * a dialog already built. The call-to-action button dismisses the dialog unless a click handler
 * was set, and it is hidden when no button text was given.
 */
package unnamed

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDialogBuilder(
    @LayoutRes private var layoutRes: Int = R.layout.bottom_sheet_dialog
) {
    @ColorInt
    private var textColor: Int? = null

    @StringRes
    private var buttonTextRes: Int? = null
    private var buttonText: String? = null
    private var linkify: Boolean = false
    private var onClick: ((dialog: BottomSheetDialog) -> Unit)? = null

    private var title: String = ""
    private var description: String = ""

    /**
     * -1 means no background; createDialog applies the value only when it is zero or more.
     */
    @DrawableRes
    private var backgroundRes: Int = -1

    fun createDialog(context: Context): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val layout = LayoutInflater.from(context).inflate(layoutRes, null)

        val descriptionView = layout.findViewById<TextView>(R.id.bsDialogDescriptionTv)
        val dialogTitleTv = layout.findViewById<TextView>(R.id.bsDialogTitleTv).apply {
            text = title
        }
        descriptionView.text = description
        val ctaButton = layout.findViewById<TextView>(R.id.bsDialogCta)

        if (backgroundRes >= 0) {
            ctaButton.setBackgroundResource(backgroundRes)
        }

        textColor?.also {
            ctaButton.setTextColor(it)
        }

        // Without a handler the button just dismisses; with one, the handler gets the dialog and
        // must dismiss it itself if needed.
        ctaButton.setOnClickListener {
            if (onClick == null) {
                dialog.dismiss()
            } else {
                onClick?.invoke(dialog)
            }
        }
        when {
            buttonTextRes != null -> ctaButton.setText(buttonTextRes!!)
            buttonText != null -> ctaButton.text = buttonText!!
            else -> ctaButton.setVisibleAnimated(false)
        }
        // Turns web URLs in the description into links and sets a movement method so taps on them
        // are handled.
        if (linkify) {
            Linkify.addLinks(descriptionView, Linkify.WEB_URLS)
            descriptionView.movementMethod = LinkTouchMovementMethod.getInstance()
        }

        dialog.setContentView(layout)
        // layout.parent is the container BottomSheetDialog puts the content into, so this has to
        // follow setContentView; forcing STATE_EXPANDED opens the sheet fully instead of partly.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    fun setBackgroundRes(@DrawableRes backgroundRes: Int): BottomSheetDialogBuilder = this.apply {
        this.backgroundRes = backgroundRes
    }

    fun setButtonTextRes(@StringRes textRes: Int): BottomSheetDialogBuilder = this.apply {
        buttonTextRes = textRes
    }

    fun setButtonText(text: String): BottomSheetDialogBuilder = this.apply {
        buttonText = text
    }

    fun setTextColor(@ColorInt color: Int): BottomSheetDialogBuilder = this.apply {
        textColor = color
    }

    fun setDescription(text: String): BottomSheetDialogBuilder = this.apply {
        description = text
    }

    fun setOnClick(onClickMethod: (dialog: BottomSheetDialog) -> Unit): BottomSheetDialogBuilder =
        this.apply {
            onClick = onClickMethod
        }

    fun setTitle(title: String): BottomSheetDialogBuilder = this.apply {
        this.title = title
    }

    fun setLinkify(linkify: Boolean): BottomSheetDialogBuilder = this.apply {
        this.linkify = linkify
    }
}
