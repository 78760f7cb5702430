/*
 * Parcelable UI model for a selectable item that can carry text and a hint; subtitle, selection
 * state and text are mutable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiSelectionModel(
    val title: String = "",
    var subtitle: String? = null,
    val type: SelectionType = SelectionType.SELECTION,
    var isSelected: Boolean = false,
    var text: String? = null,
    val hint: String? = null
) : Parcelable {

    @Parcelize
    enum class SelectionType : Parcelable {
        SELECTION, SELECTION_WITH_TEXT
    }

}
