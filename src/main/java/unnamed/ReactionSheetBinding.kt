/*
 * Looks up the sheet's eight views once, so the fragment reads them as fields instead of searching
 * the hierarchy again; bind is the only way in, the constructor being private.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.evtevex.rider.R
import com.evtevex.rider.ui.view.selection.UiSelectionView

/**
 * View binding of sheet_reaction: the order's reactions, the chosen one's options, the report's
 * status, the progress and the send button.
 */
class ReactionSheetBinding private constructor(
    val root: View,
    val titleView: TextView,
    val selectionView: UiSelectionView,
    val optionsTitle: TextView,
    val optionsView: UiSelectionView,
    val statusView: TextView,
    val progressView: ProgressBar,
    val submitButton: Button
) {
    companion object {
        /**
         * Arguments follow the constructor's order, so a view added to the sheet must take the
         * same position in both the parameter list and this call.
         */
        fun bind(view: View) = ReactionSheetBinding(
            view,
            view.findViewById(R.id.titleView),
            view.findViewById(R.id.selectionView),
            view.findViewById(R.id.optionsTitle),
            view.findViewById(R.id.optionsView),
            view.findViewById(R.id.statusView),
            view.findViewById(R.id.progressView),
            view.findViewById(R.id.submitButton)
        )
    }
}
