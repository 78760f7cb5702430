/*
 * Holds the appeal screen's views, looked up once by id from the layout's root, so callers reach
 * them as typed properties instead of calling findViewById.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.ui.view.UiLoadingDots
import com.google.android.material.appbar.AppBarLayout

/** View binding for layout fragment_appeal. */
class AppealBinding private constructor(
    private val rootView: View,
    val appBar: AppBarLayout,
    val toolbar: Toolbar,
    val loadingBar: ProgressBar,
    val etReason: EditText,
    val addPhotoButton: Button,
    val photosList: RecyclerView,
    val confirmButton: Button,
    val progressView: UiLoadingDots,
    val progressContainer: View,
    val titleText: TextView,
    val subtitleText: TextView,
    val hintText: TextView,
    val reasonContainer: View,
    val dismissProgressButton: Button,
    val submitButton: Button,
    val doneButton: Button,
    val closeButton: View
) {
    /**
     * Returns the view that bind was given, which is the layout's root.
     */
    fun getRoot(): View = rootView

    /**
     * The private constructor leaves bind as the only way to build one.
     */
    companion object {
        /**
         * Static for Java callers. The arguments are positional: each id fills the constructor
         * parameter in the same place, so reordering one list without the other binds a view to
         * the wrong property. The toolbar is looked up by the plain id toolbar, not by an appeal_
         * id.
         */
        @JvmStatic
        fun bind(view: View) = AppealBinding(
            view,
            view.findViewById(R.id.appeal_app_bar),
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.appeal_loading_bar),
            view.findViewById(R.id.appeal_reason),
            view.findViewById(R.id.appeal_add_photo),
            view.findViewById(R.id.appeal_photos),
            view.findViewById(R.id.appeal_confirm),
            view.findViewById(R.id.appeal_progress_view),
            view.findViewById(R.id.appeal_progress_container),
            view.findViewById(R.id.appeal_title),
            view.findViewById(R.id.appeal_subtitle),
            view.findViewById(R.id.appeal_hint),
            view.findViewById(R.id.appeal_reason_container),
            view.findViewById(R.id.appeal_dismiss_progress),
            view.findViewById(R.id.appeal_submit),
            view.findViewById(R.id.appeal_done),
            view.findViewById(R.id.appeal_close)
        )
    }
}
