/*
 * STAND-IN for the image library the photo rows load with (not served by the registry): shows the
 * placeholder, then the picture at the request's address (a content or file Uri) decoded off the
 * main thread; a view rebound meanwhile keeps its new picture.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import kotlin.concurrent.thread

class PhotoImageLoader private constructor(private val context: Context) {

    fun forView(view: ImageView) = Request(view)

    inner class Request(private val view: ImageView) {
        private var uri: Uri? = null
        private var placeholder = 0

        fun load(uri: Uri) = apply { this.uri = uri }

        fun placeholder(placeholder: Int) = apply { this.placeholder = placeholder }

        fun start() {
            if (placeholder != 0) view.setImageResource(placeholder)
            val source = uri ?: return
            view.tag = source
            thread(isDaemon = true) {
                val bitmap = runCatching { context.contentResolver.openInputStream(source)?.use(BitmapFactory::decodeStream) }.getOrNull()
                view.post { if (bitmap != null && view.tag == source) view.setImageBitmap(bitmap) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = PhotoImageLoader(context.applicationContext)
    }
}
