/*
 * Holds the covid data screen's views, each looked up by id under the view given to bind, so
 * callers reach them as properties instead of repeating findViewById calls.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/** View binding for layout fragment_covid_data. */
class CovidDataBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val description: View,
    val title: TextView,
    val text: TextView,
    val btnClose: View,
    val next: Button,
    val hint: TextView,
    val btnRetry: Button,
    val btnAddPhoto: Button,
    val list: RecyclerView,
    val btnUpload: Button,
    val loadingStubText: TextView,
    val strokeButton: StrokeButton
) {
    /**
     * The same view that bind received, the layout's top-level view.
     */
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = CovidDataBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.description),
            view.findViewById(R.id.title),
            view.findViewById(R.id.text),
            view.findViewById(R.id.btn_close),
            view.findViewById(R.id.next),
            view.findViewById(R.id.hint),
            view.findViewById(R.id.btn_retry),
            view.findViewById(R.id.btn_add_photo),
            view.findViewById(R.id.list),
            view.findViewById(R.id.btn_upload),
            view.findViewById(R.id.loading_stub_text),
            view.findViewById(R.id.stroke_button)
        )
    }
}
