/*
 * Shows a title over a list of plain lines with an OK button, the title and lines passed as
 * fragment arguments so the dialog can rebuild them when recreated.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** The payments screen's summary: one line a day with its tips. */
class TipsSummaryDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the dialog was not given arguments, as newInstance does; a missing lines
        // list shows no items.
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(KEY_TITLE))
            .setItems(arguments.getStringArrayList(KEY_LINES)?.toTypedArray() ?: emptyArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val TAG = "TipsSummaryDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_LINES = "lines"

        fun newInstance(title: String, lines: List<String>) = TipsSummaryDialog().apply {
            // A Bundle stores string lists as ArrayList, so the lines are copied into one.
            arguments = bundleOf(KEY_TITLE to title, KEY_LINES to ArrayList(lines))
        }
    }
}
