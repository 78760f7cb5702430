package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/** View binding for layout photo_screen: the toolbar, title, the photos' grid, two buttons and the loader. */
class PhotoScreenBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val title: TextView,
    val photosList: RecyclerView,
    val primaryButton: Button,
    val secondaryButton: Button,
    val progress: LoaderBinding
) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PhotoScreenBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.title),
            view.findViewById(R.id.photos_list),
            view.findViewById(R.id.primary_button),
            view.findViewById(R.id.secondary_button),
            LoaderBinding.bind(view.findViewById(R.id.progress))
        )
    }
}

/** View binding for layout loader: the spinning loader. */
class LoaderBinding private constructor(private val rootView: View, val loader: LoaderView) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = LoaderBinding(view, view.findViewById(R.id.loader))
    }
}

/** View binding for layout photo_status_item: a photo and its review status icon. */
class PhotoStatusItemBinding private constructor(private val rootView: View, @JvmField val ivPhoto: ImageView, @JvmField val ivStatus: ImageView) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PhotoStatusItemBinding(view, view.findViewById(R.id.iv_photo), view.findViewById(R.id.iv_status))
    }
}
