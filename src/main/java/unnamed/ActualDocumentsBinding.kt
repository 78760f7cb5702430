package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The meeting screen's views (fragment_actual_documents), under the names the screen reads.
 */
class ActualDocumentsBinding private constructor(root: View) {
    /** The app bar, its collapsing title, toolbar and subtitle. */
    val c: View = root.findViewById(R.id.actual_app_bar)
    val f: CollapsingToolbarLayout = root.findViewById(R.id.actual_collapsing)
    val q: Toolbar = root.findViewById(R.id.toolbar)
    val x: TextView = root.findViewById(R.id.actual_subtitle)
    /** The address header and its text. */
    val m: View = root.findViewById(R.id.actual_address_block)
    val s: TextView = root.findViewById(R.id.actual_address)
    /** The map's block and the notice shown when no map can be had. */
    val b: View = root.findViewById(R.id.actual_map_block)
    val l: View = root.findViewById(R.id.actual_no_map)
    /** The additional documents' row, its upload icon and status. */
    val d: View = root.findViewById(R.id.actual_add_documents)
    val i: ImageView = root.findViewById(R.id.actual_upload_icon)
    val r: TextView = root.findViewById(R.id.actual_upload_text)
    /** The support chat's block and its copy button. */
    val w: View = root.findViewById(R.id.actual_chat_block)
    val k: View = root.findViewById(R.id.actual_chat_copy)
    /** The contacts: the number's copy button, its divider and the call button. */
    val t: View = root.findViewById(R.id.actual_contacts)
    val p: View = root.findViewById(R.id.actual_number_copy)
    val y: View = root.findViewById(R.id.actual_number_divider)
    val n: View = root.findViewById(R.id.actual_call)
    /** The next step's block and button. */
    val e: View = root.findViewById(R.id.actual_next_block)
    val o: View = root.findViewById(R.id.actual_next)
    /** The progress overlay. */
    val g: View = root.findViewById(R.id.actual_progress)

    companion object {
        fun bind(view: View) = ActualDocumentsBinding(view)
    }
}
