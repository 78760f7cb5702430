/*
 * Binds one document row in a list: its title, description, an optional error line and a "show
 * more" marker. bind fills in the text and visibility, and calls bindActions to set how the row
 * behaves. An expandable item gets a one-line description and opens the full text in a bottom
 * sheet when tapped. Other items show the full description and take no taps. showHtmlDialog
 * inflates the sheet layout, hands it the title and text, and expands it before showing it.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.evtevex.rider.ui.dialog.UiBottomDialogWithHtmlView
import com.google.android.material.bottomsheet.BottomSheetDialog

class DocumentInfoViewHolder(itemView: View) : BaseViewHolder<DocumentItem>(itemView) {
    /**
     * Bound once per holder, so each later bind reuses the same view references.
     */
    val binding = DocumentInfoBinding.bind(itemView)

    override fun bind(item: DocumentItem, index: Int) {
        super.bind(item, index)

        with(binding) {
            title.text = item.title

            // This runs on every bind because holders are recycled. Each branch sets maxLines,
            // ellipsize and foreground, so a row never keeps the state of the item it showed
            // before.
            bindActions(item)

            // The image appears only for expandable items, the same items that open the full text
            // on tap.
            descriptionImage.setVisible(item.isExpandable)
            descriptionText.text = item.description

            val errorText = item.error
            // Both branches set visibility, so a recycled row that showed an error hides it when
            // the new item has none.
            if (errorText == null) {
                errorTextView.setVisible(false)
            } else {
                errorTextView.setVisible(true)
                errorTextView.text = errorText
            }

            showMore.setVisible(item.isShowMoreVisible)
        }
    }

    fun bindActions(item: DocumentItem) {
        with(binding) {
            if (item.isExpandable) {
                // A long description shows only its first line, with a trailing ellipsis.
                descriptionText.maxLines = 1
                descriptionText.ellipsize = TextUtils.TruncateAt.END

                // The foreground drawable gives touch feedback on the wrapper.
                wrapContainer.foreground = ContextCompat.getDrawable(itemView.context, DrawableRes.clickable_foreground)

                // The full text is shown in a bottom sheet on click
                itemView.setOnClickListener { showHtmlDialog(item.title, item.description) }
            } else {
                // Int.MAX_VALUE removes the line limit, and a null ellipsize undoes the truncation
                // set in the expandable branch.
                descriptionText.maxLines = Int.MAX_VALUE
                descriptionText.ellipsize = null

                wrapContainer.foreground = null

                // setOnClickListener makes a view clickable, so this turns off the clickable state
                // left from an earlier expandable item on this holder.
                itemView.isClickable = false
            }
        }
    }

    fun showHtmlDialog(title: String, text: String) {
        val context = itemView.context
        context ?: return
        val modalBottomSheet = BottomSheetDialog(context)
        // The view is inflated with a null root because it becomes the sheet's own content view.
        val view = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .run { this as LayoutInflater }
                .inflate(R.layout.ui_bottom_dialog_with_html_view, null)
        // The cast needs the layout root to be UiBottomDialogWithHtmlView. Any other root throws
        // ClassCastException.
        val dialogView = view as UiBottomDialogWithHtmlView
        dialogView.showText(title, text)
        modalBottomSheet.setContentView(view)
        dialogView.expand()
        modalBottomSheet.show()
    }
}
