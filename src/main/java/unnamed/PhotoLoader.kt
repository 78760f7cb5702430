/*
 * STAND-IN for Picasso (not served by the registry): loads a photo by its address into an image
 * view, showing the placeholder until it has loaded; a view rebound meanwhile keeps its new photo.
 */
package unnamed

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL
import kotlin.concurrent.thread

object PhotoLoader {

    @JvmStatic
    fun load(imageView: ImageView, url: String, placeholder: Int) {
        imageView.setImageResource(placeholder)
        imageView.tag = url
        thread(isDaemon = true) {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            imageView.post { if (bitmap != null && imageView.tag == url) imageView.setImageBitmap(bitmap) }
        }
    }
}
