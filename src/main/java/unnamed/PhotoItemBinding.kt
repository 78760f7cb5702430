package unnamed

import android.view.View
import android.widget.ImageView

/** View binding for layout item_photo: a picked photo in its frame. */
class PhotoItemBinding private constructor(private val rootView: View, @JvmField val container: View, @JvmField val ivPhoto: ImageView) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PhotoItemBinding(view, view.findViewById(R.id.container), view.findViewById(R.id.iv_photo))
    }
}
